/*
 * Holds a filter chip binding together with the optional selection listener and the context that a
 * click on the chip needs.
 */
package app.adapter.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import databinding.FilterChipBinding
import session.adapters.FilterChipAdapter

class FilterHolder(var binding: FilterChipBinding, var listener: FilterChipAdapter.FilterSelectionListener?, var context: Context) : RecyclerView.ViewHolder(binding.root) {
}
