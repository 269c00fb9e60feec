package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/row_item_interest.xml. */
public final class RowItemInterestBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvInterest;

    private RowItemInterestBinding(LinearLayout rootView, TextView tvInterest) {
        this.rootView = rootView;
        this.tvInterest = tvInterest;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RowItemInterestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowItemInterestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_item_interest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static RowItemInterestBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvInterest;
            TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
            if (tvInterest == null) {
                break missingId;
            }
            return new RowItemInterestBinding((LinearLayout) rootView, tvInterest);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
