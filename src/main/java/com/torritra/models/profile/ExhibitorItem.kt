package com.torritra.models.profile

// ExhibitorAdapter reads the text fields through getters (getName(), getCategory()), so they are
// fields with getter functions.
data class ExhibitorItem(
    var id: Int? = null,
    @JvmField var name: String? = null,
    @JvmField var category: String? = null,
    @JvmField var profileImg: String? = null
) {
    fun getName(): String? = name

    fun getCategory(): String? = category

    fun getProfileImg(): String? = profileImg
}
