/*
 * MediaPlayer completion callback that acts only on pre-recorded sessions. For those it pauses
 * playback and switches the player area to the ended state. For any other stream type it leaves
 * the screen as it is. The comparison uses Intrinsics.areEqual, which handles null, so a null
 * liveStreamVideoType does nothing instead of throwing.
 */
package app.session.detail;

import android.media.MediaPlayer;
import android.view.View;

import com.torritra.cxfssummit.R;
import com.torritra.enumeration.SessionEnum;
import com.torritra.ui.activity.session.SessionDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StreamEndedListener implements MediaPlayer.OnCompletionListener {


    public final SessionDetailActivity activity;

    public StreamEndedListener(SessionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {

        SessionDetailActivity activity = this.activity;
        int DEFAULT_STATE = SessionDetailActivity.DEFAULT_STATE;

        String str = activity.liveStreamVideoType;

        // The stored type is compared with the enum constant's toString text. It must match that
        // spelling exactly, including case.
        if (Intrinsics.areEqual(str, SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString())) {

            activity.pausePlayback();


            // The ended message is set from resources. The ended layout and its actions are then
            // shown, while the start overlay, PiP button, loading animation and progress views are
            // hidden, so nothing covers the message.
            activity.binding.mainLayout.streamEndedText.setText(activity.getResources().getString(R.string.STREAM_ENDED));

            activity.binding.mainLayout.streamEndedLayout.setVisibility(View.VISIBLE);

            activity.binding.mainLayout.startOverlay.setVisibility(View.GONE);

            activity.binding.mainLayout.endedActions.setVisibility(View.VISIBLE);

            activity.binding.mainLayout.pipButton.setVisibility(View.GONE);

            activity.binding.mainLayout.loadingAnimation.setVisibility(View.GONE);

            activity.binding.mainLayout.progressLayout.setVisibility(View.GONE);

        }
    }
}
