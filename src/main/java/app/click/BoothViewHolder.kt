package app.click

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutBoothSingleItemBinding
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.reception.adapter.BoothsAdapter

/** A reception booth's row: its binding, and the tap that opens the booth. */
class BoothViewHolder(val context: Context, var binding: LayoutBoothSingleItemBinding?) :
    RecyclerView.ViewHolder(binding!!.root) {

    /** Hands a reception booth to the screen that shows booths, as the session booth it opens. */
    fun onBoothClick(item: ExhibitorsItem?) {
        if (item == null) return
        val listener = context as? BoothsAdapter.OnBoothClickListener ?: return
        listener.onBoothClick(ExhibitorsItemDetail(item.getExhibitorId()?.toIntOrNull(), item.getName(), item.getProfileImg()))
    }
}
