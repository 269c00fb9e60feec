package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

/** Binds layout/list_content.xml: each view by its id. */
public class ListContentBindingImpl extends ListContentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.relativeOne, 4);
        sViewsWithIds.put(R.id.relativeTwo, 5);
        sViewsWithIds.put(R.id.themeRelativeLayout, 6);
        sViewsWithIds.put(R.id.themeLinearLayout, 7);
        sViewsWithIds.put(R.id.captionOne, 8);
        sViewsWithIds.put(R.id.bodyText, 9);
        sViewsWithIds.put(R.id.captionTwo, 10);
    }

    private long mDirtyFlags = -1;

    public ListContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ListContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CustomThemeFrameLayout) bindings[1],
                (ImageView) bindings[2],
                (RecyclerView) bindings[3],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[5],
                (CustomThemeRelativeLayout) bindings[6],
                (CustomThemeLinearLayout) bindings[7],
                (HDSCaptionTextView) bindings[8],
                (HDSBodyTextView) bindings[9],
                (HDSCaptionTextView) bindings[10]);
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
