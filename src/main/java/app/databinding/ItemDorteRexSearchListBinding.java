package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

/** The views of layout/item_dorte_rex_search_list.xml. */
public final class ItemDorteRexSearchListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout container;
    public final HDSCustomAvatarCircularImageView profileImage;
    public final TextView txtName;
    public final TextView txtDesignation;

    private ItemDorteRexSearchListBinding(LinearLayout rootView, LinearLayout container, HDSCustomAvatarCircularImageView profileImage, TextView txtName, TextView txtDesignation) {
        this.rootView = rootView;
        this.container = container;
        this.profileImage = profileImage;
        this.txtName = txtName;
        this.txtDesignation = txtDesignation;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDorteRexSearchListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDorteRexSearchListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dorte_rex_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ItemDorteRexSearchListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.profileImage;
            HDSCustomAvatarCircularImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }
            id = R.id.txtDesignation;
            TextView txtDesignation = ViewBindings.findChildViewById(rootView, id);
            if (txtDesignation == null) {
                break missingId;
            }
            return new ItemDorteRexSearchListBinding((LinearLayout) rootView, (LinearLayout) rootView, profileImage, txtName, txtDesignation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
