package com.torritra.models.dorteRex

// One row of the grouped exhibitor search results: tpye 1 is a section header, tpye 2 the
// exhibitors of that section.
data class ExhibitorsItemWrapper(
    var label: String = "",
    var tpye: Int = 0,
    var list: ArrayList<ExhibitorsItem> = arrayListOf()
)
