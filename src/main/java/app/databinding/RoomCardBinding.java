/*
 * Concrete data binding for a room card. mapBindings resolves nine ids into slots 1–9 of a
 * ten-slot array, with the root in slot 0. The private constructor gives only the slot-2 layout to
 * the base class and casts the other slots locally. It then clears the root's tag, tags the root
 * with this binding and requests a first rebind. A synchronized long flag, set by invalidateAll
 * and cleared by executeBindings, answers hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.cxfssummit.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class RoomCardBinding extends RoomCardBindingBase  {
    public static final SparseIntArray viewIdMap;

    static  {
        // The slot numbers must stay below the size given to mapBindings; the highest here is 9,
        // so the size is 10.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardRoomMain, 1);
        viewIdMap.put(R.id.linShaped, 2);
        viewIdMap.put(R.id.imgBanner, 3);
        viewIdMap.put(R.id.crdViewLogo, 4);
        viewIdMap.put(R.id.linLogo, 5);
        viewIdMap.put(R.id.imgLogo, 6);
        viewIdMap.put(R.id.frmIsCoded, 7);
        viewIdMap.put(R.id.txtRoomTitle, 8);
        viewIdMap.put(R.id.txtRoomDate, 9);
    }

    public RoomCardBinding(DataBindingComponent bindingComponent, View root) {
        // Public entry point: resolves the views first, then delegates to the private constructor
        // with the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private RoomCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the shaped linear layout and the only view the base class keeps.
        super(bindingComponent, root, (LinearLayout) bindings[2]);
        // These mapped views are not kept by the base class; they are only type-checked.
        CustomThemeCardView roomCard = (CustomThemeCardView) bindings[1];
        CardView logoCard = (CardView) bindings[4];
        CustomThemeFrameLayout codedFrame = (CustomThemeFrameLayout) bindings[7];
        PorterShapeImageView bannerImage = (PorterShapeImageView) bindings[3];
        ImageView logoImage = (ImageView) bindings[6];
        CustomThemeLinearLayout logoLayout = (CustomThemeLinearLayout) bindings[5];
        CustomThemeTextView dateText = (CustomThemeTextView) bindings[9];
        CustomThemeTextView titleText = (CustomThemeTextView) bindings[8];
        ((CustomThemeFrameLayout)bindings[0]).setTag(null);
        // Storing this binding under the dataBinding key lets the library find it again from the
        // root view.
        root.setTag(R.id.dataBinding, (ViewDataBinding)this);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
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
