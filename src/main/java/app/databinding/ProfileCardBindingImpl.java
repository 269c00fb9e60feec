package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/** Binds layout/profile_card.xml: each view by its id. */
public class ProfileCardBindingImpl extends ProfileCardBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.primaryButton, 1);
        sViewsWithIds.put(R.id.secondaryButton, 2);
        sViewsWithIds.put(R.id.tertiaryButton, 3);
        sViewsWithIds.put(R.id.quaternaryButton, 4);
        sViewsWithIds.put(R.id.tagChip, 5);
        sViewsWithIds.put(R.id.contentGroup, 6);
        sViewsWithIds.put(R.id.avatarImage, 7);
        sViewsWithIds.put(R.id.infoLayout, 8);
        sViewsWithIds.put(R.id.nameText, 9);
        sViewsWithIds.put(R.id.roleText, 10);
        sViewsWithIds.put(R.id.bioText, 11);
        sViewsWithIds.put(R.id.titleText, 12);
        sViewsWithIds.put(R.id.subtitleText, 13);
        sViewsWithIds.put(R.id.footerText, 14);
    }

    private long mDirtyFlags = -1;

    public ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (HDSCustomThemeButton) bindings[1],
                (HDSCustomThemeButton) bindings[2],
                (HDSCustomThemeButton) bindings[3],
                (HDSCustomThemeButton) bindings[4],
                (HDSDefaultChip) bindings[5],
                (Group) bindings[6],
                (HDSCustomAvatarCircularImageView) bindings[7],
                (CustomThemeLinearLayout) bindings[8],
                (HDSCaptionTextView) bindings[9],
                (HDSCaptionTextView) bindings[10],
                (HDSBodyTextView) bindings[11],
                (HDSCaptionTextView) bindings[12],
                (HDSCaptionTextView) bindings[13],
                (HDSBodyTextView) bindings[14]);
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
