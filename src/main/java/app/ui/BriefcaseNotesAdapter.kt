package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.click2.ClickDispatcher
import com.torritra.cxfssummit.R
import com.torritra.models.profile.BriefcaseNote

/**
 * The notes in the briefcase: whose or which session's note it is, and its text, with a copy and a
 * delete button. Tapping a note, like its copy button, copies it ([copyNote]); delete asks
 * [deleteNote].
 */
class BriefcaseNotesAdapter(
    val notes: ArrayList<BriefcaseNote>,
    val activity: FragmentActivity?,
    val context: Context?,
    val copyNote: (BriefcaseNote?) -> Unit,
    val deleteNote: (BriefcaseNote?) -> Unit
) : RecyclerView.Adapter<BriefcaseNotesAdapter.NoteViewHolder>() {

    /** A tapped note: copied. */
    val onNoteClick: (BriefcaseNote) -> Unit = { copyNote(it) }

    class NoteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.requireViewById(R.id.tvNoteTitle)
        val text: TextView = view.requireViewById(R.id.tvNote)
        val copy: TextView = view.requireViewById(R.id.tvCopyNote)
        val delete: TextView = view.requireViewById(R.id.tvDeleteNote)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder =
        NoteViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_briefcase_note, parent, false))

    override fun getItemCount(): Int = notes.size

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val note = notes[position]
        holder.title.text = note.title.orEmpty()
        holder.text.text = note.notes.orEmpty()
        holder.itemView.setOnClickListener(ClickDispatcher(7, this, note))
        holder.copy.setOnClickListener { copyNote(note) }
        holder.delete.setOnClickListener { deleteNote(note) }
    }
}
