package app.listeners

import com.torritra.models.onboarding.Gender

/** Told of the gender picked in a profile's gender field, with the id of that field's option. */
interface GenderSelectListener {
    fun onGenderSelected(gender: Gender?, parentId: String?)
}
