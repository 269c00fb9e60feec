/*
 * Binds a participant tile layout that declares no variables. A static table maps twenty view ids
 * to slots 1 to 20, and the public constructor has mapBindings fill a 21-slot array from the root.
 * The private constructor then casts each slot into the base class's view fields, tags the root
 * with this binding and marks it dirty. executeBindings() only clears pendingFlags, so a rebind
 * writes nothing to any view. The three overrides work together solely through that flag, under
 * the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.cxfssummit.R;

public final class ParticipantTileBinding extends ParticipantTileBaseBinding  {

    /**
     * The table maps a view id to its slot index. Slot 0 has no id entry here; the constructor
     * reads it as a RelativeLayout.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.relMain, 1);
        viewIds.put(R.id.linMain, 2);
        viewIds.put(R.id.imgProfile, 3);
        viewIds.put(R.id.llView, 4);
        viewIds.put(R.id.txtUserName, 5);
        viewIds.put(R.id.txtDesignation, 6);
        viewIds.put(R.id.linAttendeeOptions, 7);
        viewIds.put(R.id.imgVideoMute, 8);
        viewIds.put(R.id.imgPin, 9);
        viewIds.put(R.id.frmAudioIndication1, 10);
        viewIds.put(R.id.imgAudioMute, 11);
        viewIds.put(R.id.tvBanUnBan, 12);
        viewIds.put(R.id.linModeraterOptions, 13);
        viewIds.put(R.id.imgRaiseHand, 14);
        viewIds.put(R.id.frmAudioIndication, 15);
        viewIds.put(R.id.imgMore, 16);
        viewIds.put(R.id.linRaiseHandOptions, 17);
        viewIds.put(R.id.imgRaiseHandReject, 18);
        viewIds.put(R.id.imgRaiseHandAccept, 19);
        // The highest slot is 20, which is why mapBindings is asked for 21 slots.
        viewIds.put(R.id.imgChat, 20);
    }

    public ParticipantTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // For example, R.id.imgChat maps to 20, so bindings[20] is cast to HDSCustomThemeButton
        // and becomes the third base argument. Includes are passed as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIds));
    }
    private ParticipantTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. A wrong
        // slot number here fails only at runtime with a ClassCastException, or binds the wrong
        // view if both slots hold the same type.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[20]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[3]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[14]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[19]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[6]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // This tag lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears every pending bit under the same lock that hasPendingBindings() and invalidateAll() use.
        synchronized(this) {
            this.pendingFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // The result is true right after construction, because invalidateAll() leaves 1,
                // and false once executeBindings() has stored 0.
                return this.pendingFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        // pendingFlags starts at -1, with every bit set, before this constructor call narrows it
        // to 1. requestRebind() runs after the lock is released.
        synchronized(this) {
                this.pendingFlags = 1;
            }
            requestRebind();
    }


    // dirty flag
    public  long pendingFlags = -1;
}
