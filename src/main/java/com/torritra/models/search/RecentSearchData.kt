package com.torritra.models.search

data class RecentSearchData(
    var title: String? = null,
    var moduleName: String? = null,
    var eventId: Int = 0
) {
    // Row id; 0 lets the insert assign one (the INSERT uses nullif(id, 0)).
    var id: Int = 0
}
