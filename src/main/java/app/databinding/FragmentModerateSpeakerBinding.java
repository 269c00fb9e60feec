package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_moderate_speaker.xml. */
public final class FragmentModerateSpeakerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout contentLayout;
    public final TabLayout tabLayout;
    public final ViewPager moderateSpeakerViewPager;
    public final ProgressBar progressBar;

    private FragmentModerateSpeakerBinding(FrameLayout rootView, LinearLayout contentLayout, TabLayout tabLayout,
            ViewPager moderateSpeakerViewPager, ProgressBar progressBar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.moderateSpeakerViewPager = moderateSpeakerViewPager;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentModerateSpeakerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_moderate_speaker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FragmentModerateSpeakerBinding bind(View rootView) {
        for (int id : new int[] {R.id.contentLayout, R.id.tabLayout, R.id.moderateSpeakerViewPager, R.id.progressBar}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new FragmentModerateSpeakerBinding((FrameLayout) rootView, rootView.findViewById(R.id.contentLayout),
                rootView.findViewById(R.id.tabLayout), rootView.findViewById(R.id.moderateSpeakerViewPager),
                rootView.findViewById(R.id.progressBar));
    }
}
