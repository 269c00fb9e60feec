package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

/** The views of layout/layout_booth_single_item.xml. */
public final class LayoutBoothSingleItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout boothLayout;
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final HDSDefaultChip chipFeatured;
    public final HDSCustomThemeButton actionButton;

    private LayoutBoothSingleItemBinding(LinearLayout rootView, LinearLayout boothLayout, HDSCustomAvatarCircularImageView avatarImage, HDSDefaultChip chipFeatured, HDSCustomThemeButton actionButton) {
        this.rootView = rootView;
        this.boothLayout = boothLayout;
        this.avatarImage = avatarImage;
        this.chipFeatured = chipFeatured;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutBoothSingleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutBoothSingleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_booth_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LayoutBoothSingleItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.avatarImage;
            HDSCustomAvatarCircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.chipFeatured;
            HDSDefaultChip chipFeatured = ViewBindings.findChildViewById(rootView, id);
            if (chipFeatured == null) {
                break missingId;
            }
            id = R.id.actionButton;
            HDSCustomThemeButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            return new LayoutBoothSingleItemBinding((LinearLayout) rootView, (LinearLayout) rootView, avatarImage, chipFeatured, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
