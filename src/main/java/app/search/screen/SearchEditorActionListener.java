/*
 * Handles the keyboard search action: saves the typed text as a recent search, then runs a trimmed
 * search or shows the empty-search view.
 */
package app.search.screen;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import config.EventConfig;
import app.databinding.SearchResultsBinding;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.models.search.RecentSearchData;
import com.torritra.search.SearchScreenActivity;

import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchScreenActivity activity;

    public SearchEditorActionListener(SearchScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchScreenActivity this$0 = this.activity;
        int code = SearchScreenActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // 3 is the search action of the keyboard
        if (i != 3)
            return false;

        SearchResultsBinding binding = this$0.binding;
        // A null binding throws an uninitialized-property exception instead of proceeding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppCompatEditText searchEditText = binding.searchView.getSearchViewEditText();
        Editable text = searchEditText != null ? searchEditText.getText() : null;
        String query = text != null ? text.toString() : null;

        boolean isEmpty = query == null || query.length() == 0;
        // The untrimmed text is saved, tagged "SESSION" with the current event id, whenever it is
        // non-empty, even if it is only spaces.
        if (!isEmpty) {
            this$0.getSearchViewModel().saveRecentSearch(new RecentSearchData(query, "SESSION", EventConfig.getEventId()));
        }

        // Example: "  " is saved but trims to "", so the empty view is shown; " abc " is saved as
        // typed and searched as "abc".
        String trimmed = query != null ? StringsKt.trim(query).toString() : null;
        if (trimmed != null && trimmed.length() != 0) {
            String safeQuery = query != null ? StringsKt.trim(query).toString() : "";
            this$0.performSearch(safeQuery);
        } else {
            View constraintLayout = this$0.emptySearchView;
            // The view may be null, in which case nothing is shown.
            if (constraintLayout != null)
                constraintLayout.setVisibility(View.VISIBLE);
        }

        // The search action counts as consumed whether or not a search ran; other actions returned
        // false earlier and keep default handling.
        return true;
    }
}
