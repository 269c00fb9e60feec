package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/sheet_close_header.xml. */
public final class SheetCloseHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView sheetTitle;
    public final ImageView closeIcon;
    public final RecyclerView sheetList;

    private SheetCloseHeaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.sheetTitle = require(rootView, R.id.sheetTitle);
        this.closeIcon = require(rootView, R.id.closeIcon);
        this.sheetList = require(rootView, R.id.sheetList);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SheetCloseHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_close_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SheetCloseHeaderBinding bind(View rootView) {
        return new SheetCloseHeaderBinding((LinearLayout) rootView);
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
