package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

/** Views of layout/checkable_avatar_item.xml; CheckableAvatarItemBinding binds them. */
public abstract class CheckableItemBindingBase extends ViewDataBinding {
    public final HDSCustomAvatarWithBadgeImageView avatar;
    public final HDSCustomCheckBox checkBox;
    public final LinearLayout rootLayout;
    public final HDSBodyTextView tvTitle;

    protected CheckableItemBindingBase(Object bindingComponent, View root, HDSCustomAvatarWithBadgeImageView avatar, HDSCustomCheckBox checkBox, LinearLayout rootLayout, HDSBodyTextView tvTitle) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }

    public static CheckableItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.checkable_avatar_item, parent, attachToParent);
    }

    public static CheckableItemBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckableItemBindingBase bind(View view) {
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
