package lazyview

import android.view.View
import android.view.ViewStub
import androidx.annotation.LayoutRes

/** A bar of a date picker that inflates its layout into its stub the first time it is used. */
abstract class SelectionBarView(
    @LayoutRes private val layoutResId: Int,
    private val viewStub: ViewStub
) {
    val rootView: View by lazy {
        viewStub.layoutResource = layoutResId
        viewStub.inflate()
    }
}
