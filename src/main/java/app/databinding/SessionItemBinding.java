package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.progress.HDSProgressView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

/** Binds layout/layout_session_item.xml: each view by its id. The layout declares no variables. */
public class SessionItemBinding extends ViewDataBinding {
    public final LinearLayout sessionCard;
    public final LinearLayout featuredLayout;
    public final LinearLayout certificationLayout;
    public final LinearLayout badgeLayout;
    public final FrameLayout sessionBannerCard;
    public final ImageView ivSessionBanner;
    public final HDSProgressView sessionProgressBanner;
    public final LinearLayout linearContainer;
    public final TextView tvSessionDate;
    public final TextView tvDateAndCount;
    public final LinearLayout constraintTime;
    public final TextView tvSessionTime;
    public final HDSProgressView sessionProgress;
    public final LinearLayout sessionTimerLayout;
    public final HDSBodyTextView tvSessionTimerHeading;
    public final HDSHeadingTextView tvSessionTimer;
    public final TextView tvSessionTitle;
    public final TextView tvSessionDesc;
    public final LinearLayout sessionLocationGroup;
    public final HDSCustomThemeButton chipLocation;
    public final HDSBodyTextView tvSessionLocation;
    public final TextView tvSpeakers;
    public final RecyclerView rvSpeakers;
    public final View speakerBtnDivider;
    public final HDSDefaultChip btnRegistrationStatus;
    public final HDSCustomThemeButton btnSessionActionCTA;
    /** The session's action button (register, withdraw), as the Java click listener names it. */
    public final HDSCustomThemeButton actionButton;
    public final HDSCustomThemeButton btnSessionJoinActionCTA;
    public final ImageView btnAddToCalender;
    public final ImageView btnAddedToCalender;
    public final RecyclerView rvSessionItems;

    private long mDirtyFlags = -1;

    public SessionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.sessionCard = (LinearLayout) root;
        this.featuredLayout = root.findViewById(R.id.featuredLayout);
        this.certificationLayout = root.findViewById(R.id.certificationLayout);
        this.badgeLayout = root.findViewById(R.id.badgeLayout);
        this.sessionBannerCard = root.findViewById(R.id.sessionBannerCard);
        this.ivSessionBanner = root.findViewById(R.id.ivSessionBanner);
        this.sessionProgressBanner = root.findViewById(R.id.sessionProgressBanner);
        this.linearContainer = root.findViewById(R.id.linearContainer);
        this.tvSessionDate = root.findViewById(R.id.tvSessionDate);
        this.tvDateAndCount = root.findViewById(R.id.tvDateAndCount);
        this.constraintTime = root.findViewById(R.id.constraintTime);
        this.tvSessionTime = root.findViewById(R.id.tvSessionTime);
        this.sessionProgress = root.findViewById(R.id.sessionProgress);
        this.sessionTimerLayout = root.findViewById(R.id.sessionTimerLayout);
        this.tvSessionTimerHeading = root.findViewById(R.id.tvSessionTimerHeading);
        this.tvSessionTimer = root.findViewById(R.id.tvSessionTimer);
        this.tvSessionTitle = root.findViewById(R.id.tvSessionTitle);
        this.tvSessionDesc = root.findViewById(R.id.tvSessionDesc);
        this.sessionLocationGroup = root.findViewById(R.id.sessionLocationGroup);
        this.chipLocation = root.findViewById(R.id.chipLocation);
        this.tvSessionLocation = root.findViewById(R.id.tvSessionLocation);
        this.tvSpeakers = root.findViewById(R.id.tvSpeakers);
        this.rvSpeakers = root.findViewById(R.id.rvSpeakers);
        this.speakerBtnDivider = root.findViewById(R.id.speakerBtnDivider);
        this.btnRegistrationStatus = root.findViewById(R.id.btnRegistrationStatus);
        this.btnSessionActionCTA = root.findViewById(R.id.btnSessionActionCTA);
        this.actionButton = this.btnSessionActionCTA;
        this.btnSessionJoinActionCTA = root.findViewById(R.id.btnSessionJoinActionCTA);
        this.btnAddToCalender = root.findViewById(R.id.btnAddToCalender);
        this.btnAddedToCalender = root.findViewById(R.id.btnAddedToCalender);
        this.rvSessionItems = root.findViewById(R.id.rvSessionItems);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    public static SessionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SessionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_session_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static SessionItemBinding bind(View view) {
        SessionItemBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.featuredLayout, R.id.certificationLayout, R.id.badgeLayout, R.id.sessionBannerCard, R.id.ivSessionBanner, R.id.sessionProgressBanner, R.id.linearContainer, R.id.tvSessionDate, R.id.tvDateAndCount, R.id.constraintTime, R.id.tvSessionTime, R.id.sessionProgress, R.id.sessionTimerLayout, R.id.tvSessionTimerHeading, R.id.tvSessionTimer, R.id.tvSessionTitle, R.id.tvSessionDesc, R.id.sessionLocationGroup, R.id.chipLocation, R.id.tvSessionLocation, R.id.tvSpeakers, R.id.rvSpeakers, R.id.speakerBtnDivider, R.id.btnRegistrationStatus, R.id.btnSessionActionCTA, R.id.btnSessionJoinActionCTA, R.id.btnAddToCalender, R.id.btnAddedToCalender, R.id.rvSessionItems}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new SessionItemBinding(DataBindingUtil.getDefaultComponent(), view);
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
