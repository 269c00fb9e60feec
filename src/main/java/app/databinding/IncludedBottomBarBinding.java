package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/included_bottom_bar.xml. */
public final class IncludedBottomBarBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout clickableArea;
    public final LinearLayout addImageLayout;
    public final FrameLayout imageLayout;
    public final ImageView ivCoverImage;
    public final View selectedOverlay;

    private IncludedBottomBarBinding(FrameLayout rootView, FrameLayout clickableArea, LinearLayout addImageLayout, FrameLayout imageLayout, ImageView ivCoverImage, View selectedOverlay) {
        this.rootView = rootView;
        this.clickableArea = clickableArea;
        this.addImageLayout = addImageLayout;
        this.imageLayout = imageLayout;
        this.ivCoverImage = ivCoverImage;
        this.selectedOverlay = selectedOverlay;
    }

    /** The cover tile that the adapter's click dispatcher hands to its view callback. */
    public View getCoverImage() { return clickableArea; }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static IncludedBottomBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludedBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.included_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static IncludedBottomBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.addImageLayout;
            LinearLayout addImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (addImageLayout == null) {
                break missingId;
            }
            id = R.id.imageLayout;
            FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }
            id = R.id.ivCoverImage;
            ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverImage == null) {
                break missingId;
            }
            id = R.id.selectedOverlay;
            View selectedOverlay = ViewBindings.findChildViewById(rootView, id);
            if (selectedOverlay == null) {
                break missingId;
            }
            return new IncludedBottomBarBinding((FrameLayout) rootView, (FrameLayout) rootView, addImageLayout, imageLayout, ivCoverImage, selectedOverlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
