package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/sheet_time_picker2.xml: the time sheet of TimePickerSheetFragment2. */
public final class SheetTimePicker2Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView pickerTitleText;
    public final NumberPicker hourTicker;
    public final NumberPicker minuteTicker;
    public final RadioGroup amPmGroup;
    public final Button doneButton;

    private SheetTimePicker2Binding(LinearLayout rootView) {
        this.rootView = rootView;
        this.pickerTitleText = require(rootView, R.id.pickerTitleText);
        this.hourTicker = require(rootView, R.id.hourTicker);
        this.minuteTicker = require(rootView, R.id.minuteTicker);
        this.amPmGroup = require(rootView, R.id.amPmGroup);
        this.doneButton = require(rootView, R.id.doneButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SheetTimePicker2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SheetTimePicker2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_time_picker2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SheetTimePicker2Binding bind(View rootView) {
        return new SheetTimePicker2Binding((LinearLayout) rootView);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    private static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
