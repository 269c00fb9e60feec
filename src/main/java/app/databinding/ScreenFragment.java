package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import nl.dionsegijn.konfetti.KonfettiView;

/** The views of layout/screen_effect.xml: a screen's confetti layer (effectView), whose particle systems run over the screen. */
public final class ScreenFragment implements ViewBinding {
    private final FrameLayout rootView;

    public final KonfettiView effectView;

    private ScreenFragment(FrameLayout rootView) {
        this.rootView = rootView;
        this.effectView = require(rootView, R.id.effectView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ScreenFragment inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScreenFragment inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.screen_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScreenFragment bind(View rootView) {
        return new ScreenFragment((FrameLayout) rootView);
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
