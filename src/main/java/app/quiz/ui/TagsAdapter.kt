/*
 * Shows tags as a single-choice list and reports the chosen title through onValueSelected. A tap
 * marks only the tapped tag as selected, passes getSelectedTitle to the callback, and then redraws
 * every row so the previous choice appears unchecked.
 */
package app.quiz.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReportOptionItemBinding
import com.torritra.cxfssummit.R
import com.torritra.models.feeds.Tags

class TagsAdapter(
    var context: Context,
    private val tags: ArrayList<Tags>,
    private val onValueSelected: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return tags.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TagViewHolder).apply {
            if (tags.isNotEmpty()) {
                val tag = tags[position]

                binding.rbReportOption.text = tag.title
                // The checked state always comes from isSelected, so a rebind shows the stored
                // choice rather than whatever the recycled view last showed.
                binding.rbReportOption.isChecked = tag.isSelected
                binding.rbReportOption.setOnClickListener {
                    // Tags are compared by identity, so two tags with equal fields are still told
                    // apart, and exactly one ends up selected.
                    tags.forEach { fliter ->
                        fliter.isSelected = fliter === tag
                    }

                    onValueSelected(getSelectedTitle())

                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return TagViewHolder(
            ReportOptionItemBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    // The "other" report option is reported under the generic OTHERS label
    fun getSelectedTitle(): String {
        // Returns the title of the first selected tag, or an empty string when no tag is selected.
        tags.forEachIndexed { index, item ->
            if (item.isSelected) {
                return if (tags[index].title == context.resources.getString(
                        R.string.REPORT_USER_OTHER_OPTION
                    )
                ) context.resources.getString(R.string.OTHERS)
                else tags[index].title
            }
        }

        return ""
    }

    inner class TagViewHolder(val binding: ReportOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
