/*
 * Handles clicks for a second group of controls on the same check screen, with the branch fixed by
 * the action code passed in. Four branches expand or collapse a section (edit text, time picker,
 * search view, switch): they decide from the container's current visibility and then swap the
 * header's end arrow to match. The other branches advance the stepper, re-enable the four input
 * layouts, flip a toggle, or flip a chip's selection while swapping its close icon. Every branch
 * reads views from the activity's binding at click time, so nothing is cached between clicks.
 */
package app.controls.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.chip.Chip;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.stepper.HDSStepper;
import com.torritra.ui.activity.ControlsCheckActivity;
import app.databinding.ControlsCheckBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import utils.ExpandCollapseUtils;

/**
 * Use one instance per view; several instances can share the same activity and differ only in
 * action.
 */
public final class ControlsSectionClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 7 select named branches; any other value, negative ones included, runs the
     * default branch on the chipTag chip.
     */
    public final int action;
    /**
     * Source of the binding that every branch casts to ControlsCheckBinding; the cast throws at
     * click time if the activity's binding has another type.
     */
    public final ControlsCheckActivity activity;

    /**
     * The action is stored as given, with no range check.
     */
    public ControlsSectionClickListener(ControlsCheckActivity controlsCheckActivity, int i) {
        this.action = i;
        this.activity = controlsCheckActivity;
    }

    /**
     * The view argument is never read, so this listener can be attached to any view.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BaseActivity baseActivity = this.activity;
                int i = ControlsCheckActivity.DEFAULT_STATE;
                // Throws if the stored activity is null, before the binding is touched.
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // Visibility 0 means View.VISIBLE: a visible container collapses, while an
                // invisible or gone one expands.
                if (((ControlsCheckBinding) baseActivity.getBinding()).contEditText.getVisibility() == 0) {
                    LinearLayout linearLayout = ((ControlsCheckBinding) baseActivity.getBinding()).contEditText;
                    // Throws, naming this property, if the binding returns a null container.
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.contEditText");
                    // After collapsing, the header's end drawable becomes the collapsed arrow; the
                    // zeros leave the start, top and bottom slots empty.
                    ExpandCollapseUtils.collapse(linearLayout);
                    ((ControlsCheckBinding) baseActivity.getBinding()).editTextHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayout linearLayout2 = ((ControlsCheckBinding) baseActivity.getBinding()).contEditText;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "mBinding.contEditText");
                // Reached only when the container was not visible; the header switches to the
                // expanded arrow after the expand.
                ExpandCollapseUtils.expand(linearLayout2);
                ((ControlsCheckBinding) baseActivity.getBinding()).editTextHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 1:
                BaseActivity baseActivity2 = this.activity;
                int i2 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity2, "this$0");
                // The time picker section uses the same toggle: constTimePicker is the container
                // and timePickerHeader carries the arrow.
                if (((ControlsCheckBinding) baseActivity2.getBinding()).constTimePicker.getVisibility() == 0) {
                    LinearLayoutCompat linearLayoutCompat = ((ControlsCheckBinding) baseActivity2.getBinding()).constTimePicker;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "mBinding.constTimePicker");
                    ExpandCollapseUtils.collapse(linearLayoutCompat);
                    ((ControlsCheckBinding) baseActivity2.getBinding()).timePickerHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayoutCompat linearLayoutCompat2 = ((ControlsCheckBinding) baseActivity2.getBinding()).constTimePicker;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "mBinding.constTimePicker");
                ExpandCollapseUtils.expand(linearLayoutCompat2);
                ((ControlsCheckBinding) baseActivity2.getBinding()).timePickerHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 2:
                BaseActivity baseActivity3 = this.activity;
                int i3 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity3, "this$0");
                // The search view section, same pattern: contSearchView is the container and
                // searchViewHeader carries the arrow.
                if (((ControlsCheckBinding) baseActivity3.getBinding()).contSearchView.getVisibility() == 0) {
                    LinearLayout linearLayout3 = ((ControlsCheckBinding) baseActivity3.getBinding()).contSearchView;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "mBinding.contSearchView");
                    ExpandCollapseUtils.collapse(linearLayout3);
                    ((ControlsCheckBinding) baseActivity3.getBinding()).searchViewHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayout linearLayout4 = ((ControlsCheckBinding) baseActivity3.getBinding()).contSearchView;
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "mBinding.contSearchView");
                ExpandCollapseUtils.expand(linearLayout4);
                ((ControlsCheckBinding) baseActivity3.getBinding()).searchViewHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 3:
                BaseActivity baseActivity4 = this.activity;
                int i4 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity4, "this$0");
                // The switch section, same pattern: constSwitch is the container and switchHeader
                // carries the arrow.
                if (((ControlsCheckBinding) baseActivity4.getBinding()).constSwitch.getVisibility() == 0) {
                    LinearLayoutCompat linearLayoutCompat3 = ((ControlsCheckBinding) baseActivity4.getBinding()).constSwitch;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "mBinding.constSwitch");
                    ExpandCollapseUtils.collapse(linearLayoutCompat3);
                    ((ControlsCheckBinding) baseActivity4.getBinding()).switchHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayoutCompat linearLayoutCompat4 = ((ControlsCheckBinding) baseActivity4.getBinding()).constSwitch;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat4, "mBinding.constSwitch");
                ExpandCollapseUtils.expand(linearLayoutCompat4);
                ((ControlsCheckBinding) baseActivity4.getBinding()).switchHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 4:
                BaseActivity baseActivity5 = this.activity;
                int i5 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity5, "this$0");
                // The stepper is read from the binding now, so the posted step targets this
                // instance.
                HDSStepper hDSStepper = ((ControlsCheckBinding) baseActivity5.getBinding()).stepper;
                // Posting to the stepper's layout queues goToNextStep on that view's UI thread, to
                // run after the current click handling rather than at once. The method reference
                // binds hDSStepper here, so it would throw immediately if hDSStepper were null.
                hDSStepper.stepperLayout.post(hDSStepper::goToNextStep);
                return;
            // Re-enables all four input layouts, undoing the branch in ControlsToggleClickListener
            // that disables the same four.
            case 5:
                BaseActivity baseActivity6 = this.activity;
                int i6 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity6, "this$0");
                ((ControlsCheckBinding) baseActivity6.getBinding()).textInputLayout.setEnabled(true);
                ((ControlsCheckBinding) baseActivity6.getBinding()).LeftIconTextInputLayoutSmall.setEnabled(true);
                HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout = ((ControlsCheckBinding) baseActivity6.getBinding()).LeftIconTextInputLayoutSmall;
                Intrinsics.checkNotNullExpressionValue(hDSLeftIconTextInputLayout, "mBinding.LeftIconTextInputLayoutSmall");
                // Only the left-icon layout gets an explicit refreshState after its enabled flag
                // changes; the other three layouts get setEnabled alone.
                hDSLeftIconTextInputLayout.refreshState();
                ((ControlsCheckBinding) baseActivity6.getBinding()).textInputLayoutSecondary.setEnabled(true);
                ((ControlsCheckBinding) baseActivity6.getBinding()).textInputLayoutTertiary.setEnabled(true);
                return;
            case 6:
                BaseActivity baseActivity7 = this.activity;
                int i7 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity7, "this$0");
                // The icon comes from the state before the flip: an unselected chip gets the add
                // icon and then becomes selected, and a selected chip gets the close icon and then
                // becomes unselected.
                Chip chip = ((ControlsCheckBinding) baseActivity7.getBinding()).chipTagMedium;
                chip.setCloseIcon(((ControlsCheckBinding) baseActivity7.getBinding()).chipTagMedium.isSelected() ? ContextCompat.getDrawable(baseActivity7, R.drawable.ic_vector_close) : ContextCompat.getDrawable(baseActivity7, R.drawable.ic_vector_add));
                ((ControlsCheckBinding) baseActivity7.getBinding()).chipTagMedium.setSelected(!((ControlsCheckBinding) baseActivity7.getBinding()).chipTagMedium.isSelected());
                return;
            // Each click inverts toggleSmall's selected flag.
            case 7:
                BaseActivity baseActivity8 = this.activity;
                int i8 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity8, "this$0");
                ((ControlsCheckBinding) baseActivity8.getBinding()).toggleSmall.setSelected(!((ControlsCheckBinding) baseActivity8.getBinding()).toggleSmall.isSelected());
                return;
            // Any unlisted code, such as 8 or -1, flips the plain chipTag chip the same way as the
            // sized chips.
            default:
                BaseActivity baseActivity9 = this.activity;
                int i9 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity9, "this$0");
                Chip chip2 = ((ControlsCheckBinding) baseActivity9.getBinding()).chipTag;
                chip2.setCloseIcon(((ControlsCheckBinding) baseActivity9.getBinding()).chipTag.isSelected() ? ContextCompat.getDrawable(baseActivity9, R.drawable.ic_vector_close) : ContextCompat.getDrawable(baseActivity9, R.drawable.ic_vector_add));
                ((ControlsCheckBinding) baseActivity9.getBinding()).chipTag.setSelected(!((ControlsCheckBinding) baseActivity9.getBinding()).chipTag.isSelected());
                return;
        }
    }
}
