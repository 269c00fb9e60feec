package app.tasks

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.meeting.scheduling.NoteDeleteFragment
import kotlin.jvm.internal.Ref

// One runnable type for several deferred actions; kind selects the action and the three values are its inputs.
class DeferredTask(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Runnable {

    /**
     * The casts are unchecked. If the values do not match the kind, a ClassCastException is thrown
     * when run is called, not when the task is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kind 4 is matched explicitly. Any other value, including a negative one, runs the
        // layout branch.
        when (kind) {
            4 -> {
                val view = first as View
                val extraBottomPadding = second as Ref.FloatRef
                val fragment = third as NoteDeleteFragment
                // For example, a view at y 400f with 24.5f of padding gives 424.5, which toInt
                // truncates to 424.
                val y = view.y + extraBottomPadding.element
                fragment.layoutBottomSheetBinding.scrollView.smoothScrollTo(0, y.toInt())
            }
            else -> {
                val coordinatorLayout = first as CoordinatorLayout?
                val view = second as View
                val container = third as FrameLayout
                val params = coordinatorLayout!!.layoutParams as ViewGroup.MarginLayoutParams
                // A spec of (0, 0) is UNSPECIFIED mode, so the view is measured at its full wanted
                // height.
                view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0))
                // The bottom margin is set to the measured height of the view. Calling
                // requestLayout on the container then applies it.
                params.bottomMargin = view.measuredHeight
                container.requestLayout()
            }
        }
    }
}
