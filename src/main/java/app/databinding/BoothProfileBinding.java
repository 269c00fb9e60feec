package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_dorte_rex_view_profile.xml. */
public final class BoothProfileBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final View headerBackground;

    public final WebView clipWebView;

    private BoothProfileBinding(FrameLayout rootView, View headerBackground, WebView clipWebView) {
        this.rootView = rootView;
        this.headerBackground = headerBackground;
        this.clipWebView = clipWebView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static BoothProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BoothProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dorte_rex_view_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static BoothProfileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.headerBackground;
            View headerBackground = ViewBindings.findChildViewById(rootView, id);
            if (headerBackground == null) {
                break missingId;
            }
            id = R.id.clipWebView;
            WebView clipWebView = ViewBindings.findChildViewById(rootView, id);
            if (clipWebView == null) {
                break missingId;
            }
            return new BoothProfileBinding((FrameLayout) rootView, headerBackground, clipWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
