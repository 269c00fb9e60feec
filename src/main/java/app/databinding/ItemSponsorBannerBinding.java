package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_sponsor_banner.xml: one sponsor ad of a SponsorBannerAdapter. */
public final class ItemSponsorBannerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView bannerView;

    private ItemSponsorBannerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.bannerView = require(rootView, R.id.bannerView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSponsorBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSponsorBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sponsor_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSponsorBannerBinding bind(View rootView) {
        return new ItemSponsorBannerBinding((LinearLayout) rootView);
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
