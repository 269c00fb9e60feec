/*
 * Binds one layout to its view references, using the same scheme as the blocked-users binding.
 * Nine view IDs map to slots 1 through 9, and slot 0 is the root RelativeLayout. Four slots go to
 * the parent constructor as plain View or LinearLayout references. The dirty flag starts with
 * every bit set, is set to 1 by invalidateAll and is cleared by executeBindings, which updates no
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SessionItemBinding2 extends SessionRowBinding {
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.torritra.cxfssummit.R.id.relSessionItemMain, 1);
        viewIdMap.put(com.torritra.cxfssummit.R.id.linSessionTime, 2);
        viewIdMap.put(com.torritra.cxfssummit.R.id.txtSessionTime, 3);
        viewIdMap.put(com.torritra.cxfssummit.R.id.txtSessionLive, 4);
        viewIdMap.put(com.torritra.cxfssummit.R.id.linSessionName, 5);
        viewIdMap.put(com.torritra.cxfssummit.R.id.txtSessionName, 6);
        viewIdMap.put(com.torritra.cxfssummit.R.id.linSessionPeople, 7);
        viewIdMap.put(com.torritra.cxfssummit.R.id.linSessionBtns, 8);
        viewIdMap.put(com.torritra.cxfssummit.R.id.btnJoinSession, 9);
    }

    /**
     * Every bit set at first; the constructor's invalidateAll immediately makes it 1.
     */
    public long mDirtyFlags = -1L;

    public SessionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: index 0 plus the nine mapped IDs. For example, btnJoinSession lands in slot
        // 9, which is the first argument to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private SessionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 8, 4 and 3 go to the parent in that order; slots 1, 2, 5, 6 and 7 are mapped
        // but not passed on.
        super(bindingComponent, root
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);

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
