package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_dorte_rex_search_list_all.xml. */
public final class ItemDorteRexSearchListAllBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout headerContainer;
    public final TextView txtTitle;
    public final TextView seeAll;
    public final LinearLayout container;
    public final RecyclerView rvSearchList;

    private ItemDorteRexSearchListAllBinding(LinearLayout rootView, LinearLayout headerContainer, TextView txtTitle, TextView seeAll, LinearLayout container, RecyclerView rvSearchList) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.txtTitle = txtTitle;
        this.seeAll = seeAll;
        this.container = container;
        this.rvSearchList = rvSearchList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDorteRexSearchListAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDorteRexSearchListAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dorte_rex_search_list_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ItemDorteRexSearchListAllBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.headerContainer;
            LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            id = R.id.seeAll;
            TextView seeAll = ViewBindings.findChildViewById(rootView, id);
            if (seeAll == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.rvSearchList;
            RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchList == null) {
                break missingId;
            }
            return new ItemDorteRexSearchListAllBinding((LinearLayout) rootView, headerContainer, txtTitle, seeAll, container, rvSearchList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
