package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.theme.views.CustomThemeImageView;

/** The views of layout/layout_name_container.xml. */
public final class LayoutNameContainerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CustomThemeImageView imgMore;
    /** The same "more" icon, under the name the contest entry rows use. */
    public final CustomThemeImageView ivMore;

    private LayoutNameContainerBinding(LinearLayout rootView, CustomThemeImageView imgMore) {
        this.rootView = rootView;
        this.imgMore = imgMore;
        this.ivMore = imgMore;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutNameContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutNameContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_name_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LayoutNameContainerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imgMore;
            CustomThemeImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }
            return new LayoutNameContainerBinding((LinearLayout) rootView, imgMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
