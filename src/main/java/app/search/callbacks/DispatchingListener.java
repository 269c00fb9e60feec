/*
 * Gathers several unrelated callbacks behind one pair of fields, a kind number and a target
 * object, and each callback casts the target to the type it needs. Scroll changes are routed by
 * kind to a search activity, an attendee fragment, a lounge fragment or, for any other kind, a
 * my-session fragment, mostly to start the next page load once the scroll reaches the bottom.
 * Network responses are parsed for an upcoming live clip and answered on a booth dialog's UI
 * thread. Task continuations copy a result into a completion source, and committed IME content is
 * passed to a view as received content; onResponse, then and onCommitContent ignore kind.
 */
package app.search.callbacks;

import android.app.Activity;
import android.content.ClipData;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.appcompat.widget.PostedUiRunnable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.booth.BoothProfileDialog;
import booth.ClipCheckRunnable;
import booth.ClipErrorRunnable;
import booth.ClipPlayRunnable;
import booth.ClipStateRunnable;

import androidx.core.view.ViewCompat;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.search.SearchView;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import com.android.volley.Response;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.torritra.ui.activity.search.SearchActivity;

import app.events.AttendeeFragment;
import app.events.DelayedTask;
import app.events.LoungeFragment;
import app.events.PeopleHostFragment;

import java.io.File;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import sessions.MySessionFragment;

