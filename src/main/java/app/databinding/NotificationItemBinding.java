/*
 * Binds a notification row by handing the mapped avatar, name, message, count badge, time and menu
 * views to the superclass constructor as typed fields. The layout has no expressions, so the
 * binding work reduces to a dirty flag. invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. Variable and
 * field-change handling come from the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public final class NotificationItemBinding extends ItemChatMessagesListBinding {
    /**
     * There are nine slots in all: slot 0 is the root and the ids fill slots 1 to 8. These are the
     * slots that the private constructor casts.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.profilePic, 1);
        viewsWithIds.put(R.id.tvUserName, 2);
        viewsWithIds.put(R.id.tvMessage, 3);
        viewsWithIds.put(R.id.linNotificationCount, 4);
        viewsWithIds.put(R.id.tvNotificationCount, 5);
        viewsWithIds.put(R.id.linTimeAndDots, 6);
        viewsWithIds.put(R.id.tvPostTime, 7);
        viewsWithIds.put(R.id.imgThreeDots, 8);
    }

    public NotificationItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewsWithIds));
    }

    // Takes the views mapped from the layout, indexed as in viewsWithIds.
    private NotificationItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass parameter order is not the slot order, so each cast picks its slot by id.
        // For example, slot 8 (the three-dots image) goes first and the root at slot 0 goes third.
        super(component, view, (CustomThemeImageView) bindings[8], (LinearLayout) bindings[4],
                (LinearLayout) bindings[0], (HDSCustomAvatarWithBadgeImageView) bindings[1],
                (HDSBodyTextView) bindings[3], (HDSCaptionTextView) bindings[5], (HDSCaptionTextView) bindings[7],
                (HDSBodyTextView) bindings[2]);
        // Clears the root's layout tag once mapping has read it.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Queues the first binding pass, so hasPendingBindings is true until executeBindings runs.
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
        // Every read and write of dirtyFlags in this class goes through this object's lock.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
