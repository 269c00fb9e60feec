package com.torritra.models.profile

// Result of actOnBriefcaseFile; no caller reads a member.
class BriefcaseActionResponse
