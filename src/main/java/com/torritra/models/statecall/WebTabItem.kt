package com.torritra.models.statecall

import java.io.Serializable

data class WebTabItem(
    val id: String? = null,
    val eventSectionMetaName: String? = null,
    val eventSectionMetaId: String? = null,
    val integratedAppId: String? = null,
    val label: String? = null,
    val svgIcon: String? = null,
    val embedCode: String? = null,
    val fileName: String? = null,
    val visibleTo: List<String>? = null,
    val eventSubsections: ArrayList<EventSubsectionsItem>? = null
) : Serializable
