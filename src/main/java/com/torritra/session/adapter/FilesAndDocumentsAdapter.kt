package com.torritra.session.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holders.FileItemViewHolder
import app.databinding.FileItemBaseBinding
import app.databinding.FileItemBinding
import app.listeners.ActionClickListener
import com.torritra.models.session.MultipleFileItemDetail

/**
 * The files and documents of a session, one row each with its name and format. Tapping a row or its
 * download button asks [listener] to download the file; its more icon asks to add it to the briefcase.
 */
class FilesAndDocumentsAdapter(
    val context: Context,
    var listener: FileItemListener?,
) : RecyclerView.Adapter<FileItemViewHolder>() {

    /** What a row asks for; [onFileAction] gets the name of one of these. */
    enum class FileAndDocumentActionType {
        DOWNLOAD,
        BRIEFCASE,
    }

    interface FileItemListener {
        fun onFileAction(actionType: String, detail: MultipleFileItemDetail?)
    }

    val items = ArrayList<MultipleFileItemDetail>()

    /** Shows [files] in place of the current rows; null shows none. */
    fun updateList(files: List<MultipleFileItemDetail>?) {
        items.clear()
        files?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileItemViewHolder =
        FileItemViewHolder(FileItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false) as FileItemBinding)

    override fun onBindViewHolder(holder: FileItemViewHolder, position: Int) {
        val file = items[position]
        holder.binding.txtFileName.text = file.realFilename ?: file.filename.orEmpty()
        holder.binding.txtFileType.text = file.format.orEmpty().uppercase()
        holder.binding.root.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                listener?.onFileAction(FileAndDocumentActionType.DOWNLOAD.toString(), items[index])
            }
        }
        holder.binding.btnDownload.visibility = View.VISIBLE
        holder.binding.btnDownload.setOnClickListener(ActionClickListener(holder.binding, holder, file, position, 1))
        holder.binding.imgMore.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                listener?.onFileAction(FileAndDocumentActionType.BRIEFCASE.toString(), items[index])
            }
        }
    }
}
