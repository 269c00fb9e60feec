package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holders.ItemClickListener
import app.databinding.ItemCountryBinding
import com.torritra.models.onboarding.Country

/**
 * The countries a phone number can be dialled from, one row each with its dialling code and a
 * mark on the selected one. Tapping a row selects it alone and tells [listener].
 */
class CountryAdapter(
    val countries: ArrayList<Country>,
    val listener: CountrySelectListener
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    /** Told that the selected country changed; the selected one is the one marked in [countries]. */
    interface CountrySelectListener {
        fun onCountrySelected()
    }

    class ViewHolder(val countryItemViewBinding: ItemCountryBinding?) : RecyclerView.ViewHolder(countryItemViewBinding!!.root)

    override fun getItemCount(): Int = countries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = countries[position]
        val binding = holder.countryItemViewBinding!!
        binding.countryCode.text = country.dialCode.orEmpty()
        binding.countrySelected.visibility = if (country.isSelected) View.VISIBLE else View.GONE
        binding.rlParent.setOnClickListener(ItemClickListener(holder, position, this, 8))
    }
}
