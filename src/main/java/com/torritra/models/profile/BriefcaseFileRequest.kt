package com.torritra.models.profile

// Body of getBriefcaseFiles; no caller reads or sets a member.
class BriefcaseFileRequest
