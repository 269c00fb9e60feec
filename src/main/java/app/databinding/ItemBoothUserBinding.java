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

/** The views of layout/item_booth_user.xml. */
public final class ItemBoothUserBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout userLayout;
    public final ImageView userAvatar;
    public final TextView userName;

    private ItemBoothUserBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.userLayout = require(rootView, R.id.userLayout);
        this.userAvatar = require(rootView, R.id.userAvatar);
        this.userName = require(rootView, R.id.userName);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBoothUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBoothUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_booth_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBoothUserBinding bind(View rootView) {
        return new ItemBoothUserBinding((LinearLayout) rootView);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    private static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
