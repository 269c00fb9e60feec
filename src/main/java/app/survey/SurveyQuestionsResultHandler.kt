/*
 * Maps each SurveyQuestionsResult.Result onto the SurveyQuestionsViewModel: Loading sets loading
 * to true, Success publishes its data to resultData, and Error is turned into an Error object
 * posted to error.
 */
package app.survey

import app.data.SurveyQuestionsResult
import com.torritra.models.error.Error
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

internal class SurveyQuestionsResultHandler(private val viewModel: SurveyQuestionsViewModel) : (SurveyQuestionsResult.Result) -> Unit {
    override fun invoke(surveyQuestionsResult: SurveyQuestionsResult.Result) {
        when (surveyQuestionsResult) {
            is SurveyQuestionsResult.Result.Loading ->
                viewModel.loading.value = true

            is SurveyQuestionsResult.Result.Success -> {
                viewModel.resultData.value = surveyQuestionsResult.data
            }

            is SurveyQuestionsResult.Result.Error -> {
                val error = Error()
                val throwable = surveyQuestionsResult.throwable
                // An HttpException gives its status code as a string, so 404 becomes "404",
                // together with its message(). Any other Exception gets an empty code and its
                // message, which may be null. A Throwable that is not an Exception is posted with
                // Error's default fields.
                if (throwable is HttpException) {
                    error.code = "" + throwable.code()
                    error.message = throwable.message()
                } else if (throwable is Exception) {
                    error.code = ""
                    error.message = throwable.message
                }
                viewModel.error.value = error
            }
        }
    }
}
