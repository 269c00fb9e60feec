/*
 * Binds a leaderboard row layout with sixteen mapped child views under a LinearLayoutCompat root.
 * The public constructor fills a 17-slot view array through viewIndices, but only the root at slot
 * 0 is passed to the superclass. State is a single dirty flag: invalidateAll sets it and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without setting any view
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.torritra.cxfssummit.R;

public final class LeaderboardRankItemBindingImpl extends LeaderboardRankItemBinding {
    public static final SparseIntArray viewIndices;

    static {
        // Maps each view id to its slot in the array mapBindings fills. Slots 1 through 16 are
        // used here, and slot 0 is left for the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.linOthers, 1);
        sparseIntArray.put(R.id.imgMedal, 2);
        sparseIntArray.put(R.id.constraintMain, 3);
        sparseIntArray.put(R.id.imgUser, 4);
        sparseIntArray.put(R.id.linDetail, 5);
        sparseIntArray.put(R.id.txtUserName, 6);
        sparseIntArray.put(R.id.txtAttendeesCount, 7);
        sparseIntArray.put(R.id.txtPoints, 8);
        sparseIntArray.put(R.id.linYou, 9);
        sparseIntArray.put(R.id.txtRank, 10);
        sparseIntArray.put(R.id.constraintYourMain, 11);
        sparseIntArray.put(R.id.imgYourUser, 12);
        sparseIntArray.put(R.id.linYourDetail, 13);
        sparseIntArray.put(R.id.txtYourUserName, 14);
        sparseIntArray.put(R.id.txtYourAttendeesCount, 15);
        sparseIntArray.put(R.id.txtYourPoints, 16);
    }

    public long dirtyFlags;

    public LeaderboardRankItemBindingImpl(DataBindingComponent dVar, View view) {
        // 17 is the array size: the root at index 0 plus indices 1 through 16 from viewIndices.
        this(dVar, view, mapBindings(dVar, view, 17, null, viewIndices));
    }

    private LeaderboardRankItemBindingImpl(DataBindingComponent dVar, View view, Object[] objArr) {
        super(dVar, view, (LinearLayoutCompat) objArr[0]);
        // Overwritten with 1 by invalidateAll() at the end of this constructor. hasPendingBindings() only checks zero versus
        // nonzero.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Storing this binding as a tag on the root lets it be found from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock that hasPendingBindings takes keeps the flag consistent
            // across threads.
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
            // A nonzero value makes hasPendingBindings() report pending work until executeBindings() resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
