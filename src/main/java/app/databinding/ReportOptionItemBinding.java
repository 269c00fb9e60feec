package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/report_option_item.xml. */
public final class ReportOptionItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RadioButton rbReportOption;

    private ReportOptionItemBinding(LinearLayout rootView, RadioButton rbReportOption) {
        this.rootView = rootView;
        this.rbReportOption = rbReportOption;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ReportOptionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReportOptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.report_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ReportOptionItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rbReportOption;
            RadioButton rbReportOption = ViewBindings.findChildViewById(rootView, id);
            if (rbReportOption == null) {
                break missingId;
            }
            return new ReportOptionItemBinding((LinearLayout) rootView, rbReportOption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
