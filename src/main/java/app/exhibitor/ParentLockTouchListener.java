/*
 * Keeps the parent from intercepting touches on the view until the finger lifts. Returning false
 * leaves each event to the view.
 */
package app.exhibitor;

import android.view.MotionEvent;
import android.view.View;

public final class ParentLockTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = ExhibitorCentralInfoFragment.DEFAULT_VALUE;
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Action masked with 255 equal to 1 is ACTION_UP, which lets the parent intercept again.
        if ((motionEvent.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
