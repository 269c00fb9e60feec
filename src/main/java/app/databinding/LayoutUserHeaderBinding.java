package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

/** The views of layout/layout_user_header.xml. */
public final class LayoutUserHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final HDSCustomAvatarCircularImageView avatar;

    private LayoutUserHeaderBinding(LinearLayout rootView, HDSCustomAvatarCircularImageView avatar) {
        this.rootView = rootView;
        this.avatar = avatar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutUserHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutUserHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_user_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LayoutUserHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            HDSCustomAvatarCircularImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            return new LayoutUserHeaderBinding((LinearLayout) rootView, avatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
