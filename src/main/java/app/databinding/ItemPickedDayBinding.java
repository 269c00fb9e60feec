package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_picked_day.xml: one picked day's label. */
public final class ItemPickedDayBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvPickedDay;

    private ItemPickedDayBinding(FrameLayout rootView, TextView tvPickedDay) {
        this.rootView = rootView;
        this.tvPickedDay = tvPickedDay;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemPickedDayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPickedDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_picked_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ItemPickedDayBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvPickedDay;
            TextView tvPickedDay = ViewBindings.findChildViewById(rootView, id);
            if (tvPickedDay == null) {
                break missingId;
            }
            return new ItemPickedDayBinding((FrameLayout) rootView, tvPickedDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
