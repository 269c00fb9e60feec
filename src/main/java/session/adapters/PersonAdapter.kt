package session.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSessionPersonBinding
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.session.model.response.Speaker
import com.torritra.utils.GlideHelper

/**
 * The people of a session card, in a row: its speakers, or its exhibitors, each with picture and
 * name. A tap on one calls onClick.
 */
class PersonAdapter(
    private val context: Context,
    private val onClick: () -> Unit
) : RecyclerView.Adapter<PersonAdapter.PersonHolder>() {

    class PersonHolder(val binding: ItemSessionPersonBinding) : RecyclerView.ViewHolder(binding.root)

    val speakers = ArrayList<Speaker>()
    val exhibitors = ArrayList<ExhibitorsItemDetail>()

    /** Which list the row shows; the speakers when both are set. */
    var isSpeakerMode = false
    var isExhibitorMode = false

    fun updateSpeakerList(list: List<Speaker>?) {
        speakers.clear()
        list?.let { speakers.addAll(it) }
        isSpeakerMode = true
        isExhibitorMode = false
        notifyDataSetChanged()
    }

    fun updateExhibitorList(list: List<ExhibitorsItemDetail>?) {
        exhibitors.clear()
        list?.let { exhibitors.addAll(it) }
        isExhibitorMode = true
        isSpeakerMode = false
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = when {
        isSpeakerMode -> speakers.size
        isExhibitorMode -> exhibitors.size
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonHolder =
        PersonHolder(ItemSessionPersonBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: PersonHolder, position: Int) {
        val name: String
        val image: String?
        if (isSpeakerMode) {
            name = speakers[position].name.orEmpty()
            image = speakers[position].profileImg
        } else {
            name = exhibitors[position].name.orEmpty()
            image = exhibitors[position].profileImg
        }
        holder.binding.tvPersonName.text = name
        GlideHelper.loadImage(holder.binding.ivPersonImage, context, image, initialsOf(name))
        holder.binding.root.setOnClickListener { onClick() }
    }

    private fun initialsOf(name: String): String =
        name.split(" ").filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }
}
