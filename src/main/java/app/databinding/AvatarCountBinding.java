/*
 * Abstract binding base that keeps one avatar image view and one count text view, each final and
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCountTextView;

public abstract class AvatarCountBinding extends ViewDataBinding {

    public final static int NO_FLAGS = 0;
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final HDSCountTextView countText;

    public AvatarCountBinding(Object _bindingComponent, View _root, HDSCustomAvatarCircularImageView avatarImage, HDSCountTextView countText) {
        // NO_FLAGS is passed as ViewDataBinding's local field count, so no observable fields are
        // tracked for this binding.
        super(_bindingComponent, _root, NO_FLAGS);
        this.avatarImage = avatarImage;
        this.countText = countText;
    }

}
