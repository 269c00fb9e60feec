/*
 * Base binding for the cover header layout, holding its container, image, heading and caption
 * views as public final fields. The static inflate method is the entry point: it inflates the
 * layout through DataBindingUtil and returns the binding attached to that view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.cxfssummit.R;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class CoverHeaderBinding extends ViewDataBinding {
    public final HDSCaptionTextView captionText;
    public final CustomThemeConstraintLayout container;
    public final HDSHeadingTextView headingText;
    public final CustomThemeImageView themeImage;

    public static final int bindingId = 0;

    /**
     * The parameter order differs from the field order, and each argument is stored in the field
     * of its own type. The 0 tells the superclass that no fields are observed.
     */
    public CoverHeaderBinding(Object obj, View view, CustomThemeConstraintLayout customThemeConstraintLayout, CustomThemeImageView customThemeImageView, HDSHeadingTextView headingTextView, HDSCaptionTextView captionTextView) {
        super(obj, view, 0);
        this.container = customThemeConstraintLayout;
        this.themeImage = customThemeImageView;
        this.headingText = headingTextView;
        this.captionText = captionTextView;
    }

    /**
     * With attachToParent true the inflated root is added to parent. With false, parent only
     * supplies layout parameters.
     */
    public static CoverHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cover_header, parent, attachToParent);
    }
}
