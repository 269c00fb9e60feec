/*
 * Holds one chip binding and its optional tag click listener for a RecyclerView row; the activity
 * parameter is accepted but not kept.
 */
package app.adapter.holders

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipBaseBinding
import session.adapters.SessionTagAdapter

class ListenerHolder(activity: Activity, var binding: ChipBaseBinding, var listener: SessionTagAdapter.TagClickListener?) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val C : Int = 0
    }
}
