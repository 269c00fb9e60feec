/*
 * Wraps one deferred call in a Runnable. The constructor stores an integer selector, a receiver
 * and one argument. run() switches on the selector, casts the receiver and argument to the types
 * that branch expects, and performs the matching action. Callers must pair each selector with
 * objects of the right types, because a mismatch only shows up as a ClassCastException when run()
 * executes. Selector 8 carries the longest logic: it picks which quick-slot row of a bottom sheet
 * list to scroll to and click, and may post a follow-up TaskRunnable on the main thread. Any
 * selector outside 0 through 9 reaches the camera preview branch.
 */
package app.runnable;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.SpecialEffectsController;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutBottomSheetBinding;
import app.datetime.DateTimeUtils;
import app.meeting.scheduling.BottomSheetFragment;
import app.onboarding.ProfileViewModel;
import app.tasks.TaskRunnable;

import camera.CameraSession;
import camera.PreviewCallback;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.torritra.models.MeetingDates;
import com.torritra.models.MeetingOpenSlotsDate;
import com.torritra.models.common.Request;
import com.torritra.models.usermeeting.QuickSlotsItem;
import com.torritra.myschedule.ui.MyScheduleMeetingActivity;
import com.torritra.viewmodels.user.ProfileSettingViewModel;

import handlers.TextHandler;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import invalidation.ClosableBuffer;
import invalidation.InvalidationClient;
import invalidation.QueryInterceptor;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

