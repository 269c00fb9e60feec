package com.torritra.ui.activity.survey

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ActionClickListener2
import app.databinding.ActivitySurveyQuestionBinding
import app.databinding.ScreenFragment
import app.datetime.MessageHelper
import app.feed.listeners.ClickDispatcher
import app.survey.SurveyAdapter
import app.survey.SurveyQuizFragment
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel
import kotlin.jvm.internal.Ref

/**
 * Answers a survey (the intent's "survey_id", or a quiz's "quiz_id"; the SURVEY extra says survey or quiz), one question
 * at a time: a SINGLE or MULTIPLE choice question in SurveyQuizFragment, a RATING in SurveyAdapter's
 * rows, a DATE picked into the date field, a TEXT typed. Next moves on once a required question has
 * its answer; Submit saves the answers with the survey's and the questions' ids, then thanks the
 * user and closes.
 */
class SurveyQuestionActivity : AppCompatActivity() {

    lateinit var binding: ActivitySurveyQuestionBinding
    private lateinit var screenBinding: ScreenFragment
    private val viewModel: SurveyQuestionsViewModel by viewModels { AppViewModelFactory(this) }

    var surveyId: String? = null
    val questions = ArrayList<SurveyQuestionsListItem>()
    /** The answer to each question, in the questions' order. */
    val answers = ArrayList<SurveySaveRequest>()
    /** The question shown. */
    var index = 0

    /** The confetti layer over the screen. */
    fun getScreenBinding(): ScreenFragment = screenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurveyQuestionBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        screenBinding = ScreenFragment.bind(binding.root.requireViewById(R.id.screenEffect))
        val feature = intent.getSerializableExtra(SurveyQuizFeature.SURVEY.toString()) as? SurveyQuizFeature
        binding.surveyTitle.setText(if (feature == SurveyQuizFeature.QUIZ) R.string.QUIZ else R.string.SURVEY)
        surveyId = intent.getStringExtra("survey_id") ?: intent.getStringExtra("quiz_id")
        binding.ratingList.layoutManager = LinearLayoutManager(this)
        viewModel.resultData.observe(this) { response ->
            if (response?.error != null) return@observe MessageHelper.showError(this, response.error, "")
            val survey = response?.success?.data ?: return@observe
            survey.name?.let { binding.surveyTitle.text = it }
            questions.clear()
            survey.questions?.let { questions.addAll(it) }
            answers.clear()
            questions.forEach { answers.add(SurveySaveRequest(questionId = it.id)) }
            if (questions.isNotEmpty()) show(0)
        }
        viewModel.stateData.observe(this) { response ->
            binding.submitButton.isEnabled = true
            if (response?.error != null) {
                MessageHelper.showError(this, response.error, "")
            } else {
                thank(response?.success?.message)
            }
        }
        viewModel.error.observe(this) {
            binding.submitButton.isEnabled = true
            MessageHelper.showError(this, it, "")
        }
        binding.submitButton.setOnClickListener { next() }
        viewModel.getSurveyQuestions(Request(Payload(SurveyQuestionsRequest(surveyId))))
    }

    /** Shows question [position] with the view that takes its kind of answer. */
    fun show(position: Int) {
        index = position
        val question = questions[position]
        val answer = answers[position]
        val choice = question.type == SINGLE || question.type == MULTIPLE
        binding.questionText.text = question.question.orEmpty()
        binding.questionText.visibility = if (choice) View.GONE else View.VISIBLE
        binding.questionContainer.visibility = if (choice) View.VISIBLE else View.GONE
        binding.ratingList.visibility = if (question.type == RATING) View.VISIBLE else View.GONE
        binding.dateInput.visibility = if (question.type == DATE) View.VISIBLE else View.GONE
        binding.answerInput.visibility = if (question.type == TEXT) View.VISIBLE else View.GONE
        when (question.type) {
            SINGLE, MULTIPLE -> supportFragmentManager.beginTransaction()
                .replace(R.id.surveyQuestionContainer,
                    SurveyQuizFragment.forSurvey(question, question.options ?: ArrayList(), answer, question.type == SINGLE))
                .commitNow()
            RATING -> binding.ratingList.adapter = SurveyAdapter(question, question.options.orEmpty().map { it.value.orEmpty() },
                object : SurveyAdapter.AnswerListener {
                    override fun setAnswer(answer: Int) {
                        answers[position].setAnswer(answer)
                    }
                })
            DATE -> {
                binding.dateInput.setText(answer.answer as? String ?: "")
                binding.dateInput.setOnClickListener(ActionClickListener2(3, Ref.ObjectRef<String>(), this, question))
            }
            else -> binding.answerInput.setText(answer.answer as? String ?: "")
        }
        binding.submitButton.setText(if (position == questions.size - 1) R.string.SUBMIT else R.string.NEXT)
    }

    /**
     * Takes the shown question's answer; a required question without one stays, with the
     * message that the survey should be filled. Else the next question shows, or the answers
     * are saved after the last.
     */
    fun next() {
        if (questions.isEmpty()) return
        val question = questions[index]
        val answer = answers[index]
        when (question.type) {
            DATE -> answer.setAnswer(binding.dateInput.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
            TEXT -> answer.setAnswer(binding.answerInput.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        }
        if (question.isRequired.equals("YES", true) && !isAnswered(answer)) {
            MessageHelper.showError(this, null, getString(R.string.SURVEY_SHOULD_FILLED))
            return
        }
        if (index < questions.size - 1) {
            show(index + 1)
            return
        }
        binding.submitButton.isEnabled = false
        val given = ArrayList(answers.filter { isAnswered(it) })
        viewModel.saveSurvey(Request(Payload(SurveySaveRequest(surveyId = surveyId, answers = given))))
    }

    private fun isAnswered(answer: SurveySaveRequest): Boolean {
        val value = answer.answer
        val given = when (value) {
            null -> false
            is Collection<*> -> value.isNotEmpty()
            else -> value.toString().isNotBlank()
        }
        return given || !answer.getAnswerOther().isNullOrBlank()
    }

    /** Thanks the user with the server's message; its button ends the confetti and closes the survey. */
    private fun thank(message: String?) {
        val alert = AlertDialog.Builder(this)
            .setMessage(message ?: getString(R.string.SURVEY))
            .setCancelable(false)
            .setPositiveButton(R.string.DONE, null)
            .show()
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(ClickDispatcher(3, this, alert))
    }

    companion object {
        const val SINGLE = "SINGLE"
        const val MULTIPLE = "MULTIPLE"
        const val RATING = "RATING"
        const val DATE = "DATE"
        const val TEXT = "TEXT"
    }
}
