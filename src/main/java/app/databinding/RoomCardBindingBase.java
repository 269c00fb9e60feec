package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;

/** Views of layout/room_card.xml; RoomCardBinding binds them. */
public abstract class RoomCardBindingBase extends ViewDataBinding {
    public final LinearLayout linShaped;

    protected RoomCardBindingBase(Object bindingComponent, View root, LinearLayout linShaped) {
        super(bindingComponent, root, 0);
        this.linShaped = linShaped;
    }

    public static RoomCardBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.room_card, parent, attachToParent);
    }

    public static RoomCardBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoomCardBindingBase bind(View view) {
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
