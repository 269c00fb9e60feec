package app.survey

import app.datetime.DatePickerHelper
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import java.util.Locale

/**
 * The answer to a date question, picked in the date dialog: written into the activity's date field
 * as year-month-day (e.g. 2030-03-07, months from 1), and the question marked to be saved.
 */
class SurveyAnswerDialog(
    private val activity: SurveyQuestionActivity,
    private val question: SurveyQuestionsListItem
) : DatePickerHelper.OnDateSetCallback {
    override fun onDateSet(day: Int, month: Int, year: Int) {
        val date = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day)
        activity.binding.dateInput.setText(date)
        question.saveSurvey = true
    }
}
