package quiz

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import clicks.ActionClickListener
import com.torritra.cxfssummit.R
import com.torritra.models.quiz.GeneralQuizListItem
import com.torritra.models.survey.GeneralSurveyListItem

/**
 * The surveys and quizzes open to the user, surveys first, one row each. Tapping a row tells
 * [surveyClickListener] or [quizClickListener] the item and its position.
 */
class QuizAdapter(
    private val surveys: List<GeneralSurveyListItem>,
    private val quizzes: List<GeneralQuizListItem>
) : RecyclerView.Adapter<QuizAdapter.QuizViewHolder>() {

    class QuizViewHolder(val title: CheckedTextView) : RecyclerView.ViewHolder(title) {
        companion object {
            const val DEFAULT_STATE = 0
        }
    }

    var surveyClickListener: ((GeneralSurveyListItem, Int) -> Unit)? = null
    var quizClickListener: ((GeneralQuizListItem, Int) -> Unit)? = null

    override fun getItemCount(): Int = surveys.size + quizzes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_selection_row_k1, parent, false) as CheckedTextView
        view.checkMarkDrawable = null
        return QuizViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) {
        val context = holder.title.context
        if (position < surveys.size) {
            holder.title.text = surveys[position].name ?: context.getString(R.string.SURVEY_NUMBER, position + 1)
            holder.title.setOnClickListener(ActionClickListener(10, this, surveys[position], holder))
        } else {
            val quiz = quizzes[position - surveys.size]
            holder.title.text = if (quiz.fillTime.isEmpty()) {
                context.getString(R.string.QUIZ_NUMBER, position - surveys.size + 1)
            } else {
                context.getString(R.string.QUIZ_NUMBER_TAKEN, position - surveys.size + 1, quiz.fillTime)
            }
            holder.title.setOnClickListener(ClickDispatcher(6, this, quiz, holder))
        }
    }
}
