package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_file.xml. */
public final class ItemFileBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView briefcaseButton;

    private ItemFileBinding(LinearLayout rootView, ImageView briefcaseButton) {
        this.rootView = rootView;
        this.briefcaseButton = briefcaseButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ItemFileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.briefcaseButton;
            ImageView briefcaseButton = ViewBindings.findChildViewById(rootView, id);
            if (briefcaseButton == null) {
                break missingId;
            }
            return new ItemFileBinding((LinearLayout) rootView, briefcaseButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
