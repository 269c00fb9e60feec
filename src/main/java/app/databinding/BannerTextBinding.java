/*
 * Abstract holder for a banner's image, linear container and text view, assigned once in the
 * constructor and exposed as final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class BannerTextBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public final CustomThemeImageView bannerImage;

    public final CustomThemeLinearLayout bannerContainer;

    public final CustomThemeTextView bannerText;

    public BannerTextBinding(Object any, View view, CustomThemeImageView bannerImage, CustomThemeLinearLayout bannerContainer, CustomThemeTextView bannerText) {
        // The 0 handed to the library is its local field count, so this binding tracks no
        // observable fields.
        super(any, view, 0);

        this.bannerImage = bannerImage;

        this.bannerContainer = bannerContainer;

        this.bannerText = bannerText;
    }
}
