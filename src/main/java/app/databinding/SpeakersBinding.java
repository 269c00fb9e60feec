/*
 * Binds a speakers block made of a caption title and a RecyclerView, found in three slots by
 * mapBindings. A binding pass only clears the dirty flag; invalidateAll sets it to 0x1 and
 * schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public final class SpeakersBinding extends SpeakersBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSpeakers, 1);
        sViewsWithIds.put(R.id.rvSpeakersChild, 2);
    }


    public SpeakersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SpeakersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, rvSpeakersChild, is passed before slot 1, tvSpeakers, to match the base
        // constructor's order.
        super(bindingComponent, root, (RecyclerView) bindings[2], (HDSCaptionTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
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
            // Only the flag is checked, because there are no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
