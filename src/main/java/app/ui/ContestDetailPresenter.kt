package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.onboarding.Timezone
import interfaces.TimezoneAdapter

/**
 * A single-choice list of time zones, the picked one checked. A tap (ActionClickListener's case 3)
 * checks that row alone and hands its time zone to [onTimezoneSelected].
 */
class ContestDetailPresenter(
    @JvmField val onTimezoneSelected: (Timezone) -> Unit
) : RecyclerView.Adapter<ContestDetailPresenter.ViewHolder>(), TimezoneAdapter {

    @JvmField
    val timezones = ArrayList<Timezone>()

    class ViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun setTimezones(timezones: List<Timezone>) {
        this.timezones.clear()
        this.timezones.addAll(timezones)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = timezones.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val label = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as TextView
        return ViewHolder(label)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val timezone = timezones[position]
        holder.label.text = timezone.description ?: timezone.name.orEmpty()
        (holder.label as? Checkable)?.isChecked = timezone.isSelected
        holder.label.setOnClickListener(ActionClickListener(this, position, 3))
    }
}
