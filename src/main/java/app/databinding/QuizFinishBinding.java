/*
 * Binds the quiz finish layout. mapBindings finds six views; two go to the base binding's fields
 * and the rest are only type-checked. There are no variables, so a binding pass only clears a
 * dirty flag. invalidateAll sets that flag to 0x1 under this object's lock and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.cxfssummit.R;

public final class QuizFinishBinding extends QuizBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;


    static {
        // Slots 1 to 5 come from ids; slot 0 is the LinearLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivQuizFinish, 1);
        sViewsWithIds.put(R.id.rlTimeTakenContainer, 2);
        sViewsWithIds.put(R.id.ivTimer, 3);
        sViewsWithIds.put(R.id.tvTimeTakenLabel, 4);
        sViewsWithIds.put(R.id.tvClose, 5);
    }


    public QuizFinishBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private QuizFinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlTimeTakenContainer (slot 2) and tvClose (slot 5) are the only views the base binding
        // keeps.
        super(bindingComponent, root, (RelativeLayout) bindings[2], (AppCompatTextView) bindings[5]);
        // these views have no field in the base binding; the casts only check their types
        AppCompatImageView ivQuizFinish = (AppCompatImageView) bindings[1];
        AppCompatImageView ivTimer = (AppCompatImageView) bindings[3];
        AppCompatTextView tvTimeTakenLabel = (AppCompatTextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be recovered from the view; invalidateAll
        // then schedules the first pass.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
