/*
 * When its stub inflates, binds the inflated layout as NoResultsBinding and sets the no-result
 * drawable on its image, so the picture is set only once inflation has happened.
 */
package app.search.screen;

import android.view.View;
import android.view.ViewStub;

import app.databinding.NoResultsBinding;

import com.torritra.cxfssummit.R;
import com.torritra.search.SearchScreenActivity;

public final class NoResultsInflateListener implements ViewStub.OnInflateListener {
    @Override
    public final void onInflate(ViewStub view, View inflatedView) {
        int searchResult = SearchScreenActivity.DEFAULT_STATE;
        NoResultsBinding.bind(inflatedView).noResultImage.setImageResource(R.drawable.ic_no_search_result);

    }
}
