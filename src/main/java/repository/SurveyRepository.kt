package repository

import app.network.RemoteApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import io.reactivex.Single

/**
 * Surveys through api.service: the list, one survey's questions, and the answers given.
 */
class SurveyRepository(private val api: RemoteApi) {

    fun getSurveys(request: Request<GeneralSurveyRequest>): Single<CommonResponse<GeneralSurveyResponse>> {
        return api.service.listSurveys(request)
    }

    fun getSurveyQuestions(request: Request<SurveyQuestionsRequest>): Single<CommonResponse<SurveyQuestionResponse>> {
        return api.service.getSurveyDetails(request)
    }

    fun saveSurvey(request: Request<SurveySaveRequest>): Single<CommonResponse<SurveySaveResponse>> {
        return api.service.saveSurvey(request)
    }
}
