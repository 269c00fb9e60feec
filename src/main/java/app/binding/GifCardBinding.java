/*
 * Holds the views of a GIF card layout as final references for direct access after construction.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.giphy.sdk.ui.views.GifView;

public final class GifCardBinding {
    public final ConstraintLayout rootLayout;
    public final GifView gifPreview;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout actionRow;
    public final ImageView actionIcon;
    public final TextView actionLabel;
    public final ConstraintLayout cardLayout;
    public final GifView secondaryGif;
    public final Button actionButton;
    public final ImageView closeIcon;

    /**
     * The first ConstraintLayout argument is not stored: rootLayout receives the second and
     * cardLayout the ninth, so callers pass three layouts in that order although only two are
     * kept. The other arguments map in sequence, with no null checks.
     */
    public GifCardBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, GifView gifView, TextView textView, TextView textView2, LinearLayout linearLayout, ImageView imageView, TextView textView3, ConstraintLayout constraintLayout3, GifView gifView2, Button button, ImageView imageView2) {
        this.rootLayout = constraintLayout2;
        this.gifPreview = gifView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.actionRow = linearLayout;
        this.actionIcon = imageView;
        this.actionLabel = textView3;
        this.cardLayout = constraintLayout3;
        this.secondaryGif = gifView2;
        this.actionButton = button;
        this.closeIcon = imageView2;
    }
}
