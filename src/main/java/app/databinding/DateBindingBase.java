package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

/** Views of layout/date_item.xml; DateItemBinding binds them. */
public abstract class DateBindingBase extends ViewDataBinding {
    public final LinearLayout linDate;
    public final HDSBodyTextView txtDate;
    public final HDSCaptionTextView txtDay;

    protected DateBindingBase(Object bindingComponent, View root, LinearLayout linDate, HDSBodyTextView txtDate, HDSCaptionTextView txtDay) {
        super(bindingComponent, root, 0);
        this.linDate = linDate;
        this.txtDate = txtDate;
        this.txtDay = txtDay;
    }

    public static DateBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.date_item, parent, attachToParent);
    }

    public static DateBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DateBindingBase bind(View view) {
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
