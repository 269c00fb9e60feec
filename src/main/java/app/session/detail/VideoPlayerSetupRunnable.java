/*
 * Sets up a WebView to play a session video and starts loading that video's details. run picks a
 * live or on-demand stream type and hides the PiP buttons for HLS links. It then attaches progress
 * clients and settings to the WebView and builds one of two HTML pages from activity.videoUrl.
 * Next it subscribes the view model to a background video-details request and, once per activity,
 * registers the LiveData handlers. Finally it loads either vimeoUrl itself as markup or the built
 * page. It calls WebView methods and LiveData.observe, so it must run on the main thread.
 */
package app.session.detail;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;

import com.torritra.enumeration.SessionEnum;
import com.torritra.ui.activity.session.SessionDetailActivity;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;

import app.click.ViewHelpers;
import app.controls.listeners.BaseActivity;
import app.controls.listeners.ErrorCodeHandler;
import app.controls.listeners.SessionDetailResponseHandler;
import app.media.ProgressWebViewClient;
import app.media.ProgressWebChromeClient;
import app.session.detail.RxCallbackAdapter;
import domain.ErrorMapper;
import domain.InteractionRepository;
import domain.QnAResultMapper;
import domain.UserInteractionUseCase;
import nj.ErrorReturnFunction;
import nj.MapFunction;
import kotlin.jvm.internal.Intrinsics;
import userinteraction.UserInteractionStateLambda;
import app.common.AppIdentifier;
import kotlin.text.StringsKt;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class VideoPlayerSetupRunnable implements Runnable {

    public final SessionDetailActivity activity;
    /**
     * Checked for ".m3u8" and "iframe" and loaded as raw HTML when iframeAllowed is true. The
     * built page takes its video source from activity.videoUrl, not from this field.
     */
    public final String vimeoUrl;
    public final ProgressBar progressBar;
    public final WebView webView;
    /**
     * Only when this is true can markup containing "iframe" be loaded as it is. When false, the
     * built page is always used.
     */
    public final boolean iframeAllowed;

    public VideoPlayerSetupRunnable(SessionDetailActivity activity, String vimeoUrl, ProgressBar progressBar, WebView webView, boolean iframeAllowed) {
        this.activity = activity;
        this.vimeoUrl = vimeoUrl;
        this.progressBar = progressBar;
        this.webView = webView;
        this.iframeAllowed = iframeAllowed;
    }

    @Override
    public final void run() {

        SessionDetailActivity activity = this.activity;
        int DEFAULT_STATE = SessionDetailActivity.DEFAULT_STATE;
        String vimeoURL = this.vimeoUrl;
        ProgressBar webviewProgressVimeo = this.progressBar;
        WebView wvVideoVimeo = this.webView;
        boolean isValidIframe = this.iframeAllowed;

        // Only a sessionType equal to the JOIN constant's string gives "live". Any other value,
        // including null, gives "on-demand".
        String streamType = Intrinsics.areEqual(activity.sessionType, SessionEnum.SessionType.JOIN.toString()) ? "live" : "on-demand";
        // The true argument makes the match ignore case, so ".M3U8" also hides both PiP buttons.
        if (StringsKt.contains(vimeoURL, ".m3u8", true)) {
            activity.binding.mainLayout.ivPip.setVisibility(View.GONE);
            activity.binding.mainLayout.ivPipVimeo.setVisibility(View.GONE);
        }

        ProgressWebViewClient progressWebViewClient = new ProgressWebViewClient(webviewProgressVimeo, wvVideoVimeo);

        // An int colour of -1 is 0xFFFFFFFF, opaque white. With SRC_IN the spinner is tinted white
        // against the black background set below.
        webviewProgressVimeo.getIndeterminateDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_IN);

        wvVideoVimeo.setWebViewClient(progressWebViewClient);
        wvVideoVimeo.setBackgroundColor(activity.getResources().getColor(android.R.color.black));
        wvVideoVimeo.setWebChromeClient(new ProgressWebChromeClient(activity));

        // JavaScript must be on for the built page's scripts (querySelectorAllShadows, didLoad).
        // Removing the user-gesture requirement lets didLoad call play() as soon as the video can
        // play, without a tap.
        wvVideoVimeo.getSettings().setJavaScriptEnabled(true);
        wvVideoVimeo.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // LOAD_NO_CACHE makes every load fetch from the network instead of reusing cached
        // responses.
        wvVideoVimeo.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvVideoVimeo.getSettings().setBuiltInZoomControls(false);
        wvVideoVimeo.getSettings().setSupportZoom(false);
        wvVideoVimeo.getSettings().setLoadWithOverviewMode(true);
        wvVideoVimeo.getSettings().setUseWideViewPort(true);
        wvVideoVimeo.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // HLS (.m3u8) streams play through the mux player, anything else is embedded in an iframe
        String videoUrl = activity.videoUrl;
        // A null videoUrl takes the iframe branch. For the HLS branch, the playback id is the
        // output of playbackPath with ".m3u8" removed, HTML-encoded. Worked example: if the text
        // after the first "com/" is "abc123.m3u8", playbackPath returns "abc123.m3u8" and the
        // attribute becomes "abc123". In the iframe branch the whole URL is HTML-encoded before it
        // goes into src.
        String inlineVideoHTML = videoUrl != null && StringsKt.contains(videoUrl, ".m3u8", true)
                ? "<html>\n<head>\n<meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/>\n" +
                "<meta charset=\"utf-8\"/>\n" +
                "<meta name=\"viewport\" content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/>\n" +
                "<style>\n" +
                "body { margin: 0; width:100%; height:100%; background-color:#000; }\n" +
                "html { width:100%; height:100%; background-color:#000; }\n" +
                ".container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100% !important; height: 100% !important; }\n" +
                "</style>\n" +
                "<script>\n" +
                "function querySelectorAllShadows(selector, el = document.body) {\n" +
                "const childShadows = Array.from(el.querySelectorAll('*')).\n" +
                "map(el => el.shadowRoot).filter(Boolean);\n" +
                "const childResults = childShadows.map(child => querySelectorAllShadows(selector, child));\n" +
                "const result = Array.from(el.querySelectorAll(selector));\n" +
                "return result.concat(childResults).flat();\n" +
                "}\n" +
                "</script>\n" +
                "</head>\n" +
                "<body onload=\"didLoad()\">\n" +
                "<script src=\"https://cdn.jsdelivr.net/npm/@mux/mux-player\"></script>\n" +
                "<script>\n" +
                "function didLoad() {\n" +
                "var vid = querySelectorAllShadows('video')[0];\n" +
                "vid.oncanplay = function() {\n" +
                "vid.play()\n" +
                "};\n" +
                "}\n" +
                "</script>\n" +
                "<mux-player\n" +
                "stream-type=\"" + streamType + "\"" +
                "playback-id=\"" + TextUtils.htmlEncode(StringsKt.replace(playbackPath(videoUrl), ".m3u8", "", false)) + "\"" +
                "metadata-video-title=\"\"\n" +
                "metadata-viewer-user-id=\"\"\n" +
                ">\n" +
                "</mux-player>\n" +
                "</body>\n</html>"
                : ViewHelpers.concatStrings(
                "<html><head>" +
                        "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/>" +
                        "<meta charset=\"utf-8\"/>" +
                        "<meta name=\"viewport\"content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/>" +
                        "<style>body { margin: 0; width:100%; height:100%; background-color:#000; }html { width:100%; height:100%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100% !important; height: 100% !important; }" +
                        "</style>" +
                        "</head>" +
                        "<body>" +
                        "<style>" +
                        ".embed-container {" +
                        "position: relative;" +
                        "padding-bottom: 56.25%;" +
                        "height: 0;" +
                        "overflow: hidden;" +
                        "max-width: 100%;" +
                        "}" +
                        ".embed-container iframe, .embed-container object, .embed-container embed {" +
                        "position: absolute;" +
                        "top: 0;" +
                        "left: 0;" +
                        "width: 100%;" +
                        "height: 100%;" +
                        "}" +
                        "</style>" +
                        "<div class='embed-container'><iframe height='100%' width='100%' src=\"",
                videoUrl != null ? TextUtils.htmlEncode(videoUrl) : null,
                "\" " + "\""
                        + " frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" mozallowfullscreen=\"mozallowfullscreen\" msallowfullscreen=\"msallowfullscreen\" oallowfullscreen=\"oallowfullscreen\" webkitallowfullscreen=\"webkitallowfullscreen\" style='border:0' onerror=\"alert('Failed')\"></iframe></div>" +
                        "</body></html>"
        );

        StringBuilder sb = new StringBuilder();
        sb.append("This is mux - ");
        sb.append(inlineVideoHTML);
        System.out.println(sb.toString());

        String str = activity.videoUrl;
        // Falls back to an empty string, so getVideoDetails never receives null.
        String url = str != null ? str : "";
        // Passed to the LiveData handlers only on the run that registers them. Later runs create a
        // listener that is not used.
        MuxErrorListener muxErrorListener = new MuxErrorListener(activity);

        UserInteractionViewModel model = activity.getUserInteractionViewModel();

        AppIdentifier.isNetworkAvailable(activity.getApplicationContext());
        InteractionRepository interactionRepository = model.interactionRepository;
        // The single-item request is turned into an Observable. Each result is mapped by
        // QnAResultMapper, and an upstream error is replaced by ErrorMapper's value, so
        // subscribers get an item instead of an error.
        Observable observable = interactionRepository.getVideoDetails(url).toObservable();
        QnAResultMapper qnAResultMapper = QnAResultMapper.INSTANCE;
        MapFunction qnAResultCallback = new MapFunction(qnAResultMapper, 1);
        ObservableMap mappedObservable = new ObservableMap<>(observable,
                qnAResultCallback);
        ErrorMapper errorMapper = ErrorMapper.INSTANCE;
        ErrorReturnFunction errorCallback = new ErrorReturnFunction(errorMapper, 1);
        // startWith makes Loading the first item delivered. subscribeOn sends the request to the
        // io scheduler, and observeOn delivers every item on the main thread, where the view
        // model's state is updated.
        Observable resultObservable = new ObservableOnErrorReturn<>(mappedObservable, errorCallback)
                .startWith(UserInteractionUseCase.Resource.Loading.INSTANCE).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        UserInteractionStateLambda userInteractionStateLambda = new UserInteractionStateLambda(model);
        // Only an onNext consumer is subscribed. Upstream errors are already turned into items by
        // onErrorReturn, so this consumer receives Loading followed by the mapped result.
        RxCallbackAdapter stateConsumer = new RxCallbackAdapter(userInteractionStateLambda, 5);
        Disposable observer = resultObservable.subscribe(stateConsumer);
        CompositeDisposable compositeDisposable = model.compositeDisposable;
        // Adding the subscription to the view model's composite lets the view model dispose it
        // when it clears. Each run adds one more subscription.
        compositeDisposable.add(observer);

        // the live data observers are registered only once per activity
        if (!activity.observersRegistered) {
            // The flag is stored on the activity, so later runs skip this block and the handlers
            // keep the listener from the first run.
            activity.observersRegistered = true;

            LiveData sessionDetailLiveData = activity.getUserInteractionViewModel().interactionResponse;
            SessionDetailResponseHandler sessionDetailResponseHandler = new SessionDetailResponseHandler(activity, muxErrorListener);
            // Observing with the activity as lifecycle owner delivers values only while the
            // activity is active and removes the observer when it is destroyed.
            sessionDetailLiveData.observe(activity, new BaseActivity.ObserverWrapper(sessionDetailResponseHandler));

            LiveData errorCodesLiveData = activity.getUserInteractionViewModel().errorResponse;
            ErrorCodeHandler errorCodeHandler = new ErrorCodeHandler(muxErrorListener);
            errorCodesLiveData.observe(activity, new BaseActivity.ObserverWrapper(errorCodeHandler));
        }

        // The check ignores case. Example: iframeAllowed true with vimeoUrl "<iframe ...>" loads
        // that markup unchanged. If iframeAllowed is false, the built page loads even when
        // vimeoUrl contains an iframe.
        boolean containsIframe = StringsKt.contains(vimeoURL, "iframe", true);
        if (isValidIframe && containsIframe) {
            // The empty base URL gives the loaded markup no origin to resolve relative links
            // against.
            wvVideoVimeo.loadDataWithBaseURL("", vimeoURL, "text/html", "utf-8", null);
        } else {
            wvVideoVimeo.loadDataWithBaseURL("", inlineVideoHTML, "text/html", "utf-8", null);
        }
        // loadDataWithBaseURL only queues the load, so the spinner is hidden straight away rather
        // than when the page finishes.
        webviewProgressVimeo.setVisibility(View.GONE);

    }

    /**
     * Splits on every "com/" and keeps only the text between the first and second occurrence:
     * "a/com/x/com/y" gives "x/". When "com/" is absent, it returns the text after the last "/",
     * and for input with no "/" at all it returns the whole input.
     */
    private static String playbackPath(String url) {
        List<String> parts = StringsKt.split(url, new String[]{"com/"}, false, 0);
        return parts.size() > 1 ? parts.get(1) : StringsKt.substringAfterLast(url, "/", url);
    }

}
