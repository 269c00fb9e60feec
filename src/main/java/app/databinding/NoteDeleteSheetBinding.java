package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/sheet_note_delete.xml: the note sheet's scrolling body and its delete button. */
public final class NoteDeleteSheetBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final NestedScrollView scrollView;

    public final TextView btnDeleteNote;

    private NoteDeleteSheetBinding(LinearLayout rootView, NestedScrollView scrollView, TextView btnDeleteNote) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.btnDeleteNote = btnDeleteNote;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NoteDeleteSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoteDeleteSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_note_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static NoteDeleteSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.btnDeleteNote;
            TextView btnDeleteNote = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteNote == null) {
                break missingId;
            }
            return new NoteDeleteSheetBinding((LinearLayout) rootView, scrollView, btnDeleteNote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
