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
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

/** Binds layout/delegates_list_item.xml: each view by its id. The layout declares no variables. */
public class DelegateItemBinding extends ViewDataBinding {
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final TextView nameText;
    public final TextView designationText;
    public final LinearLayout groupsContainer;
    public final ImageView bookmarkIcon;
    public final HDSCustomThemeButton bookmarkButton;

    private long mDirtyFlags = -1;

    public DelegateItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.avatarImage = root.findViewById(R.id.avatarImage);
        this.nameText = root.findViewById(R.id.nameText);
        this.designationText = root.findViewById(R.id.designationText);
        this.groupsContainer = root.findViewById(R.id.groupsContainer);
        this.bookmarkIcon = root.findViewById(R.id.bookmarkIcon);
        this.bookmarkButton = root.findViewById(R.id.bookmarkButton);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    public static DelegateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DelegateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.delegates_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static DelegateItemBinding bind(View view) {
        DelegateItemBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.avatarImage, R.id.nameText, R.id.designationText, R.id.groupsContainer, R.id.bookmarkIcon, R.id.bookmarkButton}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new DelegateItemBinding(DataBindingUtil.getDefaultComponent(), view);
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
