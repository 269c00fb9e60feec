/*
 * Binds the empty-state layout, whose root linear layout becomes the inherited container.
 * Construction maps the view tree once, clears the root's layout tag, stores this binding on the
 * view and marks it dirty. Because the layout has no variables or expressions, executeBindings
 * only clears that dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.cxfssummit.R;

public final class EmptyStateBinding extends LinearContainerBinding {
    /**
     * Maps the image and text ids to slots 1 and 2 of the array that mapBindings fills. Slot 0
     * holds the root, which gives 3 slots.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 with every bit set, and the constructor then sets it to 1 through
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.imgEmpty, 1);
        viewsWithIds.put(R.id.txtEmpty, 2);
    }

    public EmptyStateBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewsWithIds));
    }

    // Takes the views mapped from the layout, indexed as in viewsWithIds.
    private EmptyStateBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[0]);
        // Clears the tag that the mapping step read from the root view.
        container.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
