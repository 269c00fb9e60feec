/*
 * Routes each edit of one profile field into the settings of PersonalInfoFragment by matching
 * keywords in the field name, then hides the caption view it was given. One instance is tied to
 * one item and one caption, and only afterTextChanged does any work.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.onboarding.UserProfileFieldsItem
import java.util.Locale

/**
 * Copies each edit into the field item. For default fields it also copies the text into the
 * fragment's profileSettings.
 */
class ProfileFieldTextWatcher(
    private val item: UserProfileFieldsItem?,
    private val fragment: PersonalInfoFragment,
    private val view: HDSCaptionTextView
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the text "null". With a null item nothing is stored, but the
        // caption is still hidden.
        item?.fieldValue = s.toString()

        fragment.run {
            val itemData = item
            val text = s.toString()

            itemData?.let {
                // Only the exact value "YES" counts; "yes" does not.
                if (it.isDefault == "YES") {
                    // The checks are independent, not else-if, so a name such as "Website /
                    // LinkedIn" writes both linkdinUrl and website. Lowercasing uses Locale.ROOT
                    // so the match does not depend on the device locale.
                    if (it.fieldName?.lowercase(Locale.ROOT)?.contains("facebook") == true) {
                        profileSettings?.facebookUrl = text
                    }

                    if (it.fieldName?.lowercase(Locale.ROOT)?.contains("linkedin") == true) {
                        profileSettings?.linkdinUrl = text
                    }

                    if (it.fieldName?.lowercase(Locale.ROOT)?.contains("twitter") == true) {
                        profileSettings?.twitterUrl = text
                    }

                    if (it.fieldName?.lowercase(Locale.ROOT)?.contains("instagram") == true) {
                        profileSettings?.instagramLink = text
                    }


                    if (it.fieldName?.lowercase(Locale.ROOT)?.contains("website") == true) {
                        profileSettings?.website = text
                    }
                }
            }
        }

        // Hides the caption after every edit, whatever the field.
        view.visibility = View.GONE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // implementation not required for default execution
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // implementation not required for default execution
    }
}
