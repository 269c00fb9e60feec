package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

/** Binds layout/comment_row_layout.xml: each view by its id. The layout declares no variables. */
public class CommentRowBinding extends ViewDataBinding {
    public final HDSCustomAvatarCircularImageView avatar;
    public final TextView userName;
    public final TextView designation;
    public final TextView commentText;
    public final TextView time;
    public final ImageView moreOptions;

    private long mDirtyFlags = -1;

    public CommentRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.avatar = root.findViewById(R.id.avatar);
        this.userName = root.findViewById(R.id.userName);
        this.designation = root.findViewById(R.id.designation);
        this.commentText = root.findViewById(R.id.commentText);
        this.time = root.findViewById(R.id.time);
        this.moreOptions = root.findViewById(R.id.moreOptions);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    public static CommentRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommentRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comment_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static CommentRowBinding bind(View view) {
        CommentRowBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.avatar, R.id.userName, R.id.designation, R.id.commentText, R.id.time, R.id.moreOptions}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new CommentRowBinding(DataBindingUtil.getDefaultComponent(), view);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
