/*
 * Routes each SurveyResult.Result to the SurveyViewModel: Loading sets loading to true, Success
 * stores its data in resultData, and Error is converted to an Error posted on error.
 */
package app.survey

import app.data.SurveyResult
import com.torritra.models.error.Error
import com.torritra.viewmodels.survey.SurveyViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

internal class SurveyStateHandler(private val viewModel: SurveyViewModel) : (SurveyResult.Result) -> Unit {
    override fun invoke(surveyResult: SurveyResult.Result) {
        when (surveyResult) {
            is SurveyResult.Result.Loading ->
                viewModel.loading.value = true

            is SurveyResult.Result.Success -> {
                viewModel.resultData.value = surveyResult.data
            }

            is SurveyResult.Result.Error -> {
                val error = Error()
                val throwable = surveyResult.throwable
                // An HttpException supplies its status as text, for example 401 as "401", plus
                // message(). Other Exceptions get an empty code and their possibly null message.
                // Any other Throwable posts a default Error.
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
