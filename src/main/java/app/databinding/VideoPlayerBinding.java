/*
 * Binds a video player screen with two WebView players, each with its own progress bar, plus a
 * close button, play, seek and full-screen controls. mapBindings fills twenty slots; sixteen views
 * go to the base binding and three are only type-checked. There are no variables, so a binding
 * pass just clears mDirtyFlags. invalidateAll sets the flag to 0x1 under this object's lock and
 * requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.cxfssummit.R;

public final class VideoPlayerBinding extends WelcomeVideoBinding {

    /**
     * Slots 1 to 19 come from ids; slot 0 is the FrameLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 marks every bit pending until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.constraint, 2);
        sViewsWithIds.put(R.id.relTop, 3);
        sViewsWithIds.put(R.id.linearYoutubeView, 4);
        sViewsWithIds.put(R.id.wvVideo, 5);
        sViewsWithIds.put(R.id.overlayWebView, 6);
        sViewsWithIds.put(R.id.relControls, 7);
        sViewsWithIds.put(R.id.linControls, 8);
        sViewsWithIds.put(R.id.play, 9);
        sViewsWithIds.put(R.id.seekTime, 10);
        sViewsWithIds.put(R.id.seekBar, 11);
        sViewsWithIds.put(R.id.totalTime, 12);
        sViewsWithIds.put(R.id.ivFullScreen, 13);
        sViewsWithIds.put(R.id.webviewProgress, 14);
        sViewsWithIds.put(R.id.relVimeoWebvie, 15);
        sViewsWithIds.put(R.id.wvVideoVimeo, 16);
        sViewsWithIds.put(R.id.webviewProgressVimeo, 17);
        sViewsWithIds.put(R.id.linVimeoVideoNotStated, 18);
        sViewsWithIds.put(R.id.tvVimeoNoVideoMsg, 19);
    }


    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots cover indexes 0 through 19; null means the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not slot order. For example,
        // R.id.ivFullScreen maps to 13 and is the second argument, and the two WebViews in slots 5
        // and 16 come last.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (ImageView) bindings[13],
                (LinearLayout) bindings[18],
                (RelativeLayout) bindings[4],
                (View) bindings[6],
                (ImageView) bindings[9],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[15],
                (SeekBar) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[12],
                (ProgressBar) bindings[14],
                (ProgressBar) bindings[17],
                (WebView) bindings[5],
                (WebView) bindings[16]);
        // these views have no field in the base binding; the casts only check their types
        ConstraintLayout constraint = (ConstraintLayout) bindings[2];
        LinearLayout linControls = (LinearLayout) bindings[8];
        TextView tvVimeoNoVideoMsg = (TextView) bindings[19];
        ((FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be looked up from the view; invalidateAll
        // then schedules the first pass.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are updated; the pass only marks pending work as done.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Only this binding's flag is checked, because the layout has no nested bindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit. requestRebind schedules the pass rather than running it at
            // once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
