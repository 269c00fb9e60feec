/*
 * Concrete binding for a sessions list: viewIndexes places seven views in slots 1 to 7 under a
 * themed constraint root in slot 0, and mapBindings fills an eight-slot array from it. Five of
 * those views go to SessionsListBaseBinding. The constructor then tags the root and marks the
 * binding dirty, and invalidateAll, hasPendingBindings and executeBindings all work on that one
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

public final class SessionsListBinding extends SessionsListBaseBinding {

  public static final SparseIntArray viewIndexes;

  public long mDirtyFlags;

  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.notchView, 1);
    viewIndexes.put(R.id.linearContainer, 2);
    viewIndexes.put(R.id.badgeLayout, 3);
    viewIndexes.put(R.id.liveBadge, 4);
    viewIndexes.put(R.id.tvSessionTime, 5);
    viewIndexes.put(R.id.tvSessionCount, 6);
    viewIndexes.put(R.id.rvAllSessions, 7);
  }

  public SessionsListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
  }
  private SessionsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order: slot 3 first, then 1, 7, 6 and 5. linearContainer
    // in slot 2 and liveBadge in slot 4 are found by mapBindings but not stored anywhere in this
    // class.
    super(bindingComponent, root, (LinearLayout) bindings[3] // badgeLayout
        , (View) bindings[1] // notchView
        , (RecyclerView) bindings[7] // rvAllSessions
        , (HDSCaptionTextView) bindings[6] // tvSessionCount
        , (HDSHeadingTextView) bindings[5] // tvSessionTime
        );
    this.mDirtyFlags = -1L;
    ((CustomThemeConstraintLayout) bindings[0]).setTag(null);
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
