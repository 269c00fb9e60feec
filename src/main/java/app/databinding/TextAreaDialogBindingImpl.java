package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

/** Binds layout/text_area_dialog.xml: each view by its id. */
public class TextAreaDialogBindingImpl extends TextAreaDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.positiveButton, 1);
        sViewsWithIds.put(R.id.negativeButton, 2);
        sViewsWithIds.put(R.id.neutralButton, 3);
        sViewsWithIds.put(R.id.inputField, 4);
        sViewsWithIds.put(R.id.separatorView, 5);
        sViewsWithIds.put(R.id.messageText, 6);
        sViewsWithIds.put(R.id.hintText, 7);
    }

    private long mDirtyFlags = -1;

    public TextAreaDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TextAreaDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (HDSCustomThemeButton) bindings[1],
                (HDSCustomThemeButton) bindings[2],
                (HDSCustomThemeButton) bindings[3],
                (HDSTextAreaTextField) bindings[4],
                (View) bindings[5],
                (HDSBodyTextView) bindings[6],
                (HDSCaptionTextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
