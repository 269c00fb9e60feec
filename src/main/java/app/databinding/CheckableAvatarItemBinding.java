/*
 * Concrete data binding for a checkable avatar row. The static id table tells the library's
 * mapBindings which slot of a four-entry array each found view goes into. The private constructor
 * casts those slots and passes them to the base class. A single dirty flag, guarded by this
 * object's monitor, then drives rebinding. Construction always ends in invalidateAll, so a rebind
 * is already requested before first use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public final class CheckableAvatarItemBinding extends CheckableItemBindingBase  {
    /**
     * Maps view ids to slots 1–3; slot 0 is left for the root, which the base receives as its
     * LinearLayout.
     */
    public static final SparseIntArray viewIdMap;

    static  {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.checkBox, 1);
        viewIdMap.put(R.id.avatar, 2);
        viewIdMap.put(R.id.tvTitle, 3);
    }

    public CheckableAvatarItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private CheckableAvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HDSCustomAvatarWithBadgeImageView) bindings[2], (HDSCustomCheckBox) bindings[1], (LinearLayout) bindings[0], (HDSBodyTextView) bindings[3]);
        // Clears the tag that mapBindings read from the root now that the root has been mapped.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, (ViewDataBinding)this);
        invalidateAll();
    }

    /**
     * Field initializers run after super returns but before the constructor body, so invalidateAll
     * always overwrites this -1 with 1.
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
