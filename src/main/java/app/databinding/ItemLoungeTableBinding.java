package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_lounge_table.xml: one lounge table's name and head count. */
public final class ItemLoungeTableBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTableName;

    public final TextView tvUserCount;

    private ItemLoungeTableBinding(LinearLayout rootView, TextView tvTableName, TextView tvUserCount) {
        this.rootView = rootView;
        this.tvTableName = tvTableName;
        this.tvUserCount = tvUserCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLoungeTableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLoungeTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lounge_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ItemLoungeTableBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvTableName;
            TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
            if (tvTableName == null) {
                break missingId;
            }
            id = R.id.tvUserCount;
            TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCount == null) {
                break missingId;
            }
            return new ItemLoungeTableBinding((LinearLayout) rootView, tvTableName, tvUserCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
