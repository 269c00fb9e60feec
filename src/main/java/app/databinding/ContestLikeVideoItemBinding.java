package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_contest_like_video.xml: one liked video's link and its delete button. */
public final class ContestLikeVideoItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView videoLink;

    public final ImageView deleteButton;

    private ContestLikeVideoItemBinding(LinearLayout rootView, TextView videoLink, ImageView deleteButton) {
        this.rootView = rootView;
        this.videoLink = videoLink;
        this.deleteButton = deleteButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContestLikeVideoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContestLikeVideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contest_like_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ContestLikeVideoItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.videoLink;
            TextView videoLink = ViewBindings.findChildViewById(rootView, id);
            if (videoLink == null) {
                break missingId;
            }
            id = R.id.deleteButton;
            ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            return new ContestLikeVideoItemBinding((LinearLayout) rootView, videoLink, deleteButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
