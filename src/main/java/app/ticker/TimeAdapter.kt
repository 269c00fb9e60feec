/*
 * Shows a list of integers as text cells, each padded to at least two characters and drawn in the
 * one color given to the adapter. The ListAdapter diffs each submitted list by value using
 * DIFF_CALLBACK, and onBindViewHolder passes each TimeViewHolder its number and the adapter's
 * textColor.
 */
package app.ticker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutDefaultTickerTimeBinding

class TimeAdapter(val textColor: Int) :
    ListAdapter<Int, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LayoutDefaultTickerTimeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return TimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates TimeViewHolder.
        holder as TimeViewHolder
        holder.setTimeView(getItem(position), textColor)
    }

    inner class TimeViewHolder(val binding: LayoutDefaultTickerTimeBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * The layout's root is itself the TextView, so timeView and binding.root are the same
         * view.
         */
        val timeView: TextView = binding.root

        fun setTimeView(
            value: Int,
            textColor: Int
        ) {
            timeView.setTextColor(textColor)
            // A single-character value gets a leading zero: 5 shows as "05", 12 as "12" and 123 as
            // "123", while -5 already has two characters and stays "-5".
            binding.root.text = if (value.toString().length < 2) {
                "0" + value.toString()
            } else {
                value.toString()
            }
        }
    }

    companion object {
        /**
         * Items are matched by value alone, so two equal numbers count as the same item, and a
         * changed number is seen as a removal plus an insertion rather than an in-place change.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Int> = object : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(
                oldItem: Int,
                newItem: Int
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }
        }
    }
}
