package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.torritra.cxfssummit.R;

/** The views of layout/layout_lounge_actions.xml. */
public final class LayoutLoungeActionsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button actionButton;

    private LayoutLoungeActionsBinding(LinearLayout rootView, Button actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LayoutLoungeActionsBinding bind(View rootView) {
        Button actionButton = rootView.findViewById(R.id.actionButton);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.actionButton));
        }
        return new LayoutLoungeActionsBinding((LinearLayout) rootView, actionButton);
    }
}
