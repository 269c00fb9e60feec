package adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.torritra.cxfssummit.R
import com.torritra.models.feeds.Tags
import com.torritra.ui.activity.feed.FeedCreateActivity

/**
 * The options of a poll being written, one box each, "Option 1", "Option 2"... The text typed goes
 * into the option's title, and the composer [activity] checks its post button again against the
 * post's text in [postInput].
 */
class PollOptionsAdapter(
    private val context: Context,
    private val activity: FeedCreateActivity,
    private val postInput: EditText?,
    val options: ArrayList<Tags>
) : RecyclerView.Adapter<PollOptionsAdapter.OptionViewHolder>() {

    class OptionViewHolder(val input: EditText) : RecyclerView.ViewHolder(input) {
        var watcher: TextWatcher? = null
    }

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_poll_option_k1, parent, false) as EditText)

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.watcher?.let { holder.input.removeTextChangedListener(it) }
        holder.input.hint = context.getString(R.string.POLL_OPTION_NUMBER, position + 1)
        holder.input.setText(options[position].title)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return
                options[index].title = s?.toString().orEmpty()
                activity.updatePostButtonState(postInput?.text?.toString()?.trim().orEmpty())
            }
        }
        holder.watcher = watcher
        holder.input.addTextChangedListener(watcher)
    }

}
