package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_contest_card.xml. */
public final class ContestCardItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvContestName;
    public final TextView tvContestType;
    public final TextView tvContestEntries;

    private ContestCardItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvContestName = require(rootView, R.id.tvContestName);
        this.tvContestType = require(rootView, R.id.tvContestType);
        this.tvContestEntries = require(rootView, R.id.tvContestEntries);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContestCardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContestCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contest_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContestCardItemBinding bind(View rootView) {
        return new ContestCardItemBinding((LinearLayout) rootView);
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
