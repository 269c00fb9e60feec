/*
 * Turns a picked date into day/month/year text with two-digit day and month, puts it in the text
 * area field, copies the shown text into the profile field's value and clears the input layout's
 * error.
 */
package app.onboarding

import app.datetime.DatePickerHelper
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField
import com.torritra.models.onboarding.UserProfileFieldsItem

class DateFieldListener(
    private val dateField: HDSTextAreaTextField,
    private val profileField: UserProfileFieldsItem?,
    private val dateInputLayout: HDSLeftIconTextInputLayout
) : DatePickerHelper.OnDateSetCallback {

    override fun onDateSet(day: Int, month: Int, year: Int) {
        val d = if (day < 10) "0$day" else "$day"
        // The month is treated as zero-based and one is added, so day 5 with month 0 becomes
        // 05/01/ followed by the year.
        val m = if (month + 1 < 10) "0${month + 1}" else "${month + 1}"
        dateField.setText("$d/$m/$year")
        profileField?.fieldValue = dateField.text.toString()
        dateInputLayout.error = ""
    }
}
