package com.torritra.session.model.response

data class FilterType(
    val name: String? = null,
    val isShow: Boolean? = null,
    val meta: Meta? = null
) {
    data class Meta(
        var alternative_label: String? = null
    )
}
