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

/** The views of layout/item_session_person.xml: one speaker's or exhibitor's picture and name. */
public final class ItemSessionPersonBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivPersonImage;

    public final TextView tvPersonName;

    private ItemSessionPersonBinding(LinearLayout rootView, ImageView ivPersonImage, TextView tvPersonName) {
        this.rootView = rootView;
        this.ivPersonImage = ivPersonImage;
        this.tvPersonName = tvPersonName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSessionPersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSessionPersonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_session_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ItemSessionPersonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivPersonImage;
            ImageView ivPersonImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPersonImage == null) {
                break missingId;
            }
            id = R.id.tvPersonName;
            TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonName == null) {
                break missingId;
            }
            return new ItemSessionPersonBinding((LinearLayout) rootView, ivPersonImage, tvPersonName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
