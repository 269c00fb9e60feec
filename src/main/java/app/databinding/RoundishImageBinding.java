/*
 * Base binding holding three image views, a themed one, a rounded one and an AppCompat one, as
 * public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class RoundishImageBinding extends ViewDataBinding {
    public final AppCompatImageView avatarImage;
    public final RoundishImageView roundishImage;
    public final CustomThemeImageView themeImage;

    public static final int bindingId = 0;

    /**
     * Each argument is stored by type into its field, and the 0 tells the superclass that no
     * fields are observed.
     */
    public RoundishImageBinding(Object obj, View view, CustomThemeImageView customThemeImageView, RoundishImageView roundishImageView, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.themeImage = customThemeImageView;
        this.roundishImage = roundishImageView;
        this.avatarImage = appCompatImageView;
    }
}
