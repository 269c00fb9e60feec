package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/** The views of layout/fragment_exhibitor_central_product_videos.xml. */
public final class ExhibitorProductVideosBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final HDSCustomThemeButton btnAddVideo;
    public final RecyclerView recyclerView;
    public final LinearLayout layoutEmpty;
    public final ImageView ivEmpty;

    private ExhibitorProductVideosBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.btnAddVideo = require(rootView, R.id.btnAddVideo);
        this.recyclerView = require(rootView, R.id.recyclerView);
        this.layoutEmpty = require(rootView, R.id.layoutEmpty);
        this.ivEmpty = require(rootView, R.id.ivEmpty);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExhibitorProductVideosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExhibitorProductVideosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exhibitor_central_product_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExhibitorProductVideosBinding bind(View rootView) {
        return new ExhibitorProductVideosBinding((LinearLayout) rootView);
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
