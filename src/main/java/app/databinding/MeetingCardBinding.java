/*
 * Concrete binding for a meeting card that finds its card root and thirteen child views in one
 * mapBindings pass and gives them to MeetingCardBaseBinding. viewIndexes assigns each ID a slot
 * from 1 to 13, and slot 0 is the root. After that handoff, the constructor tags the root and sets
 * a dirty bit that executeBindings later clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;

public final class MeetingCardBinding extends MeetingCardBaseBinding {

  public static final SparseIntArray viewIndexes;

  public long mDirtyFlags;

  static {
    // This table belongs to this class alone: tvSessionTime sits in slot 2 here but in slot 5 in
    // SessionsListBinding's table, so slot numbers cannot be copied between bindings.
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.chipMeetingStatus, 1);
    viewIndexes.put(R.id.tvSessionTime, 2);
    viewIndexes.put(R.id.divider1, 3);
    viewIndexes.put(R.id.tvMeetingWith, 4);
    viewIndexes.put(R.id.ivUserProfile, 5);
    viewIndexes.put(R.id.tvUserName, 6);
    viewIndexes.put(R.id.tvUserDesignation, 7);
    viewIndexes.put(R.id.divider2, 8);
    viewIndexes.put(R.id.chipLocation, 9);
    viewIndexes.put(R.id.tvSessionLocation, 10);
    viewIndexes.put(R.id.tvSessionDescription, 11);
    viewIndexes.put(R.id.btnPositive, 12);
    viewIndexes.put(R.id.btnNegative, 13);
  }

  public MeetingCardBinding(DataBindingComponent bindingComponent, View root) {
      // The array size of 14 must exceed the highest slot in viewIndexes, which is 13. A new view
      // needs a new slot, and this count must be raised with it, or the slot falls outside the
      // array.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexes));
  }
  private MeetingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view arguments run alphabetically by view name rather than by slot. For example,
    // btnNegative from slot 13 comes first and tvSessionTime from slot 2 comes last, so each cast
    // must match the parameter at that position.
    super(bindingComponent, root, 0, (HDSCustomThemeButton) bindings[13] // btnNegative
        , (HDSCustomThemeButton) bindings[12] // btnPositive
        , (HDSThumbnailChip) bindings[9] // chipLocation
        , (HDSDefaultChip) bindings[1] // chipMeetingStatus
        , (View) bindings[3] // divider1
        , (View) bindings[8] // divider2
        , (HDSCustomAvatarWithBadgeImageView) bindings[5] // ivUserProfile
        , (CustomThemeCardView) bindings[0] // root
        , (HDSCaptionTextView) bindings[4] // tvMeetingWith
        , (HDSBodyTextView) bindings[11] // tvSessionDescription
        , (HDSCaptionTextView) bindings[10] // tvSessionLocation
        , (HDSCaptionTextView) bindings[2] // tvSessionTime
        );
    // The value -1L marks every bit dirty only until invalidateAll replaces it with 0x1L;
    // hasPendingBindings reports true for either value.
    this.mDirtyFlags = -1L;
    ((CustomThemeCardView) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

}
