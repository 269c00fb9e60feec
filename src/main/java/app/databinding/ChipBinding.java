/*
 * Concrete binding for a layout whose only mapped view is a chip at its root. It maps the root,
 * tags it and then keeps a single dirty bit: invalidateAll sets the bit and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;

public final class ChipBinding extends ChipBaseBinding {

  public long mDirtyFlags;

  public ChipBinding(DataBindingComponent bindingComponent, View root) {
      // Asks mapBindings for one slot with no include table and no ID table, so bindings[0] is the
      // root chip and nothing else.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private ChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (HDSDefaultChip) bindings[0] // root
        );
    this.mDirtyFlags = -1L;
    ((HDSDefaultChip) bindings[0]).setTag(null);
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
