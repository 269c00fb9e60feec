/*
 * Displays a list of interest strings as chip-style rows, one text view per entry. Each bind sets
 * the text and a rectangle background filled and bordered with the theme's STATE_HOVER_90 color,
 * with a 3sdp corner radius and a 1sdp stroke.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSCustomThemeDrawable
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import app.databinding.RowItemInterestBinding

class InterestAdapter(
    var context: Context,
    var interest: ArrayList<String>
) : RecyclerView.Adapter<InterestAdapter.InterestViewHolder>() {
    inner class InterestViewHolder(val binding: RowItemInterestBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = interest.size

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        if (interest.isNotEmpty()) {
            val obj = interest[position]
            holder.binding.tvInterest.text = obj

            // The fill color is fetched here, and the border looks up the same key again, so the
            // fill and the border always match.
            val hoverColor = HDSThemeColorHelper.getColor(context, context.resources.getString(R.string.STATE_HOVER_90))
            holder.binding.tvInterest.background = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                hoverColor,
                context.resources.getDimension(R.dimen._3sdp),
                context.resources.getDimension(R.dimen._1sdp).toInt(),
                HDSThemeColorHelper.getColor(context, context.resources.getString(R.string.STATE_HOVER_90)),
                0
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InterestViewHolder {
        // Inflates with the adapter's context and the parent for layout params, without attaching,
        // so RecyclerView adds the view itself.
        val inflater = LayoutInflater.from(context)
        val binding = RowItemInterestBinding.inflate(inflater, parent, false)
        return InterestViewHolder(binding)
    }
}
