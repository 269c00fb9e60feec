package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.torritra.cxfssummit.R;

/** Binds layout/layout_sponsor_ad_viewpager.xml, the pager of sponsors' banners that screens include. */
public class SponsorAdViewPagerBinding extends ViewDataBinding {
    public final ViewPager viewpagersponsoredBanner;
    private long mDirtyFlags = -1;

    public SponsorAdViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        viewpagersponsoredBanner = root.findViewById(R.id.viewpagersponsoredBanner);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SponsorAdViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_sponsor_ad_viewpager, parent, attachToParent);
    }

    public static SponsorAdViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SponsorAdViewPagerBinding bind(View view) {
        return DataBindingUtil.bind(view);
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

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
