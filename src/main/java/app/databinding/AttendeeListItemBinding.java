package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

/** Binds layout/item_attendee_list.xml: each view by its id. The layout declares no variables. */
public class AttendeeListItemBinding extends ViewDataBinding {
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final View statusView;
    public final TextView nameText;
    public final TextView designationText;
    public final LinearLayout groupsView;
    public final LinearLayout groupsTags;
    public final TextView groupsCounter;
    public final HDSCustomThemeButton actionButton;

    private long mDirtyFlags = -1;

    public AttendeeListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.avatarImage = root.findViewById(R.id.avatarImage);
        this.statusView = root.findViewById(R.id.statusView);
        this.nameText = root.findViewById(R.id.nameText);
        this.designationText = root.findViewById(R.id.designationText);
        this.groupsView = root.findViewById(R.id.groupsView);
        this.groupsTags = root.findViewById(R.id.groupsTags);
        this.groupsCounter = root.findViewById(R.id.groupsCounter);
        this.actionButton = root.findViewById(R.id.actionButton);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    public static AttendeeListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AttendeeListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_attendee_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static AttendeeListItemBinding bind(View view) {
        AttendeeListItemBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.avatarImage, R.id.statusView, R.id.nameText, R.id.designationText, R.id.groupsView, R.id.groupsTags, R.id.groupsCounter, R.id.actionButton}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new AttendeeListItemBinding(DataBindingUtil.getDefaultComponent(), view);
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
