package app.click

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileCardBinding
import com.torritra.viewmodels.meeting.MeetingsViewModel

/**
 * A `RecyclerView.ViewHolder` to hold and display a single meeting item.
 *
 * @param context The context the holder was created with.
 * @param binding The view binding for the meeting item layout.
 * @param viewModel The ViewModel associated with the meetings.
 */
class MeetingViewHolder(val context: Context, var binding : ProfileCardBinding, val viewModel: MeetingsViewModel) : RecyclerView.ViewHolder(binding.root) {

    /**
     * DEFAULT_TYPE is 0 and is a plain val, not const, so it is read through the companion object
     * at runtime.
     */
    companion object {
        val DEFAULT_TYPE: Int = 0
    }
}
