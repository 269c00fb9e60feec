package com.torritra.models.people

// Body of reportAttendee; no caller reads or sets a member.
class AttendeeReportRequest
