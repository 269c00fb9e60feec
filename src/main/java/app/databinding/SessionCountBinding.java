/*
 * Binds a two-text session count row whose root is a themed linear layout. The root is used only
 * to clear its tag and is not kept in a field, while the two text views go to the superclass. As
 * in the other no-expression layouts, the binding pass only clears a dirty flag that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class SessionCountBinding extends CaptionBodyTextBinding {
    /**
     * tvTimeSlots is slot 1 and tvSessionCount is slot 2, with the root at slot 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.tvTimeSlots, 1);
        viewsWithIds.put(R.id.tvSessionCount, 2);
    }

    public SessionCountBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewsWithIds));
    }

    // Takes the views mapped from the layout, indexed as in viewsWithIds.
    private SessionCountBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass receives slot 2, the caption-styled session count, before slot 1, the
        // body-styled time slots. Argument order therefore runs opposite to slot order.
        super(component, view, (HDSCaptionTextView) bindings[2], (HDSBodyTextView) bindings[1]);
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Queues the first pass; until executeBindings runs, hasPendingBindings returns true.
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
        // Returning false tells callers that the variable id was not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        return false;
    }
}
