package app.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import io.reactivex.Observable
import repository.SurveyRepository

/**
 * One survey: its questions come as Result, saving the answers as State; each starts with Loading
 * and ends with the reply or the failure.
 */
class SurveyQuestionsResult(val repository: SurveyRepository) {

    sealed class Result {
        object Loading : Result()
        class Success(val data: CommonResponse<SurveyQuestionResponse>) : Result()
        class Error(val throwable: Throwable) : Result()
    }

    sealed class State {
        object Loading : State()
        class Success(val data: CommonResponse<SurveySaveResponse>) : State()
        class Error(val throwable: Throwable) : State()
    }

    fun getQuestions(request: Request<SurveyQuestionsRequest>): Observable<Result> {
        return repository.getSurveyQuestions(request).toObservable()
            .map<Result> { Result.Success(it) }
            .onErrorReturn { Result.Error(it) }
            .startWith(Result.Loading)
    }

    fun saveAnswers(request: Request<SurveySaveRequest>): Observable<State> {
        return repository.saveSurvey(request).toObservable()
            .map<State> { State.Success(it) }
            .onErrorReturn { State.Error(it) }
            .startWith(State.Loading)
    }
}
