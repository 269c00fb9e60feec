/*
 * Runs when the session video's MediaPlayer is prepared. It stores the player on the activity and
 * shows or hides the live tag depending on the session type, seeking to the start position for
 * live sessions. It then shows the play button, starts playback through that button if the video
 * is not already playing, and hides the loading view. All view access goes through
 * SessionDetailActivity.binding, re-read before each change; a null binding throws
 * UninitializedPropertyAccessException.
 */
package app.session.detail;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.cxfssummit.R;
import com.torritra.enumeration.SessionEnum;
import com.torritra.ui.activity.session.SessionDetailActivity;

import androidx.core.content.ContextCompat;
import com.torritra.hdscomponents.util.HelperFunctionality;

import app.databinding.ActivitySessionDetailBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * Start offset in milliseconds for VideoView.seekTo, applied only when the session type is
     * JOIN.
     */
    public final long startPosition;
    public final SessionDetailActivity activity;

    public VideoPreparedListener(long startPosition, SessionDetailActivity sessionDetailActivity) {
        this.activity = sessionDetailActivity;
        this.startPosition = startPosition;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SessionDetailActivity sessionDetailActivity = this.activity;
        long startPosition = this.startPosition;
        int defaultState = SessionDetailActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(sessionDetailActivity, "this$0");
        // The prepared player is stored on the activity, replacing any player stored before.
        sessionDetailActivity.mediaPlayer = mediaPlayer;
        // The live branch runs only when sessionType equals the string form of
        // SessionEnum.SessionType.JOIN. Any other value, including null, hides the tag and skips
        // the seek.
        if (Intrinsics.areEqual(sessionDetailActivity.sessionType, SessionEnum.SessionType.JOIN.toString())) {
            ActivitySessionDetailBinding activitySessionDetailBinding = sessionDetailActivity.binding;
            if (activitySessionDetailBinding != null) {
                activitySessionDetailBinding.contentLayout.liveTag.setVisibility(0);
                ActivitySessionDetailBinding activitySessionDetailBinding2 = sessionDetailActivity.binding;
                if (activitySessionDetailBinding2 != null) {
                    activitySessionDetailBinding2.contentLayout.liveTag.setText(sessionDetailActivity.getString(R.string.LIVE));
                    ActivitySessionDetailBinding activitySessionDetailBinding3 = sessionDetailActivity.binding;
                    if (activitySessionDetailBinding3 != null) {
                        // The background comes from HelperFunctionality.createBackground, with
                        // R.color.color_ff0002 passed for both color arguments and R.dimen._3sdp
                        // converted to pixels by getDimension.
                        activitySessionDetailBinding3.contentLayout.liveTag.setBackground(HelperFunctionality.createBackground(ContextCompat.getColor(sessionDetailActivity, R.color.color_ff0002), ContextCompat.getColor(sessionDetailActivity, R.color.color_ff0002), 0, sessionDetailActivity.getResources().getDimension(R.dimen._3sdp), 0));
                        ActivitySessionDetailBinding activitySessionDetailBinding4 = sessionDetailActivity.binding;
                        if (activitySessionDetailBinding4 != null) {
                            // The long start position is narrowed to int because VideoView.seekTo
                            // takes an int.
                            activitySessionDetailBinding4.contentLayout.videoView.seekTo((int) startPosition);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ActivitySessionDetailBinding activitySessionDetailBinding5 = sessionDetailActivity.binding;
            if (activitySessionDetailBinding5 != null) {
                activitySessionDetailBinding5.contentLayout.liveTag.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ActivitySessionDetailBinding activitySessionDetailBinding6 = sessionDetailActivity.binding;
        if (activitySessionDetailBinding6 != null) {
            // The play button is shown for both session types.
            activitySessionDetailBinding6.contentLayout.playButton.setVisibility(0);
            ActivitySessionDetailBinding activitySessionDetailBinding7 = sessionDetailActivity.binding;
            if (activitySessionDetailBinding7 != null) {
                // When the video is not yet playing, performClick runs the play button's own click
                // handler, so the start goes through the same code as a user tap.
                if (!activitySessionDetailBinding7.contentLayout.videoView.isPlaying()) {
                    ActivitySessionDetailBinding activitySessionDetailBinding8 = sessionDetailActivity.binding;
                    if (activitySessionDetailBinding8 != null) {
                        activitySessionDetailBinding8.contentLayout.playButton.performClick();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ActivitySessionDetailBinding activitySessionDetailBinding9 = sessionDetailActivity.binding;
                if (activitySessionDetailBinding9 != null) {
                    // The loading view is hidden last, after the play state has been settled.
                    activitySessionDetailBinding9.contentLayout.loadingView.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
