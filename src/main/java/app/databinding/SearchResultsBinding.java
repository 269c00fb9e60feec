/*
 * Base binding for a search screen that holds a search view, two recycler views, a count text, an
 * action button, a constraint group and a stub for an empty view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public abstract class SearchResultsBinding extends ViewDataBinding {
    public final HDSCustomThemeButton actionButton;
    public final HDSBodyTextView countText;
    /**
     * Wraps a view stub, so the empty view exists only after the proxy inflates it; before that,
     * only the stub is in the tree.
     */
    public final ViewStubProxy emptyViewStub;
    public final RecyclerView listView;
    public final RecyclerView secondaryListView;
    public final Group resultsGroup;
    public final HDSSearchView searchView;

    /**
     * recyclerView becomes listView and recyclerView2 becomes secondaryListView, so swapping those
     * two arguments at a call site swaps the lists. The 0 means no observed fields.
     */
    public SearchResultsBinding(Object obj, View view, HDSCustomThemeButton customThemeButton, ViewStubProxy viewStubProxy, Group group, RecyclerView recyclerView, RecyclerView recyclerView2, HDSSearchView hdsSearchView, HDSBodyTextView bodyTextView) {
        super(obj, view, 0);
        this.actionButton = customThemeButton;
        this.emptyViewStub = viewStubProxy;
        this.resultsGroup = group;
        this.listView = recyclerView;
        this.secondaryListView = recyclerView2;
        this.searchView = hdsSearchView;
        this.countText = bodyTextView;
    }
}
