/*
 * Binds the live feed section layout. mapBindings locates thirteen views, and the constructor
 * hands eleven of them to the base binding's fields. There are no variables or includes, so
 * binding work is only a dirty flag. invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. All access to the
 * flag takes this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.badges.HDSCustomBadge;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.utils.FaceBookShimmerEffectHelper;

public final class LiveFeedSectionBinding extends FeedBaseBinding {

    /**
     * Slots 1 to 12 come from view ids; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starting at -1 marks every bit pending until the constructor's invalidateAll narrows the
     * value to 0x1.
     */
    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 1);
        sViewsWithIds.put(R.id.constraintMain, 2);
        sViewsWithIds.put(R.id.txtLive, 3);
        sViewsWithIds.put(R.id.txtHeading, 4);
        sViewsWithIds.put(R.id.linCreateFeedContainer, 5);
        sViewsWithIds.put(R.id.imgAvatar, 6);
        sViewsWithIds.put(R.id.txtDate, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.recyclerViewSection, 9);
        sViewsWithIds.put(R.id.btnViewAll, 10);
        sViewsWithIds.put(R.id.linShimmer, 11);
        sViewsWithIds.put(R.id.shimmerEffect, 12);
    }


    public LiveFeedSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Null includes means there are no nested bindings; 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private LiveFeedSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor. For example, btnViewAll maps to slot 10 and
        // is the second argument, while slot 0, the root, is the fourth.
        super(bindingComponent, root,
                (Barrier) bindings[8],
                (HDSCustomThemeButton) bindings[10],
                (CustomThemeConstraintLayout) bindings[2],
                (CustomThemeFrameLayout) bindings[0],
                (CustomThemeConstraintLayout) bindings[5],
                (LinearLayoutCompat) bindings[1],
                (CustomThemeLinearLayout) bindings[11],
                (RecyclerView) bindings[9],
                (HDSCaptionTextView) bindings[7],
                (HDSHeadingTextView) bindings[4],
                (HDSCustomBadge) bindings[3]);
        // these views have no field in the base binding; the casts only check their types
        HDSCustomAvatarCircularImageView imgAvatar = (HDSCustomAvatarCircularImageView) bindings[6];
        FaceBookShimmerEffectHelper shimmerEffect = (FaceBookShimmerEffectHelper) bindings[12];
        // Clears frmRoot's plain tag, then setRootTag attaches this binding to the root and
        // invalidateAll schedules the first pass.
        this.frmRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so the pass only marks the pending work as done.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's flag is checked, because the layout has no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit. requestRebind schedules the pass instead of running it at
            // once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
