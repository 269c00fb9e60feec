package com.torritra.ui.activity.survey

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.factory.AppViewModelFactory
import bindings.GeneralSurveyBinding
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.viewmodels.survey.SurveyViewModel
import tasks.DispatchCallback

/**
 * The event's general surveys, or its quizzes when opened with FEATURE "QUIZ": the list loads page
 * by page, and a pull to refresh starts it again from the first page.
 */
class GeneralSurveyActivity : AppCompatActivity() {

    lateinit var binding: GeneralSurveyBinding
    private lateinit var surveyViewModel: SurveyViewModel

    var surveyQuizFeature: SurveyQuizFeature = SurveyQuizFeature.SURVEY
    /** Set when the list is reloaded by a pull to refresh rather than opened. */
    var isPullRefresh = false
    var currentIndex = 0
    var answeredCount = 0
    var pageNumber = 1
    var hasMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.general_survey)
        surveyViewModel = ViewModelProvider(this, AppViewModelFactory(this))[SurveyViewModel::class.java]
        if (intent?.getStringExtra("FEATURE") == SurveyQuizFeature.QUIZ.name) {
            surveyQuizFeature = SurveyQuizFeature.QUIZ
        }
        binding.swipeRefreshLayout.setOnRefreshListener(DispatchCallback(1, this))
        surveyViewModel.resultData.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            isPullRefresh = false
        }
        surveyViewModel.error.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            hasMore = false
        }
        when (surveyQuizFeature) {
            SurveyQuizFeature.SURVEY -> loadSurveys()
            SurveyQuizFeature.QUIZ -> loadQuizzes()
        }
    }

    /** Asks for the surveys. */
    fun loadSurveys() {
        surveyViewModel.getSurveys(Request(Payload(GeneralSurveyRequest())))
    }

    /** The quizzes come from the same list call as the surveys. */
    fun loadQuizzes() {
        surveyViewModel.getSurveys(Request(Payload(GeneralSurveyRequest())))
    }
}
