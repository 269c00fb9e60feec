package app.ticker

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.n_2
import androidx.recyclerview.widget.u_2
import app.databinding.LayoutDefaultTickerTimeBinding

class TimeAdapter(val textColor: Int) :
    u_2<Int, RecyclerView.a0_2>(
        DIFF_CALLBACK
    ) {
    override fun p(parent: RecyclerView, i: Int): RecyclerView.a0_2 {
        val binding =
            LayoutDefaultTickerTimeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return TimeViewHolder(binding)
    }

    public override fun o(holder: RecyclerView.a0_2, position: Int) {
        // This cast holds because p only ever creates TimeViewHolder.
        holder as TimeViewHolder
        holder.setTimeView(u(position), textColor)
    }

    inner class TimeViewHolder(val binding: LayoutDefaultTickerTimeBinding) :
        RecyclerView.a0_2(
            binding.root
        ) {
        val timeView: TextView = binding.root

        fun setTimeView(
            value: Int,
            textColor: Int
        ) {
            timeView.setTextColor(textColor)
            // This pads single-character values to two digits, so 5 becomes "05" and 12 stays
            // "12". A negative value such as -3 already has length 2 and is left as "-3".
            binding.root.text = if (value.toString().length < 2) {
                "0" + value.toString()
            } else {
                value.toString()
            }
        }
    }

    companion object {
        /**
         * Both callbacks compare the Int values directly, so two items count as equal exactly when
         * their numbers are equal.
         */
        val DIFF_CALLBACK: n_2.e_2<Int> = object : n_2.e_2<Int>() {
            override fun a(
                oldItem: Int,
                newItem: Int
            ): Boolean {
                return oldItem == newItem
            }

            override fun b(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }
        }
    }
}
