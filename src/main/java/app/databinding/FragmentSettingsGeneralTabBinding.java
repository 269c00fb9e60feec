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
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;

/** Binds layout/fragment_settings_general_tab.xml: each view by its id. The layout declares no variables. */
public class FragmentSettingsGeneralTabBinding extends ViewDataBinding {
    public final HDSCustomThemeSwitch switchAppNotification;
    public final HDSCustomThemeSwitch switchMessageNotification;
    public final HDSCustomThemeSwitch switchEmailNotification;
    public final TextView tvBlockedUsers;
    public final TextView tvChangePassword;
    public final TextView tvLogout;
    public final TextView tvDeleteAccount;
    public final TextView tvPrimaryLink;
    public final TextView tvSecondaryLink;

    private long mDirtyFlags = -1;

    public FragmentSettingsGeneralTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.switchAppNotification = root.findViewById(R.id.switchAppNotification);
        this.switchMessageNotification = root.findViewById(R.id.switchMessageNotification);
        this.switchEmailNotification = root.findViewById(R.id.switchEmailNotification);
        this.tvBlockedUsers = root.findViewById(R.id.tvBlockedUsers);
        this.tvChangePassword = root.findViewById(R.id.tvChangePassword);
        this.tvLogout = root.findViewById(R.id.tvLogout);
        this.tvDeleteAccount = root.findViewById(R.id.tvDeleteAccount);
        this.tvPrimaryLink = root.findViewById(R.id.tvPrimaryLink);
        this.tvSecondaryLink = root.findViewById(R.id.tvSecondaryLink);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    public static FragmentSettingsGeneralTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsGeneralTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings_general_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static FragmentSettingsGeneralTabBinding bind(View view) {
        FragmentSettingsGeneralTabBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.switchAppNotification, R.id.switchMessageNotification, R.id.switchEmailNotification, R.id.tvBlockedUsers, R.id.tvChangePassword, R.id.tvLogout, R.id.tvDeleteAccount, R.id.tvPrimaryLink, R.id.tvSecondaryLink}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new FragmentSettingsGeneralTabBinding(DataBindingUtil.getDefaultComponent(), view);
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
