/*
 * Does the same as DateFieldListener for a suffix text field. It formats the picked date as
 * day/month/year with two-digit day and month, sets it as the field text, stores that text as the
 * profile field's value and clears the layout's error.
 */
package app.onboarding

import app.datetime.DatePickerHelper
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.onboarding.UserProfileFieldsItem

class SuffixDateFieldListener(
    private val dateField: HDSSuffixTextField,
    private val profileField: UserProfileFieldsItem?,
    private val dateInputLayout: HDSLeftIconTextInputLayout
) : DatePickerHelper.OnDateSetCallback {

    override fun onDateSet(day: Int, month: Int, year: Int) {
        val d = if (day < 10) "0$day" else "$day"
        // One is added to the month, so month 11 with day 3 gives 03/12/ followed by the year.
        val m = if (month + 1 < 10) "0${month + 1}" else "${month + 1}"
        dateField.setText("$d/$m/$year")
        profileField?.fieldValue = dateField.text.toString()
        dateInputLayout.error = ""
    }
}
