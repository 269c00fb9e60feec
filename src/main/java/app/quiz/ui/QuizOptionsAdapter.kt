/*
 * Binds the options of one quiz question and lets the user pick one unless the question is locked.
 * An option is drawn highlighted when it came back checked or was picked locally. When
 * contestStatus is 1, correct options are recolored green and wrongly checked ones red. A tap
 * moves the single local pick to the tapped option, recounts how many of the fragment's questions
 * have a pick, and reports that count to both the fragment and the listener. hasChecked is the
 * lock: it starts with the value from the caller and becomes true once a checked option is bound.
 */
package app.quiz.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.contest.ContestListFragment
import app.databinding.QuizContestLayoutBinding
import app.databinding.QuizOptionRowItemBinding
import app.listener.QuizActionListener
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSCustomThemeDrawable
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.contest.OptionsItem

class QuizOptionsAdapter(
    private var context: Context,
    @JvmField var options: ArrayList<OptionsItem>,
    @JvmField var hasChecked: Boolean,
    @JvmField val listener: QuizActionListener,
    @JvmField val fragment: ContestListFragment,
    private val contestStatus: Int?,
    contestBinding: QuizContestLayoutBinding
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return options.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OptionViewHolder).apply {
            if (options.isNotEmpty()) {
                val item = options[position]
                binding.tvQuizOptions.text = item.title

                // isChecked YES is the stored answer and isSelected is a pick made in this
                // session; either one gets the accent fill and the tertiary text color.
                if (item.isChecked.equals("YES", true) || item.isSelected) {
                    binding.tvQuizOptions.setTextColor(
                        HDSThemeColorHelper.getColor(
                            context,
                            context.getString(R.string.TERTIARY_FONT_COLOR)
                        )
                    )
                    binding.tvQuizOptions.background =
                        HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                            HDSThemeColorHelper.getColor(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            ),
                            context.resources.getDimension(R.dimen._12sdp),
                            context.resources.getDimension(R.dimen._1sdp).toInt(),
                            HDSThemeColorHelper.getColor(context, context.getString(R.string.ACCENT_COLOR)),
                            Color.TRANSPARENT
                        )
                    // Only a stored answer locks the question; a local pick alone leaves
                    // hasChecked false, so the user can still change it.
                    if (item.isChecked.equals("YES", true)) {
                        hasChecked = true
                    }
                } else {
                    binding.tvQuizOptions.setTextColor(
                        HDSThemeColorHelper.getColor(
                            context, context.getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                    // Unpicked options get the primary fill and a stroke of width 2 in the primary
                    // font color.
                    binding.tvQuizOptions.background =
                        HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                            HDSThemeColorHelper.getColor(
                                context, context.getString(R.string.PRIMARY_COLOR)
                            ),
                            context.resources.getDimension(R.dimen._12sdp),
                            strokeWidth = 2,
                            HDSThemeColorHelper.getColor(
                                context, context.getString(R.string.PRIMARY_FONT_COLOR)
                            ),
                            Color.TRANSPARENT
                        )
                }

                // This runs after the styling above, so it overrides it. Example: with status 1, a
                // correct option is green whether or not it was checked, a checked wrong option is
                // red, and an unchecked wrong option keeps the earlier style.
                if (contestStatus != null) {
                    if (contestStatus == 1) {
                        val isOptionCorrect = item.isCorrectAnswer.equals("YES", true)
                        val isOptionChecked = item.isChecked.equals("YES", true)

                        if (isOptionCorrect) {
                            updateAnswerState(true)
                        } else if (isOptionChecked) {
                            updateAnswerState(false)
                        }
                    }
                }

                binding.tvQuizOptions.setOnClickListener {
                    // Taps on a locked question do nothing.
                    if (hasChecked) return@setOnClickListener
                    notifyDataSetChanged()
                    // Every option is cleared before the tapped one is marked, so each question
                    // holds at most one local pick. position is the value captured at bind time.
                    options.forEach { it.isSelected = false }
                    options[position].isSelected = true
                    // The questions answered so far set the quiz's progress, which enables its submit.
                    fragment.entryPage = fragment.quizItems.orEmpty().count { q -> q.options.any { it.isSelected } }
                    // Example: with three questions and picks on the first and third, entryPage
                    // becomes 2, and the same value is passed to updateProgress.
                    listener.updateProgress(fragment.entryPage)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return OptionViewHolder(
            QuizOptionRowItemBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    inner class OptionViewHolder(val binding: QuizOptionRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Recolors this row for a finished contest. Fill and stroke both take green when isCorrect
         * is true and red otherwise, and the text switches to the tertiary font color, passed by
         * its name string.
         */
        fun updateAnswerState(isCorrect: Boolean) {
            val optionColor =
                if (isCorrect) {
                    HDSThemeColorHelper.getColor(
                        context,
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN)
                    )
                } else {
                    HDSThemeColorHelper.getColor(context, context.getString(R.string.SEMANTIC_ERROR_RED))
                }

            binding.tvQuizOptions.setFontColor(
                context.getString(R.string.TERTIARY_FONT_COLOR)
            )

            binding.tvQuizOptions.background = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                optionColor,
                context.resources.getDimension(R.dimen._12sdp),
                context.resources.getDimension(R.dimen._1sdp).toInt(),
                optionColor,
                Color.TRANSPARENT
            )
        }
    }
}
