package com.torritra.models.people

// Body of getAttendeeFilters; no caller reads or sets a member.
class FilterRequest
