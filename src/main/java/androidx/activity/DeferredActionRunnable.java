package androidx.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.events.AgendaFragment2;
import app.events.AttendeeFragment;
import app.events.DetailFragment;

import app.engage.EngageUserAdapter;
import app.databinding.ActivityMainBinding;
import app.databinding.ActivitySessionDetailBinding;
import app.databinding.ActivityVideoCallBinding;
import app.databinding.BoothItemBinding;
import app.databinding.LayoutBoothSingleItemBinding;
import app.databinding.LayoutBottomSheetBinding;
import app.datetime.AppPreferences;
import app.datetime.MessageHelper;
import app.meeting.scheduling.NoteDeleteFragment;
import androidx.fragment.app.DialogFragment;
import sheets.OptionsBottomSheet;
import app.meeting.scheduling.PasscodeDialogFragment;
import app.meeting.scheduling.SpeakerDialog;
import notes.NoteDialogFragment;
import app.network.account.LoginRepository;
import app.socket.SocketChannel;
import app.ui.LiveUsersAdapter;
import app.ui.LoungeTableAdapter;
import app.ui.PeopleProfileScreen;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.login.LoginResponse;
import com.torritra.models.login.UserRequest;
import com.torritra.socket.SocketViewModel;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;
import com.torritra.ui.activity.videocall.VideoCallActivity;
import com.torritra.utils.GlideHelper;
import com.torritra.viewmodels.user.UserViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import nj.ErrorReturnFunction;
import nj.MapFunction;


import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import io.reactivex.schedulers.Schedulers;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #kind}, on the object in {@link #target}.
 */
