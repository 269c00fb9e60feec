package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torritra.cxfssummit.R;

/** The views of layout/sheet_language.xml. */
public final class SheetLanguageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView sheetTitle;
    public final EditText firstEditText;
    public final TextView thirdLabel;
    public final RecyclerView recyclerView;

    private SheetLanguageBinding(LinearLayout rootView, TextView sheetTitle, EditText firstEditText, TextView thirdLabel,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.sheetTitle = sheetTitle;
        this.firstEditText = firstEditText;
        this.thirdLabel = thirdLabel;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SheetLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static SheetLanguageBinding bind(View rootView) {
        for (int id : new int[] {R.id.sheetTitle, R.id.firstEditText, R.id.thirdLabel, R.id.recyclerView}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new SheetLanguageBinding((LinearLayout) rootView, rootView.findViewById(R.id.sheetTitle),
                rootView.findViewById(R.id.firstEditText), rootView.findViewById(R.id.thirdLabel),
                rootView.findViewById(R.id.recyclerView));
    }
}
