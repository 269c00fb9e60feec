/*
 * Sets a stored image view back to enabled when the PopupWindow this listener is registered on is
 * dismissed.
 */
package app.onboarding;

import android.view.View;
import android.widget.PopupWindow;

import com.torritra.theme.views.CustomThemeImageView;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final View view;

    public PopupDismissListener(final CustomThemeImageView view) {
        this.view = (View)view;
    }

    @Override
    public final void onDismiss() {
        final View view = this.view;
        // Throws if the view given at construction was null.
        Intrinsics.checkNotNullParameter((Object)view, "$v");
        view.setEnabled(true);
    }
}
