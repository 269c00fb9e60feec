/*
 * Concrete data binding for a poll. The id table places the question, votes, end time and option
 * list in slots 1–4 of a five-slot array built by mapBindings. The private constructor casts them
 * into the base class and clears the root's tag. A synchronized dirty flag tracks whether a rebind
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.MentionTextView;

public final class PollBinding extends PollBindingBase  {
    public static final SparseIntArray viewIdMap;

    static  {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtPollQuestion, 1);
        viewIdMap.put(R.id.txtVotes, 2);
        viewIdMap.put(R.id.txtPollEndTime, 3);
        viewIdMap.put(R.id.linPollOptions, 4);
    }

    public PollBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private PollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run 4, 3, 1, 2 to fit the base parameter order. The votes view in slot 2 must
        // be a chip and the end-time view in slot 3 a body text view.
        super(bindingComponent, root, (LinearLayoutCompat) bindings[4], (HDSBodyTextView) bindings[3], (MentionTextView) bindings[1], (HDSDefaultChip) bindings[2]);
        ((LinearLayoutCompat)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, (ViewDataBinding)this);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings; the flag set just above makes
        // hasPendingBindings report true until then.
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
