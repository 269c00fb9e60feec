/*
 * Click handler with two behaviours chosen by kind. Kind 0 plays the contest item's video inline
 * in the CommentsFragment; any other kind opens the profile of the item's user. For video, it
 * shows the player view and hides the controller and bottom layouts. It replaces the fragment's
 * ExoPlayer and builds a progressive media source that reads through a shared on-disk cache. It
 * then attaches the player, starts playback and wires the player's fullscreen icon. The fragment's
 * binding, componentContext and player fields are read and written directly, so the player created
 * here is left on the fragment.
 */
package app.contest;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.torritra.di.Store;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.contest.UserData;

import config.EventConfig;

import app.databinding.ContestCommentBinding;

import app.datetime.MessageHelper;

import app.common.AmPmClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.cxfssummit.R;

import java.io.File;

import com.google.android.exoplayer2.ExoPlayer;

public final class ContestItemClickListener implements View.OnClickListener {
    public final int kind;
    public final CommentsFragment fragment;
    public final ResponseContestItem contestItem;

    public ContestItemClickListener(CommentsFragment fragment, ResponseContestItem contestItem, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.contestItem = contestItem;
    }

    @Override
    public final void onClick(View it) {
        switch(this.kind){
            case 0: {
                CommentsFragment fragment = this.fragment;
                ResponseContestItem feedItem = contestItem;
                PlayerView playerView = null;
                if (fragment.binding != null) {
                    playerView = fragment.binding.playerView;
                }
                if (playerView != null) {
                    playerView.setVisibility(View.VISIBLE);
                }
                View videoControllerLayout;
                if (fragment.binding != null) {
                    videoControllerLayout = fragment.binding.videoControllerLayout;
                } else {
                    videoControllerLayout = null;
                }
                if (videoControllerLayout != null) {
                    videoControllerLayout.setVisibility(View.GONE);
                }
                View bottomLayout;
                if (fragment.binding != null) {
                    bottomLayout = fragment.binding.bottomLayout;
                } else {
                    bottomLayout = null;
                }
                if (bottomLayout != null) {
                    bottomLayout.setVisibility(View.GONE);
                }
                // Any earlier player is released before it is replaced, so repeated clicks leave
                // only one live player.
                ExoPlayer previousPlayer = fragment.player;
                if (previousPlayer != null) {
                    previousPlayer.release();
                }
                // Without componentContext no player is made and the field becomes null. Every
                // later player step is then skipped, though the media source is still built.
                ExoPlayer player = fragment.componentContext != null ? new ExoPlayer.Builder(fragment.componentContext).build() : null;
                fragment.player = player;
                if (player != null) {
                    // Playback stays off until the source is prepared and the view is attached; it
                    // is switched on further down.
                    player.setPlayWhenReady(false);
                }
                // Network reads use the application context and a user agent built from the
                // app_name string.
                DefaultDataSourceFactory upstreamFactory = new DefaultDataSourceFactory(fragment.requireContext().getApplicationContext(), com.google.android.exoplayer2.util.Util.getUserAgent(fragment.requireContext().getApplicationContext(), fragment.getString(R.string.app_name)));
                Context context = fragment.requireContext();
                // The video cache is shared and created only once
                if (MessageHelper.cache == null) {
                    // SimpleCache allows one instance per folder, so the cache is kept in the
                    // static MessageHelper.cache and reused by every click. It lives in "exoCache"
                    // under the app cache dir, with an evictor that never removes entries.
                    MessageHelper.cache = new SimpleCache(new File(context.getCacheDir(), "exoCache"), new com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor(), new com.google.android.exoplayer2.database.StandaloneDatabaseProvider(context));
                }
                SimpleCache cache = MessageHelper.cache;
                CacheDataSource.Factory cacheFactory = cache != null ? new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstreamFactory) : null;
                // cacheFactory is null only when the static cache is null, which the block above
                // prevents.
                Intrinsics.checkNotNull(cacheFactory);
                // The URL is Store.baseUrl, then "contest/", the event id, "/", "videos/" and the
                // item's video name. For example, event id 7 and video "a.mp4" give the base
                // followed by "contest/7/videos/a.mp4".
                Uri parse = Uri.parse(Store.baseUrl + "contest/" + EventConfig.getEventId() + File.separator + "videos/" + feedItem.getVideo());
                com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory sourceFactory = new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(cacheFactory);
                com.google.android.exoplayer2.MediaItem.Builder builder = new com.google.android.exoplayer2.MediaItem.Builder();
                builder.setUri(parse);
                com.google.android.exoplayer2.source.ProgressiveMediaSource mediaSource = sourceFactory.createMediaSource(builder.build());
                ExoPlayer currentPlayer = fragment.player;
                if (currentPlayer != null) {
                    // Loads the source into the player only when a player exists.
                    currentPlayer.prepare(mediaSource);
                }
                ContestCommentBinding binding = fragment.binding;
                PlayerView resizeView = binding != null ? binding.playerView : null;
                if (resizeView != null) {
                    // Resize mode 2 is AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT.
                    resizeView.setResizeMode(2);
                }
                ContestCommentBinding binding2 = fragment.binding;
                PlayerView playerHost = binding2 != null ? binding2.playerView : null;
                if (playerHost != null) {
                    playerHost.setPlayer(fragment.player);
                }
                ExoPlayer startPlayer = fragment.player;
                if (startPlayer != null) {
                    // Playback starts only after the player is prepared and attached to the view.
                    startPlayer.setPlayWhenReady(true);
                }
                View fullscreenButton = null;
                ContestCommentBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    View playerRoot = binding3.playerView;
                    fullscreenButton = playerRoot != null ? (ImageView) playerRoot.findViewById(com.torritra.cxfssummit.R.id.exo_fullscreen_icon) : null;
                }
                if (fullscreenButton != null) {
                    // The fullscreen icon is looked up inside the player view, so it is absent
                    // when the binding or player view is null. When present, it gets an
                    // AmPmClickListener with kind 18 and the same fragment and item.
                    fullscreenButton.setOnClickListener(new AmPmClickListener(18, fragment, feedItem));
                }

                break;
            }
            default: {
                CommentsFragment fragment = this.fragment;
                ResponseContestItem feedItem = contestItem;
                // Profile branch: a missing user throws at checkNotNull, and the user's id is
                // passed to openUserProfile as a string.
                UserData user = feedItem.getUser();
                Intrinsics.checkNotNull(user);
                String valueOf = String.valueOf(user.getId());
                fragment.openUserProfile(valueOf);
            }
        }
    }
}
