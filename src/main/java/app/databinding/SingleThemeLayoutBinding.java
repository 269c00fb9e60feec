/*
 * Abstract binding base that keeps one themed linear layout reference, set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class SingleThemeLayoutBinding extends ViewDataBinding {

    public final CustomThemeLinearLayout themeLinearLayout;

    public SingleThemeLayoutBinding(Object _bindingComponent, View _root, CustomThemeLinearLayout themeLinearLayout) {
        // A local field count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.themeLinearLayout = themeLinearLayout;
    }

}
