package app.adapter.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FileItemBinding

/** A file row of a session's files and documents, with its download button. */
class FileItemViewHolder(val binding: FileItemBinding) : RecyclerView.ViewHolder(binding.root)
