package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

/** Binds layout/suffix_fields.xml: each view by its id. */
public class SuffixFieldsBindingImpl extends SuffixFieldsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.suffixFieldOne, 1);
        sViewsWithIds.put(R.id.suffixFieldTwo, 2);
        sViewsWithIds.put(R.id.suffixInputLayout, 3);
        sViewsWithIds.put(R.id.themeLinearLayout, 4);
    }

    private long mDirtyFlags = -1;

    public SuffixFieldsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SuffixFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (HDSSuffixTextField) bindings[1],
                (HDSSuffixTextField) bindings[2],
                (HDSSuffixTextInputLayout) bindings[3],
                (CustomThemeLinearLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
