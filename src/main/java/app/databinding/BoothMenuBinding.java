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

/** The views of layout/booth_menu.xml. */
public final class BoothMenuBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout layoutMenu;
    public final LinearLayout layoutPin;
    public final ImageView imgPin;
    public final TextView tvPin;
    public final LinearLayout llEdit;
    public final ImageView imgEdit;
    public final TextView txtEdit;
    public final LinearLayout duplicateButton;
    public final ImageView duplicateIcon;
    public final TextView duplicateLabel;
    public final LinearLayout layoutDelete;
    public final ImageView imgDelete;
    public final TextView tvDelete;

    private BoothMenuBinding(LinearLayout rootView, LinearLayout layoutMenu, LinearLayout layoutPin, ImageView imgPin, TextView tvPin, LinearLayout llEdit, ImageView imgEdit, TextView txtEdit, LinearLayout duplicateButton, ImageView duplicateIcon, TextView duplicateLabel, LinearLayout layoutDelete, ImageView imgDelete, TextView tvDelete) {
        this.rootView = rootView;
        this.layoutMenu = layoutMenu;
        this.layoutPin = layoutPin;
        this.imgPin = imgPin;
        this.tvPin = tvPin;
        this.llEdit = llEdit;
        this.imgEdit = imgEdit;
        this.txtEdit = txtEdit;
        this.duplicateButton = duplicateButton;
        this.duplicateIcon = duplicateIcon;
        this.duplicateLabel = duplicateLabel;
        this.layoutDelete = layoutDelete;
        this.imgDelete = imgDelete;
        this.tvDelete = tvDelete;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BoothMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BoothMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.booth_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static BoothMenuBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layoutMenu;
            LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenu == null) {
                break missingId;
            }
            id = R.id.layoutPin;
            LinearLayout layoutPin = ViewBindings.findChildViewById(rootView, id);
            if (layoutPin == null) {
                break missingId;
            }
            id = R.id.imgPin;
            ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
            if (imgPin == null) {
                break missingId;
            }
            id = R.id.tvPin;
            TextView tvPin = ViewBindings.findChildViewById(rootView, id);
            if (tvPin == null) {
                break missingId;
            }
            id = R.id.llEdit;
            LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
            if (llEdit == null) {
                break missingId;
            }
            id = R.id.imgEdit;
            ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
            if (imgEdit == null) {
                break missingId;
            }
            id = R.id.txtEdit;
            TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
            if (txtEdit == null) {
                break missingId;
            }
            id = R.id.duplicateButton;
            LinearLayout duplicateButton = ViewBindings.findChildViewById(rootView, id);
            if (duplicateButton == null) {
                break missingId;
            }
            id = R.id.duplicateIcon;
            ImageView duplicateIcon = ViewBindings.findChildViewById(rootView, id);
            if (duplicateIcon == null) {
                break missingId;
            }
            id = R.id.duplicateLabel;
            TextView duplicateLabel = ViewBindings.findChildViewById(rootView, id);
            if (duplicateLabel == null) {
                break missingId;
            }
            id = R.id.layoutDelete;
            LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
            if (layoutDelete == null) {
                break missingId;
            }
            id = R.id.imgDelete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }
            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }
            return new BoothMenuBinding((LinearLayout) rootView, layoutMenu, layoutPin, imgPin, tvPin, llEdit, imgEdit, txtEdit, duplicateButton, duplicateIcon, duplicateLabel, layoutDelete, imgDelete, tvDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
