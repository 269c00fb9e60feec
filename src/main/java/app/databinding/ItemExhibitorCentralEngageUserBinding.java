package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

/** The views of layout/item_exhibitor_central_engage_user.xml. */
public final class ItemExhibitorCentralEngageUserBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final HDSCustomAvatarCircularImageView avatarView;
    public final FrameLayout hybridView;
    public final ImageView hybridIcon;
    public final TextView nameView;
    public final TextView designationView;
    public final View secondaryView;
    public final LinearLayout actionContainer;
    public final TextView statusView;
    public final TextView actionCountView;
    public final View dividerView;

    private ItemExhibitorCentralEngageUserBinding(LinearLayout rootView, HDSCustomAvatarCircularImageView avatarView, FrameLayout hybridView, ImageView hybridIcon, TextView nameView, TextView designationView, View secondaryView, LinearLayout actionContainer, TextView statusView, TextView actionCountView, View dividerView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.hybridView = hybridView;
        this.hybridIcon = hybridIcon;
        this.nameView = nameView;
        this.designationView = designationView;
        this.secondaryView = secondaryView;
        this.actionContainer = actionContainer;
        this.statusView = statusView;
        this.actionCountView = actionCountView;
        this.dividerView = dividerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemExhibitorCentralEngageUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemExhibitorCentralEngageUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_exhibitor_central_engage_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ItemExhibitorCentralEngageUserBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.avatarView;
            HDSCustomAvatarCircularImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.hybridView;
            FrameLayout hybridView = ViewBindings.findChildViewById(rootView, id);
            if (hybridView == null) {
                break missingId;
            }
            id = R.id.hybridIcon;
            ImageView hybridIcon = ViewBindings.findChildViewById(rootView, id);
            if (hybridIcon == null) {
                break missingId;
            }
            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }
            id = R.id.designationView;
            TextView designationView = ViewBindings.findChildViewById(rootView, id);
            if (designationView == null) {
                break missingId;
            }
            id = R.id.secondaryView;
            View secondaryView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryView == null) {
                break missingId;
            }
            id = R.id.actionContainer;
            LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }
            id = R.id.statusView;
            TextView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }
            id = R.id.actionCountView;
            TextView actionCountView = ViewBindings.findChildViewById(rootView, id);
            if (actionCountView == null) {
                break missingId;
            }
            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            return new ItemExhibitorCentralEngageUserBinding((LinearLayout) rootView, avatarView, hybridView, hybridIcon, nameView, designationView, secondaryView, actionContainer, statusView, actionCountView, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
