package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSCountTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

/** Binds layout/session_speaker.xml: each view by its id. */
public class SessionSpeakerBindingImpl extends SessionSpeakerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.recyclerList, 4);
        sViewsWithIds.put(R.id.actionButton, 5);
        sViewsWithIds.put(R.id.userAvatar, 6);
        sViewsWithIds.put(R.id.secondAvatar, 7);
        sViewsWithIds.put(R.id.captionText, 8);
        sViewsWithIds.put(R.id.subtitleText, 9);
        sViewsWithIds.put(R.id.countText, 10);
        sViewsWithIds.put(R.id.titleText, 11);
    }

    private long mDirtyFlags = -1;

    public SessionSpeakerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SessionSpeakerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root,
                (LinearLayout) bindings[1],
                (RelativeLayout) bindings[2],
                (AppCompatImageView) bindings[3],
                (RecyclerView) bindings[4],
                (HDSCustomThemeButton) bindings[5],
                (HDSCustomAvatarCircularImageView) bindings[6],
                (HDSCustomAvatarCircularImageView) bindings[7],
                (HDSCaptionTextView) bindings[8],
                (HDSCaptionTextView) bindings[9],
                (HDSCountTextView) bindings[10],
                (HDSHeadingTextView) bindings[11],
                bindingComponent);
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
