package com.torritra.models.feeds

data class TemplateVo(
    var name: String? = null,
    var selected: Boolean = false
)
