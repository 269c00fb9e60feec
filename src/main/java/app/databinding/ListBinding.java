package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.cxfssummit.R;

/** Binds layout/people_delegate_frag_layout.xml: each view by its id. The layout declares no variables. */
public class ListBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final LinearLayout searchLayout;
    public final LinearLayout filterLayout;
    public final LinearLayout categoryLayout;
    public final RadioGroup categoryRadioGroup;
    public final LinearLayout errorLayout;
    public final ProgressBar loadingView;
    public final LinearLayout noDataView;
    public final LayoutNoDataBinding noDataLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final NestedScrollView nestedScrollView;
    public final ShimmerRecyclerView speakerRecyclerView;

    private long mDirtyFlags = -1;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.headerLayout = root.findViewById(R.id.headerLayout);
        this.searchLayout = root.findViewById(R.id.searchLayout);
        this.filterLayout = root.findViewById(R.id.filterLayout);
        this.categoryLayout = root.findViewById(R.id.categoryLayout);
        this.categoryRadioGroup = root.findViewById(R.id.categoryRadioGroup);
        this.errorLayout = root.findViewById(R.id.errorLayout);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.noDataView = root.findViewById(R.id.noDataView);
        this.noDataLayout = LayoutNoDataBinding.bind(root.findViewById(R.id.noDataLayout));
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        this.nestedScrollView = root.findViewById(R.id.nestedScrollView);
        this.speakerRecyclerView = root.findViewById(R.id.speakerRecyclerView);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    public static ListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.people_delegate_frag_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static ListBinding bind(View view) {
        ListBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.headerLayout, R.id.searchLayout, R.id.filterLayout, R.id.categoryLayout, R.id.categoryRadioGroup, R.id.errorLayout, R.id.loadingView, R.id.noDataView, R.id.noDataLayout, R.id.swipeRefreshLayout, R.id.nestedScrollView, R.id.speakerRecyclerView}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new ListBinding(DataBindingUtil.getDefaultComponent(), view);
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
