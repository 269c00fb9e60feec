/*
 * Holds ten views of the channel page layout as final references, so callers reach them without
 * repeated lookups. There is no bind method, so whoever constructs it supplies every view.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.giphy.sdk.ui.views.GifView;

public final class ChannelPageBinding {
    public final FrameLayout rootFrame;
    public final NestedScrollView scrollContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout headerRow;
    public final GifView bannerGif;
    public final TextView bannerLabel;
    public final ImageView icn;
    public final TextView footerText;

    /**
     * Each argument is assigned to the field at the same position with no null checks, so the
     * argument order must match the field meanings exactly.
     */
    public ChannelPageBinding(FrameLayout frameLayout, NestedScrollView nestedScrollView, TextView textView, TextView textView2, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, GifView gifView, TextView textView3, ImageView imageView, TextView textView4) {
        this.rootFrame = frameLayout;
        this.scrollContainer = nestedScrollView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.coordinatorLayout = coordinatorLayout;
        this.headerRow = linearLayout;
        this.bannerGif = gifView;
        this.bannerLabel = textView3;
        this.icn = imageView;
        this.footerText = textView4;
    }
}
