/*
 * Binds a tab item made of an image, a title, a divider view and a LinearLayout, which mapBindings
 * finds in four slots with the LinearLayout in slot 0. There are no variables, so mDirtyFlags is
 * the only binding state. invalidateAll sets it to 0x1 and executeBindings clears it, both under
 * this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;

public final class TabItemBinding extends TabItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTabImage, 1);
        sViewsWithIds.put(R.id.viewNotifier, 2);
        sViewsWithIds.put(R.id.tvTabTitle, 3);
    }


    public TabItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider in slot 2 is passed last, after the title in slot 3, to follow the base
        // constructor's order.
        super(bindingComponent, root,
                (CustomThemeImageView) bindings[1],
                (LinearLayout) bindings[0],
                (HDSBodyTextView) bindings[3],
                (CustomThemeDividerLine) bindings[2]);
        // Clears the container's plain tag before the root is tagged with this binding and the
        // first pass is scheduled.
        this.container.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are updated; the pass only marks pending work as done.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit. requestRebind schedules the pass rather than running it at
            // once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
