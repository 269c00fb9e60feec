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

/** The views of layout/search_item.xml. */
public final class SearchItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView txtTitle;
    public final ImageView imgHistoryDelete;

    private SearchItemBinding(LinearLayout rootView, TextView txtTitle, ImageView imgHistoryDelete) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
        this.imgHistoryDelete = imgHistoryDelete;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static SearchItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            id = R.id.imgHistoryDelete;
            ImageView imgHistoryDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgHistoryDelete == null) {
                break missingId;
            }
            return new SearchItemBinding((LinearLayout) rootView, txtTitle, imgHistoryDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
