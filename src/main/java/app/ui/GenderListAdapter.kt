/*
 * Shows a searchable list of Gender options in a RecyclerView, marking selected entries with a
 * checkmark and the accent colour. GenderFilter matches names against the typed text, and its
 * results replace filteredOptions, which getItemCount and onBindViewHolder read. An empty result
 * shows emptyView. Row taps go to a ClickDispatcher that is given this adapter and the holder.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhoneCodeTextViewBinding
import app.feed.listeners.ClickDispatcher
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import app.listeners.GenderSelectListener
import com.torritra.models.onboarding.Gender
import java.util.ArrayList

class GenderListAdapter
    (
    private val optionsList: ArrayList<Gender>,
    activity: FragmentActivity,
    context: Context,
    var emptyView: RelativeLayout,
    val isEnabled: Boolean,
    var itemLimit: Int,
    val isMultiSelect: Boolean,
    val onPositionSelected: (position: Int) -> Unit,
    val onSearchText: (String?) -> Unit,
    val onGenderAction: GenderSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    private val context: Context
    var filteredOptions: ArrayList<Gender> = ArrayList()

    init {
        this.context = context
        // filteredOptions starts as the same list object as optionsList, not a copy.
        filteredOptions = optionsList
    }


    override fun getItemCount(): Int {
        return filteredOptions.size
    }

    override fun getFilter(): Filter {
        return GenderFilter()
    }

    // Used to mapping data to the view and bind it to our view in the list
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as GenderViewHolder
        viewHolder.binding.txtName.text = filteredOptions[position].name
        // Both branches set the checkmark visibility and the text colour, so a recycled row never
        // keeps the look of an earlier selection.
        if (filteredOptions[position].isSelected) {
            viewHolder.binding.imgSelected.visibility = View.VISIBLE
            viewHolder.binding.txtName.setTextColor(
                HDSThemeColorHelper.getAccentColor(
                    context, 0
                )
            )
        } else {
            viewHolder.binding.txtName.setTextColor(
                HDSThemeColorHelper.getTextColor(
                    context
                )
            )
            viewHolder.binding.imgSelected.visibility = View.GONE
        }


        //Click on the list item
        viewHolder.binding.layoutItem.setOnClickListener(
            ClickDispatcher(
                9, this, viewHolder
            )
        )
    }

    // View holder wrapping the item's data binding
    class GenderViewHolder(val binding: PhoneCodeTextViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    // This method returns our layout from our XML file
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Inflated against the parent, so the layout params declared on the item's root view are
         * applied.
         */
        val binding = PhoneCodeTextViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GenderViewHolder(binding)
    }

    /*To filter data */
    inner class GenderFilter : Filter() {

        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            // A null constraint becomes the text "null" through Kotlin's nullable toString and is
            // then matched like any other query.
            val charString = charSequence.toString()

            val newList =
                if (charString.isEmpty()) {
                    // An empty query returns optionsList itself, which restores the full list.
                    optionsList
                } else {
                    val filteredList = ArrayList<Gender>()
                    for (item in optionsList) {
                        // Matching is a case-insensitive substring test, so "ma" keeps both "Male"
                        // and "Female"; entries with a null name never match.
                        if (item.name?.lowercase()?.contains(charString.lowercase()) == true) {
                            filteredList.add(item)
                        }
                    }
                    filteredList
                }
            val filterResults = FilterResults()
            filterResults.values = newList
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            filterResults?.values?.let {
                filteredOptions = it as ArrayList<Gender>
                // emptyView is shown when no entries remain and hidden otherwise;
                // notifyDataSetChanged then redraws every row.
                if (filteredOptions.size <= 0) {
                    emptyView.visibility = View.VISIBLE
                } else {
                    emptyView.visibility = View.GONE
                }
                notifyDataSetChanged()
            }

        }
    }


}
