package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.search.HDSSearchView;

/** Binds layout/embedded_footer.xml, which other layouts include: the search bar and its back button. */
public class EmbeddedFooterBinding extends ViewDataBinding {
    private long mDirtyFlags = -1;

    public final LinearLayout headerLayout;
    public final ImageView backButton;
    public final HDSSearchView searchView;

    public EmbeddedFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.headerLayout = root.findViewById(R.id.headerLayout);
        this.backButton = root.findViewById(R.id.backButton);
        this.searchView = root.findViewById(R.id.searchView);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static EmbeddedFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.embedded_footer, parent, attachToParent);
    }

    public static EmbeddedFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmbeddedFooterBinding bind(View view) {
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
