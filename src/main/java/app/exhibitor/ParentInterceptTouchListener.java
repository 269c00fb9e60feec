package app.exhibitor;

import android.view.MotionEvent;
import android.view.View;

public final class ParentInterceptTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = ExhibitorCentralInfoFragment.DEFAULT_VALUE;
        // Keep the parent from stealing the gesture until the finger is lifted
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 255 drops the pointer index; 1 is ACTION_UP, which ends the lock.
        if ((motionEvent.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the touch unconsumed, so the view still handles it.
        return false;
    }
}
