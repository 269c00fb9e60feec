/*
 * Binds a popular-post card whose root is a themed linear layout and which holds a view stub for a
 * separately inflated layout. Construction maps 23 slots and keeps the root, a spacer view and a
 * ViewStubProxy around the stub. It also links that proxy to this binding. Running bindings clears
 * the local dirty flag, then forwards to the stub's binding only if the stub has been inflated and
 * produced one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.torritra.cxfssummit.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class PopularPostBinding extends ThemeLinearLayoutBinding {
    /**
     * Slot 0 is the root and the ids fill slots 1 to 22, which is why mapBindings asks for 23.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.imgBg, 1);
        viewsWithIds.put(R.id.mostPopularBG, 2);
        viewsWithIds.put(R.id.txtMostPopular, 3);
        viewsWithIds.put(R.id.grpMostPopular, 4);
        viewsWithIds.put(R.id.barrierMostPopular, 5);
        viewsWithIds.put(R.id.imgUser, 6);
        viewsWithIds.put(R.id.linUserDetails, 7);
        viewsWithIds.put(R.id.txtUserName, 8);
        viewsWithIds.put(R.id.txtTime, 9);
        viewsWithIds.put(R.id.userGrp, 10);
        viewsWithIds.put(R.id.imgOption, 11);
        viewsWithIds.put(R.id.barrierUserDetail, 12);
        viewsWithIds.put(R.id.userDetailSpace, 13);
        viewsWithIds.put(R.id.linLayouts, 14);
        viewsWithIds.put(R.id.viewStub, 15);
        viewsWithIds.put(R.id.linLike, 16);
        viewsWithIds.put(R.id.imgLikeThumb, 17);
        viewsWithIds.put(R.id.txtLikeCount, 18);
        viewsWithIds.put(R.id.linComment, 19);
        viewsWithIds.put(R.id.imgComment, 20);
        viewsWithIds.put(R.id.txtCommentCount, 21);
        viewsWithIds.put(R.id.divider, 22);
    }

    public PopularPostBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, null, viewsWithIds));
    }

    // Takes the views mapped from the layout, indexed as in viewsWithIds.
    private PopularPostBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 13 is the userDetailSpace view. Slot 15 is the stub, wrapped in a proxy so it can
        // be inflated on demand.
        super(component, view, (CustomThemeLinearLayout) bindings[0], (View) bindings[13],
                new ViewStubProxy((ViewStub) bindings[15]));
        rootLayout.setTag(null);
        // Setting this binding as the container lets the proxy give the stub's inflated layout a
        // binding with this one as its parent.
        includedLayout.setContainingBinding(this);
        view.setTag(R.id.dataBinding, this);
        // Queues the first pass; the stub's binding is not touched until it exists.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // getBinding is null before the stub is inflated, and stays null if the inflated layout
        // has no binding. The null check skips forwarding in both cases.
        ViewDataBinding binding = this.includedLayout.getBinding();
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                // Only this binding's flag is checked here, so pending work inside the stub's
                // binding is not reported.
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        return false;
    }
}
