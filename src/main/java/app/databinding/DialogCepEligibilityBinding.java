package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/dialog_cep_eligibility.xml: the CEP eligibility of a session, in CepEligibilityDialog. */
public final class DialogCepEligibilityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView creditText;
    public final TextView liveEligibilityText;
    public final TextView onDemandEligibilityText;

    private DialogCepEligibilityBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.creditText = require(rootView, R.id.creditText);
        this.liveEligibilityText = require(rootView, R.id.liveEligibilityText);
        this.onDemandEligibilityText = require(rootView, R.id.onDemandEligibilityText);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogCepEligibilityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCepEligibilityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_cep_eligibility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCepEligibilityBinding bind(View rootView) {
        return new DialogCepEligibilityBinding((LinearLayout) rootView);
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
