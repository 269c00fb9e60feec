package callbacks

import app.datetime.DatePickerHelper
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * The date picked for the onboarding profile field at [index]: written into [input] as dd/MM/yyyy
 * and kept as the field's value. [fieldValue] is the value the field had when the picker opened.
 */
class DateFieldCallback(
    private val input: HDSSuffixTextField,
    private val profileField: UserProfileFieldsItem?,
    private val fieldValue: String?,
    private val index: Int
) : DatePickerHelper.OnDateSetCallback {

    override fun onDateSet(day: Int, month: Int, year: Int) {
        val d = if (day < 10) "0$day" else "$day"
        // Month is zero-based: month 9 is October, "10".
        val m = if (month + 1 < 10) "0${month + 1}" else "${month + 1}"
        input.setText("$d/$m/$year")
        profileField?.fieldValue = input.text.toString()
    }
}
