package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_feed_footer.xml. */
public final class ItemFeedFooterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView likeIcon;
    public final TextView likesText;
    public final ImageView commentIcon;
    public final TextView commentsText;

    private ItemFeedFooterBinding(LinearLayout rootView, ImageView likeIcon, TextView likesText, ImageView commentIcon, TextView commentsText) {
        this.rootView = rootView;
        this.likeIcon = likeIcon;
        this.likesText = likesText;
        this.commentIcon = commentIcon;
        this.commentsText = commentsText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFeedFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFeedFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feed_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ItemFeedFooterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.likeIcon;
            ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
            if (likeIcon == null) {
                break missingId;
            }
            id = R.id.likesText;
            TextView likesText = ViewBindings.findChildViewById(rootView, id);
            if (likesText == null) {
                break missingId;
            }
            id = R.id.commentIcon;
            ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
            if (commentIcon == null) {
                break missingId;
            }
            id = R.id.commentsText;
            TextView commentsText = ViewBindings.findChildViewById(rootView, id);
            if (commentsText == null) {
                break missingId;
            }
            return new ItemFeedFooterBinding((LinearLayout) rootView, likeIcon, likesText, commentIcon, commentsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
