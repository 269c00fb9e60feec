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
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

/** The views of layout/item_feed_header.xml. */
public final class ItemFeedHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final HDSCustomAvatarCircularImageView avatar;
    public final TextView nameText;
    public final TextView timeText;
    public final ImageView moreOptions;

    private ItemFeedHeaderBinding(LinearLayout rootView, HDSCustomAvatarCircularImageView avatar, TextView nameText, TextView timeText, ImageView moreOptions) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.moreOptions = moreOptions;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFeedHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFeedHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feed_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ItemFeedHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            HDSCustomAvatarCircularImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.moreOptions;
            ImageView moreOptions = ViewBindings.findChildViewById(rootView, id);
            if (moreOptions == null) {
                break missingId;
            }
            return new ItemFeedHeaderBinding((LinearLayout) rootView, avatar, nameText, timeText, moreOptions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
