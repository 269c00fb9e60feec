package extensions

import android.view.View
import utils.ExpandCollapseUtils

/** Slides the view open to its full height (see [ExpandCollapseUtils.expand]). */
fun View.expand() = ExpandCollapseUtils.expand(this)

/** Slides the view shut and hides it (see [ExpandCollapseUtils.collapse]). */
fun View.collapse() = ExpandCollapseUtils.collapse(this)
