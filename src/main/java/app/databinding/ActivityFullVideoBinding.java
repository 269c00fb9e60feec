package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.cxfssummit.R;

/** The views of layout/activity_full_video.xml. */
public final class ActivityFullVideoBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final PlayerView playerView;
    public final View overlayView;
    public final ImageView playButton;
    public final ImageView closeButton;

    private ActivityFullVideoBinding(FrameLayout rootView, PlayerView playerView, View overlayView, ImageView playButton,
            ImageView closeButton) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.overlayView = overlayView;
        this.playButton = playButton;
        this.closeButton = closeButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityFullVideoBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_full_video, null, false);
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ActivityFullVideoBinding bind(View rootView) {
        for (int id : new int[] {R.id.playerView, R.id.overlayView, R.id.playButton, R.id.closeButton}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new ActivityFullVideoBinding((FrameLayout) rootView, rootView.findViewById(R.id.playerView),
                rootView.findViewById(R.id.overlayView), rootView.findViewById(R.id.playButton),
                rootView.findViewById(R.id.closeButton));
    }
}
