package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

/** Binds layout/item_my_schedule_meeting_list.xml: each view by its id. The layout declares no variables. */
public class ItemMyScheduleMeetingListBinding extends ViewDataBinding {
    public final LinearLayout dateLayoutRootReception;
    public final TextView itemMeetingDateTextView;
    public final LinearLayout meetingItemContainer;
    public final LinearLayout itemMeetingRootCl;
    public final HDSCustomAvatarCircularImageView itemMyScheduleMeetingListImageView;
    public final TextView conferenceNameTextView;
    public final TextView itemPositionCompanyNameTv;
    public final LinearLayout relativeConstraintLayout;
    public final LinearLayout chipGroup;
    public final TextView groupTv;
    public final TextView itemMyScheduleMeetingTimeDateTv;
    public final TextView itemMyScheduleMeetingListDescriptionTv;
    public final LinearLayout itemCustomMeetingTableViewLl;
    public final View itemMeetingLocationDv;
    public final TextView itemMemberTabMsgLocationTv;
    public final HDSCustomThemeButton tvVirtualMeetingLabel;
    public final LinearLayout itemMeetingDetailCv;
    public final TextView itemMyScheduleMeetingRespondHeaderTv;
    public final TextView itemMyScheduleMeetingSendMessageHeaderTv;
    public final TextView tvMeetingAccept;
    /** The RSVP button (decline, withdraw or cancel) under the name RsvpClickListener reads it by. */
    public final TextView actionButton;

    private long mDirtyFlags = -1;

    public ItemMyScheduleMeetingListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dateLayoutRootReception = (LinearLayout) root;
        this.itemMeetingDateTextView = root.findViewById(R.id.itemMeetingDateTextView);
        this.meetingItemContainer = root.findViewById(R.id.meetingItemContainer);
        this.itemMeetingRootCl = root.findViewById(R.id.itemMeetingRootCl);
        this.itemMyScheduleMeetingListImageView = root.findViewById(R.id.itemMyScheduleMeetingListImageView);
        this.conferenceNameTextView = root.findViewById(R.id.conferenceNameTextView);
        this.itemPositionCompanyNameTv = root.findViewById(R.id.itemPositionCompanyNameTv);
        this.relativeConstraintLayout = root.findViewById(R.id.relativeConstraintLayout);
        this.chipGroup = root.findViewById(R.id.chipGroup);
        this.groupTv = root.findViewById(R.id.groupTv);
        this.itemMyScheduleMeetingTimeDateTv = root.findViewById(R.id.itemMyScheduleMeetingTimeDateTv);
        this.itemMyScheduleMeetingListDescriptionTv = root.findViewById(R.id.itemMyScheduleMeetingListDescriptionTv);
        this.itemCustomMeetingTableViewLl = root.findViewById(R.id.itemCustomMeetingTableViewLl);
        this.itemMeetingLocationDv = root.findViewById(R.id.itemMeetingLocationDv);
        this.itemMemberTabMsgLocationTv = root.findViewById(R.id.itemMemberTabMsgLocationTv);
        this.tvVirtualMeetingLabel = root.findViewById(R.id.tvVirtualMeetingLabel);
        this.itemMeetingDetailCv = root.findViewById(R.id.itemMeetingDetailCv);
        this.itemMyScheduleMeetingRespondHeaderTv = root.findViewById(R.id.itemMyScheduleMeetingRespondHeaderTv);
        this.itemMyScheduleMeetingSendMessageHeaderTv = root.findViewById(R.id.itemMyScheduleMeetingSendMessageHeaderTv);
        this.tvMeetingAccept = root.findViewById(R.id.tvMeetingAccept);
        this.actionButton = this.itemMyScheduleMeetingSendMessageHeaderTv;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    public static ItemMyScheduleMeetingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyScheduleMeetingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_schedule_meeting_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static ItemMyScheduleMeetingListBinding bind(View view) {
        ItemMyScheduleMeetingListBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.itemMeetingDateTextView, R.id.meetingItemContainer, R.id.itemMeetingRootCl, R.id.itemMyScheduleMeetingListImageView, R.id.conferenceNameTextView, R.id.itemPositionCompanyNameTv, R.id.relativeConstraintLayout, R.id.chipGroup, R.id.groupTv, R.id.itemMyScheduleMeetingTimeDateTv, R.id.itemMyScheduleMeetingListDescriptionTv, R.id.itemCustomMeetingTableViewLl, R.id.itemMeetingLocationDv, R.id.itemMemberTabMsgLocationTv, R.id.tvVirtualMeetingLabel, R.id.itemMeetingDetailCv, R.id.itemMyScheduleMeetingRespondHeaderTv, R.id.itemMyScheduleMeetingSendMessageHeaderTv, R.id.tvMeetingAccept}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new ItemMyScheduleMeetingListBinding(DataBindingUtil.getDefaultComponent(), view);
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
