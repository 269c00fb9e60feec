/*
 * Holds the binding of one speaker session item for a RecyclerView row; the context parameter is
 * accepted but not stored.
 */
package app.adapter.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutSpeakerSessionSingleItemBinding

class BindingHolder(context: Context, var binding: LayoutSpeakerSessionSingleItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val B :Int =0
    }
}
