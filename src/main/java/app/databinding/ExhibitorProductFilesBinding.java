package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/** The views of layout/fragment_exhibitor_product_files.xml. */
public final class ExhibitorProductFilesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView filesRecyclerView;
    public final HDSCustomThemeButton btnAddFile;
    public final HDSCustomThemeButton btnSave;

    private ExhibitorProductFilesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.filesRecyclerView = require(rootView, R.id.filesRecyclerView);
        this.btnAddFile = require(rootView, R.id.btnAddFile);
        this.btnSave = require(rootView, R.id.btnSave);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExhibitorProductFilesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExhibitorProductFilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exhibitor_product_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExhibitorProductFilesBinding bind(View rootView) {
        return new ExhibitorProductFilesBinding((LinearLayout) rootView);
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
