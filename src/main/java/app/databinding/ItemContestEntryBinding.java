package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_contest_entry.xml: one response of a ContestEntryAdapter. */
public final class ItemContestEntryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LayoutNameContainerBinding nameContainer;
    public final TextView userName;
    public final TextView commentText;
    public final ImageView likeIcon;
    public final TextView likesText;

    private ItemContestEntryBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.nameContainer = LayoutNameContainerBinding.bind(require(rootView, R.id.nameContainer));
        this.userName = require(rootView, R.id.userName);
        this.commentText = require(rootView, R.id.commentText);
        this.likeIcon = require(rootView, R.id.likeIcon);
        this.likesText = require(rootView, R.id.likesText);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemContestEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemContestEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contest_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemContestEntryBinding bind(View rootView) {
        return new ItemContestEntryBinding((LinearLayout) rootView);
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
