/*
 * bind checks that five child views of a given root exist and wraps four of them, plus the root,
 * in a holder. The first missing child stops the search and is named in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.giphy.sdk.ui.views.GifView;
import com.torritra.cxfssummit.R;

public final class MoreByYouBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Filled from the view with id dynamicTextView and kept as a plain View.
     */
    public final View gifCounter;
    public final GifView gifView;
    public final ImageView loader;
    public final LinearLayout moreByYouBack;

    public MoreByYouBinding(ConstraintLayout constraintLayout, View view, GifView gifView, ImageView imageView, LinearLayout linearLayout) {
        this.rootLayout = constraintLayout;
        this.gifCounter = view;
        this.gifView = gifView;
        this.loader = imageView;
        this.moreByYouBack = linearLayout;
    }

    public static MoreByYouBinding bind(View view) {
        // i is updated before each lookup so the exception names the view that failed. For
        // example, a missing loader makes the message end with the resource name of R.id.loader.
        int i = R.id.dynamicTextView;
        View findViewById = view.findViewById(R.id.dynamicTextView);
        if (findViewById != null) {
            i = R.id.gifView;
            GifView gifView = (GifView) view.findViewById(R.id.gifView);
            if (gifView != null) {
                i = R.id.loader;
                ImageView imageView = (ImageView) view.findViewById(R.id.loader);
                if (imageView != null) {
                    i = R.id.moreByYouBack;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.moreByYouBack);
                    if (linearLayout != null) {
                        i = R.id.moreByYouText;
                        // moreByYouText only has to exist; it is not kept in the binding.
                        if (((TextView) view.findViewById(R.id.moreByYouText)) != null) {
                            // The root itself becomes rootLayout, so bind throws
                            // ClassCastException if the root is not a ConstraintLayout.
                            return new MoreByYouBinding((ConstraintLayout) view, findViewById, gifView, imageView, linearLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
