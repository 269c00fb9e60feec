package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/no_results.xml. */
public final class NoResultsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView noResultImage;

    private NoResultsBinding(LinearLayout rootView, ImageView noResultImage) {
        this.rootView = rootView;
        this.noResultImage = noResultImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NoResultsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.no_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static NoResultsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.noResultImage;
            ImageView noResultImage = ViewBindings.findChildViewById(rootView, id);
            if (noResultImage == null) {
                break missingId;
            }
            return new NoResultsBinding((LinearLayout) rootView, noResultImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
