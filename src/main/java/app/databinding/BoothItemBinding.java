package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/** The views of layout/booth_item.xml. */
public final class BoothItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout actionView;
    public final HDSCustomThemeButton actionButton;

    private BoothItemBinding(LinearLayout rootView, LinearLayout actionView, HDSCustomThemeButton actionButton) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BoothItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BoothItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.booth_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static BoothItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionView;
            LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            id = R.id.actionButton;
            HDSCustomThemeButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            return new BoothItemBinding((LinearLayout) rootView, actionView, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
