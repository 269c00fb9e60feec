package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DropdownSelectListener
import app.click.ActionClickListener2
import app.databinding.DropdownItemBinding
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.DropdownModel
import kotlin.jvm.internal.Ref

/**
 * The choices of a dropdown. The selected one shows in the accent colour; a tap selects it in
 * place of the last one and tells [listener] (ActionClickListener2 type 4).
 */
class DropdownAdapter(
    val context: Context,
    val listener: DropdownSelectListener,
    val items: ArrayList<DropdownModel>
) : RecyclerView.Adapter<DropdownAdapter.DropdownViewHolder>() {

    var selectedPosition: Int = items.indexOfFirst { it.isSelected }

    class DropdownViewHolder(binding: DropdownItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField var binding: DropdownItemBinding? = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropdownViewHolder =
        DropdownViewHolder(DropdownItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DropdownViewHolder, position: Int) {
        val item = items[position]
        holder.binding?.itemText?.text = item.dropdownItem
        val color = if (item.isSelected) R.string.ACCENT_COLOR else R.string.PRIMARY_FONT_COLOR
        holder.binding?.itemText?.setTextColor(HDSThemeColorHelper.getColor(context, context.getString(color)))
        holder.itemView.setOnClickListener(ActionClickListener2(4, this, holder, Ref.IntRef()))
    }
}
