package com.torritra.models.profile

// Result of getBriefcaseFiles; no caller reads a member.
class BriefcaseFileResponse
