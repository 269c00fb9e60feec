package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_country.xml. */
public final class ItemCountryBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout rlParent;
    public final TextView countryCode;
    public final ImageView countrySelected;

    private ItemCountryBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        this.rlParent = rootView;
        this.countryCode = require(rootView, R.id.countryCode);
        this.countrySelected = require(rootView, R.id.countrySelected);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemCountryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCountryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCountryBinding bind(View rootView) {
        return new ItemCountryBinding((RelativeLayout) rootView);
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
