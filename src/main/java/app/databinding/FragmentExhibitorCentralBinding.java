package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.torritra.cxfssummit.R;
import com.torritra.theme.views.CustomThemeTabLayout;

/** Binds layout/fragment_exhibitor_central.xml: each view by its id. The layout declares no variables. */
public class FragmentExhibitorCentralBinding extends ViewDataBinding {
    public final CustomThemeTabLayout tabExhibitorCentral;
    public final ViewPager viewPagerExhibitorCentral;

    private long mDirtyFlags = -1;

    public FragmentExhibitorCentralBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tabExhibitorCentral = root.findViewById(R.id.tabExhibitorCentral);
        this.viewPagerExhibitorCentral = root.findViewById(R.id.viewPagerExhibitorCentral);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    public static FragmentExhibitorCentralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentExhibitorCentralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exhibitor_central, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static FragmentExhibitorCentralBinding bind(View view) {
        FragmentExhibitorCentralBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.tabExhibitorCentral, R.id.viewPagerExhibitorCentral}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new FragmentExhibitorCentralBinding(DataBindingUtil.getDefaultComponent(), view);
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
