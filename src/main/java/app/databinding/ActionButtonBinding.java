/*
 * Base binding that keeps a button and a title text view as public final fields and observes no
 * data fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final HDSCustomThemeButton actionButton;
    public final HDSCustomThemeTextView titleText;

    public static final int bindingId = 0;

    /**
     * The 0 passed to the superclass is its count of observed fields, so no field-change tracking
     * is set up.
     */
    public ActionButtonBinding(Object obj, View view, HDSCustomThemeButton customThemeButton, HDSCustomThemeTextView customThemeTextView) {
        super(obj, view, 0);
        this.actionButton = customThemeButton;
        this.titleText = customThemeTextView;
    }
}
