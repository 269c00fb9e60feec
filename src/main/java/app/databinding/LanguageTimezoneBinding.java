package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/language_timezone.xml. */
public final class LanguageTimezoneBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivBackBackIcon;
    public final TextView tvSaveSave;
    public final RelativeLayout rlAppLanguage;
    public final TextView tvDescriptionDescription;
    public final TextView tvDescEventLangMsgLangmesg;
    public final TextView tvDescription;

    private LanguageTimezoneBinding(LinearLayout rootView, ImageView ivBackBackIcon, TextView tvSaveSave, RelativeLayout rlAppLanguage, TextView tvDescriptionDescription, TextView tvDescEventLangMsgLangmesg, TextView tvDescription) {
        this.rootView = rootView;
        this.ivBackBackIcon = ivBackBackIcon;
        this.tvSaveSave = tvSaveSave;
        this.rlAppLanguage = rlAppLanguage;
        this.tvDescriptionDescription = tvDescriptionDescription;
        this.tvDescEventLangMsgLangmesg = tvDescEventLangMsgLangmesg;
        this.tvDescription = tvDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LanguageTimezoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LanguageTimezoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.language_timezone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LanguageTimezoneBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBackBackIcon;
            ImageView ivBackBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBackBackIcon == null) {
                break missingId;
            }
            id = R.id.tvSaveSave;
            TextView tvSaveSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveSave == null) {
                break missingId;
            }
            id = R.id.rlAppLanguage;
            RelativeLayout rlAppLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rlAppLanguage == null) {
                break missingId;
            }
            id = R.id.tvDescriptionDescription;
            TextView tvDescriptionDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionDescription == null) {
                break missingId;
            }
            id = R.id.tvDescEventLangMsgLangmesg;
            TextView tvDescEventLangMsgLangmesg = ViewBindings.findChildViewById(rootView, id);
            if (tvDescEventLangMsgLangmesg == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            return new LanguageTimezoneBinding((LinearLayout) rootView, ivBackBackIcon, tvSaveSave, rlAppLanguage, tvDescriptionDescription, tvDescEventLangMsgLangmesg, tvDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
