package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/layout_session_header.xml. */
public final class LayoutSessionHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LayoutSessionActionsBinding actionsLayout;

    private LayoutSessionHeaderBinding(LinearLayout rootView, LayoutSessionActionsBinding actionsLayout) {
        this.rootView = rootView;
        this.actionsLayout = actionsLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSessionHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSessionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_session_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LayoutSessionHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionsLayout;
            View actionsLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (actionsLayoutView == null) {
                break missingId;
            }
            LayoutSessionActionsBinding actionsLayout = LayoutSessionActionsBinding.bind(actionsLayoutView);
            return new LayoutSessionHeaderBinding((LinearLayout) rootView, actionsLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
