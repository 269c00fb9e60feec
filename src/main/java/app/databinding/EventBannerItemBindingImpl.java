/*
 * Binds an event banner item layout made of a themed root layout and one banner image. A
 * constructor maps the view tree into an array, passes the views to the superclass, tags the root
 * with this binding and marks it dirty. executeBindings binds no values and only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.torritra.cxfssummit.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class EventBannerItemBindingImpl extends EventBannerItemBinding {
    public static final SparseIntArray viewIndices;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.imgEventBanner, 1);
    }

    public long dirtyFlags;

    public EventBannerItemBindingImpl(DataBindingComponent dVar, View view) {
        // The array has 2 slots: slot 0 is the root, and slot 1 is the banner image placed there
        // by viewIndices.
        this(dVar, view, mapBindings(dVar, view, 2, null, viewIndices));
    }

    private EventBannerItemBindingImpl(DataBindingComponent dVar, View view, Object[] objArr) {
        super(dVar, view, (ImageView) objArr[1], (CustomThemeLinearLayout) objArr[0]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Storing this binding as a tag on the root view lets it be looked up from that view
        // later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
