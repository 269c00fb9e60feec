package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.click2.ClickDispatcher2
import app.databinding.ItemTagSuggestionInputBinding
import com.torritra.models.feeds.Tags

/**
 * The hashtags being written for a post, one input each. "Done" on the last input adds a new,
 * empty one (up to ten tags).
 */
class TagSuggestionAdapter(val tags: ArrayList<Tags>) : RecyclerView.Adapter<TagSuggestionAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemTagSuggestionInputBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(ItemTagSuggestionInputBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.tagInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) tags[position].title = s.toString()
            }
        })
        val addTag = ClickDispatcher2(11, this, holder)
        holder.binding.tagInput.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && holder.bindingAdapterPosition == tags.size - 1) {
                addTag.onClick(view)
                true
            } else {
                false
            }
        }
        return holder
    }

    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.binding.tagInput.text.toString() != tags[position].title) {
            holder.binding.tagInput.setText(tags[position].title)
        }
    }
}
