package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/layout_call_controls.xml. */
public final class LayoutCallControlsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView controlButton;

    private LayoutCallControlsBinding(LinearLayout rootView, ImageView controlButton) {
        this.rootView = rootView;
        this.controlButton = controlButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCallControlsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCallControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_call_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LayoutCallControlsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.controlButton;
            ImageView controlButton = ViewBindings.findChildViewById(rootView, id);
            if (controlButton == null) {
                break missingId;
            }
            return new LayoutCallControlsBinding((LinearLayout) rootView, controlButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
