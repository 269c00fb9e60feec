/*
 * Handles each SurveyQuestionsResult.State for the SurveyQuestionsViewModel: Loading turns loading
 * on, Success puts its data into stateData, and Error becomes an Error object set on error.
 */
package app.survey

import app.data.SurveyQuestionsResult
import com.torritra.models.error.Error
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

internal class SurveyQuestionsStateHandler(private val viewModel: SurveyQuestionsViewModel) : (SurveyQuestionsResult.State) -> Unit {
    override fun invoke(surveyQuestionsResult: SurveyQuestionsResult.State) {
        when (surveyQuestionsResult) {
            is SurveyQuestionsResult.State.Loading ->
                viewModel.loading.value = true

            is SurveyQuestionsResult.State.Success -> {
                viewModel.stateData.value = surveyQuestionsResult.data
            }

            is SurveyQuestionsResult.State.Error -> {
                val error = Error()
                val throwable = surveyQuestionsResult.throwable
                // For an HttpException, the code is its numeric status as text, such as 500 giving
                // "500", and the message is message(). Other Exceptions give an empty code and a
                // possibly null message. Non-Exception throwables leave Error unfilled.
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
