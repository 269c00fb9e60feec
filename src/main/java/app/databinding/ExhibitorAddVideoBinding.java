package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;

/** The views of layout/fragment_exhibitor_central_add_video.xml. */
public final class ExhibitorAddVideoBinding implements ViewBinding {
    private final ScrollView rootView;

    public final HDSPrefixTextField edtDropdown;
    public final HDSSuffixTextField edtCaption;
    public final HDSCustomThemeButton btnSaveVideo;

    private ExhibitorAddVideoBinding(ScrollView rootView) {
        this.rootView = rootView;
        this.edtDropdown = require(rootView, R.id.edtDropdown);
        this.edtCaption = require(rootView, R.id.edtCaption);
        this.btnSaveVideo = require(rootView, R.id.btnSaveVideo);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ExhibitorAddVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExhibitorAddVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exhibitor_central_add_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExhibitorAddVideoBinding bind(View rootView) {
        return new ExhibitorAddVideoBinding((ScrollView) rootView);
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
