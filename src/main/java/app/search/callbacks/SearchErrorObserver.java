/*
 * Receives error values from an observable, casts each to the models Error type and reads
 * SearchActivity.UNSET_FLAG, with no further action.
 */
package app.search.callbacks;

import androidx.lifecycle.Observer;

import com.torritra.ui.activity.search.SearchActivity;

public final class SearchErrorObserver implements Observer {
    @Override
    public final void onChanged(Object o) {
        com.torritra.models.error.Error error = (com.torritra.models.error.Error) o;
        int unsetFlag = SearchActivity.UNSET_FLAG;
    }
}
