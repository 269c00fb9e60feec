package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_feed_post.xml. */
public final class ItemFeedPostBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView txtFeedUserName;
    public final TextView txtFeedTime;
    public final TextView txtFeedInfo;
    public final TextView txtFeedLike;
    public final TextView txtFeedComment;

    private ItemFeedPostBinding(LinearLayout rootView, TextView txtFeedUserName, TextView txtFeedTime, TextView txtFeedInfo, TextView txtFeedLike, TextView txtFeedComment) {
        this.rootView = rootView;
        this.txtFeedUserName = txtFeedUserName;
        this.txtFeedTime = txtFeedTime;
        this.txtFeedInfo = txtFeedInfo;
        this.txtFeedLike = txtFeedLike;
        this.txtFeedComment = txtFeedComment;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFeedPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFeedPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feed_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ItemFeedPostBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.txtFeedUserName;
            TextView txtFeedUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtFeedUserName == null) {
                break missingId;
            }
            id = R.id.txtFeedTime;
            TextView txtFeedTime = ViewBindings.findChildViewById(rootView, id);
            if (txtFeedTime == null) {
                break missingId;
            }
            id = R.id.txtFeedInfo;
            TextView txtFeedInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtFeedInfo == null) {
                break missingId;
            }
            id = R.id.txtFeedLike;
            TextView txtFeedLike = ViewBindings.findChildViewById(rootView, id);
            if (txtFeedLike == null) {
                break missingId;
            }
            id = R.id.txtFeedComment;
            TextView txtFeedComment = ViewBindings.findChildViewById(rootView, id);
            if (txtFeedComment == null) {
                break missingId;
            }
            return new ItemFeedPostBinding((LinearLayout) rootView, txtFeedUserName, txtFeedTime, txtFeedInfo, txtFeedLike, txtFeedComment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
