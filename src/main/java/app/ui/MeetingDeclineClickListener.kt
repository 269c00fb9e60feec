package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FileItemBaseBinding
import com.torritra.models.session.MultipleFileItemDetail

/**
 * A row's file attachments: each file's more button opens the briefcase menu of [dialog] (add to
 * or remove from the briefcase, view, download) for that file.
 */
class MeetingDeclineClickListener(
    val fileList: ArrayList<MultipleFileItemDetail>,
    private val dialog: BriefcaseActionDialog
) {
    class ViewHolder(val rowItemFileAttachmentBinding: FileItemBaseBinding?) :
        RecyclerView.ViewHolder(rowItemFileAttachmentBinding!!.root)

    fun showPopupMenu(anchor: View, position: Int, isInBriefcase: String) =
        dialog.showBriefcaseMenu(anchor, position, isInBriefcase)
}

/** The file's briefcase state, "YES" or "NO", as the attachment rows read it. */
fun MultipleFileItemDetail.isInBrifcase(): String? = isInBriefcase
