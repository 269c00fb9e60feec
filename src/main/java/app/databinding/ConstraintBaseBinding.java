package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/** Views of layout/constraint_base.xml; BlockedUsersBinding binds them. */
public abstract class ConstraintBaseBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final HDSCustomThemeButton tvGoBack;
    public final HDSCustomThemeButton tvViewBlockedUsers;

    protected ConstraintBaseBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, HDSCustomThemeButton tvGoBack, HDSCustomThemeButton tvViewBlockedUsers) {
        super(bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
        this.tvGoBack = tvGoBack;
        this.tvViewBlockedUsers = tvViewBlockedUsers;
    }

    public static ConstraintBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.constraint_base, parent, attachToParent);
    }

    public static ConstraintBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConstraintBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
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
