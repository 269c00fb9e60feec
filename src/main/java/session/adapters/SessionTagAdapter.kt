/*
 * Shows a fixed list of tag strings as chips, one per row, in the order given. Each bound chip
 * gets a ClickDispatcher2 built from its holder and tag. Every holder is created with the owning
 * SessionDetailBottomSheet as its listener.
 */
package session.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holders.ListenerHolder
import app.databinding.ChipBaseBinding
import app.click2.ClickDispatcher2
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip
import session.ui.SessionDetailBottomSheet

class SessionTagAdapter(private val activity: FragmentActivity, private val listener: SessionDetailBottomSheet,
                        private val tags:List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The tag list is fixed at construction and has no update method, so showing different tags
     * takes a new adapter.
     */
    override fun getItemCount(): Int  = tags.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ListenerHolder){
            val tag = tags[position]
            // The chip text is set on every bind, so a reused holder always shows the tag for its
            // current position.
            holder.binding.chipTag.text = tag

            holder.binding.chipTag.setOnClickListener(ClickDispatcher2(4,holder,tag))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        val binding = DataBindingUtil.inflate<ChipBaseBinding>(inflater, R.layout.layout_session_tags_item, parent, false)
        return ListenerHolder(activity,binding,listener)
    }
    /**
     * Callback that receives the tapped chip and a string extra.
     */
    interface TagClickListener{
        fun onTagClick(view: HDSDefaultChip, extra:String)
    }
}
