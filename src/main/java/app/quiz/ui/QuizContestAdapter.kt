/*
 * Binds a list of quiz questions, each card showing its number, its text, a nested list of options
 * and a correct or incorrect label. On every bind, onBindViewHolder decides whether the question
 * is locked and builds a fresh QuizOptionsAdapter with that lock flag, the shared listener and the
 * fragment. Option taps then flow through that options adapter to the listener and the fragment,
 * not back through this class. The label's text, icon and colors depend on whether any option is
 * both correct and checked, and the label is shown only when contestStatus is 1.
 */
package app.quiz.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contest.ContestListFragment
import app.contest.QuizProgressListener
import app.databinding.QuizContestLayoutBinding
import app.datetime.MessageHelper
import app.listener.QuizActionListener
import com.torritra.cxfssummit.R
import com.torritra.enumeration.ContestStatus
import com.torritra.hdscomponents.util.HDSCustomThemeDrawable
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.contest.OptionsItem
import com.torritra.models.contest.QuizContestItem

class QuizContestAdapter(
    var context: Context,
    private val contestStatus: Int?,
    val selectedContestType: String,
    val fragment: ContestListFragment,
    listener: QuizProgressListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor takes a QuizProgressListener but stores it as a QuizActionListener, so the
     * first type must be a subtype of the second; every options adapter receives this one
     * instance.
     */
    private val listener: QuizActionListener = listener
    /**
     * Questions to show, filled or replaced from outside; items returns this same list rather than
     * a copy.
     */
    var quizItems = ArrayList<QuizContestItem>()
    /** Set once the answers were submitted: every question then shows as answered. */
    @JvmField
    var submitted = false
    val items: ArrayList<QuizContestItem> get() = quizItems
    /**
     * Scratch flag that is recomputed on every bind and used only to build that question's options
     * adapter, so nothing carries over between rows through it.
     */
    private var isAnswered = false
    /**
     * Holds only the options adapter built by the latest bind; each row's RecyclerView keeps its
     * own reference to its adapter.
     */
    private var optionsAdapter: QuizOptionsAdapter? = null

    override fun getItemCount(): Int {
        return quizItems.size
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QuizContestViewHolder).apply {
            if (quizItems.isNotEmpty()) {
                val quizItem = quizItems[position]

                binding.tvQuizQuestion.text = quizItem.pollQuestion
                // Numbers are one-based: position 0 is passed to getCharCountSuffix as 1, and the
                // result fills the QUESTION format string.
                binding.tvQuestionNumber.text =
                    context.getString(R.string.QUESTION, MessageHelper.getCharCountSuffix(position + 1))

                isAnswered = false
                // A question is locked when any option came back checked as YES, ignoring case.
                // The checks below can only add to this and never clear it. For example, a
                // question with no checked option is still locked when selectedContestType equals
                // the ENDED name in any letter case.
                isAnswered = quizItem.options.any { it.isChecked.equals("YES", true) }
                if ((contestStatus != null && contestStatus == 1) || selectedContestType.equals(
                        ContestStatus.ENDED.toString(),
                        true
                    )
                ) {
                    isAnswered = true
                }
                if (submitted) isAnswered = true

                binding.llQuestionContainer.background = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                    HDSThemeColorHelper.getColor(context, context.getString(R.string.PRIMARY_COLOR)),
                    context.resources.getDimension(R.dimen._15sdp),
                    context.resources.getDimension(R.dimen._1sdp).toInt(),
                    HDSThemeColorHelper.getColor(context, context.getString(R.string.STATE_STROKE_80)),
                    Color.TRANSPARENT
                )

                // A new options adapter is built on every bind, so a recycled card never keeps a
                // previous question's options or lock state. The cast requires options to be an
                // ArrayList at runtime; any other List type throws ClassCastException.
                optionsAdapter = QuizOptionsAdapter(
                    context,
                    quizItem.options as ArrayList<OptionsItem>,
                    isAnswered,
                    listener,
                    fragment,
                    contestStatus,
                    binding
                )
                binding.rvQuizOptions.apply {
                    layoutManager = LinearLayoutManager(
                        this@QuizContestAdapter.context,
                        RecyclerView.VERTICAL,
                        false
                    )
                    adapter = optionsAdapter
                    // Recycled cards keep their decorations, so the divider is added only on a
                    // card's first bind; without this check, each rebind would stack another
                    // divider.
                    if (itemDecorationCount == 0) addItemDecoration(
                        DividerItemDecoration(
                            this@QuizContestAdapter.context,
                            RecyclerView.VERTICAL
                        ).apply {
                            setDrawable(
                                ContextCompat.getDrawable(
                                    this@QuizContestAdapter.context,
                                    R.drawable.recyclerview_medium_drawable_space
                                )!!
                            )
                        }
                    )
                }

                // Correct means at least one option has both isCorrectAnswer and isChecked equal
                // to YES, ignoring case; a null option matches neither. Example: A is correct but
                // unchecked and B is checked but wrong, so the flag stays false and the card gets
                // INCORRECT with the red set.
                var isCorrectOptionSelected = false
                quizItem.options.forEach {
                    val isOptionCorrect = it?.isCorrectAnswer.equals("YES", true)
                    val isOptionChecked = it?.isChecked.equals("YES", true)

                    if (isOptionCorrect && isOptionChecked) {
                        isCorrectOptionSelected = true
                    }
                }

                val answerText = context.getString(
                    if (isCorrectOptionSelected) {
                        R.string.CORRECT
                    } else {
                        R.string.INCORRECT
                    }
                )
                val backgroundColor =
                    if (isCorrectOptionSelected) {
                        HDSThemeColorHelper.getColor(
                            context,
                            context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5)
                        )
                    } else {
                        HDSThemeColorHelper.getColor(context, context.getString(R.string.SEMANTIC_ERROR_RED_5))
                    }

                val answerIcon =
                    if (isCorrectOptionSelected) {
                        ContextCompat.getDrawable(
                            context, R.drawable.ic_check_green
                        )
                    } else {
                        ContextCompat.getDrawable(
                            context, R.drawable.ic_cancel
                        )
                    }

                val answerColor =
                    if (isCorrectOptionSelected) {
                        HDSThemeColorHelper.getColor(context, context.getString(R.string.SEMANTIC_POSITIVE_GREEN))
                    } else {
                        HDSThemeColorHelper.getColor(context, context.getString(R.string.SEMANTIC_ERROR_RED))
                    }

                // Fill and stroke both use the pale background color, while the text and icon
                // below use the stronger answerColor.
                binding.llAnsLbl.background = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                    backgroundColor,
                    context.resources.getDimension(R.dimen._6sdp),
                    context.resources.getDimension(R.dimen._1sdp).toInt(),
                    backgroundColor,
                    Color.TRANSPARENT
                )

                binding.tvAnsLbl.text = answerText
                binding.tvAnsLbl.setTextColor(answerColor)

                binding.ivAnsLbl.setImageDrawable(answerIcon)
                binding.ivAnsLbl.setColorFilter(answerColor)

                // The answer label is only shown once results are out
                binding.llAnsLbl.isVisible = contestStatus == 1
            }
        }
    }

    /**
     * The view is inflated without attaching it to parent, because RecyclerView adds the view
     * itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return QuizContestViewHolder(
            QuizContestLayoutBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    inner class QuizContestViewHolder(val binding: QuizContestLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
