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

/** The views of layout/layout_no_data.xml. */
public final class LayoutNoDataBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView noDataImage;
    public final TextView noDataTitle;
    public final TextView noDataMessage;
    public final TextView noDataText;

    private LayoutNoDataBinding(LinearLayout rootView, ImageView noDataImage, TextView noDataTitle, TextView noDataMessage, TextView noDataText) {
        this.rootView = rootView;
        this.noDataImage = noDataImage;
        this.noDataTitle = noDataTitle;
        this.noDataMessage = noDataMessage;
        this.noDataText = noDataText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutNoDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutNoDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LayoutNoDataBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.noDataImage;
            ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
            if (noDataImage == null) {
                break missingId;
            }
            id = R.id.noDataTitle;
            TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (noDataTitle == null) {
                break missingId;
            }
            id = R.id.noDataMessage;
            TextView noDataMessage = ViewBindings.findChildViewById(rootView, id);
            if (noDataMessage == null) {
                break missingId;
            }
            id = R.id.noDataText;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }
            return new LayoutNoDataBinding((LinearLayout) rootView, noDataImage, noDataTitle, noDataMessage, noDataText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
