package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;

/** Views of layout/layout_session_tags_item.xml; ChipBinding binds them. */
public abstract class ChipBaseBinding extends ViewDataBinding {
    public final HDSDefaultChip chipTag;
    /** The same chip, under the name the session tag rows use. */
    public final HDSDefaultChip sessionTag;

    protected ChipBaseBinding(Object bindingComponent, View root, HDSDefaultChip chipTag) {
        super(bindingComponent, root, 0);
        this.chipTag = chipTag;
        this.sessionTag = chipTag;
    }

    public static ChipBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_session_tags_item, parent, attachToParent);
    }

    public static ChipBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChipBaseBinding bind(View view) {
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
