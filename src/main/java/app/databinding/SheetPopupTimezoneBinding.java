package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torritra.cxfssummit.R;

/** The views of layout/sheet_popup_timezone.xml. */
public final class SheetPopupTimezoneBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView sheetTitle;
    public final ImageView closeButton;
    public final RecyclerView recyclerView;

    private SheetPopupTimezoneBinding(LinearLayout rootView, TextView sheetTitle, ImageView closeButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.sheetTitle = sheetTitle;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SheetPopupTimezoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_popup_timezone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static SheetPopupTimezoneBinding bind(View rootView) {
        for (int id : new int[] {R.id.sheetTitle, R.id.closeButton, R.id.recyclerView}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new SheetPopupTimezoneBinding((LinearLayout) rootView, rootView.findViewById(R.id.sheetTitle),
                rootView.findViewById(R.id.closeButton), rootView.findViewById(R.id.recyclerView));
    }
}
