package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_contest_row.xml: one contest of a ContestListAdapter. */
public final class ItemContestRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout layoutContest;
    public final TextView contestName;
    public final TextView contestType;

    private ItemContestRowBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.layoutContest = require(rootView, R.id.layoutContest);
        this.contestName = require(rootView, R.id.contestName);
        this.contestType = require(rootView, R.id.contestType);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemContestRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemContestRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contest_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemContestRowBinding bind(View rootView) {
        return new ItemContestRowBinding((LinearLayout) rootView);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    private static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
