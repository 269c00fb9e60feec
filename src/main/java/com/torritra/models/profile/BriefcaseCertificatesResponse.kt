package com.torritra.models.profile

data class BriefcaseCertificatesResponse(
    var list: List<ListOfCertificateDetails?>? = null,
    var showHiddenCertificateToggle: String? = null,
    var showDownload: String? = null
)
