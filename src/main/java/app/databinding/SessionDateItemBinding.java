package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/** Binds layout/layout_session_date_item.xml: each view by its id. The layout declares no variables. */
public class SessionDateItemBinding extends ViewDataBinding {
    public final CustomThemeLinearLayout defaultDate;
    public final HDSBodyTextView tvWeekDay;

    private long mDirtyFlags = -1;

    public SessionDateItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.defaultDate = (CustomThemeLinearLayout) root;
        this.tvWeekDay = root.findViewById(R.id.tvWeekDay);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public CustomThemeLinearLayout getRoot() {
        return (CustomThemeLinearLayout) super.getRoot();
    }

    public static SessionDateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SessionDateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_session_date_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static SessionDateItemBinding bind(View view) {
        SessionDateItemBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.tvWeekDay}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new SessionDateItemBinding(DataBindingUtil.getDefaultComponent(), view);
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
