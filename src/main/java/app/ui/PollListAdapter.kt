package app.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.InputFilter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.listeners.ActionClickListener
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPollManageBinding
import com.torritra.cxfssummit.R
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.PollListItem
import kotlin.math.roundToInt

/**
 * The polls of a session, one card each: the question, its options, its results while they are
 * shown, and the button that takes a drafted poll live or ends a live one. Every change is
 * reported to [listener], which sends it on.
 */
class PollListAdapter(
    val context: Context,
    val activity: Activity,
    val polls: ArrayList<PollListItem>,
    val listener: PollActionListener,
    /** Whether the list's user runs the polls (takes them live, ends them); an attendee votes. */
    val canManage: Boolean = true
) : RecyclerView.Adapter<PollListAdapter.PollItemViewHolder>() {

    /** Hears what the user does to a poll: the action's name, with the poll and its options. */
    interface PollActionListener {
        fun onPollAction(options: ArrayList<GetOptionItem>?, pollId: String, optionId: String, action: String, text: String)

        fun onPollOptionClicked(selectedOptions: ArrayList<String>, pollId: String, optionId: String, action: String, text: String)
    }

    /** A poll's row, as the list hands it to the click handlers. */
    open class PollViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class PollItemViewHolder(val binding: ItemPollManageBinding?, itemView: View) : PollViewHolder(itemView) {
        constructor(binding: ItemPollManageBinding) : this(binding, binding.root)

        @JvmName("bindingOf")
        fun getBinding(): ItemPollManageBinding? = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollItemViewHolder =
        PollItemViewHolder(ItemPollManageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = polls.size

    override fun onBindViewHolder(holder: PollItemViewHolder, position: Int) {
        val poll = polls[position]
        val binding = holder.binding ?: return
        binding.tvPollQuestion.text = poll.pollQuestion.orEmpty()
        binding.editText.setText(poll.pollQuestion.orEmpty())

        binding.pollOptions.removeAllViews()
        poll.option?.forEach { option ->
            binding.pollOptions.addView(TextView(context).apply {
                text = option.title.orEmpty()
                // A tap votes for the option, until the poll shows its result.
                if (!canManage && poll.selectedOptions.isNullOrEmpty()) setOnClickListener {
                    listener.onPollOptionClicked(arrayListOf(option.id.orEmpty()), poll.pollId.orEmpty(), option.id.orEmpty(), "VOTE", option.title.orEmpty())
                }
            })
        }
        binding.pollOptions.visibility = View.VISIBLE

        // Results show while the poll's flag is the localized YES, one row per option with its
        // share of the votes.
        binding.pollResults.removeAllViews()
        val showResults = poll.isShowPollReuslt == context.resources.getString(R.string.YES_CAPS)
        if (showResults) {
            poll.option?.forEach { option ->
                val share = poll.result?.get(option.id)?.roundToInt() ?: 0
                binding.pollResults.addView(TextView(context).apply {
                    text = context.resources.getString(R.string.POLL_RESULT_ROW, option.title.orEmpty(), share)
                })
            }
        }
        binding.pollResults.visibility = if (showResults) View.VISIBLE else View.GONE

        // A drafted poll can go live and a live poll can end; an ended poll has no action.
        val status = poll.pollStatus
        when (status) {
            context.resources.getString(R.string.ACTION_LIVE) -> {
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.text = context.resources.getString(R.string.END_POLL)
            }
            context.resources.getString(R.string.ENDED_CAPS) -> binding.actionButton.visibility = View.GONE
            else -> {
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.text = context.resources.getString(R.string.POLL_GO_LIVE)
            }
        }
        if (!canManage) binding.actionButton.visibility = View.GONE
        binding.actionButton.setOnClickListener {
            val pos = holder.absoluteAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val action = if (binding.actionButton.text.toString() == context.resources.getString(R.string.END_POLL)) {
                context.resources.getString(R.string.ENDED_CAPS)
            } else {
                context.resources.getString(R.string.ACTION_LIVE)
            }
            listener.onPollAction(ArrayList(), polls[pos].pollId.toString(), "", action, "")
        }
    }

    /** Removes the poll at [position] from the list and reports its deletion. */
    fun deletePoll(position: Int) {
        if (position !in polls.indices) return
        val poll = polls.removeAt(position)
        notifyItemRemoved(position)
        listener.onPollAction(ArrayList(), poll.pollId.toString(), "", context.resources.getString(R.string.ACTION_DELETE), "")
    }

    /** Takes the poll at [position] off the stage; it stays in the list. */
    fun unpublishPoll(position: Int) {
        if (position !in polls.indices) return
        listener.onPollAction(ArrayList(), polls[position].pollId.toString(), "", context.resources.getString(R.string.ACTION_UNPUBLISH), "")
    }

    /**
     * A new, empty option row for the poll at [position] being edited in [container]: its text
     * field (30 characters at most) and the add button that appends the next row.
     */
    fun createOptionInputRow(position: Int, container: LinearLayout): View {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        val input = EditText(context)
        input.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
        input.hint = context.resources.getString(R.string.TYPE_OPTION_HERE)
        input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        val addButton = ImageView(context)
        addButton.setImageResource(R.drawable.ic_add)
        addButton.setOnClickListener(ActionClickListener(addButton, container, this, position, 6))
        row.addView(input)
        row.addView(addButton)
        return row
    }
}
