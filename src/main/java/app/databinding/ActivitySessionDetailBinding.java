package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/activity_session_detail.xml. */
public final class ActivitySessionDetailBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LayoutSessionHeaderBinding headerLayout;
    public final LayoutSessionInfoBinding layoutSessionInfo;
    public final LayoutSessionContentBinding contentLayout;

    private ActivitySessionDetailBinding(LinearLayout rootView, LayoutSessionHeaderBinding headerLayout, LayoutSessionInfoBinding layoutSessionInfo, LayoutSessionContentBinding contentLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.layoutSessionInfo = layoutSessionInfo;
        this.contentLayout = contentLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySessionDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySessionDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_session_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ActivitySessionDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.headerLayout;
            View headerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (headerLayoutView == null) {
                break missingId;
            }
            LayoutSessionHeaderBinding headerLayout = LayoutSessionHeaderBinding.bind(headerLayoutView);
            id = R.id.layoutSessionInfo;
            View layoutSessionInfoView = ViewBindings.findChildViewById(rootView, id);
            if (layoutSessionInfoView == null) {
                break missingId;
            }
            LayoutSessionInfoBinding layoutSessionInfo = LayoutSessionInfoBinding.bind(layoutSessionInfoView);
            id = R.id.contentLayout;
            View contentLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (contentLayoutView == null) {
                break missingId;
            }
            LayoutSessionContentBinding contentLayout = LayoutSessionContentBinding.bind(contentLayoutView);
            return new ActivitySessionDetailBinding((LinearLayout) rootView, headerLayout, layoutSessionInfo, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
