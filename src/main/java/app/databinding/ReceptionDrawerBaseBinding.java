package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/** Views of layout/reception_drawer_base.xml; ReceptionDrawerBinding binds them. */
public abstract class ReceptionDrawerBaseBinding extends ViewDataBinding {
    public final AppBarLayout baseAppBar;
    public final LinearLayout bottomSheetDrawer;
    public final NestedScrollView bottomSheetNestedScroll;
    public final View dummyBG;
    public final DrawerLayout drawerLayout;
    public final CustomThemeImageView imgChat;
    public final CustomThemeImageView imgEventLogo;
    public final CustomThemeImageView imgLogo;
    public final CustomThemeImageView imgMyMeetings;
    public final CustomThemeImageView imgNotification;
    public final ImageView imgScanLead;
    public final PorterShapeImageView imgUserProfile;
    public final CustomThemeImageView ivGeneralSurvey;
    public final CustomThemeImageView ivNavigationAnchor;
    public final ImageView ivReceptionClose;
    public final LinearLayout linChatCount;
    public final LinearLayout linLogo;
    public final LinearLayout linNotificationCount;
    public final LinearLayout lnBottomUserAndTabSection;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView menuRecyclerView;
    public final RelativeLayout rlImgChat;
    public final RecyclerView rvLoggedInEvents;
    public final CustomBottomMenuBinding customBottomMenuBinding;
    public final CustomThemeLinearLayout takeSurveyLayout;
    public final HDSHeadingTextView toolBarTitle;
    public final HDSCaptionTextView tvChatCount;
    public final TextView tvEventName;
    public final HDSCustomThemeButton tvExitToEventList;
    public final HDSCaptionTextView tvNotificationCount;
    public final HDSCustomThemeTextView tvStartQuiz;
    public final HDSCustomThemeTextView tvTakeSurvey;
    public final View viewBG;
    public final View viewTitleBottomShadow;

    protected ReceptionDrawerBaseBinding(Object bindingComponent, View root, AppBarLayout baseAppBar, LinearLayout bottomSheetDrawer, NestedScrollView bottomSheetNestedScroll, View dummyBG, DrawerLayout drawerLayout, CustomThemeImageView imgChat, CustomThemeImageView imgEventLogo, CustomThemeImageView imgLogo, CustomThemeImageView imgMyMeetings, CustomThemeImageView imgNotification, ImageView imgScanLead, PorterShapeImageView imgUserProfile, CustomThemeImageView ivGeneralSurvey, CustomThemeImageView ivNavigationAnchor, ImageView ivReceptionClose, LinearLayout linChatCount, LinearLayout linLogo, LinearLayout linNotificationCount, LinearLayout lnBottomUserAndTabSection, CoordinatorLayout coordinatorLayout, RecyclerView menuRecyclerView, RelativeLayout rlImgChat, RecyclerView rvLoggedInEvents, CustomBottomMenuBinding customBottomMenuBinding, CustomThemeLinearLayout takeSurveyLayout, HDSHeadingTextView toolBarTitle, HDSCaptionTextView tvChatCount, TextView tvEventName, HDSCustomThemeButton tvExitToEventList, HDSCaptionTextView tvNotificationCount, HDSCustomThemeTextView tvStartQuiz, HDSCustomThemeTextView tvTakeSurvey, View viewBG, View viewTitleBottomShadow) {
        super(bindingComponent, root, 0);
        this.baseAppBar = baseAppBar;
        this.bottomSheetDrawer = bottomSheetDrawer;
        this.bottomSheetNestedScroll = bottomSheetNestedScroll;
        this.dummyBG = dummyBG;
        this.drawerLayout = drawerLayout;
        this.imgChat = imgChat;
        this.imgEventLogo = imgEventLogo;
        this.imgLogo = imgLogo;
        this.imgMyMeetings = imgMyMeetings;
        this.imgNotification = imgNotification;
        this.imgScanLead = imgScanLead;
        this.imgUserProfile = imgUserProfile;
        this.ivGeneralSurvey = ivGeneralSurvey;
        this.ivNavigationAnchor = ivNavigationAnchor;
        this.ivReceptionClose = ivReceptionClose;
        this.linChatCount = linChatCount;
        this.linLogo = linLogo;
        this.linNotificationCount = linNotificationCount;
        this.lnBottomUserAndTabSection = lnBottomUserAndTabSection;
        this.coordinatorLayout = coordinatorLayout;
        this.menuRecyclerView = menuRecyclerView;
        this.rlImgChat = rlImgChat;
        this.rvLoggedInEvents = rvLoggedInEvents;
        this.customBottomMenuBinding = customBottomMenuBinding;
        this.takeSurveyLayout = takeSurveyLayout;
        this.toolBarTitle = toolBarTitle;
        this.tvChatCount = tvChatCount;
        this.tvEventName = tvEventName;
        this.tvExitToEventList = tvExitToEventList;
        this.tvNotificationCount = tvNotificationCount;
        this.tvStartQuiz = tvStartQuiz;
        this.tvTakeSurvey = tvTakeSurvey;
        this.viewBG = viewBG;
        this.viewTitleBottomShadow = viewTitleBottomShadow;
    }

    public static ReceptionDrawerBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.reception_drawer_base, parent, attachToParent);
    }

    public static ReceptionDrawerBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReceptionDrawerBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
