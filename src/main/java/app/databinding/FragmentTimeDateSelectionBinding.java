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

/** The views of layout/fragment_time_date_selection.xml: a filter's date range, time range and submit button. */
public final class FragmentTimeDateSelectionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etStartDate;

    public final EditText etEndDate;

    public final EditText edtStartTime;

    public final EditText edtEndTime;

    public final Button submitButton;

    private FragmentTimeDateSelectionBinding(LinearLayout rootView, EditText etStartDate, EditText etEndDate, EditText edtStartTime, EditText edtEndTime, Button submitButton) {
        this.rootView = rootView;
        this.etStartDate = etStartDate;
        this.etEndDate = etEndDate;
        this.edtStartTime = edtStartTime;
        this.edtEndTime = edtEndTime;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTimeDateSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTimeDateSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_time_date_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FragmentTimeDateSelectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.etStartDate;
            EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
            if (etStartDate == null) {
                break missingId;
            }
            id = R.id.etEndDate;
            EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
            if (etEndDate == null) {
                break missingId;
            }
            id = R.id.edtStartTime;
            EditText edtStartTime = ViewBindings.findChildViewById(rootView, id);
            if (edtStartTime == null) {
                break missingId;
            }
            id = R.id.edtEndTime;
            EditText edtEndTime = ViewBindings.findChildViewById(rootView, id);
            if (edtEndTime == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            return new FragmentTimeDateSelectionBinding((LinearLayout) rootView, etStartDate, etEndDate, edtStartTime, edtEndTime, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
