package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/phone_code_text_view.xml. */
public final class PhoneCodeTextViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout layoutItem;
    public final TextView txtName;
    public final ImageView imgSelected;

    private PhoneCodeTextViewBinding(LinearLayout rootView, LinearLayout layoutItem, TextView txtName, ImageView imgSelected) {
        this.rootView = rootView;
        this.layoutItem = layoutItem;
        this.txtName = txtName;
        this.imgSelected = imgSelected;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PhoneCodeTextViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhoneCodeTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.phone_code_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static PhoneCodeTextViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }
            id = R.id.imgSelected;
            ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgSelected == null) {
                break missingId;
            }
            return new PhoneCodeTextViewBinding((LinearLayout) rootView, (LinearLayout) rootView, txtName, imgSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