/**
 * Runs one of several deferred actions, chosen by {@code type}, on {@code receiver} with {@code argument}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch run() takes. Values 0 to 9 each pick a specific action, and every other
     * value falls to the default camera branch.
     */
    public final int type;
    /**
     * Object the action runs on. Its required type depends on type, and run() casts it without any
     * instanceof check.
     */
    public final Object receiver;
    /**
     * Second operand of the action, cast to that branch's type: for example a Typeface for 0, a
     * String[] of table names for 2, an IntRef holding a list index for 7, and a List of meeting
     * dates for 8.
     */
    public final Object argument;

    /**
     * Stores the three values as given. Nothing is validated until run() casts them, so a wrong
     * pairing fails at run time rather than here.
     */
    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.type;
        // Stays 0 everywhere except the selector-8 scroll path, which raises it to 250 ms for
        // targets beyond row 1.
        int delay = 0;
        switch (kind) {
            // Hands a successfully retrieved font to the waiting callback.
            case 0:
                ((FontResources.FontCallback) this.receiver).onFontRetrieved((Typeface) this.argument);
                return;
            case 1:
                SpecialEffectsController specialEffectsController = (SpecialEffectsController) this.receiver;
                SpecialEffectsController.a_2 operation = (SpecialEffectsController.a_2) this.argument;
                Intrinsics.checkNotNullParameter(specialEffectsController, "this$0");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                // The operation is removed from both b and c, so neither still holds it once this
                // runs; removing an absent element leaves either unchanged.
                specialEffectsController.b.remove(operation);
                specialEffectsController.c.remove(operation);
                return;
            case 2:
                InvalidationClient client = (InvalidationClient) this.receiver;
                String[] tablesArg = (String[]) this.argument;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(tablesArg, "$tables");
                ClosableBuffer closableBuffer = client.tracker;
                // Observers are given a copy of the table names, not the array the caller passed
                // in.
                String[] tables = Arrays.copyOf(tablesArg, tablesArg.length);
                closableBuffer.getClass();
                Intrinsics.checkNotNullParameter(tables, "tables");
                // The observers lock is held for the whole walk, so code that also synchronizes on
                // it waits until every wrapper has been visited.
                synchronized (closableBuffer.observers) {
                    Iterator<Map.Entry<ClosableBuffer.Observer, ClosableBuffer.ObserverWrapper>> iterator = closableBuffer.observers.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<ClosableBuffer.Observer, ClosableBuffer.ObserverWrapper> entry = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        ClosableBuffer.Observer observer = entry.getKey();
                        ClosableBuffer.ObserverWrapper wrapper = entry.getValue();
                        observer.getClass();
                        // The client's own remote observers are not notified again
                        if (!(observer instanceof InvalidationClient.RemoteObserver)) {
                            // Each wrapper that is not a remote observer receives the full copied
                            // table list.
                            wrapper.notifyTables(tables);
                        }
                    }
                    // Returning from inside the synchronized block still releases the lock.
                    return;
                }
            case 3:
                QueryInterceptor queryInterceptor = (QueryInterceptor) this.receiver;
                String query = (String) this.argument;
                Intrinsics.checkNotNullParameter(queryInterceptor, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                queryInterceptor.getClass();
                throw null;
            case 4:
                ((JobInfoSchedulerService) this.receiver).jobFinished((JobParameters) this.argument, false);
                return;
            case 5:
                com.google.android.exoplayer2.drm.b_2.a_2 dispatcher = (com.google.android.exoplayer2.drm.b_2.a_2) this.receiver;
                ((com.google.android.exoplayer2.drm.b_2) this.argument).r(dispatcher.a, dispatcher.b);
                return;
            case 6:
                ((TextHandler.Holder) this.receiver).handler.handle((String) this.argument);
                return;
            case 7:
                // The receiver is the activity and the argument an IntRef captured by the caller;
                // the index must lie within items, or get() throws.
                MyScheduleMeetingActivity myScheduleMeetingActivity = (MyScheduleMeetingActivity) this.receiver;
                IntRef index = (IntRef) this.argument;
                Intrinsics.checkNotNullParameter(myScheduleMeetingActivity, "this$0");
                Intrinsics.checkNotNullParameter(index, "$index");
                // Selects the item first, then smooth-scrolls the list to the same position, so
                // both use one index.
                myScheduleMeetingActivity.selectItem(myScheduleMeetingActivity.items.get(index.element));
                myScheduleMeetingActivity.getBinding().recyclerView.smoothScrollToPosition(index.element);
                return;
            case 8:
                BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) this.receiver;
                List meetingDatesList = (List) this.argument;
                Intrinsics.checkNotNullParameter(bottomSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(meetingDatesList, "$meetingDates");
                // Prints the quick slot's start time to standard output, or "null" when no quick
                // slot is set.
                StringBuilder sb = new StringBuilder();
                sb.append("quick slot date time = ");
                QuickSlotsItem quickSlotsItem = bottomSheetFragment.quickSlotsItem;
                sb.append(quickSlotsItem != null ? quickSlotsItem.getMeetingStartTimeMilli() : null);
                System.out.println((Object) sb.toString());
                QuickSlotsItem quickSlotsItem2 = bottomSheetFragment.quickSlotsItem;
                String meetingStartTimeMilli = quickSlotsItem2 != null ? quickSlotsItem2.getMeetingStartTimeMilli() : null;
                // The matching path runs only when both the start and end time strings are
                // non-null and non-empty. Otherwise control drops to the end of the case, which
                // clicks row 0 if its view holder exists.
                if (meetingStartTimeMilli != null && meetingStartTimeMilli.length() != 0) {
                    QuickSlotsItem quickSlotsItem3 = bottomSheetFragment.quickSlotsItem;
                    String meetingEndTimeMilli = quickSlotsItem3 != null ? quickSlotsItem3.getMeetingEndTimeMilli() : null;
                    if (meetingEndTimeMilli != null && meetingEndTimeMilli.length() != 0) {
                        DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
                        QuickSlotsItem quickSlotsItem4 = bottomSheetFragment.quickSlotsItem;
                        String startTimeMilli;
                        if (quickSlotsItem4 == null || (startTimeMilli = quickSlotsItem4.getMeetingStartTimeMilli()) == null) {
                            startTimeMilli = "0";
                        }
                        Context requireContext = bottomSheetFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // Same-day slots skip the date list entirely. Row 0 is clicked when the
                        // adapter reports at least one item and the case ends there.
                        if (dateTimeUtils.isSameDay(requireContext, startTimeMilli)) {
                            LayoutBottomSheetBinding bottomSheetBinding = bottomSheetFragment.layoutBottomSheetBinding;
                            if (bottomSheetBinding == null) {
                                // An unset binding makes Kotlin's uninitialized-property exception
                                // escape run(); the throw null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                throw null;
                            }
                            RecyclerView.Adapter firstAdapter = bottomSheetBinding.recyclerView.getAdapter();
                            if ((firstAdapter != null ? firstAdapter.getItemCount() : 0) > 0) {
                                LayoutBottomSheetBinding bottomSheetBinding2 = bottomSheetFragment.layoutBottomSheetBinding;
                                if (bottomSheetBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                    throw null;
                                }
                                // This returns null while row 0 is not laid out, and then no click
                                // happens.
                                RecyclerView.ViewHolder firstHolder = bottomSheetBinding2.recyclerView.findViewHolderForAdapterPosition(0);
                                if (firstHolder != null) {
                                    View firstItemView = firstHolder.itemView;
                                    if (firstItemView != null) {
                                        firstItemView.performClick();
                                    }
                                }
                            }
                            return;
                        }
                        // The IntRef starts at 0, so row 0 is the target whenever no single
                        // matching entry is found.
                        IntRef intRef = new IntRef();
                        QuickSlotsItem quickSlotsItem5 = bottomSheetFragment.quickSlotsItem;
                        String meetingStartTimeMilli2;
                        if (quickSlotsItem5 == null || (meetingStartTimeMilli2 = quickSlotsItem5.getMeetingStartTimeMilli()) == null) {
                            meetingStartTimeMilli2 = "0";
                        }
                        // Long.parseLong throws NumberFormatException if the stored start time is
                        // not a plain decimal count of milliseconds.
                        long parseLong = Long.parseLong(meetingStartTimeMilli2);
                        Date date = new Date(parseLong);
                        Context requireContext2 = bottomSheetFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        // The quick slot is formatted with the flag true, while each candidate
                        // below uses false. A match therefore needs both formats to yield equal
                        // strings.
                        String slotDate = DateTimeUtils.formatDate(date, requireContext2, true);
                        String meetingStartTimeMilli3 = "0";
                        QuickSlotsItem quickSlotsItem6 = bottomSheetFragment.quickSlotsItem;
                        if (quickSlotsItem6 != null) {
                            String startMilli = quickSlotsItem6.getMeetingStartTimeMilli();
                            if (startMilli != null) {
                                meetingStartTimeMilli3 = startMilli;
                            }
                        }
                        long parseLong2 = Long.parseLong(meetingStartTimeMilli3);
                        Date date2 = new Date(parseLong2);
                        Context requireContext3 = bottomSheetFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                        String slotTime = DateTimeUtils.formatTime(date2, requireContext3, true);
                        if (!meetingDatesList.isEmpty()) {
                            // Takes the only entry whose open slot has the quick slot's date and time;
                            // none when no entry or more than one entry matches.
                            MeetingDates matchingDates = null;
                            boolean found = false;
                            for (Object item : meetingDatesList) {
                                MeetingDates meetingDates = (MeetingDates) item;
                                boolean matches = false;
                                // Entries with no open-slot date, or with a null date inside it,
                                // count as non-matching.
                                if (meetingDates.getMeetingOpenSlotsDate() != null) {
                                    MeetingOpenSlotsDate meetingOpenSlotsDate = meetingDates.getMeetingOpenSlotsDate();
                                    Date openSlotDate = meetingOpenSlotsDate != null ? meetingOpenSlotsDate.getDate() : null;
                                    if (openSlotDate != null) {
                                        MeetingOpenSlotsDate meetingOpenSlotsDate2 = meetingDates.getMeetingOpenSlotsDate();
                                        Date date3;
                                        if (meetingOpenSlotsDate2 == null || (date3 = meetingOpenSlotsDate2.getDate()) == null) {
                                            date3 = new Date();
                                        }
                                        Context requireContext4 = bottomSheetFragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                                        // Dates are compared case-sensitively, and the time is
                                        // checked only after the dates agree.
                                        if (StringsKt.equals(DateTimeUtils.formatDate(date3, requireContext4, false), slotDate, false)) {
                                            MeetingOpenSlotsDate meetingOpenSlotsDate3 = meetingDates.getMeetingOpenSlotsDate();
                                            Date date4;
                                            if (meetingOpenSlotsDate3 == null || (date4 = meetingOpenSlotsDate3.getDate()) == null) {
                                                date4 = new Date();
                                            }
                                            Context requireContext5 = bottomSheetFragment.requireContext();
                                            Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                                            matches = DateTimeUtils.formatTime(date4, requireContext5, false).equals(slotTime);
                                        }
                                    }
                                }
                                if (matches) {
                                    // Example: if entries 2 and 5 both match, reaching entry 5
                                    // clears the candidate and stops the loop, so the index stays
                                    // 0.
                                    if (found) {
                                        matchingDates = null;
                                        break;
                                    }
                                    found = true;
                                    matchingDates = meetingDates;
                                }
                            }
                            if (matchingDates != null) {
                                // indexOf returns the first element equal to the match, so an
                                // earlier equal entry would give a smaller index.
                                intRef.element = meetingDatesList.indexOf(matchingDates);
                            }
                        }
                        LayoutBottomSheetBinding bottomSheetBinding3 = bottomSheetFragment.layoutBottomSheetBinding;
                        if (bottomSheetBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                            throw null;
                        } else if (bottomSheetBinding3.recyclerView.getAdapter() != null) {
                            LayoutBottomSheetBinding bottomSheetBinding4 = bottomSheetFragment.layoutBottomSheetBinding;
                            if (bottomSheetBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                throw null;
                            }
                            RecyclerView.Adapter adapter = bottomSheetBinding4.recyclerView.getAdapter();
                            int position = intRef.element;
                            // Scrolling happens only when the index is below the adapter's item
                            // count. For instance, with 3 items and index 4, nothing is scrolled
                            // or posted.
                            if ((adapter != null ? adapter.getItemCount() : 0) > position) {
                                LayoutBottomSheetBinding bottomSheetBinding5 = bottomSheetFragment.layoutBottomSheetBinding;
                                if (bottomSheetBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                    throw null;
                                }
                                // scrollToPosition jumps straight to the row without animating.
                                bottomSheetBinding5.recyclerView.scrollToPosition(position);
                                // Rows 0 and 1 are posted with no delay. Index 2 or more waits 250
                                // ms after the jump before the follow-up task runs.
                                if (intRef.element > 1) {
                                    delay = 250;
                                }
                                Looper mainLooper = Looper.getMainLooper();
                                // The follow-up task gets the same fragment and IntRef, so it sees
                                // the chosen index.
                                new Handler(mainLooper).postDelayed(new TaskRunnable(8, bottomSheetFragment, intRef), (long) delay);
                            }
                            return;
                        } else {
                            return;
                        }
                    }
                }
                // Reached when there is no quick slot, or its start or end time is null or empty.
                // The first row is clicked if its view holder exists.
                LayoutBottomSheetBinding bottomSheetBinding6 = bottomSheetFragment.layoutBottomSheetBinding;
                if (bottomSheetBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                RecyclerView.ViewHolder viewHolder = bottomSheetBinding6.recyclerView.findViewHolderForAdapterPosition(0);
                if (viewHolder != null) {
                    View itemView = viewHolder.itemView;
                    if (itemView != null) {
                        itemView.performClick();
                    }
                }
                return;
            case 9:
                ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                Request request = (Request) this.argument;
                Intrinsics.checkNotNullParameter(profileViewModel, "this$0");
                Intrinsics.checkNotNullParameter(request, "$request");
                // Hands the request to the settings view model obtained from the profile view
                // model.
                profileViewModel.getSettingsViewModel().updateWebSettings(request);
                return;
            default:
                CameraSession cameraSession = (CameraSession) this.receiver;
                PreviewCallback previewCallback = (PreviewCallback) this.argument;
                // Preview requests are dropped with a debug log while the session is not open.
                if (!cameraSession.opened) {
                    Log.d("b", "Camera is closed, not requesting preview");
                    return;
                }
                // The preview is not requested here. Instead it is queued on the camera thread as
                // a TaskRunnable with selector 14, carrying the session and callback.
                cameraSession.cameraThread.enqueue(new TaskRunnable(14, cameraSession, previewCallback));
                return;
        }
    }
}
