/*
 * Global-layout callback for an HDSStepper. On each layout pass it calls onHidden when the stepper
 * is not VISIBLE (GONE or INVISIBLE). Otherwise it posts the stepper's layoutRunnable to its
 * container, which defers that work to a later message on the container's queue.
 */
package app.stepper;

import android.view.ViewTreeObserver;


import kotlin.jvm.internal.Intrinsics;

import com.torritra.hdscomponents.stepper.HDSStepper;

public final class StepperLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HDSStepper stepper;

    public StepperLayoutListener(HDSStepper stepper) {
        this.stepper = stepper;
    }

    @Override
    public final void onGlobalLayout() {
        HDSStepper stepper = this.stepper;
        int defaultState = HDSStepper.STEPPER_DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(stepper, "this$0");
        if (stepper.getVisibility() != 0) {
            stepper.onHidden();
        } else {
            stepper.container.post(stepper.layoutRunnable);
        }
    }
}
