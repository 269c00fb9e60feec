package app.events

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.datetime.MessageHelper
import app.exhibitor.ExhibitorProductFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.cxfssummit.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.exhibitorcentral.ExhibitorResponse

/**
 * Takes the exhibitor's data for a products page; kind 5 is the exhibitor central's products page:
 * its pictures (productImages, a JSON list) fill the list, or the empty state shows when there are
 * none.
 */
class ProductListObserver(private val fragment: ExhibitorProductFragment, private val kind: Int) :
    Observer<CommonResponse<ExhibitorResponse>> {

    override fun onChanged(value: CommonResponse<ExhibitorResponse>) {
        when (kind) {
            5 -> {
                if (!fragment.isAdded) return
                if (value.error != null) {
                    MessageHelper.showError(fragment.requireActivity(), value.error, "")
                    return
                }
                val exhibitor = value.success?.data ?: return
                fragment.exhibitorResponse = exhibitor
                fragment.productImages.clear()
                exhibitor.productImages?.takeIf { it.isNotBlank() && it != "[[]]" }?.let { json ->
                    val type = object : TypeToken<List<ProductImagesModel?>>() {}.type
                    runCatching { Gson().fromJson<List<ProductImagesModel?>>(json, type) }.getOrNull()
                        ?.filterNotNull()?.filter { !it.img_file_name.isNullOrEmpty() }
                        ?.let { fragment.productImages.addAll(it) }
                }
                if (fragment.productImages.isNotEmpty()) {
                    with(fragment) { requireActivity().showProductList() }
                } else {
                    fragment.binding.llEmpty.visibility = View.VISIBLE
                    fragment.binding.prodServiceList.visibility = View.GONE
                    fragment.binding.ivEcEmpty.setImageDrawable(
                        ResourcesCompat.getDrawable(fragment.resources, R.drawable.ic_empty_ec_product, fragment.requireActivity().theme)
                    )
                }
            }
        }
    }
}
