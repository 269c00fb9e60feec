package app.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FileItemBaseBinding
import com.torritra.cxfssummit.R
import com.torritra.enumeration.SessionEnum
import com.torritra.models.session.MultipleFileItemDetail

/**
 * The brochure files of an exhibitor ([files]) or, on the session detail screen ([screenName]
 * "SessionDetailActivity"), of a session ([sessionFiles]). Each row shows the file's name and
 * format; its more button opens the briefcase menu, whose add or remove goes to [listener]; a tap
 * on the row offers to view the file (DispatchingClickListener kind 6 opens it).
 */
class BriefcaseActionDialog(
    val activity: Activity,
    val files: ArrayList<MultipleFileItemDetail>,
    val exhibitorId: String?,
    val screenName: String?,
    val sessionFiles: ArrayList<MultipleFileItemDetail?>? = null,
    var listener: BriefcaseActionListener? = null
) : RecyclerView.Adapter<BriefcaseActionDialog.ViewHolder>() {

    /** Receives a briefcase action: its name (ADD or REMOVE), the row, and the file's names. */
    interface BriefcaseActionListener {
        fun onAction(actionName: String, position: Int, realFileName: String, savedFileName: String?)
    }

    class ViewHolder(val layoutFilesBroucherItemBinding: FileItemBaseBinding?) :
        RecyclerView.ViewHolder(layoutFilesBroucherItemBinding!!.root)

    val context: Context
        get() = activity

    private val showsSessionFiles: Boolean
        get() = screenName == "SessionDetailActivity"

    private fun fileAt(position: Int): MultipleFileItemDetail? =
        if (showsSessionFiles) sessionFiles?.getOrNull(position) else files.getOrNull(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FileItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.layoutFilesBroucherItemBinding ?: return
        val file = fileAt(position)
        binding.txtFileName.text = file?.realFilename ?: file?.filename
        binding.txtFileType.text = file?.format
        binding.root.setOnClickListener { showFileMenu(it, holder.absoluteAdapterPosition) }
        binding.imgMore.setOnClickListener {
            val pos = holder.absoluteAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                showBriefcaseMenu(it, pos, fileAt(pos)?.isInBriefcase?.ifEmpty { null } ?: "NO")
            }
        }
    }

    override fun getItemCount(): Int =
        if (showsSessionFiles) sessionFiles?.size ?: 0 else files.size

    /** The file's menu under [anchor]: its one entry views the file at [position]. */
    fun showFileMenu(anchor: View, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val view = TextView(anchor.context)
        view.setText(R.string.booth_brochure_view)
        view.setPadding(32, 24, 32, 24)
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        view.setOnClickListener(DispatchingClickListener(this, position, popup, 6))
        popup.showAsDropDown(anchor)
    }

    /**
     * The menu under [anchor] for the file at [position]: "NO" in [isInBriefcase] offers to add it,
     * anything else to remove it.
     */
    fun showBriefcaseMenu(anchor: View, position: Int, isInBriefcase: String) {
        val adding = isInBriefcase == "NO"
        val popup = PopupMenu(anchor.context, anchor)
        popup.menu.add(if (adding) R.string.ADD_TO_BRIEFCASE else R.string.REMOVE_FROM_BRIEFCASE)
        popup.setOnMenuItemClickListener {
            val file = fileAt(position)
            val action = if (adding) SessionEnum.FileActionType.ADD else SessionEnum.FileActionType.REMOVE
            listener?.onAction(action.toString(), position, file?.filename ?: "", file?.realFilename)
            true
        }
        popup.show()
    }
}