import network.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingListener implements NestedScrollView.OnScrollChangeListener, InputConnectionCompat.OnCommitContentListener, Continuation<Object, Object>, Response.Listener<Object> {
    /**
     * Used only by onScrollChange: 0 search activity, 1 attendee fragment, 2 lounge fragment,
     * anything else my-session fragment.
     */
    public final int kind;
    /**
     * Its runtime type must fit the callback invoked: an activity or fragment for scrolling, a
     * BoothProfileDialog for onResponse, a TaskCompletionSource for then, and a View for
     * onCommitContent.
     */
    public final Object target;

    public DispatchingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    // NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.kind) {
            case 0: {
                SearchActivity activity = (SearchActivity) this.target;
                int unsetFlag = SearchActivity.UNSET_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                // Load the next page once scrolled down to the bottom
                if (view.getChildAt(view.getChildCount() - 1) != null
                        && scrollY >= view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight() && scrollY > oldScrollY && scrollY > 0
                        && Intrinsics.areEqual(activity.cameFrom, PeopleHostFragment.class.getSimpleName()) && !activity.hasMorePages && NetworkUtils.isConnected(activity) && !activity.isLoading) {
                    // isLoading is set before posting, so later scroll events fail the guard and
                    // cannot queue a second load. The progress indicator shows during the 500 ms
                    // delay before the runnable runs on the main thread.
                    activity.isLoading = true;
                    activity.getBinding().loadMoreProgress.setVisibility(0);
                    new Handler(Looper.getMainLooper()).postDelayed(new PostedUiRunnable(13, activity), 500L);
                }
                return;
            }
            case 1: {
                AttendeeFragment fragment = (AttendeeFragment) this.target;
                int defaultValue = AttendeeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                if (!fragment.scrolled) {
                    fragment.scrolled = true;
                }
                RecyclerView.LayoutManager layoutManager = fragment.layoutManager;
                fragment.visibleItemCount = layoutManager != null ? layoutManager.getChildCount() : 0;
                RecyclerView.LayoutManager itemLayoutManager = fragment.layoutManager;
                fragment.totalItemCount = itemLayoutManager != null ? itemLayoutManager.getItemCount() : 0;
                LinearLayoutManager linearLayoutManager = fragment.layoutManager;
                if (linearLayoutManager != null) {
                    linearLayoutManager.findFirstVisibleItemPosition();
                }
                // Bottom test: with a last child 3000 px tall in a 1000 px scroll view, the end is
                // reached once scrollY is 2000 or more. If there is no last child, all handling is
                // skipped.
                if (view.getChildAt(view.getChildCount() - 1) != null) {
                    if (scrollY >= view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight() && scrollY > oldScrollY) {
                        if (scrollY > 0) {
                            int height = fragment.getBinding().scrollContent.getHeight();
                            int threshold = fragment.loadThreshold;
                            // Hides the scroll indicator near the end of the content. With
                            // loadThreshold 1500 and content 5000 px, the threshold becomes 500
                            // and the indicator hides once scrollY reaches 4500. With
                            // loadThreshold 6000, the height is cut by 2000 instead and it hides
                            // at 3000.
                            if (threshold < height) {
                                threshold -= 1000;
                                if (scrollY >= height - threshold) {
                                    fragment.getBinding().scrollIndicator.setVisibility(8);
                                    fragment.scrollOffset = 0;
                                }
                            } else {
                                height -= 2000;
                                if (scrollY >= height) {
                                    fragment.getBinding().scrollIndicator.setVisibility(8);
                                    fragment.scrollOffset = 0;
                                }
                            }
                        }
                        // Only when pageCount exceeds 1, currentPage counts down. From 2 it
                        // becomes 1 and a load starts; from 0 it becomes -1 and nothing loads, and
                        // every later scroll fails the check. Both flags are raised before
                        // loadNextPage, so overlapping events skip.
                        if (fragment.pageCount > 1) {
                            int page = fragment.currentPage;
                            if (page >= 0 && !fragment.isLoading) {
                                page--;
                                fragment.currentPage = page;
                                if (page >= 0) {
                                    fragment.isLoading = true;
                                    fragment.shouldLoad = true;
                                    fragment.loadNextPage();
                                }
                            }
                        }
                    } else if (scrollY == 0 && oldScrollY > scrollY) {
                        int height = fragment.getBinding().scrollContent.getHeight();
                        int threshold = fragment.loadThreshold;
                        if (threshold < height) {
                            threshold -= 1000;
                            if (scrollY >= height - threshold) {
                                fragment.getBinding().scrollIndicator.setVisibility(8);
                                fragment.scrollOffset = 0;
                            }
                        } else {
                            height -= 2000;
                            if (scrollY >= height) {
                                fragment.getBinding().scrollIndicator.setVisibility(8);
                                fragment.scrollOffset = 0;
                            }
                        }
                        fragment.showHeader();
                    }
                }
                return;
            }
            case 2: {
                LoungeFragment fragment = (LoungeFragment) this.target;
                int defaultValue = LoungeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                // Lounge paging runs while isLastPage is false, the device is online and no load
                // is in flight. Unlike the search case, it does not need scrollY above 0.
                if (view.getChildAt(view.getChildCount() - 1) != null
                        && scrollY >= view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight() && scrollY > oldScrollY && !fragment.isLastPage
                        && NetworkUtils.isConnected(fragment.getContext()) && !fragment.isLoading) {
                    fragment.isLoading = true;
                    fragment.getBinding().loadMoreProgress.setVisibility(0);
                    new Handler(Looper.getMainLooper()).postDelayed(new PostedUiRunnable(24, fragment), 500L);
                }
                return;
            }
            default: {
                MySessionFragment fragment = (MySessionFragment) this.target;
                int defaultValue = MySessionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                if (view.getChildAt(view.getChildCount() - 1) != null
                        && scrollY >= view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight() && scrollY > oldScrollY && !fragment.isLastPage
                        && NetworkUtils.isConnected(fragment.getContext()) && !fragment.isLoading) {
                    fragment.isLoading = true;
                    fragment.getBinding().loadMoreProgress.setVisibility(0);
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(3, fragment), 500L);
                }
                return;
            }
        }
    }

    @Override
    // Response.Listener
    public void onResponse(Object response) {
        BoothProfileDialog dialog = (BoothProfileDialog) this.target;
        String result = (String) response;
        String tag = BoothProfileDialog.TAG;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        try {
            // There are three outcomes. No next_live_clip key runs ClipCheckRunnable. A value that
            // is not a JSON object runs ClipStateRunnable. An object with an id builds a player
            // address from that id.
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("next_live_clip") && jsonObject.get("next_live_clip") != null) {
                // A JSON null comes back from get as JSONObject.NULL and not as Java null, so
                // optJSONObject is what tells an object apart from other values.
                if (jsonObject.optJSONObject("next_live_clip") != null) {
                    JSONObject clipObject = jsonObject.getJSONObject("next_live_clip");
                    if (clipObject.has("id")) {
                        String url = "https://player.vimeo.com/video/" + clipObject.getString("id");
                        // awaitingClip makes playback one-shot: the first response carrying a clip
                        // clears it and plays, and while it stays false later clips are ignored.
                        if (dialog.awaitingClip) {
                            dialog.awaitingClip = false;
                            Activity activity = dialog.getActivity();
                            // Each UI update is skipped when getActivity() is null, for example
                            // when the dialog is not attached to an activity.
                            if (activity != null) {
                                activity.runOnUiThread(new ClipPlayRunnable(dialog, url));
                            }
                        }
                    }
                } else {
                    Activity activity = dialog.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new ClipStateRunnable(dialog, 0));
                    }
                }
            } else {
                Activity activity = dialog.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new ClipCheckRunnable(dialog, 1));
                }
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
            Activity activity = dialog.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ClipErrorRunnable(dialog, 0));
            }
        }
    }

    @Override
    // Continuation
    public Object then(Task<Object> task) {
        switch (this.kind) {
            default: {
                TaskCompletionSource<Object> completionSource = (TaskCompletionSource<Object>) this.target;
                // Copies the task's outcome into the completion source. A failed task whose
                // getException() is null sets neither, so the source stays incomplete.
                if (task.isSuccessful()) {
                    completionSource.setResult(task.getResult());
                } else if (task.getException() != null) {
                    completionSource.setException(task.getException());
                }
                return null;
            }
        }
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // On API 25 and above, when bit 1 of flags is set, read access to the content is requested
        // first. If that request throws, the content is refused and false is returned.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return handled;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.unwrap();
            // The caller's bundle is copied rather than changed, and the copy then carries the
            // platform InputContentInfo under the extra key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns the part of the payload that was not consumed. Only a null
        // remainder, meaning all of it was taken, reports the commit as handled.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }
}
