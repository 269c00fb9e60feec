package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_tag_suggestion_input.xml: one editable tag of a TagSuggestionAdapter. */
public final class ItemTagSuggestionInputBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText tagInput;

    private ItemTagSuggestionInputBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tagInput = require(rootView, R.id.tagInput);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTagSuggestionInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTagSuggestionInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tag_suggestion_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTagSuggestionInputBinding bind(View rootView) {
        return new ItemTagSuggestionInputBinding((LinearLayout) rootView);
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