public final class DeferredActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 to 28 each have their own case, and any other value
     * falls through to the AgendaFragment2 branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type the selected branch casts it to, or run() throws
     * ClassCastException before doing anything.
     */
    public final Object target;

    public DeferredActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Takes closer.l first and then the tracker's own lock, always in that order. Any other code
     * that takes both locks has to follow the same order to avoid deadlock.
     */
    private final void closeAutoCloser() {
        /* R8 merged a library-internal lambda here that has no public equivalent: its body stays, as a comment.
        try {
            k1.g_2 closer = (k1.g_2) target;
            synchronized (closer.l) {
                closer.g = false;
                k1.g_2.b_2 tracker = closer.i;
                synchronized (tracker) {
                    // Every entry of tracker.b is reset, and tracker.d is set, before the lock on
                    // tracker is released, so no reader sees a partial reset.
                    Arrays.fill(tracker.b, false);
                    tracker.d = true;
                    rm.l_2 unit = rm.l_2.a;
                }
                // The close happens while closer.l is still held, after closer.g has already been
                // set to false. A null closer.h skips only the close.
                Closeable closeable = closer.h;
                if (closeable != null) {
                    closeable.close();
                }
            }
        } catch (Throwable thrown) {
            // Lets a checked exception from close() leave run(), which cannot declare it, with its
            // type unchanged and no wrapping.
            throw rethrow(thrown);
        }
        */
    }

    @Override
    public final void run() {
        // Each case reads target as its own type. Kotlin's checkNotNullParameter calls throw
        // NullPointerException when target is null.
        switch (kind) {
            case 0: {
                /* R8 merged a library-internal lambda here that has no public equivalent: its body stays, as a comment.
                ComponentActivity.f_2 fVar = (ComponentActivity.f_2) target;
                // The stored runnable runs at most once per store, because it is cleared right
                // after. If it throws, the field stays set and will run again on the next call.
                Runnable runnable = fVar.b;
                if (runnable != null) {
                    runnable.run();
                    fVar.b = null;
                }
                */
                return;
            }
            case 1: {
                /* R8's names for the Toolbar's expanded-view presenter; the public collapseActionView() below does the same.
                androidx.appcompat.view.menu.h_2 menuItem = null;
                // Does nothing when the Toolbar has no S or S has no item.
                Toolbar.f_2 presenter = ((Toolbar) target).S;
                if (presenter != null) {
                    menuItem = presenter.b;
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                }
                */
                ((Toolbar) target).collapseActionView();
                return;
            }
            case 2: {
                View contentLoadingProgressBar = (ContentLoadingProgressBar) target;
                // int i = ContentLoadingProgressBar.c; (library-internal)
                contentLoadingProgressBar.getClass();
                System.currentTimeMillis();
                // Only the visibility change has an effect here. The time read just above is
                // discarded.
                contentLoadingProgressBar.setVisibility(0);
                return;
            }
            case 3: {
                /* R8 merged a library-internal lambda here that has no public equivalent: its body stays, as a comment.
                androidx.emoji2.text.l_2.b_2 loader = (androidx.emoji2.text.l_2.b_2) target;
                // Stops early when no callback is registered. The check holds loader.d so it does
                // not race with code that sets loader.h under the same lock.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    i0.m_2 fontInfo = loader.d();
                    int resultCode = fontInfo.e;
                    if (resultCode == 2) {
                        synchronized (loader.d) {}
                    }
                    // Any non-zero result code, 2 included, becomes a RuntimeException. The outer
                    // catch then reports it to callback.a.
                    if (resultCode != 0) {
                        String message = "fetchFonts result is not OK. (" + resultCode + ")";
                        throw new RuntimeException(message);
                    }
                    androidx.emoji2.text.n_2 metadataRepo;
                    try {
                        int traceFlag = h0.j_2.a;
                        // Two trace sections are opened, here and at line 162. Every path closes
                        // exactly the ones it opened: the inner catch and line 170 close the inner
                        // one, and the outer catch and line 176 close the outer one.
                        h0.j_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.l_2.a_2 fontProviderHelper = loader.c;
                        Context context = loader.a;
                        fontProviderHelper.getClass();
                        i0.m_2[] fontInfos = {fontInfo};
                        Typeface typeface = e0.h_2.a.b(context, fontInfos, 0);
                        MappedByteBuffer buffer = e0.p_2.e(loader.a, fontInfo.a);
                        // A missing buffer or typeface is treated as a failure and goes to
                        // callback.a, not callback.b.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            h0.j_2.a_2.a("EmojiCompat.MetadataRepo.create");
                            y0.b_2 metadataList = androidx.emoji2.text.m_2.a(buffer);
                            metadataRepo = new androidx.emoji2.text.n_2(typeface, metadataList);
                        } catch (Throwable th) {
                            int traceFlag2 = h0.j_2.a;
                            h0.j_2.a_2.b();
                            throw th;
                        }
                        h0.j_2.a_2.b();
                    } catch (Throwable th2) {
                        int traceFlag3 = h0.j_2.a;
                        h0.j_2.a_2.b();
                        throw th2;
                    }
                    h0.j_2.a_2.b();
                    // The callback is read and invoked under loader.d, so a callback cleared
                    // concurrently is never called after clearing.
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    // loader.b() runs after both success and failure, outside the lock.
                    loader.b();
                } catch (Throwable th3) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(th3);
                        }
                    }
                    loader.b();
                }
                */
                return;
            }
            case 4:
                // Fragment.c0((Fragment) target); (library-internal lambda, no public equivalent)
                return;
            case 5:
                closeAutoCloser();
                return;
            case 6: {
                /* R8 merged a library-internal lambda here that has no public equivalent: its body stays, as a comment.
                k1.k_2 owner = (k1.k_2) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getClass();
                */
                throw null;
            }
            case 7: {
                /* R8 merged a library-internal lambda here that has no public equivalent: its body stays, as a comment.
                v_2 mediaPeriod = (v_2) target;
                Map<String, String> headers = v_2.S;
                mediaPeriod.x();
                */
                return;
            }
            case 8: {
                /* R8 merged a library-internal lambda here that has no public equivalent: its body stays, as a comment.
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) target;
                int i = DefaultTimeBar.V;
                defaultTimeBar.e(false);
                */
                return;
            }
            case 9: {
                /* R8 merged a library-internal lambda here that has no public equivalent: its body stays, as a comment.
                com.google.android.exoplayer2.ui.l_2 layoutManager = (com.google.android.exoplayer2.ui.l_2) target;
                if (layoutManager.f != null && layoutManager.g != null) {
                    int availableWidth = layoutManager.a.getWidth() - layoutManager.a.getPaddingLeft()
                            - layoutManager.a.getPaddingRight();
                    // First moves every child of g except its last back into f at index 0, taking
                    // them from the end. This puts f back in its original order before widths are
                    // measured again.
                    while (layoutManager.g.getChildCount() > 1) {
                        int index = layoutManager.g.getChildCount() - 2;
                        View childAt = layoutManager.g.getChildAt(index);
                        layoutManager.g.removeViewAt(index);
                        layoutManager.f.addView(childAt, 0);
                    }
                    View overflowView = layoutManager.k;
                    if (overflowView != null) {
                        overflowView.setVisibility(8);
                    }
                    // Sums l_2.d over layoutManager.i and over every child of f except the last
                    // one. For example, with i at 40 and three counted children at 80 each, the
                    // total is 280.
                    int usedWidth = com.google.android.exoplayer2.ui.l_2.d(layoutManager.i);
                    int lastIndex = layoutManager.f.getChildCount() - 1;
                    for (int i = 0; i < lastIndex; i++) {
                        usedWidth += com.google.android.exoplayer2.ui.l_2.d(layoutManager.f.getChildAt(i));
                    }
                    // When the total exceeds the width without padding, k is shown and its own d
                    // value is added. Leading children of f are then counted off until the total
                    // fits. For example, with 250 available, 280 plus 30 for k gives 310, and
                    // removing one child of 80 gives 230, so exactly one view moves.
                    if (usedWidth > availableWidth) {
                        View overflowView2 = layoutManager.k;
                        if (overflowView2 != null) {
                            overflowView2.setVisibility(0);
                            usedWidth += com.google.android.exoplayer2.ui.l_2.d(layoutManager.k);
                        }
                        ArrayList arrayList = new ArrayList<>();
                        for (int i = 0; i < lastIndex; i++) {
                            View childAt = layoutManager.f.getChildAt(i);
                            usedWidth -= com.google.android.exoplayer2.ui.l_2.d(childAt);
                            arrayList.add(childAt);
                            if (usedWidth <= availableWidth) {
                                break;
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            // Moved views leave f from the front and are inserted one by one just
                            // before g's last child, so they keep their relative order.
                            layoutManager.f.removeViews(0, arrayList.size());
                            for (int i = 0; i < arrayList.size(); i++) {
                                int insertIndex = layoutManager.g.getChildCount() - 1;
                                layoutManager.g.addView((View) arrayList.get(i), insertIndex);
                            }
                        }
                        return;
                    }
                    View view = layoutManager.h;
                    // Reached only when everything fits. r is started, after cancelling q, only
                    // when h is visible and r has not already started.
                    if (view != null && view.getVisibility() == 0 && !layoutManager.r.isStarted()) {
                        layoutManager.q.cancel();
                        layoutManager.r.start();
                    }
                }
                */
                return;
            }
            case 10:
                ((HDSRatingBar) target).applyStarColors();
                return;
            case 11: {
                RecyclerView rv = (RecyclerView) target;
                Intrinsics.checkNotNullParameter(rv, "$rv");
                rv.smoothScrollBy(0, 20);
                return;
            }
            case 12: {
                NoteDialogFragment dialog = (NoteDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 13: {
                LayoutBoothSingleItemBinding layoutBoothSingleItemBinding = (LayoutBoothSingleItemBinding) target;
                Intrinsics.checkNotNullParameter(layoutBoothSingleItemBinding, "$this_apply");
                layoutBoothSingleItemBinding.actionButton.setEnabled(true);
                return;
            }
            case 14: {
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // While bottomBarContainer's alpha is below 1, each run reschedules this same
                // runnable after bottomBarAnimationDelay. Otherwise pending runs are removed,
                // which ends the loop.
                if (((ActivityMainBinding) activity.getBinding()).staticBottomNavigationView.bottomNavContainer.getAlpha() < 1.0f) {
                    float alpha = ((ActivityMainBinding) activity.getBinding()).staticBottomNavigationView.bottomNavContainer.getAlpha();
                    activity.bottomBarAlpha = alpha;
                    if (alpha == 1.0f) {
                        activity.bottomBarAlpha = 0.0f;
                        Handler handler = activity.handlerToShowBottomBar;
                        if (handler == null) {
                            // The lateinit handler and runnable must be assigned before the first
                            // run, or Kotlin's UninitializedPropertyAccessException is thrown.
                            Intrinsics.throwUninitializedPropertyAccessException("handlerToShowBottomBar");
                            throw null;
                        }
                        Runnable runnable = activity.runnableToShowBottomBar;
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("runnableToShowBottomBar");
                            throw null;
                        }
                    } else if (alpha == 1.0f) {
                        return;
                    } else {
                        activity.bottomBarAlpha = alpha + 0.1f;
                        ((ActivityMainBinding) activity.getBinding()).staticBottomNavigationView.bottomNavContainer.setAlpha(activity.bottomBarAlpha);
                        Handler handler2 = activity.handlerToShowBottomBar;
                        if (handler2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("handlerToShowBottomBar");
                            throw null;
                        }
                        Runnable runnable2 = activity.runnableToShowBottomBar;
                        if (runnable2 != null) {
                            handler2.postDelayed(runnable2, activity.bottomBarAnimationDelay);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("runnableToShowBottomBar");
                            throw null;
                        }
                    }
                }
                Handler handler3 = activity.handlerToShowBottomBar;
                if (handler3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("handlerToShowBottomBar");
                    throw null;
                }
                Runnable runnable3 = activity.runnableToShowBottomBar;
                if (runnable3 != null) {
                    handler3.removeCallbacks(runnable3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("runnableToShowBottomBar");
                    throw null;
                }
            }
            case 15: {
                SessionDetailActivity activity = (SessionDetailActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // binding is re-read and null-checked before every access. An unassigned binding
                // throws before any of the views change.
                ActivitySessionDetailBinding activitySessionDetailBinding = activity.binding;
                if (activitySessionDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The three countdown views are hidden before sessionStartedView is shown.
                activitySessionDetailBinding.layoutSessionInfo.countdownView.setVisibility(8);
                ActivitySessionDetailBinding activitySessionDetailBinding2 = activity.binding;
                if (activitySessionDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activitySessionDetailBinding2.layoutSessionInfo.countdownLabel.setVisibility(8);
                ActivitySessionDetailBinding activitySessionDetailBinding3 = activity.binding;
                if (activitySessionDetailBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activitySessionDetailBinding3.layoutSessionInfo.countdownTimer.setVisibility(8);
                ActivitySessionDetailBinding activitySessionDetailBinding4 = activity.binding;
                if (activitySessionDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activitySessionDetailBinding4.layoutSessionInfo.sessionStartedView.setVisibility(0);
                return;
            }
            case 16: {
                VideoCallActivity activity = (VideoCallActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityVideoCallBinding) activity.getBinding()).layoutCallControls.controlButton.setClickable(true);
                return;
            }
            case 17: {
                LoungeTableAdapter.ViewHolder viewHolder = (LoungeTableAdapter.ViewHolder) target;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // Only re-enables the holder's a_5 and touches no other state. Cases 13 and 16
                // through 28 that call setEnabled(true) follow the same pattern for their own
                // buttons.
                viewHolder.itemView.setEnabled(true);
                return;
            }
            case 18: {
                LiveUsersAdapter.LiveUserViewHolder holder = (LiveUsersAdapter.LiveUserViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                holder.itemView.setEnabled(true);
                return;
            }
            case 19: {
                PeopleProfileScreen.SpeakerViewHolder holder = (PeopleProfileScreen.SpeakerViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                holder.itemView.setEnabled(true);
                return;
            }
            case 20: {
                EngageUserAdapter.ViewHolder holder = (EngageUserAdapter.ViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                holder.itemView.setEnabled(true);
                return;
            }
            case 21: {
                BoothItemBinding boothItemBinding = (BoothItemBinding) target;
                boothItemBinding.actionButton.setEnabled(true);
                return;
            }
            case 22: {
                OptionsBottomSheet bottomSheet = (OptionsBottomSheet) target;
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                bottomSheet.dismiss();
                return;
            }
            case 23: {
                SpeakerDialog dialog = (SpeakerDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                LayoutBottomSheetBinding layoutBottomSheetBinding = dialog.layoutBottomSheetBinding;
                if (layoutBottomSheetBinding != null) {
                    layoutBottomSheetBinding.submitButton.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
            }
            case 24: {
                DialogFragment fragment = (DialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            }
            case 25: {
                PasscodeDialogFragment fragment = (PasscodeDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UserViewModel userViewModel = (UserViewModel) fragment.userViewModel.getValue();
                String passcode = fragment.passcode;
                // The request carries only the passcode. Every other field is passed as null.
                UserRequest userRequest = new UserRequest(null, null, null, null, null, null, null, null, null, null,
                        passcode, null, null, null, null, null, null, null, null);
                Payload payload = new Payload<>(userRequest);
                Request request = new Request<>(payload);
                LoginRepository userRepository = userViewModel.userRepository;
                userRepository.getClass();
                Observable source = userRepository.logoutOtherDevices(request).toObservable();
                kotlin.jvm.functions.Function1<com.torritra.models.common.CommonResponse<Object>, LoginRepository.Result> mapper = LoginRepository.Result.Success::new;
                MapFunction mapFunction = new MapFunction(mapper, 11);
                source.getClass();
                ObservableMap mapped =
                        new ObservableMap<>(source, mapFunction);
                kotlin.jvm.functions.Function1<Throwable, LoginRepository.Result> errorMapper = LoginRepository.Result.Error::new;
                ErrorReturnFunction errorFunction = new ErrorReturnFunction(errorMapper, 8);
                Observable result = new ObservableOnErrorReturn<>(mapped, errorFunction)
                        .startWith(LoginRepository.Result.Loading.INSTANCE)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // Results, including the Loading value given to c(), are delivered to
                // userViewModel's logoutOtherDevicesResult.
                androidx.lifecycle.MutableLiveData<LoginRepository.Result> onResult = userViewModel.logoutOtherDevicesResult;
                io.reactivex.functions.Consumer<LoginRepository.Result> consumer = onResult::setValue;
                // The subscription is made before the observer is registered with
                // disposableComposite.
                Disposable observer = result.subscribe(consumer);
                CompositeDisposable disposableComposite = userViewModel.disposableComposite;
                Intrinsics.checkNotNullExpressionValue(disposableComposite, "disposableComposite");
                disposableComposite.add(observer);
                return;
            }
            case 26: {
                NoteDeleteFragment fragment = (NoteDeleteFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            }
            case 27: {
                AttendeeFragment fragment = (AttendeeFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().actionButton.setEnabled(true);
                return;
            }
            case 28: {
                DetailFragment fragment = (DetailFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().layoutActions.actionButton.setEnabled(true);
                return;
            }
            default: {
                AgendaFragment2 fragment = (AgendaFragment2) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                AppPreferences preferences = AppPreferences.Factory.getInstance(context);
                String str = "";
                // isAdmin is only ever set to true here, never reset. A missing preferences
                // instance counts as not an admin.
                if (Intrinsics.areEqual(preferences != null ? preferences.getString("USER_ROLE", "") : null, "ADMIN")) {
                    fragment.isAdmin = true;
                }
                Boolean moderationEnabled = fragment.moderationEnabled;
                Boolean enabled = Boolean.TRUE;
                // Admins with moderation (or on the moderation tab) get the status filters instead of a reload.
                showStatusFilters: {
                    // Filter path: moderation is on and the user is an admin, or an admin is on
                    // tab 1. Every other case resets paging and reloads the list.
                    if ((!Intrinsics.areEqual(moderationEnabled, enabled) || !fragment.isAdmin)
                            && (!fragment.isAdmin || fragment.selectedTab != 1)) {
                        if (Intrinsics.areEqual(fragment.moderationEnabled, enabled)) {
                            Context context1 = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
                            AppPreferences preferences1 = AppPreferences.Factory.getInstance(context1);
                            if (Intrinsics.areEqual(preferences1 != null ? preferences1.getString("USER_ROLE", "") : null, "ADMIN")) {
                                break showStatusFilters;
                            }
                        }
                        if (fragment.selectedTab == 1) {
                            Context context1 = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
                            AppPreferences preferences1 = AppPreferences.Factory.getInstance(context1);
                            if (Intrinsics.areEqual(preferences1 != null ? preferences1.getString("USER_ROLE", "") : null, "ADMIN")) {
                                break showStatusFilters;
                            }
                        }
                        // Paging restarts at page 0 with size 10, and both item lists are emptied,
                        // before any load is issued. Otherwise stale pages could mix with new
                        // ones.
                        fragment.currentPage = 0;
                        fragment.pageSize = 10;
                        fragment.isLoading = false;
                        fragment.hasMore = true;
                        fragment.items.clear();
                        fragment.cachedItems.clear();
                        fragment.getBinding().recyclerView.setVisibility(0);
                        fragment.getBinding().recyclerView.setLayoutManager(fragment.layoutManager);
                        RecyclerView.ItemAnimator itemAnimator = fragment.getBinding().recyclerView.getItemAnimator();
                        // Throws if the RecyclerView has no item animator, even though the second
                        // read below allows null.
                        Intrinsics.checkNotNull(itemAnimator);
                        if (itemAnimator instanceof SimpleItemAnimator) {
                            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                        }
                        RecyclerView.ItemAnimator itemAnimator2 = fragment.getBinding().recyclerView.getItemAnimator();
                        if (itemAnimator2 != null) {
                            itemAnimator2.setChangeDuration(0L);
                        }
                        fragment.getBinding().emptyView.setVisibility(8);
                        // requireActivity throws IllegalStateException when the fragment is not
                        // attached, so the profile image is set only while the fragment is added.
                        if (fragment.isAdded()) {
                            androidx.fragment.app.FragmentActivity requireActivity = fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                            LoginResponse loginResponse = MessageHelper.getLoginResponse(requireActivity);
                            fragment.loginResponse = loginResponse;
                            if (loginResponse != null) {
                                String name;
                                // The display name is built from the first name, and the last name
                                // is added only when it is non-empty. A null or empty first name
                                // yields "".
                                if (loginResponse.getFirstName() != null) {
                                    LoginResponse response = fragment.loginResponse;
                                    Intrinsics.checkNotNull(response);
                                    String firstName = response.getFirstName();
                                    Intrinsics.checkNotNull(firstName);
                                    if (firstName.length() > 0) {
                                        LoginResponse response2 = fragment.loginResponse;
                                        Intrinsics.checkNotNull(response2);
                                        name = response2.getFirstName();
                                        Intrinsics.checkNotNull(name);
                                    } else {
                                        name = "";
                                    }
                                } else {
                                    name = "";
                                }
                                LoginResponse response = fragment.loginResponse;
                                Intrinsics.checkNotNull(response);
                                if (response.getLastName() != null) {
                                    LoginResponse response2 = fragment.loginResponse;
                                    Intrinsics.checkNotNull(response2);
                                    String lastName = response2.getLastName();
                                    Intrinsics.checkNotNull(lastName);
                                    if (lastName.length() > 0) {
                                        StringBuilder sb = new StringBuilder().append(name).append(' ');
                                        LoginResponse response3 = fragment.loginResponse;
                                        Intrinsics.checkNotNull(response3);
                                        String lastName2 = response3.getLastName();
                                        Intrinsics.checkNotNull(lastName2);
                                        name = sb.append(lastName2).toString();
                                    }
                                }
                                Context requireContext = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                AppPreferences instance = AppPreferences.Factory.getInstance(requireContext);
                                String thumb = instance != null ? instance.getString("LoggedInUserProfileThumb", "") : str;
                                String initials = MessageHelper.getInitials(name);
                                GlideHelper.loadProfileImage(fragment.getBinding().profileImage,
                                        fragment.getBinding().profileImage.getContext(), thumb, initials);
                                fragment.getBinding().profileImage.setLayerType(2, null);
                            } else {
                                // Without a login response, the name and thumbnail come from the
                                // stored LoggedInUser preferences.
                                Context requireContext2 = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                                AppPreferences instance = AppPreferences.Factory.getInstance(requireContext2);
                                StringBuilder sb2 = new StringBuilder().append(instance != null ? instance.getString("LoggedInUserFirstName", "") : "")
                                        .append(' ');
                                Context requireContext3 = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                                AppPreferences instance2 = AppPreferences.Factory.getInstance(requireContext3);
                                String fullName = sb2.append(instance2 != null ? instance2.getString("LoggedInUserLastName", "") : null)
                                        .toString();
                                if (fullName == null) {
                                    fullName = "";
                                }
                                Context requireContext4 = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                                AppPreferences instance3 = AppPreferences.Factory.getInstance(requireContext4);
                                String thumb = instance3 != null ? instance3.getString("LoggedInUserProfileThumb", "") : "";
                                // An empty full name gives empty initials, and getInitials is not
                                // called.
                                String initials = fullName.length() > 0 ? MessageHelper.getInitials(fullName) : str;
                                GlideHelper.loadProfileImage(fragment.getBinding().profileImage,
                                        fragment.getBinding().profileImage.getContext(), thumb, initials);
                                fragment.getBinding().profileImage.setLayerType(2, null);
                            }
                        }
                        // isPaginating is cleared before the load starts.
                        fragment.isPaginating = false;
                        // Only the exact sourceScreen "SessionDetailActivity" loads session items.
                        // Every other value, null included, loads the regular items.
                        if (Intrinsics.areEqual(fragment.sourceScreen, "SessionDetailActivity")) {
                            fragment.loadSessionItems();
                        } else {
                            fragment.loadItems();
                        }
                        io.socket.client.Socket socket = ((SocketViewModel) fragment.socketViewModel.getValue()).getSocket();
                        String sourceScreen = fragment.sourceScreen;
                        SocketChannel subscription;
                        // "ROOMS" subscribes to "room" and "SessionDetailActivity" subscribes to
                        // "session". Any other sourceScreen, null included, subscribes to "booth",
                        // always with fragment.entityId.
                        if (Intrinsics.areEqual(sourceScreen, "ROOMS")) {
                            String entityId = fragment.entityId;
                            subscription = new SocketChannel(socket, "room", entityId);
                        } else if (Intrinsics.areEqual(sourceScreen, "SessionDetailActivity")) {
                            String entityId = fragment.entityId;
                            subscription = new SocketChannel(socket, "session", entityId);
                        } else {
                            String entityId = fragment.entityId;
                            subscription = new SocketChannel(socket, "booth", entityId);
                        }
                        // The subscription is stored on the fragment before subscribe() is called.
                        fragment.socketSubscription = subscription;
                        subscription.subscribe();
                        return;
                    }
                }
                // Filter labels are placed at fixed indexes: 0 is PENDING, 1 is ACCEPTED and 2 is
                // REJECTED.
                String[] strArr = new String[3];
                String string = fragment.requireContext().getResources().getString(R.string.PENDING);
                Intrinsics.checkNotNullExpressionValue(string, "requireContext().resourc\u2026tString(R.string.PENDING)");
                strArr[0] = string;
                String string2 = fragment.requireContext().getResources().getString(R.string.ACCEPTED);
                Intrinsics.checkNotNullExpressionValue(string2, "requireContext().resourc\u2026String(R.string.ACCEPTED)");
                strArr[1] = string2;
                String string3 = fragment.requireContext().getResources().getString(R.string.REJECTED);
                Intrinsics.checkNotNullExpressionValue(string3, "requireContext().resourc\u2026String(R.string.REJECTED)");
                strArr[2] = string3;
                fragment.statusFilters = strArr;
                Looper mainLooper = Looper.getMainLooper();
                // The follow-up is posted on the main looper 500 ms later, whatever thread this
                // runs on.
                new Handler(mainLooper).postDelayed(new ActionRunnable(26, fragment), 500L);
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
