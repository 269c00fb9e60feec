package com.torritra.ui.activity.survey

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ActivitySurveyQuestionBinding
import app.databinding.ScreenFragment
import app.datetime.MessageHelper
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel

/**
 * Answers a survey or a quiz (the intent's SURVEY extra; "survey_id" or "quiz_id", and
 * "module_id" for a session's). Submit sends the answer; once it is kept, the screen closes.
 */
class SurveyQuestionActivity : AppCompatActivity() {

    lateinit var binding: ActivitySurveyQuestionBinding
    private lateinit var screenBinding: ScreenFragment
    private val viewModel: SurveyQuestionsViewModel by viewModels { AppViewModelFactory(this) }

    /** The confetti layer over the screen. */
    fun getScreenBinding(): ScreenFragment = screenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurveyQuestionBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        screenBinding = ScreenFragment.bind(binding.root.requireViewById(R.id.screenEffect))
        val feature = intent.getSerializableExtra(SurveyQuizFeature.SURVEY.toString()) as? SurveyQuizFeature
        binding.surveyTitle.setText(if (feature == SurveyQuizFeature.QUIZ) R.string.QUIZ else R.string.SURVEY)
        viewModel.stateData.observe(this) { response ->
            binding.submitButton.isEnabled = true
            if (response?.error != null) {
                MessageHelper.showError(this, response.error, "")
            } else {
                finish()
            }
        }
        viewModel.error.observe(this) {
            binding.submitButton.isEnabled = true
            MessageHelper.showError(this, it, "")
        }
        binding.submitButton.setOnClickListener {
            val answer = binding.dateInput.text?.toString()?.trim().orEmpty()
            if (answer.isEmpty()) return@setOnClickListener
            binding.submitButton.isEnabled = false
            viewModel.saveSurvey(Request(Payload(SurveySaveRequest(answer = answer))))
        }
        viewModel.getSurveyQuestions(Request(Payload(SurveyQuestionsRequest())))
    }
}
