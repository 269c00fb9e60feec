package app.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.click2.ClickDispatcher2
import com.torritra.models.survey.SurveyQuestionsListItem

/**
 * The options of one single-choice survey question. A tapped option becomes the selected one and
 * is saved as the question's answer (1 for the first option).
 */
class SurveyAdapter(
    val survey: SurveyQuestionsListItem,
    val options: List<String>,
    val answer: AnswerListener
) : RecyclerView.Adapter<SurveyAdapter.SurveyViewHolder>() {

    /** Takes the chosen answer of the question. */
    interface AnswerListener {
        fun setAnswer(answer: Int)
    }

    /** The selected option's position, or -1 before one is chosen. */
    var selectedIndex: Int = -1

    class SurveyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val option: CheckedTextView = view.requireViewById<CheckedTextView>(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder =
        SurveyViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false))

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        holder.option.text = options[position]
        holder.option.isChecked = position == selectedIndex
        holder.itemView.setOnClickListener(ClickDispatcher2(17, this, holder))
    }
}
