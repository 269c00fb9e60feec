package app.adapter.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionDateItemBinding
import session.adapters.SessionDateAdapter

/** One day of the session date strip, with the listener its click reports to. */
class SessionDateHolder(
    val binding: SessionDateItemBinding,
    val context: Context,
    val listener: SessionDateAdapter.DateSelectionListener?
) : RecyclerView.ViewHolder(binding.root)
