package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_exhibitor_team_member.xml. */
public final class ExhibitorTeamMemberItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvMemberName;
    public final TextView tvMemberDesignation;

    private ExhibitorTeamMemberItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvMemberName = require(rootView, R.id.tvMemberName);
        this.tvMemberDesignation = require(rootView, R.id.tvMemberDesignation);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExhibitorTeamMemberItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExhibitorTeamMemberItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_exhibitor_team_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExhibitorTeamMemberItemBinding bind(View rootView) {
        return new ExhibitorTeamMemberItemBinding((LinearLayout) rootView);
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
