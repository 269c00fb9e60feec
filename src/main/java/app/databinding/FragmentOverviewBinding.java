package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_overview.xml. */
public final class FragmentOverviewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ActionButtonBinding headerLayout;

    private FragmentOverviewBinding(LinearLayout rootView, ActionButtonBinding headerLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FragmentOverviewBinding bind(View rootView) {
        View header = rootView.findViewById(R.id.headerLayout);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.headerLayout));
        }
        ActionButtonBinding headerBinding = DataBindingUtil.bind(header);
        return new FragmentOverviewBinding((LinearLayout) rootView, headerBinding);
    }
}
