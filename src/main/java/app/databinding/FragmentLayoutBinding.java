package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.torritra.cxfssummit.R;

/**
 * Binds layout/fragment_layout.xml, the people screen: its title, the search bar with sort and
 * filter, the sponsor banner, and the tabs over the pager of speaker and attendee lists. The layout
 * declares no variables.
 */
public class FragmentLayoutBinding extends ViewDataBinding {
    public final LayoutHeaderTitleBinding headerLayout;
    public final LayoutSearchFilterBinding searchLayout;
    public final SponsorAdViewPagerBinding sponsoredBannerLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private long mDirtyFlags = -1;

    public FragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.headerLayout = LayoutHeaderTitleBinding.bind(root.findViewById(R.id.headerLayout));
        this.searchLayout = LayoutSearchFilterBinding.bind(root.findViewById(R.id.searchLayout));
        this.sponsoredBannerLayout = DataBindingUtil.bind(root.findViewById(R.id.sponsoredBannerLayout));
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    public static FragmentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static FragmentLayoutBinding bind(View view) {
        FragmentLayoutBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.headerLayout, R.id.searchLayout, R.id.sponsoredBannerLayout, R.id.tabLayout, R.id.viewPager}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new FragmentLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
