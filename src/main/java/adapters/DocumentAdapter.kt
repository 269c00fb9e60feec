package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holders.ItemClickListener
import com.torritra.cxfssummit.R
import com.torritra.models.profile.BriefcaseDocument

/**
 * The documents in the user's briefcase, one row each with its name. A row's menu offers to
 * remove the document from the briefcase, which [listener] carries out.
 */
class DocumentAdapter(
    val context: Context,
    val documents: ArrayList<BriefcaseDocument>,
    var listener: DocumentActionListener?
) : RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {

    /** Hears an action on a document ("REMOVE"), with its stored and uploaded names. */
    interface DocumentActionListener {
        fun onDocumentAction(action: String, fileName: String, realFileName: String)
    }

    class DocumentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.requireViewById(R.id.documentName)
        val more: ImageView = view.requireViewById(R.id.documentMore)
    }

    override fun getItemCount(): Int = documents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder =
        DocumentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_document, parent, false))

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val document = documents[position]
        holder.name.text = document.realFileName ?: document.fileName.orEmpty()
        // Only a document still in the briefcase can be removed.
        holder.more.visibility = if (document.inBrifcase == "NO") View.GONE else View.VISIBLE
        holder.more.setOnClickListener { anchor ->
            val remove = LayoutInflater.from(anchor.context).inflate(R.layout.popup_document_actions, null) as TextView
            val popup = PopupWindow(remove, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            remove.setOnClickListener(ItemClickListener(this, position, popup, 1))
            popup.showAsDropDown(anchor)
        }
    }
}
