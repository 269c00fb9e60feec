/*
 * Concrete binding for a profile-picture menu of three menu views, each paired with a text view.
 * viewIndexes places them in slots 1 to 6, beside the root in slot 0. Only the root LinearLayout
 * goes to ProfilePicMenuBaseBinding, and the rest of the class is the dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.cxfssummit.R;

public final class ProfilePicMenuBinding extends ProfilePicMenuBaseBinding {

  public static final SparseIntArray viewIndexes;

  public long mDirtyFlags;

  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.menuTakeProfilePic, 1);
    viewIndexes.put(R.id.tvTakeProfilePic, 2);
    viewIndexes.put(R.id.menuSelectProfilePic, 3);
    viewIndexes.put(R.id.tvSelectProfilePic, 4);
    viewIndexes.put(R.id.menuRemoveProfilePic, 5);
    viewIndexes.put(R.id.tvRemoveProfilePic, 6);
  }

  public ProfilePicMenuBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
  }
  private ProfilePicMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Because only the root is passed on, the six mapped child views are not stored by this class
    // and stay reachable through the root view.
    super(bindingComponent, root, (LinearLayout) bindings[0] // root
        );
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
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
