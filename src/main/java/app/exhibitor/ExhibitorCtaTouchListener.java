/*
 * Locks the parent's touch interception while the view is touched. Returning false lets the view
 * still handle each event.
 */
package app.exhibitor;

import android.view.MotionEvent;
import android.view.View;

public final class ExhibitorCtaTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = ExhibitorCtaFragment.DEFAULT_FLAG;
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 255 isolates the action code; 1 is ACTION_UP, which releases the lock.
        if ((motionEvent.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
