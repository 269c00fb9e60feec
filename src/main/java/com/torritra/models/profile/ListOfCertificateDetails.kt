package com.torritra.models.profile

data class ListOfCertificateDetails(
    var cUrl: String? = null,
    var metaData: MetaData? = null
)
