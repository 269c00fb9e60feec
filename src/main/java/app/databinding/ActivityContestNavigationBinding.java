package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/activity_contest_navigation.xml. */
public final class ActivityContestNavigationBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivContestBack;
    /** The contest's title in the header, which fades in as a comment list scrolls. */
    public final TextView contestBody;
    public final ProgressBar contestUploadProgress;
    public final TextView tvContestPost;
    public final FrameLayout contestContainer;

    private ActivityContestNavigationBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.ivContestBack = require(rootView, R.id.ivContestBack);
        this.contestBody = require(rootView, R.id.contestBody);
        this.contestUploadProgress = require(rootView, R.id.contestUploadProgress);
        this.tvContestPost = require(rootView, R.id.tvContestPost);
        this.contestContainer = require(rootView, R.id.contestContainer);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityContestNavigationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityContestNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contest_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityContestNavigationBinding bind(View rootView) {
        return new ActivityContestNavigationBinding((LinearLayout) rootView);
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
