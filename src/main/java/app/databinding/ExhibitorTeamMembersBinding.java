package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_exhibitor_central_team_members.xml. */
public final class ExhibitorTeamMembersBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView teamMemberRecyclerView;
    public final TextView tvNoTeamMembers;

    private ExhibitorTeamMembersBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.teamMemberRecyclerView = require(rootView, R.id.teamMemberRecyclerView);
        this.tvNoTeamMembers = require(rootView, R.id.tvNoTeamMembers);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ExhibitorTeamMembersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExhibitorTeamMembersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exhibitor_central_team_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExhibitorTeamMembersBinding bind(View rootView) {
        return new ExhibitorTeamMembersBinding((FrameLayout) rootView);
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
