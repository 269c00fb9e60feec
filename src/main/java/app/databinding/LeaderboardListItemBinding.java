package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

/** The views of layout/leaderboard_list_item.xml. */
public final class LeaderboardListItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout itemContainer;
    public final LinearLayout activityItemLayout;
    public final TextView tvActivityRank;
    public final HDSCustomAvatarCircularImageView ivActivityProfile;
    public final LinearLayout leaderboardItemLayout;
    public final TextView tvLeaderboardRank;
    public final View bgView;
    public final HDSCustomAvatarCircularImageView ivLeaderboardProfile;
    public final TextView tvName;
    public final TextView tvDesignation;
    public final TextView tvPoints;

    private LeaderboardListItemBinding(LinearLayout rootView, LinearLayout itemContainer, LinearLayout activityItemLayout, TextView tvActivityRank, HDSCustomAvatarCircularImageView ivActivityProfile, LinearLayout leaderboardItemLayout, TextView tvLeaderboardRank, View bgView, HDSCustomAvatarCircularImageView ivLeaderboardProfile, TextView tvName, TextView tvDesignation, TextView tvPoints) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.activityItemLayout = activityItemLayout;
        this.tvActivityRank = tvActivityRank;
        this.ivActivityProfile = ivActivityProfile;
        this.leaderboardItemLayout = leaderboardItemLayout;
        this.tvLeaderboardRank = tvLeaderboardRank;
        this.bgView = bgView;
        this.ivLeaderboardProfile = ivLeaderboardProfile;
        this.tvName = tvName;
        this.tvDesignation = tvDesignation;
        this.tvPoints = tvPoints;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LeaderboardListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LeaderboardListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.leaderboard_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LeaderboardListItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.itemContainer;
            LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }
            id = R.id.activityItemLayout;
            LinearLayout activityItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityItemLayout == null) {
                break missingId;
            }
            id = R.id.tvActivityRank;
            TextView tvActivityRank = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityRank == null) {
                break missingId;
            }
            id = R.id.ivActivityProfile;
            HDSCustomAvatarCircularImageView ivActivityProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityProfile == null) {
                break missingId;
            }
            id = R.id.leaderboardItemLayout;
            LinearLayout leaderboardItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardItemLayout == null) {
                break missingId;
            }
            id = R.id.tvLeaderboardRank;
            TextView tvLeaderboardRank = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaderboardRank == null) {
                break missingId;
            }
            id = R.id.bgView;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }
            id = R.id.ivLeaderboardProfile;
            HDSCustomAvatarCircularImageView ivLeaderboardProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivLeaderboardProfile == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvDesignation;
            TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignation == null) {
                break missingId;
            }
            id = R.id.tvPoints;
            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }
            return new LeaderboardListItemBinding((LinearLayout) rootView, itemContainer, activityItemLayout, tvActivityRank, ivActivityProfile, leaderboardItemLayout, tvLeaderboardRank, bgView, ivLeaderboardProfile, tvName, tvDesignation, tvPoints);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
