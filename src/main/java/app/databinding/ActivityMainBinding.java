package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;

/** Binds layout/activity_main.xml: each view by its id. The layout declares no variables. */
public class ActivityMainBinding extends ViewDataBinding {
    public final DrawerLayout eventDrawer;
    public final CoordinatorLayout rootLayout;
    public final LinearLayout mainContainer;
    public final LinearLayout toolbar;
    public final LinearLayout linLogo;
    public final ImageView imgEventLogo;
    public final ImageView imgTorritraLogo;
    public final HDSHeadingTextView toolBarTitle;
    public final CustomThemeImageView ivNavigationAnchor;
    public final ImageView imgScanLead;
    public final ImageView imgMyMeetings;
    public final FrameLayout chatLayout;
    public final ImageView imgChat;
    public final TextView tvChatBadge;
    public final ImageView imgNotification;
    public final TextView tvNotificationBadge;
    public final HDSCustomAvatarCircularImageView imgUserProfile;
    public final LinearLayout llGeneralSurvey;
    public final ImageView ivGeneralSurvey;
    public final TextView tvSurveyTitle;
    public final TextView tvTakeSurvey;
    public final LinearLayout contentLayout;
    public final FrameLayout layoutInflate;
    public final StaticBottomNavigationViewBinding staticBottomNavigationView;
    public final LinearLayout bottomSheetDrawer;
    public final View sheetHandle;
    public final LinearLayout collapsedView;
    public final HDSCustomThemeButton btnSheetMessages;
    public final LinearLayout expandedView;
    public final RecyclerView rvMoreTabs;
    public final TextView tvEventName;
    public final RecyclerView rvEvents;
    public final TextView tvExitToEventList;

    private long mDirtyFlags = -1;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.eventDrawer = (DrawerLayout) root;
        this.rootLayout = root.findViewById(R.id.rootLayout);
        this.mainContainer = root.findViewById(R.id.mainContainer);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.linLogo = root.findViewById(R.id.linLogo);
        this.imgEventLogo = root.findViewById(R.id.imgEventLogo);
        this.imgTorritraLogo = root.findViewById(R.id.imgTorritraLogo);
        this.toolBarTitle = root.findViewById(R.id.toolBarTitle);
        this.ivNavigationAnchor = root.findViewById(R.id.ivNavigationAnchor);
        this.imgScanLead = root.findViewById(R.id.imgScanLead);
        this.imgMyMeetings = root.findViewById(R.id.imgMyMeetings);
        this.chatLayout = root.findViewById(R.id.chatLayout);
        this.imgChat = root.findViewById(R.id.imgChat);
        this.tvChatBadge = root.findViewById(R.id.tvChatBadge);
        this.imgNotification = root.findViewById(R.id.imgNotification);
        this.tvNotificationBadge = root.findViewById(R.id.tvNotificationBadge);
        this.imgUserProfile = root.findViewById(R.id.imgUserProfile);
        this.llGeneralSurvey = root.findViewById(R.id.llGeneralSurvey);
        this.ivGeneralSurvey = root.findViewById(R.id.ivGeneralSurvey);
        this.tvSurveyTitle = root.findViewById(R.id.tvSurveyTitle);
        this.tvTakeSurvey = root.findViewById(R.id.tvTakeSurvey);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.layoutInflate = root.findViewById(R.id.layout_inflate);
        this.staticBottomNavigationView = StaticBottomNavigationViewBinding.bind(root.findViewById(R.id.staticBottomNavigationView));
        this.bottomSheetDrawer = root.findViewById(R.id.bottomSheetDrawer);
        this.sheetHandle = root.findViewById(R.id.sheetHandle);
        this.collapsedView = root.findViewById(R.id.collapsedView);
        this.btnSheetMessages = root.findViewById(R.id.btnSheetMessages);
        this.expandedView = root.findViewById(R.id.expandedView);
        this.rvMoreTabs = root.findViewById(R.id.rvMoreTabs);
        this.tvEventName = root.findViewById(R.id.tvEventName);
        this.rvEvents = root.findViewById(R.id.rvEvents);
        this.tvExitToEventList = root.findViewById(R.id.tvExitToEventList);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public DrawerLayout getRoot() {
        return (DrawerLayout) super.getRoot();
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static ActivityMainBinding bind(View view) {
        ActivityMainBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.rootLayout, R.id.mainContainer, R.id.toolbar, R.id.linLogo, R.id.imgEventLogo, R.id.imgTorritraLogo, R.id.toolBarTitle, R.id.ivNavigationAnchor, R.id.imgScanLead, R.id.imgMyMeetings, R.id.chatLayout, R.id.imgChat, R.id.tvChatBadge, R.id.imgNotification, R.id.tvNotificationBadge, R.id.imgUserProfile, R.id.llGeneralSurvey, R.id.ivGeneralSurvey, R.id.tvSurveyTitle, R.id.tvTakeSurvey, R.id.contentLayout, R.id.layout_inflate, R.id.staticBottomNavigationView, R.id.bottomSheetDrawer, R.id.sheetHandle, R.id.collapsedView, R.id.btnSheetMessages, R.id.expandedView, R.id.rvMoreTabs, R.id.tvEventName, R.id.rvEvents, R.id.tvExitToEventList}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new ActivityMainBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
