package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_exhibitor_product_file.xml. */
public final class ExhibitorProductFileItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvFileName;
    public final ProgressBar fileProgress;
    public final ImageView ivRemoveFile;

    private ExhibitorProductFileItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvFileName = require(rootView, R.id.tvFileName);
        this.fileProgress = require(rootView, R.id.fileProgress);
        this.ivRemoveFile = require(rootView, R.id.ivRemoveFile);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExhibitorProductFileItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExhibitorProductFileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_exhibitor_product_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExhibitorProductFileItemBinding bind(View rootView) {
        return new ExhibitorProductFileItemBinding((LinearLayout) rootView);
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
