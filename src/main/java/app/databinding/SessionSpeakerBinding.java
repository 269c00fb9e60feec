/*
 * Abstract holder for a session speaker block: two avatars, caption, subtitle, heading and count
 * texts, an icon, a button, a header layout, a container and a recycler list. The constructor
 * assigns each one once to a final field, and nothing else here reads or changes them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSCountTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class SessionSpeakerBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public final HDSCustomAvatarCircularImageView userAvatar;

    public final HDSCaptionTextView captionText;

    public final AppCompatImageView icon;

    public final LinearLayout container;

    public final HDSCustomThemeButton actionButton;

    public final HDSCustomAvatarCircularImageView secondAvatar;

    public final RelativeLayout headerLayout;

    public final RecyclerView recyclerList;

    public final HDSCaptionTextView subtitleText;

    public final HDSHeadingTextView titleText;

    public final HDSCountTextView countText;

    /**
     * Parameter order differs from field order, and the library object comes last but is passed
     * first to super. Two avatar parameters and two caption parameters share types, so a caller
     * that swaps them still compiles; only position decides which field receives which view.
     */
    public SessionSpeakerBinding(View view, LinearLayout container, RelativeLayout headerLayout, AppCompatImageView icon, RecyclerView recyclerList, HDSCustomThemeButton actionButton, HDSCustomAvatarCircularImageView userAvatar, HDSCustomAvatarCircularImageView secondAvatar, HDSCaptionTextView captionText, HDSCaptionTextView subtitleText, HDSCountTextView countText, HDSHeadingTextView titleText, Object any) {
        // The 0 is the local field count, so no observable fields are tracked.
        super(any, view, 0);

        this.userAvatar = userAvatar;

        this.captionText = captionText;

        this.icon = icon;

        this.container = container;

        this.actionButton = actionButton;

        this.secondAvatar = secondAvatar;

        this.headerLayout = headerLayout;

        this.recyclerList = recyclerList;

        this.subtitleText = subtitleText;

        this.titleText = titleText;

        this.countText = countText;
    }
}
