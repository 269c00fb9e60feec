package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;

/** Binds layout/activity_product_video.xml: each view by its id. The layout declares no variables. */
public class ProductVideoBinding extends ViewDataBinding {
    public final ImageView frmBack;
    public final LinearLayout hdsEtLayout;
    public final FrameLayout player;
    public final FrameLayout webviewContainer;
    public final WebView wvVideo;
    public final WebView wvVideoVimeo;
    public final ProgressBar webviewProgress;
    public final ProgressBar webviewProgressVimeo;
    public final LinearLayout controlsContainer;
    public final ImageView playVideo;
    public final TextView seekTime;
    public final SeekBar seekBar;
    public final TextView totalTime;
    public final ImageView frmFullscreen;
    public final ImageView nextVideo;
    public final LinearLayout layoutNoContent;
    /** The same views under the names the Vimeo loader, the seek bar and the click dispatchers use. */
    public final LinearLayout placeholder;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final WebView playerWebView;
    public final FrameLayout playerContainer;
    public final LinearLayout controlsView;
    public final FrameLayout videoPlayerView;
    public final ProgressBar loaderView;
    public final LinearLayout placeholderLayout;

    private long mDirtyFlags = -1;

    public ProductVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.frmBack = root.findViewById(R.id.frmBack);
        this.hdsEtLayout = root.findViewById(R.id.hdsEtLayout);
        this.player = root.findViewById(R.id.player);
        this.webviewContainer = root.findViewById(R.id.webviewContainer);
        this.wvVideo = root.findViewById(R.id.wvVideo);
        this.wvVideoVimeo = root.findViewById(R.id.wvVideoVimeo);
        this.webviewProgress = root.findViewById(R.id.webviewProgress);
        this.webviewProgressVimeo = root.findViewById(R.id.webviewProgressVimeo);
        this.controlsContainer = root.findViewById(R.id.controlsContainer);
        this.playVideo = root.findViewById(R.id.playVideo);
        this.seekTime = root.findViewById(R.id.seekTime);
        this.seekBar = root.findViewById(R.id.seekBar);
        this.totalTime = root.findViewById(R.id.totalTime);
        this.frmFullscreen = root.findViewById(R.id.frmFullscreen);
        this.nextVideo = root.findViewById(R.id.nextVideo);
        this.layoutNoContent = root.findViewById(R.id.layoutNoContent);
        this.placeholder = this.layoutNoContent;
        this.progressBar = this.webviewProgressVimeo;
        this.webView = this.wvVideoVimeo;
        this.playerWebView = this.wvVideo;
        this.playerContainer = this.webviewContainer;
        this.controlsView = this.controlsContainer;
        this.videoPlayerView = this.webviewContainer;
        this.loaderView = this.webviewProgressVimeo;
        this.placeholderLayout = this.layoutNoContent;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    public static ProductVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_product_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static ProductVideoBinding bind(View view) {
        ProductVideoBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.frmBack, R.id.hdsEtLayout, R.id.player, R.id.webviewContainer, R.id.wvVideo, R.id.wvVideoVimeo, R.id.webviewProgress, R.id.webviewProgressVimeo, R.id.controlsContainer, R.id.playVideo, R.id.seekTime, R.id.seekBar, R.id.totalTime, R.id.frmFullscreen, R.id.nextVideo, R.id.layoutNoContent}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new ProductVideoBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
