/*
 * Wraps a deferred call whose payload is a single int. run() switches on type, casts target to the
 * class that branch needs, and uses index as a font failure reason, a list position, a uid key
 * into a room-user map, or a child position. Type 0 reports font retrieval failure, 1
 * smooth-scrolls a session date list, 2 handles a remote user joining a one-to-one call, and any
 * other value scrolls an attendee view to a child. The second constructor fixes type at 2.
 */
package app.runnable;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import app.databinding.AgendaBaseBinding;
import app.events.AttendeeFragment;

import com.torritra.models.RoomUser;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import session.ui.SessionListFragment;

import strings.StringTrimmer;

/**
 * Runs one of several deferred actions, chosen by {@code type}, on {@code target} with an int {@code index}.
 */
public final class IndexedRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0, 1 and 2 are specific, and any other value takes the
     * attendee-scroll branch.
     */
    public final int type;
    public final Object target;
    public final int index;

    /**
     * The first int becomes index and the second becomes type, the reverse of the field order.
     */
    public IndexedRunnable(int i, int i2, Object obj) {
        this.type = i2;
        this.target = obj;
        this.index = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.type;
        // Type 0 is handled first; it passes index to the font callback as the failure reason.
        if (kind != 0) {
            int value = this.index;
            switch (kind) {
                case 1:
                    SessionListFragment sessionListFragment = (SessionListFragment) this.target;
                    Intrinsics.checkNotNullParameter(sessionListFragment, "this$0");
                    AgendaBaseBinding agendaBaseBinding = sessionListFragment.binding;
                    Intrinsics.checkNotNull(agendaBaseBinding);
                    // Throws if the fragment's binding is null; otherwise animates the session
                    // date list to position value.
                    agendaBaseBinding.rvSessionDates.smoothScrollToPosition(value);
                    return;
                case 2:
                    VideoCallActivity videoCallActivity = (VideoCallActivity) this.target;
                    Intrinsics.checkNotNullParameter(videoCallActivity, "this$0");
                    System.out.println((Object) (" --- Agora onUserJoined = " + value));
                    // Only the "MEETING_1_1" call type is handled; for any other type this branch
                    // does nothing.
                    if (Intrinsics.areEqual(videoCallActivity.callType, "MEETING_1_1")) {
                        // The screen-share check runs only for a non-zero uid that has a map entry
                        // with a non-null userMongoId. Otherwise the uid is added as an ordinary
                        // remote user.
                        if (value != 0 && videoCallActivity.roomsUserMapWithUid.get(value) != null
                                && ((RoomUser) MapsKt.getValue(videoCallActivity.roomsUserMapWithUid, value)).userMongoId != null) {
                            String userMongoId = ((RoomUser) MapsKt.getValue(videoCallActivity.roomsUserMapWithUid, value)).userMongoId;
                            Intrinsics.checkNotNullExpressionValue(userMongoId, "roomsUserMapWithUid[uid]!!.userMongoId");
                            // A userMongoId containing "_share_screen", compared
                            // case-insensitively, is never added as a regular remote user.
                            if (StringTrimmer.contains(userMongoId, "_share_screen", true)) {
                                View view = videoCallActivity.pinnedView;
                                // Screen share is shown only when a pinned view with a tag exists
                                // and that tag does not already contain this user's id. In every
                                // other case the branch returns without doing anything.
                                if (!(view == null || view.getTag() == null)) {
                                    View view2 = videoCallActivity.pinnedView;
                                    Intrinsics.checkNotNull(view2);
                                    String tag = view2.getTag().toString();
                                    String userMongoId2 = ((RoomUser) MapsKt.getValue(videoCallActivity.roomsUserMapWithUid, value)).userMongoId;
                                    Intrinsics.checkNotNullExpressionValue(userMongoId2, "roomsUserMapWithUid[uid]!!.userMongoId");
                                    if (!StringTrimmer.contains(tag, userMongoId2, false)) {
                                        String userMongoId3 = ((RoomUser) MapsKt.getValue(videoCallActivity.roomsUserMapWithUid, value)).userMongoId;
                                        Intrinsics.checkNotNullExpressionValue(userMongoId3, "roomsUserMapWithUid[uid]!!.userMongoId");
                                        videoCallActivity.showScreenShare(value, userMongoId3);
                                        return;
                                    }
                                }
                                return;
                            }
                        }
                        // Registers the uid with empty strings and false for its remaining fields.
                        videoCallActivity.addRemoteUser(value, "", "", "", "", "", false);
                        View view3 = videoCallActivity.pinnedView;
                        if (!(view3 == null || view3.getTag() == null)) {
                            View view4 = videoCallActivity.pinnedView;
                            Intrinsics.checkNotNull(view4);
                            // A pinned view with a non-empty tag makes the last setupRemoteVideo
                            // flag false. No pinned view, no tag, or an empty tag makes it true.
                            if (!Intrinsics.areEqual(view4.getTag(), "")) {
                                videoCallActivity.setupRemoteVideo(value, false, false);
                                return;
                            }
                        }
                        videoCallActivity.setupRemoteVideo(value, false, true);
                    }
                    return;
                default:
                    AttendeeFragment attendeeFragment = (AttendeeFragment) this.target;
                    Intrinsics.checkNotNullParameter(attendeeFragment, "this$0");
                    // getChildAt returns null for an out-of-range position, so an index past the
                    // last child scrolls nothing.
                    View childAt = attendeeFragment.getBinding().container.getChildAt(value);
                    if (childAt != null) {
                        childAt.getTop();
                        // Animates a vertical scroll to the child's top edge with the horizontal
                        // offset at 0.
                        attendeeFragment.getBinding().scrollView.smoothScrollTo(0, childAt.getTop());
                    }
                    return;
            }
        } else {
            ((ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.index);
        }
    }

    /**
     * Constructor for the video-call join branch; it takes the uid first and sets type to 2.
     */
    public IndexedRunnable(int index, VideoCallActivity videoCallActivity) {
        this.type = 2;
        this.index = index;
        this.target = videoCallActivity;
    }
}
