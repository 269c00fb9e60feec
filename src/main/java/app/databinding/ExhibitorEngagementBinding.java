package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/** The views of layout/fragment_exhibitor_central_engagement.xml. */
public final class ExhibitorEngagementBinding implements ViewBinding {
    private final ScrollView rootView;

    public final SwitchCompat liveChatSwitch;
    public final SwitchCompat qnaSwitch;
    public final LinearLayout qnaModerationLayout;
    public final SwitchCompat moderationSwitch;
    public final LinearLayout qnaAnonymousLayout;
    public final SwitchCompat anonymousSwitch;
    public final SwitchCompat livePollsSwitch;
    public final HDSCustomThemeButton btnSaveEngagement;

    private ExhibitorEngagementBinding(ScrollView rootView) {
        this.rootView = rootView;
        this.liveChatSwitch = require(rootView, R.id.liveChatSwitch);
        this.qnaSwitch = require(rootView, R.id.qnaSwitch);
        this.qnaModerationLayout = require(rootView, R.id.qnaModerationLayout);
        this.moderationSwitch = require(rootView, R.id.moderationSwitch);
        this.qnaAnonymousLayout = require(rootView, R.id.qnaAnonymousLayout);
        this.anonymousSwitch = require(rootView, R.id.anonymousSwitch);
        this.livePollsSwitch = require(rootView, R.id.livePollsSwitch);
        this.btnSaveEngagement = require(rootView, R.id.btnSaveEngagement);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ExhibitorEngagementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExhibitorEngagementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exhibitor_central_engagement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExhibitorEngagementBinding bind(View rootView) {
        return new ExhibitorEngagementBinding((ScrollView) rootView);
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
