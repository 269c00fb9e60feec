package app.adapter.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFileBinding

/** A file row of a session's files and documents, with its add-to-briefcase button. */
class FileViewHolder(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root)
