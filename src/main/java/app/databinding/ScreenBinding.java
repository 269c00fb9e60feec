package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.torritra.cxfssummit.R;

/** The views of layout/screen.xml: the reception screen's banner pager and sections, under its pull-to-refresh. */
public final class ScreenBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final ViewPager2 viewPager;

    public final LinearLayout roomsLayout;

    public final TextView tvRooms;

    public final LinearLayout agendaLayout;

    public final LinearLayout liveAgendaLayout;

    public final LinearLayout leaderboardLayout;

    public final TextView tvLeaderboard;

    public final LinearLayout speakersLayout;

    public final TextView tvSpeakers;

    public final LinearLayout meetingsLayout;

    private ScreenBinding(LinearLayout rootView, SwipeRefreshLayout swipeRefreshLayout, ViewPager2 viewPager, LinearLayout roomsLayout, TextView tvRooms, LinearLayout agendaLayout, LinearLayout liveAgendaLayout, LinearLayout leaderboardLayout, TextView tvLeaderboard, LinearLayout speakersLayout, TextView tvSpeakers, LinearLayout meetingsLayout) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewPager = viewPager;
        this.roomsLayout = roomsLayout;
        this.tvRooms = tvRooms;
        this.agendaLayout = agendaLayout;
        this.liveAgendaLayout = liveAgendaLayout;
        this.leaderboardLayout = leaderboardLayout;
        this.tvLeaderboard = tvLeaderboard;
        this.speakersLayout = speakersLayout;
        this.tvSpeakers = tvSpeakers;
        this.meetingsLayout = meetingsLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.roomsLayout;
            LinearLayout roomsLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomsLayout == null) {
                break missingId;
            }
            id = R.id.tvRooms;
            TextView tvRooms = ViewBindings.findChildViewById(rootView, id);
            if (tvRooms == null) {
                break missingId;
            }
            id = R.id.agendaLayout;
            LinearLayout agendaLayout = ViewBindings.findChildViewById(rootView, id);
            if (agendaLayout == null) {
                break missingId;
            }
            id = R.id.liveAgendaLayout;
            LinearLayout liveAgendaLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveAgendaLayout == null) {
                break missingId;
            }
            id = R.id.leaderboardLayout;
            LinearLayout leaderboardLayout = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardLayout == null) {
                break missingId;
            }
            id = R.id.tvLeaderboard;
            TextView tvLeaderboard = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaderboard == null) {
                break missingId;
            }
            id = R.id.speakersLayout;
            LinearLayout speakersLayout = ViewBindings.findChildViewById(rootView, id);
            if (speakersLayout == null) {
                break missingId;
            }
            id = R.id.tvSpeakers;
            TextView tvSpeakers = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeakers == null) {
                break missingId;
            }
            id = R.id.meetingsLayout;
            LinearLayout meetingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (meetingsLayout == null) {
                break missingId;
            }
            return new ScreenBinding((LinearLayout) rootView, swipeRefreshLayout, viewPager, roomsLayout, tvRooms, agendaLayout, liveAgendaLayout, leaderboardLayout, tvLeaderboard, speakersLayout, tvSpeakers, meetingsLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
