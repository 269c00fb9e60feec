package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/layout_session_info.xml. */
public final class LayoutSessionInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout countdownView;
    public final TextView countdownLabel;
    public final TextView countdownTimer;
    public final TextView sessionStartedView;

    private LayoutSessionInfoBinding(LinearLayout rootView, LinearLayout countdownView, TextView countdownLabel, TextView countdownTimer, TextView sessionStartedView) {
        this.rootView = rootView;
        this.countdownView = countdownView;
        this.countdownLabel = countdownLabel;
        this.countdownTimer = countdownTimer;
        this.sessionStartedView = sessionStartedView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSessionInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSessionInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_session_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LayoutSessionInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.countdownView;
            LinearLayout countdownView = ViewBindings.findChildViewById(rootView, id);
            if (countdownView == null) {
                break missingId;
            }
            id = R.id.countdownLabel;
            TextView countdownLabel = ViewBindings.findChildViewById(rootView, id);
            if (countdownLabel == null) {
                break missingId;
            }
            id = R.id.countdownTimer;
            TextView countdownTimer = ViewBindings.findChildViewById(rootView, id);
            if (countdownTimer == null) {
                break missingId;
            }
            id = R.id.sessionStartedView;
            TextView sessionStartedView = ViewBindings.findChildViewById(rootView, id);
            if (sessionStartedView == null) {
                break missingId;
            }
            return new LayoutSessionInfoBinding((LinearLayout) rootView, countdownView, countdownLabel, countdownTimer, sessionStartedView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
