package app.events

import androidx.lifecycle.Observer
import app.exhibitor.ExhibitorProductFragment
import com.torritra.models.common.CommonResponse
import com.torritra.models.exhibitorcentral.ExhibitorResponse

/** Hands the loaded exhibitor to the products page ([kind] 5), which lists its products. */
class ProductListObserver(private val target: Any, private val kind: Int) : Observer<CommonResponse<ExhibitorResponse>> {

    override fun onChanged(value: CommonResponse<ExhibitorResponse>) {
        (target as ExhibitorProductFragment).onExhibitorLoaded(value)
    }
}
