/*
 * Concrete data binding for a time slot item. mapBindings fills a three-slot array, with the root
 * linear layout in slot 0 and the two text views in slots 1 and 2. The private constructor hands
 * these to the base class, clears the root's tag and requests a rebind. A monitor-guarded dirty
 * flag reports pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class TimeSlotItemBinding extends TimeSlotBindingBase  {
    public static final SparseIntArray viewIdMap;

    static  {
        viewIdMap = new SparseIntArray();
        // Slot 1 must hold a body text view and slot 2 a caption text view, because of the casts
        // below.
        viewIdMap.put(R.id.tvTimeSlots, 1);
        viewIdMap.put(R.id.tvSessionCount, 2);
    }

    public TimeSlotItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private TimeSlotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run 0, 2, 1 to fit the base parameter order.
        super(bindingComponent, root, (CustomThemeLinearLayout) bindings[0], (HDSCaptionTextView) bindings[2], (HDSBodyTextView) bindings[1]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, (ViewDataBinding)this);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is updated here.
            this.dirtyFlags = 0L;
        }
    }
}
