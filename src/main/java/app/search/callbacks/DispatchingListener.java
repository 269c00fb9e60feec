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

import androidx.activity.s_2;
import androidx.appcompat.widget.p0_2;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.booth.BoothProfileDialog;
import booth.ClipCheckRunnable;
import booth.ClipErrorRunnable;
import booth.ClipPlayRunnable;
import booth.ClipStateRunnable;

import com.google.android.material.internal.y_2;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.search.SearchView;
import com.google.firebase.crashlytics.internal.common.c0_2;
import com.google.firebase.crashlytics.internal.common.k0_2;
import com.google.firebase.crashlytics.internal.common.l0_2;
import com.torritra.ui.activity.search.SearchActivity;

import app.events.AttendeeFragment;
import app.events.DelayedTask;
import app.events.LoungeFragment;
import app.events.PeopleHostFragment;

import java.io.File;
import java.util.concurrent.ExecutorService;

import l0.u0_2;

import m6.u_2;

import org.json.JSONException;
import org.json.JSONObject;

import sessions.MySessionFragment;

import network.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingListener implements NestedScrollView.c_2, o0.d, u_2.a_2, u6.f_2.a_2, y_2.b_2, ba.a_2, ba.f_2, NavigationBarView.c_2, com.android.volley.d.b_2 {
    public final int kind;
    public final Object target;

    public DispatchingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    // com.google.android.material.internal.y_2.b_2
    public u0_2 a(View view, u0_2 insets, y_2.c_2 padding) {
        SearchView searchView = (SearchView) this.target;
        boolean isRtl = y_2.g(searchView.i);
        int leftPadding = isRtl ? padding.c : padding.a;
        int rightPadding = isRtl ? padding.a : padding.c;
        searchView.i.setPadding(insets.c() + leftPadding, padding.b, insets.d() + rightPadding, padding.d);
        return insets;
    }

    @Override
    // m6.u_2.a_2
    public Object apply(Object database) {
        u_2 store = (u_2) this.target;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) database;
        d6.b_2 encoding = u_2.g;
        store.getClass();
        sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.a()).execute();
        return null;
    }

    @Override
    // androidx.core.widget.NestedScrollView.c_2
    public void b(NestedScrollView view, int scrollY, int oldScrollY) {
        switch (this.kind) {
            case 0: {
                SearchActivity activity = (SearchActivity) this.target;
                int unsetFlag = SearchActivity.UNSET_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                // Load the next page once scrolled down to the bottom
                if (view.getChildAt(view.getChildCount() - 1) != null
                        && scrollY >= androidx.activity.f_2.d(view, 1) - view.getMeasuredHeight() && scrollY > oldScrollY && scrollY > 0
                        && Intrinsics.areEqual(activity.cameFrom, PeopleHostFragment.class.getSimpleName()) && !activity.hasMorePages && NetworkUtils.isConnected(activity) && !activity.isLoading) {
                    activity.isLoading = true;
                    activity.getBinding().loadMoreProgress.setVisibility(0);
                    new Handler(Looper.getMainLooper()).postDelayed(new p0_2(13, activity), 500L);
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
                if (view.getChildAt(view.getChildCount() - 1) != null) {
                    if (scrollY >= androidx.activity.f_2.d(view, 1) - view.getMeasuredHeight() && scrollY > oldScrollY) {
                        if (scrollY > 0) {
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
                        }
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
                if (view.getChildAt(view.getChildCount() - 1) != null
                        && scrollY >= androidx.activity.f_2.d(view, 1) - view.getMeasuredHeight() && scrollY > oldScrollY && !fragment.isLastPage
                        && NetworkUtils.isConnected(fragment.getContext()) && !fragment.isLoading) {
                    fragment.isLoading = true;
                    fragment.getBinding().loadMoreProgress.setVisibility(0);
                    new Handler(Looper.getMainLooper()).postDelayed(new p0_2(24, fragment), 500L);
                }
                return;
            }
            default: {
                MySessionFragment fragment = (MySessionFragment) this.target;
                int defaultValue = MySessionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                if (view.getChildAt(view.getChildCount() - 1) != null
                        && scrollY >= androidx.activity.f_2.d(view, 1) - view.getMeasuredHeight() && scrollY > oldScrollY && !fragment.isLastPage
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
    // com.android.volley.d.b_2
    public void c(Object response) {
        BoothProfileDialog dialog = (BoothProfileDialog) this.target;
        String result = (String) response;
        String tag = BoothProfileDialog.TAG;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("next_live_clip") && jsonObject.get("next_live_clip") != null) {
                if (jsonObject.getJSONObject("next_live_clip") != null) {
                    JSONObject clipObject = jsonObject.getJSONObject("next_live_clip");
                    if (clipObject.has("id")) {
                        String url = "https://player.vimeo.com/video/" + clipObject.getString("id");
                        if (dialog.awaitingClip) {
                            dialog.awaitingClip = false;
                            Activity activity = dialog.getActivity();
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
    // u6.f_2.a_2
    public void d(u6.f_2 buffer) {
        w7.d decoder = (w7.d) this.target;
        w7.d.b_2 outputBuffer = (w7.d.b_2) buffer;
        decoder.getClass();
        outputBuffer.a = 0;
        outputBuffer.c = null;
        decoder.b.add(outputBuffer);
    }

    @Override
    // ba.a_2
    public Object e(ba.g_2 task) {
        switch (this.kind) {
            case 4: {
                ((k0_2) this.target).getClass();
                boolean enqueued;
                if (task.n()) {
                    c0_2 report = (c0_2) task.j();
                    s_2 logger = s_2.b1;
                    logger.j(android.support.v4.media.a_2.h("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(report.c()).toString());
                    File reportFile = report.b();
                    if (reportFile.delete()) {
                        logger.j(android.support.v4.media.a_2.h("Deleted report file: ").append(reportFile.getPath())
                                .toString());
                    } else {
                        logger.o(android.support.v4.media.a_2.h("Crashlytics could not delete report file: ")
                                .append(reportFile.getPath()).toString(), null);
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i());
                    enqueued = false;
                }
                return enqueued;
            }
            default: {
                ba.h_2 completionSource = (ba.h_2) this.target;
                ExecutorService executor = l0_2.a;
                if (task.n()) {
                    completionSource.c(task.j());
                } else if (task.i() != null) {
                    completionSource.b(task.i());
                }
                return null;
            }
        }
    }

    @Override
    // ba.f_2
    public ba.g_2 f(Object result) {
        xc.a_2 config = (xc.a_2) this.target;
        Void unused = (Void) result;
        ba.g_2<yc.c_2> activatedTask = config.c.b();
        ba.g_2<yc.c_2> fetchedTask = config.d.b();
        return ba.j_2.g(activatedTask, fetchedTask).h(config.b, new m6.q_2(config, activatedTask, fetchedTask));
    }

    public boolean g(o0.e_2 contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.a.b();
            } catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return handled;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.a.e();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(contentInfo.a.d(), new ClipData.Item(contentInfo.a.a()));
        l0.c_2.b_2 builder;
        if (sdkInt >= 31) {
            builder = new l0.c_2.a_2(clipData, 2);
        } else {
            builder = new l0.c_2.c_3(clipData, 2);
        }
        builder.a(contentInfo.a.c());
        builder.setExtras(bundle);
        if (l0.d0_2.o(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }
}
