/*
 * Pads a view's bottom edge by the on-screen keyboard's height so its content stays visible above
 * the keyboard. A global-layout listener on the window's decor view compares the screen height
 * with the bottom of the visible display frame on every layout pass, and treats a positive gap as
 * an open keyboard. The listener is attached in the constructor and is never removed here.
 */
package app.datetime;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import com.torritra.cxfssummit.R;

public final class KeyboardPaddingHelper {
    public int keyboardHeight = 0;
    public View rootView;
    public View paddedView;
    public KeyboardLayoutListener layoutListener = new KeyboardLayoutListener();
    public qf.KeyboardListener callback;

    public KeyboardPaddingHelper(FragmentActivity activity, View view, qf.KeyboardListener listener) {
        this.rootView = activity.getWindow().getDecorView();
        this.paddedView = view;
        this.callback = listener;
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public final void onGlobalLayout() {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            // The gap between screen height and the visible frame's bottom; e.g. 2400 - 1600 = 800
            // px covered by the keyboard.
            int motionUpDownThreshold = rootView.getContext().getResources().getDisplayMetrics().heightPixels - r.bottom;
            if (motionUpDownThreshold > 0) {
                // An extra dimension resource is added on top of the gap as spacing above the
                // keyboard.
                keyboardHeight = motionUpDownThreshold + ((int) rootView.getContext().getResources().getDimension(R.dimen._18sdp));
                // Comparing against the current padding stops every layout pass from re-padding
                // and repeating the callback.
                if (paddedView.getPaddingBottom() != keyboardHeight) {
                    callback.onKeyboardToggled(true);
                    paddedView.setPadding(0, 0, 0, keyboardHeight);
                }
                return;
            }
            // With a gap of zero or less the padding is cleared, but the callback is not told that
            // the keyboard closed.
            if (paddedView.getPaddingBottom() != 0) {
                paddedView.setPadding(0, 0, 0, 0);
            }
        }
    }
}
