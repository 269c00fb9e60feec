package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;

/** Views of layout/layout_welcome_video_activity.xml; VideoPlayerBinding binds them. */
public abstract class WelcomeVideoBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final ImageView ivFullScreen;
    public final LinearLayout linVimeoVideoNotStated;
    public final RelativeLayout linearYoutubeView;
    public final View overlayWebView;
    public final ImageView play;
    public final RelativeLayout relControls;
    public final RelativeLayout relTop;
    public final RelativeLayout relVimeoWebvie;
    public final SeekBar seekBar;
    public final TextView seekTime;
    public final TextView totalTime;
    public final ProgressBar webviewProgress;
    public final ProgressBar webviewProgressVimeo;
    public final WebView wvVideo;
    public final WebView wvVideoVimeo;

    protected WelcomeVideoBinding(Object bindingComponent, View root, ImageView ivClose, ImageView ivFullScreen, LinearLayout linVimeoVideoNotStated, RelativeLayout linearYoutubeView, View overlayWebView, ImageView play, RelativeLayout relControls, RelativeLayout relTop, RelativeLayout relVimeoWebvie, SeekBar seekBar, TextView seekTime, TextView totalTime, ProgressBar webviewProgress, ProgressBar webviewProgressVimeo, WebView wvVideo, WebView wvVideoVimeo) {
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.ivFullScreen = ivFullScreen;
        this.linVimeoVideoNotStated = linVimeoVideoNotStated;
        this.linearYoutubeView = linearYoutubeView;
        this.overlayWebView = overlayWebView;
        this.play = play;
        this.relControls = relControls;
        this.relTop = relTop;
        this.relVimeoWebvie = relVimeoWebvie;
        this.seekBar = seekBar;
        this.seekTime = seekTime;
        this.totalTime = totalTime;
        this.webviewProgress = webviewProgress;
        this.webviewProgressVimeo = webviewProgressVimeo;
        this.wvVideo = wvVideo;
        this.wvVideoVimeo = wvVideoVimeo;
    }

    public static WelcomeVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_welcome_video_activity, parent, attachToParent);
    }

    public static WelcomeVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WelcomeVideoBinding bind(View view) {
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
