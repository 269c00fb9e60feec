package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click2.ClickDispatcher
import com.torritra.models.profile.BriefcaseNote

/** The notes in the briefcase, one text each; a tapped note goes to [onNoteClick]. */
class BriefcaseNotesAdapter(
    val notes: ArrayList<BriefcaseNote>,
    val onNoteClick: (BriefcaseNote) -> Unit
) : RecyclerView.Adapter<BriefcaseNotesAdapter.NoteViewHolder>() {

    class NoteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.requireViewById<TextView>(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder =
        NoteViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun getItemCount(): Int = notes.size

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val note = notes[position]
        holder.text.text = note.notes.orEmpty()
        holder.itemView.setOnClickListener(ClickDispatcher(7, this, note))
    }
}
