package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_contest_list2.xml. */
public final class ContestCarouselBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ViewPager2 viewPager;
    public final TextView tvNoContests;

    private ContestCarouselBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.viewPager = require(rootView, R.id.viewPager);
        this.tvNoContests = require(rootView, R.id.tvNoContests);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ContestCarouselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContestCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contest_list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContestCarouselBinding bind(View rootView) {
        return new ContestCarouselBinding((FrameLayout) rootView);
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
