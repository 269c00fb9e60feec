package com.torritra.models.profile

// Body of getBriefcaseCertificates; no caller reads or sets a member.
class BriefcaseCertificatesRequest
