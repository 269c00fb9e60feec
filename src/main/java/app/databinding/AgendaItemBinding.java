package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;

/** Binds layout/layout_session_slots_item.xml: each view by its id. The layout declares no variables. */
public class AgendaItemBinding extends ViewDataBinding {
    public final TextView tvSlotTitle;
    public final TextView tvSlotTimeSessionCount;
    public final LinearLayout badgeLayout;
    public final TextView tvLive;
    public final HDSDefaultChip chipSessionStartsIn;
    public final TextView btnViewAll;
    public final RecyclerView rvSessions;
    public final View bottomDivider;

    private long mDirtyFlags = -1;

    public AgendaItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvSlotTitle = root.findViewById(R.id.tvSlotTitle);
        this.tvSlotTimeSessionCount = root.findViewById(R.id.tvSlotTimeSessionCount);
        this.badgeLayout = root.findViewById(R.id.badgeLayout);
        this.tvLive = root.findViewById(R.id.tvLive);
        this.chipSessionStartsIn = root.findViewById(R.id.chipSessionStartsIn);
        this.btnViewAll = root.findViewById(R.id.btnViewAll);
        this.rvSessions = root.findViewById(R.id.rvSessions);
        this.bottomDivider = root.findViewById(R.id.bottomDivider);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    public static AgendaItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AgendaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_session_slots_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static AgendaItemBinding bind(View view) {
        AgendaItemBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.tvSlotTitle, R.id.tvSlotTimeSessionCount, R.id.badgeLayout, R.id.tvLive, R.id.chipSessionStartsIn, R.id.btnViewAll, R.id.rvSessions, R.id.bottomDivider}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new AgendaItemBinding(DataBindingUtil.getDefaultComponent(), view);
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
