package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/** Views of layout/time_slot_item.xml; TimeSlotItemBinding binds them. */
public abstract class TimeSlotBindingBase extends ViewDataBinding {
    public final CustomThemeLinearLayout rootLayout;
    public final HDSCaptionTextView tvSessionCount;
    public final HDSBodyTextView tvTimeSlots;

    protected TimeSlotBindingBase(Object bindingComponent, View root, CustomThemeLinearLayout rootLayout, HDSCaptionTextView tvSessionCount, HDSBodyTextView tvTimeSlots) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.tvSessionCount = tvSessionCount;
        this.tvTimeSlots = tvTimeSlots;
    }

    public static TimeSlotBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.time_slot_item, parent, attachToParent);
    }

    public static TimeSlotBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TimeSlotBindingBase bind(View view) {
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
