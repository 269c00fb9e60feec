package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.cxfssummit.R;

/**
 * Binds layout/fragment_agenda.xml, the attendee list of the people tab: the list under a
 * pull-to-refresh, its load-more spinner, and the action view that a deferred click re-enables.
 */
public class FragmentAgendaBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final NestedScrollView nestedScroll;
    public final RecyclerView rvAttendees;
    public final ProgressBar loadMoreProgress;
    public final View actionView;

    public FragmentAgendaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        nestedScroll = root.findViewById(R.id.nestedScroll);
        rvAttendees = root.findViewById(R.id.rvAttendees);
        loadMoreProgress = root.findViewById(R.id.loadMoreProgress);
        actionView = root.findViewById(R.id.actionView);
        root.setTag(null);
        setRootTag(root);
    }

    public static FragmentAgendaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_agenda, parent, attachToParent);
    }

    public static FragmentAgendaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAgendaBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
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
