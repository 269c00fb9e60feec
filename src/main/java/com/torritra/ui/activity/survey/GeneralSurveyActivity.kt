package com.torritra.ui.activity.survey

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.datetime.MessageHelper
import app.viewmodel.factory.AppViewModelFactory
import bindings.GeneralSurveyBinding
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.quiz.GeneralQuizListItem
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.viewmodels.quiz.QuizViewModel
import com.torritra.viewmodels.survey.SurveyViewModel
import quiz.QuizAdapter
import tasks.DispatchCallback

/**
 * The event's surveys, or its quizzes (the intent's SURVEY extra says which), a page at a time;
 * pulling down loads them again. Picking one opens its questions.
 */
class GeneralSurveyActivity : AppCompatActivity() {

    var binding: ViewDataBinding? = null
    var surveyQuizFeature: SurveyQuizFeature? = SurveyQuizFeature.SURVEY
    var isPullRefresh = false
    var currentIndex = 0
    var answeredCount = 0
    var pageNumber = 1
    var hasMore = true

    private val surveyViewModel: SurveyViewModel by viewModels { AppViewModelFactory(this) }
    private val quizViewModel: QuizViewModel by viewModels { AppViewModelFactory(this) }
    private val surveys = ArrayList<GeneralSurveyListItem>()
    private val quizzes = ArrayList<GeneralQuizListItem>()
    private val adapter = QuizAdapter(surveys, quizzes)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = GeneralSurveyBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        setTitle(R.string.GENERAL_SURVEY_TITLE)
        (intent.getSerializableExtra(SurveyQuizFeature.SURVEY.toString()) as? SurveyQuizFeature)?.let { surveyQuizFeature = it }
        val list = binding.root.requireViewById<RecyclerView>(R.id.surveyList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolled to the end of the quizzes: the next page, while the last one brought any.
                if (surveyQuizFeature == SurveyQuizFeature.QUIZ && dy > 0 && hasMore && !recyclerView.canScrollVertically(1)) {
                    hasMore = false
                    pageNumber++
                    loadQuizzes()
                }
            }
        })
        adapter.surveyClickListener = { item, _ -> open(SurveyQuizFeature.SURVEY, "survey_id", item.id.orEmpty()) }
        adapter.quizClickListener = { item, _ -> open(SurveyQuizFeature.QUIZ, "quiz_id", item._id.orEmpty()) }
        binding.swipeRefreshLayout.setOnRefreshListener(DispatchCallback(1, this))
        surveyViewModel.resultData.observe(this) { response ->
            surveys.clear()
            response?.success?.data?.list?.let { surveys.addAll(it) }
            response?.error?.let { MessageHelper.showError(this, it, "") }
            show()
        }
        surveyViewModel.error.observe(this) {
            MessageHelper.showError(this, it, "")
            show()
        }
        quizViewModel.quizListResponse.observe(this) { response ->
            if (pageNumber <= 1) quizzes.clear()
            val page = response?.success?.data?.list.orEmpty()
            quizzes.addAll(page)
            hasMore = page.isNotEmpty()
            show()
        }
        quizViewModel.error.observe(this) {
            MessageHelper.showError(this, it, "")
            show()
        }
        if (surveyQuizFeature == SurveyQuizFeature.QUIZ) loadQuizzes() else loadSurveys()
    }

    fun loadSurveys() {
        surveyViewModel.getSurveys(Request(Payload(GeneralSurveyRequest())))
    }

    fun loadQuizzes() {
        quizViewModel.fetchQuizList(mapOf("page" to pageNumber.toString()))
    }

    private fun show() {
        isPullRefresh = false
        (binding as? GeneralSurveyBinding)?.swipeRefreshLayout?.isRefreshing = false
        adapter.notifyDataSetChanged()
    }

    private fun open(feature: SurveyQuizFeature, idKey: String, id: String) {
        val intent = Intent(this, SurveyQuestionActivity::class.java)
        intent.putExtra(idKey, id)
        intent.putExtra(SurveyQuizFeature.SURVEY.toString(), feature)
        intent.putExtra("session", "GENERAL")
        startActivity(intent)
    }
}
