/*
 * Ties a global-layout listener on an HDSStepper to the attach state of whichever view this
 * listener is registered on. It adds the listener when that view is attached and removes it, then
 * releases the stepper, when the view is detached.
 */
package app.stepper

import android.view.View
import android.view.ViewTreeObserver
import com.torritra.hdscomponents.stepper.HDSStepper

internal class StepperLayoutListener2(
        private val stepper: HDSStepper,
        layoutListener: StepperLayoutListener
) : View.OnAttachStateChangeListener {

    /**
     * The StepperLayoutListener is kept as an OnGlobalLayoutListener, so the same instance is both
     * added and removed and the removal matches the registration.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = layoutListener

    override fun onViewAttachedToWindow(v: View) {
        // Registering while attached uses the window's observer. A repeat attach registers the
        // listener again.
        stepper.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onViewDetachedFromWindow(v: View) {
        stepper.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        // release runs after the removal, so no further layout callback reaches the stepper once
        // it is released.
        stepper.release()
    }
}
