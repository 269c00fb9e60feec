package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.todkars.shimmer.ShimmerRecyclerView;

import com.torritra.cxfssummit.R;

/** Views of layout/activity_event_list.xml, the event list. No variables. */
public final class ActivityEventListBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.swipeRefresh, 1);
        viewsWithIds.put(R.id.scrollView, 2);
        viewsWithIds.put(R.id.tvOngoingTag, 3);
        viewsWithIds.put(R.id.ongoingEventRecyclerView, 4);
        viewsWithIds.put(R.id.chipGroup, 5);
        viewsWithIds.put(R.id.tvAll, 6);
        viewsWithIds.put(R.id.tvUpcoming, 7);
        viewsWithIds.put(R.id.tvOngoing, 8);
        viewsWithIds.put(R.id.tvPast, 9);
        viewsWithIds.put(R.id.tvNoData, 10);
        viewsWithIds.put(R.id.allEventRecyclerView, 11);
        viewsWithIds.put(R.id.eventListProgressBar, 12);
    }

    public final FrameLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final NestedScrollView scrollView;
    public final TextView tvOngoingTag;
    public final ShimmerRecyclerView ongoingEventRecyclerView;
    public final LinearLayout chipGroup;
    public final TextView tvAll;
    public final TextView tvUpcoming;
    public final TextView tvOngoing;
    public final TextView tvPast;
    public final TextView tvNoData;
    public final ShimmerRecyclerView allEventRecyclerView;
    public final ProgressBar eventListProgressBar;

    public ActivityEventListBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewsWithIds));
    }

    private ActivityEventListBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        root = (FrameLayout) bindings[0];
        swipeRefresh = (SwipeRefreshLayout) bindings[1];
        scrollView = (NestedScrollView) bindings[2];
        tvOngoingTag = (TextView) bindings[3];
        ongoingEventRecyclerView = (ShimmerRecyclerView) bindings[4];
        chipGroup = (LinearLayout) bindings[5];
        tvAll = (TextView) bindings[6];
        tvUpcoming = (TextView) bindings[7];
        tvOngoing = (TextView) bindings[8];
        tvPast = (TextView) bindings[9];
        tvNoData = (TextView) bindings[10];
        allEventRecyclerView = (ShimmerRecyclerView) bindings[11];
        eventListProgressBar = (ProgressBar) bindings[12];
        // The root's slot comes from its mapping tag, which is cleared once read.
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }

    public static ActivityEventListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_event_list, parent, attachToParent);
    }

    public static ActivityEventListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEventListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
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
