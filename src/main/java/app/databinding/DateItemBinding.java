/*
 * Concrete data binding for a date item. The library's mapBindings fills a four-slot array using
 * the id table. The private constructor passes slots 1–3 to the base class. Each method shares one
 * dirty flag, guarded by this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class DateItemBinding extends DateBindingBase  {
    /**
     * Ids fill slots 1–3. Slot 0 is the root, which the constructor casts and clears the tag of
     * but does not pass to the base class.
     */
    public static final SparseIntArray viewIdMap;

    static  {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linDate, 1);
        viewIdMap.put(R.id.txtDay, 2);
        viewIdMap.put(R.id.txtDate, 3);
    }

    public DateItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private DateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out of numeric order (1, 3, 2) to fit the base parameter order. For example,
        // txtDay in slot 2 must be a caption view and txtDate in slot 3 a body view, or the cast
        // throws.
        super(bindingComponent, root, (LinearLayout) bindings[1], (HDSBodyTextView) bindings[3], (HDSCaptionTextView) bindings[2]);
        ((CustomThemeRelativeLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, (ViewDataBinding)this);
        invalidateAll();
    }

    /**
     * Replaced by 1 in invalidateAll before construction finishes.
     */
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
            this.dirtyFlags = 0L;
        }
    }
}
