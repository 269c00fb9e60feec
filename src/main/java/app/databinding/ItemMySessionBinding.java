package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_my_session.xml: one session of My Schedule. */
public final class ItemMySessionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvSessionTitle;
    public final TextView tvSessionSpeakers;

    private ItemMySessionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvSessionTitle = require(rootView, R.id.tvSessionTitle);
        this.tvSessionSpeakers = require(rootView, R.id.tvSessionSpeakers);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMySessionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMySessionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMySessionBinding bind(View rootView) {
        return new ItemMySessionBinding((LinearLayout) rootView);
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
