package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/dialog_sort_options.xml: the sort dialog's title and options. */
public final class DialogSortOptionsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView txtSortTitle;

    public final RadioGroup rgSortOptions;

    private DialogSortOptionsBinding(LinearLayout rootView, TextView txtSortTitle, RadioGroup rgSortOptions) {
        this.rootView = rootView;
        this.txtSortTitle = txtSortTitle;
        this.rgSortOptions = rgSortOptions;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSortOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSortOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sort_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static DialogSortOptionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.txtSortTitle;
            TextView txtSortTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSortTitle == null) {
                break missingId;
            }
            id = R.id.rgSortOptions;
            RadioGroup rgSortOptions = ViewBindings.findChildViewById(rootView, id);
            if (rgSortOptions == null) {
                break missingId;
            }
            return new DialogSortOptionsBinding((LinearLayout) rootView, txtSortTitle, rgSortOptions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
