/*
 * Binds the channel header layout: bind looks up each required child of a given view by id and,
 * when all are present, wraps seven of them in an immutable holder. The lookups run in a fixed
 * order and stop at the first missing view, which is reported by resource name in a
 * NullPointerException. Four of the looked-up views, the guideline and three layout containers,
 * are only checked for presence and are not kept.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.giphy.sdk.ui.views.GifView;
import com.torritra.cxfssummit.R;

public final class ChannelHeaderBinding {
    /**
     * Filled from the view with id bannerImage, not from the avatar container.
     */
    public final GifView avatarGif;
    public final TextView channelNameText;
    public final View darkOverlay;
    public final ImageButton infoButton;
    /**
     * Filled from the view with id userChannelGifAvatar.
     */
    public final GifView avatarContainerGif;
    public final TextView userNameText;
    public final ImageView verifiedBadge;

    /**
     * Stores the references as given with no null checks; bind is the path that makes sure each
     * one is non-null.
     */
    public ChannelHeaderBinding(GifView gifView, TextView textView, View view, ImageButton imageButton, GifView gifView2, TextView textView2, ImageView imageView) {
        this.avatarGif = gifView;
        this.channelNameText = textView;
        this.darkOverlay = view;
        this.infoButton = imageButton;
        this.avatarContainerGif = gifView2;
        this.userNameText = textView2;
        this.verifiedBadge = imageView;
    }

    public static ChannelHeaderBinding bind(View view) {
        // i always holds the id of the view being looked up, so a failed check names that view.
        // For example, if infoButton is absent, i equals R.id.infoButton and the message ends with
        // that id's resource name.
        int i = R.id.avatarTopGuideline;
        // Presence check only: the guideline must exist in the layout but is not stored.
        if (((Guideline) view.findViewById(R.id.avatarTopGuideline)) != null) {
            i = R.id.bannerImage;
            GifView gifView = (GifView) view.findViewById(R.id.bannerImage);
            if (gifView != null) {
                i = R.id.channelAvatarContainer;
                if (((FrameLayout) view.findViewById(R.id.channelAvatarContainer)) != null) {
                    i = R.id.channelName;
                    TextView textView = (TextView) view.findViewById(R.id.channelName);
                    if (textView != null) {
                        i = R.id.darkOverlay;
                        View findViewById = view.findViewById(R.id.darkOverlay);
                        if (findViewById != null) {
                            i = R.id.headerBackground;
                            if (((FrameLayout) view.findViewById(R.id.headerBackground)) != null) {
                                i = R.id.headerLayout;
                                if (((ConstraintLayout) view.findViewById(R.id.headerLayout)) != null) {
                                    i = R.id.infoButton;
                                    ImageButton imageButton = (ImageButton) view.findViewById(R.id.infoButton);
                                    if (imageButton != null) {
                                        i = R.id.userChannelGifAvatar;
                                        GifView gifView2 = (GifView) view.findViewById(R.id.userChannelGifAvatar);
                                        if (gifView2 != null) {
                                            i = R.id.userName;
                                            TextView textView2 = (TextView) view.findViewById(R.id.userName);
                                            if (textView2 != null) {
                                                i = R.id.verifiedBadge;
                                                ImageView imageView = (ImageView) view.findViewById(R.id.verifiedBadge);
                                                if (imageView != null) {
                                                    return new ChannelHeaderBinding(gifView, textView, findViewById, imageButton, gifView2, textView2, imageView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, since every successful path returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
