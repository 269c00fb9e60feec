package survey

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.search.focus.ClickHandler
import com.torritra.models.survey.Option

/**
 * A single-choice list of options (the reasons offered when a meeting is declined): a tap marks
 * that option alone and hands it to [onOptionSelected].
 */
class MeetingDeclineClickListener(
    val options: List<Option>,
    val onOptionSelected: (Option) -> Unit
) : RecyclerView.Adapter<MeetingDeclineClickListener.OptionViewHolder>() {

    class OptionViewHolder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        )

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.row.text = options[position].value
        holder.row.isChecked = options[position].isSelected
        holder.row.setOnClickListener(ClickHandler(position, 6, this))
    }

    override fun getItemCount(): Int = options.size
}
