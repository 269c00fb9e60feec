package app.click2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

/**
 * The tracks (qualities, audio or text) that a player's settings window offers for the renderers
 * [rendererIndices]. A tapped track becomes the only one played on its renderer (ClickDispatcher2,
 * kind 1), its label goes to [onTrackSelected], and [settingsWindow] closes.
 */
class TrackSelectionAdapter(
    val trackSelector: DefaultTrackSelector?,
    val rendererIndices: List<Int>,
    val tracks: List<TrackInfo>,
    val settingsWindow: PopupWindow,
    private val onTrackSelected: (String) -> Unit
) : RecyclerView.Adapter<TrackSelectionAdapter.TrackViewHolder>() {

    /** The player's current mapping of tracks to renderers, if it has one yet. */
    val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo?
        get() = trackSelector?.currentMappedTrackInfo

    class TrackViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.requireViewById<TextView>(android.R.id.text1)
    }

    fun onTrackSelection(trackName: String) {
        onTrackSelected(trackName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder =
        TrackViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun getItemCount(): Int = tracks.size

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        val track = tracks[position]
        holder.label.text = track.trackName
        holder.itemView.setOnClickListener(ClickDispatcher2(1, this, track))
    }
}
