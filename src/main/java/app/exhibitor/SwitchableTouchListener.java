/*
 * Holds off the parent's touch interception while a view is pressed. It releases it on ACTION_UP
 * and returns false so the view still receives the events.
 */
package app.exhibitor;

import android.view.MotionEvent;
import android.view.View;

import app.ui.ProductFormFragment;

public final class SwitchableTouchListener implements View.OnTouchListener {
    /**
     * Chooses the switch branch: 0 takes the first case, and every other value takes the default.
     */
    public final int type;

    public SwitchableTouchListener(int i) {
        this.type = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The two branches differ only in which static field they read; their touch handling is
        // identical.
        switch (this.type) {
            case 0:
                int i = ProductFormFragment.cameraRequestCode;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking getAction with 255 leaves the action code; 1 is ACTION_UP, which
                // releases the parent.
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            default:
                int defaultValue = ExhibitorCentralInfoFragment.DEFAULT_VALUE;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
        }
    }
}
