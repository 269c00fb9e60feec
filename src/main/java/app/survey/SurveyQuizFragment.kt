package app.survey

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.listeners.ItemClickListener
import com.torritra.cxfssummit.R
import com.torritra.models.quiz.QuizQuestionResponse
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.survey.Option
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveySaveRequest

/**
 * One question of a survey or of a quiz, with its choices. Tapping a choice (ItemClickListener's
 * last case) updates the choices, the ids picked ([getSelectedIds]) and the answer to send
 * ([getSurveyRequest] or [getQuizRequest]); the "Other" choice (id -1) opens a text field. The
 * screen that hosts it sends the answer.
 */
class SurveyQuizFragment : Fragment() {

    private var surveyQuestion: SurveyQuestionsListItem? = null
    private var surveyOptions: ArrayList<Option>? = null
    private var surveyRequest: SurveySaveRequest? = null

    private var quizQuestion: QuizQuestionResponse? = null
    private var quizOptions: ArrayList<com.torritra.models.quiz.Option>? = null
    private var quizRequest: QuizSaveRequest? = null

    private val selectedIds = ArrayList<Int>()
    private var singleSelect = true
    private var answered = false

    /** "Pick an answer", shown until a choice is tapped. */
    lateinit var hintView: TextView
    private var questionView: TextView? = null
    private var optionsContainer: LinearLayout? = null
    private var otherInput: EditText? = null

    fun getSurveyQuestion(): SurveyQuestionsListItem? = surveyQuestion

    fun getSurveyOptions(): ArrayList<Option>? = surveyOptions

    fun getSurveyRequest(): SurveySaveRequest? = surveyRequest

    fun getQuizQuestion(): QuizQuestionResponse? = quizQuestion

    fun getQuizOptions(): ArrayList<com.torritra.models.quiz.Option>? = quizOptions

    fun getQuizRequest(): QuizSaveRequest? = quizRequest

    /** The ids of the choices picked so far. */
    fun getSelectedIds(): ArrayList<Int> = selectedIds

    fun isSingleSelect(): Boolean = singleSelect

    /** Whether the user has answered this question yet. */
    fun isAnswered(): Boolean = answered

    fun setAnswered(answered: Boolean) {
        this.answered = answered
    }

    /** Unpicks every choice and forgets the ids picked. */
    fun clearAnswers() {
        surveyOptions?.forEach { it.setSelected(false) }
        quizOptions?.forEach { it.setSelected(false) }
        selectedIds.clear()
    }

    /** Shows the "Other" text field while the Other choice is picked, and hides it otherwise. */
    fun onOtherSelected(selected: Boolean) {
        otherInput?.visibility = if (selected) View.VISIBLE else View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_survey_quiz, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionView = view.requireViewById(R.id.surveyQuestionText)
        optionsContainer = view.requireViewById(R.id.surveyOptions)
        hintView = view.requireViewById(R.id.surveyHint)
        otherInput = view.requireViewById<EditText>(R.id.surveyOtherInput).apply {
            visibility = View.GONE
            // The Other text is the answer's other part, as typed.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    surveyRequest?.setAnswerOther(s?.toString())
                    quizRequest?.setAnswerOther(s?.toString())
                }
            })
        }
        questionView?.text = surveyQuestion?.question ?: quizQuestion?.question.orEmpty()
        hintView.visibility = if (answered) View.GONE else View.VISIBLE
        refreshUi()
    }

    /** Redraws the choices, marking the picked ones. */
    fun refreshUi() {
        val container = optionsContainer ?: return
        container.removeAllViews()
        surveyOptions?.forEachIndexed { index, option ->
            container.addView(optionRow(option.value, option.isSelected).apply {
                setOnClickListener(ItemClickListener(this@SurveyQuizFragment, option, index, null))
            })
        }
        quizOptions?.forEachIndexed { index, option ->
            container.addView(optionRow(option.value, option.isSelected).apply {
                setOnClickListener(ItemClickListener(this@SurveyQuizFragment, null, index, option))
            })
        }
    }

    private fun optionRow(text: String?, selected: Boolean): TextView =
        (layoutInflater.inflate(R.layout.item_survey_quiz_option, optionsContainer, false) as TextView).apply {
            this.text = text.orEmpty()
            isSelected = selected
            setTypeface(typeface, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }

    companion object {
        /** A survey's question, whose answer goes into [request]. */
        @JvmStatic
        fun forSurvey(
            question: SurveyQuestionsListItem,
            options: ArrayList<Option>,
            request: SurveySaveRequest,
            singleSelect: Boolean
        ): SurveyQuizFragment = SurveyQuizFragment().apply {
            surveyQuestion = question
            surveyOptions = options
            surveyRequest = request
            this.singleSelect = singleSelect
        }

        /** A quiz's question, whose answer goes into [request]. */
        @JvmStatic
        fun forQuiz(
            question: QuizQuestionResponse,
            options: ArrayList<com.torritra.models.quiz.Option>,
            request: QuizSaveRequest,
            singleSelect: Boolean
        ): SurveyQuizFragment = SurveyQuizFragment().apply {
            quizQuestion = question
            quizOptions = options
            quizRequest = request
            this.singleSelect = singleSelect
        }
    }
}
