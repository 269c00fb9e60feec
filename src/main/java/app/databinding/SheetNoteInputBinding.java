package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/sheet_note_input.xml: the note sheet of NoteDialogFragment2. */
public final class SheetNoteInputBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText inputField;
    public final Button submitButton;

    private SheetNoteInputBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.inputField = require(rootView, R.id.inputField);
        this.submitButton = require(rootView, R.id.submitButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SheetNoteInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SheetNoteInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_note_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SheetNoteInputBinding bind(View rootView) {
        return new SheetNoteInputBinding((LinearLayout) rootView);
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
