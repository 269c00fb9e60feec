package app.adapter.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutBoothSingleItemBinding

/** A session booth's row, exposing its binding to the bind code. */
class BoothSessionViewHolder(val context: Context, var binding: LayoutBoothSingleItemBinding?) :
    RecyclerView.ViewHolder(binding!!.root)
