/*
 * Binds one inflated layout to its view references. The static table gives each view ID a slot
 * index, and the public constructor has the base class walk the view tree into an array with that
 * many slots. The private constructor then passes chosen slots to the parent. The layout has no
 * bound variables, so the dirty flag is the only state: invalidateAll marks it, requestRebind
 * schedules executeBindings, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class BlockedUsersBinding extends ConstraintBaseBinding {
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.torritra.cxfssummit.R.id.ivUserBlocked, 1);
        viewIdMap.put(com.torritra.cxfssummit.R.id.tvBlockedUserDesc, 2);
        viewIdMap.put(com.torritra.cxfssummit.R.id.tvViewBlockedUsers, 3);
        viewIdMap.put(com.torritra.cxfssummit.R.id.tvGoBack, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then lowers it to 1, and
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;

    public BlockedUsersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array length of 5 covers slot 0, which holds the root layout, plus the IDs mapped to
        // 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private BlockedUsersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout. Slots 4 (tvGoBack) and 3 (tvViewBlockedUsers)
        // become the two buttons in that order, and slots 1 and 2 are not passed on.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[4]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[3]
        );
        // Clears the marker tag that the mapping pass read from the root, so the view's plain tag
        // is free for other uses.
        constraintLayout.setTag(null);

        // Storing the binding under the dataBinding key lets DataBindingUtil.getBinding(root)
        // return this instance later.
        root.setTag(com.torritra.cxfssummit.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, because
            // invalidateAll leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings through the base class instead of running it now.
        requestRebind();
    }
}
