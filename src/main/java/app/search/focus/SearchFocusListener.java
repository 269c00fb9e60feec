/*
 * Whenever focus changes on the view it listens to, gained or lost, applies an icon tint to the
 * stored search view, using the stored string or, when that is null, the accent color string
 * resource.
 */
package app.search.focus;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.search.HDSSearchView;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final HDSSearchView searchView;
    public final String query;

    public SearchFocusListener(HDSSearchView view, String str) {
        this.searchView = view;
        this.query = str;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        HDSSearchView this$0 = this.searchView;
        String input = this.query;
        int mode = HDSSearchView.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Without a given value the accent color resource is used
        if (input == null) {
            input = this$0.getResources().getString(R.string.ACCENT_COLOR);
            Intrinsics.checkNotNullExpressionValue(input, "resources.getString(R.string.ACCENT_COLOR)");
        }

        // The tint is reapplied on every focus event, and hasFocus does not change the value
        // passed.
        HDSSearchView.applyIconTint(this$0, input);

    }
}
