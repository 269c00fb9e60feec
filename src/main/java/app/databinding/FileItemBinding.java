/*
 * Concrete binding for a file row that locates its views once with mapBindings and hands most of
 * them to FileItemBaseBinding, keeping btnDownload as its own field. The static viewIndexes table
 * turns each view ID into a slot of the bindings array. The constructor reads those slots, tags
 * the root and marks the binding dirty, and executeBindings only clears that dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public final class FileItemBinding extends FileItemBaseBinding {

  public static final SparseIntArray viewIndexes;

  public long mDirtyFlags;

  /** The row's download button. */
  public final ImageView btnDownload;

  static {
    // Slot 0 is the root. The rows, image, texts, menu icon and download button take slots 1 to 6,
    // which makes 7 slots for mapBindings.
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.relMain, 1);
    viewIndexes.put(R.id.imgFile, 2);
    viewIndexes.put(R.id.txtFileName, 3);
    viewIndexes.put(R.id.txtFileType, 4);
    viewIndexes.put(R.id.imgMore, 5);
    viewIndexes.put(R.id.btnDownload, 6);
  }

  public FileItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
  }
  private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: slot 2 goes first,
    // then 5, 3 and 4. For example, R.id.imgMore maps to 5 in viewIndexes, so bindings[5] is cast
    // to CustomThemeImageView.
    super(bindingComponent, root, (ImageView) bindings[2] // imgFile
        , (CustomThemeImageView) bindings[5] // imgMore
        , (HDSBodyTextView) bindings[3] // txtFileName
        , (HDSCaptionTextView) bindings[4] // txtFileType
        );
    this.btnDownload = (ImageView) bindings[6];
    this.mDirtyFlags = -1L;
    ((RelativeLayout) bindings[0]).setTag(null);
      // Once the root's plain tag is cleared, this binding is stored on the root view under its
      // own key, so the library can later find the binding from the view.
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
