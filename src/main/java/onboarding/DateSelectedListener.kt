package onboarding

import app.datetime.DatePickerHelper
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * Writes the date picked for an onboarding date field into its text area as dd/MM/yyyy and
 * copies that text into the profile field, when there is one.
 */
class DateSelectedListener(
    private val dateField: HDSTextAreaTextField,
    private val profileField: UserProfileFieldsItem?
) : DatePickerHelper.OnDateSetCallback {

    override fun onDateSet(day: Int, month: Int, year: Int) {
        val d = if (day < 10) "0$day" else "$day"
        // The month arrives zero-based.
        val m = if (month + 1 < 10) "0${month + 1}" else "${month + 1}"
        dateField.setText("$d/$m/$year")
        profileField?.fieldValue = dateField.text.toString()
    }
}
