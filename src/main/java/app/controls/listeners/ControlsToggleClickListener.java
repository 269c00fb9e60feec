/*
 * Handles a third set of clicks on the controls check screen, with each instance locked to one
 * behaviour by its action code. Four branches expand or collapse a section (contPallet,
 * constDatePicker, contStepper, constSeekBar) based on the container's current visibility and swap
 * the header arrow; the stepper branch also resets the stepper before hiding it. The remaining
 * branches disable the four input layouts, flip a toggle, or flip a chip's selection while
 * changing its close icon. All views are looked up through the activity's binding on each click.
 */
package app.controls.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.chip.Chip;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.ui.activity.ControlsCheckActivity;
import app.databinding.ControlsCheckBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import utils.ExpandCollapseUtils;

/**
 * Both fields are final, so each listener keeps one action for its whole life.
 */
public final class ControlsToggleClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 6 select named branches; every other value runs the default branch on
     * chipTagLarge.
     */
    public final int action;
    /**
     * Activity whose binding each branch casts to ControlsCheckBinding at click time; the cast
     * throws if the binding has another type.
     */
    public final ControlsCheckActivity activity;

    /**
     * The action value is not checked here; an unknown code simply reaches the default branch.
     */
    public ControlsToggleClickListener(ControlsCheckActivity controlsCheckActivity, int i) {
        this.action = i;
        this.activity = controlsCheckActivity;
    }

    /**
     * The clicked view is not used; only action and the activity's binding decide the outcome.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BaseActivity baseActivity = this.activity;
                int i = ControlsCheckActivity.DEFAULT_STATE;
                // Throws if the activity reference is null.
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // 0 is View.VISIBLE: a visible container collapses, while an invisible or gone one
                // expands.
                if (((ControlsCheckBinding) baseActivity.getBinding()).contPallet.getVisibility() == 0) {
                    LinearLayoutCompat linearLayoutCompat = ((ControlsCheckBinding) baseActivity.getBinding()).contPallet;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "mBinding.contPallet");
                    // After collapsing, the header's end drawable becomes the collapsed arrow,
                    // with the other three slots left empty.
                    ExpandCollapseUtils.collapse(linearLayoutCompat);
                    ((ControlsCheckBinding) baseActivity.getBinding()).palletHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayoutCompat linearLayoutCompat2 = ((ControlsCheckBinding) baseActivity.getBinding()).contPallet;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "mBinding.contPallet");
                // Reached only when contPallet was not visible; the header then shows the expanded
                // arrow.
                ExpandCollapseUtils.expand(linearLayoutCompat2);
                ((ControlsCheckBinding) baseActivity.getBinding()).palletHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 1:
                BaseActivity baseActivity2 = this.activity;
                int i2 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity2, "this$0");
                // The date picker section uses the same toggle: constDatePicker is the container
                // and datePickerHeader carries the arrow.
                if (((ControlsCheckBinding) baseActivity2.getBinding()).constDatePicker.getVisibility() == 0) {
                    LinearLayoutCompat linearLayoutCompat3 = ((ControlsCheckBinding) baseActivity2.getBinding()).constDatePicker;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "mBinding.constDatePicker");
                    ExpandCollapseUtils.collapse(linearLayoutCompat3);
                    ((ControlsCheckBinding) baseActivity2.getBinding()).datePickerHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayoutCompat linearLayoutCompat4 = ((ControlsCheckBinding) baseActivity2.getBinding()).constDatePicker;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat4, "mBinding.constDatePicker");
                ExpandCollapseUtils.expand(linearLayoutCompat4);
                ((ControlsCheckBinding) baseActivity2.getBinding()).datePickerHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 2:
                BaseActivity baseActivity3 = this.activity;
                int i3 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity3, "this$0");
                // When the stepper section is visible, the stepper is reset first and only then
                // collapsed, so it is reset before it is hidden.
                if (((ControlsCheckBinding) baseActivity3.getBinding()).contStepper.getVisibility() == 0) {
                    ((ControlsCheckBinding) baseActivity3.getBinding()).stepper.reset();
                    RelativeLayout relativeLayout = ((ControlsCheckBinding) baseActivity3.getBinding()).contStepper;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "mBinding.contStepper");
                    ExpandCollapseUtils.collapse(relativeLayout);
                    ((ControlsCheckBinding) baseActivity3.getBinding()).stepperHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                // Expanding does no reset, so steps advanced by ControlsSectionClickListener since
                // the last collapse remain when the section reopens.
                RelativeLayout relativeLayout2 = ((ControlsCheckBinding) baseActivity3.getBinding()).contStepper;
                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "mBinding.contStepper");
                ExpandCollapseUtils.expand(relativeLayout2);
                ((ControlsCheckBinding) baseActivity3.getBinding()).stepperHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 3:
                BaseActivity baseActivity4 = this.activity;
                int i4 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity4, "this$0");
                // The seek bar section, same pattern: constSeekBar is the container and
                // seekBarHeader carries the arrow.
                if (((ControlsCheckBinding) baseActivity4.getBinding()).constSeekBar.getVisibility() == 0) {
                    LinearLayoutCompat linearLayoutCompat5 = ((ControlsCheckBinding) baseActivity4.getBinding()).constSeekBar;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat5, "mBinding.constSeekBar");
                    ExpandCollapseUtils.collapse(linearLayoutCompat5);
                    ((ControlsCheckBinding) baseActivity4.getBinding()).seekBarHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayoutCompat linearLayoutCompat6 = ((ControlsCheckBinding) baseActivity4.getBinding()).constSeekBar;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat6, "mBinding.constSeekBar");
                ExpandCollapseUtils.expand(linearLayoutCompat6);
                ((ControlsCheckBinding) baseActivity4.getBinding()).seekBarHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            // Disables all four input layouts, the reverse of the branch in
            // ControlsSectionClickListener that enables them.
            case 4:
                BaseActivity baseActivity5 = this.activity;
                int i5 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity5, "this$0");
                ((ControlsCheckBinding) baseActivity5.getBinding()).textInputLayout.setEnabled(false);
                ((ControlsCheckBinding) baseActivity5.getBinding()).LeftIconTextInputLayoutSmall.setEnabled(false);
                HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout = ((ControlsCheckBinding) baseActivity5.getBinding()).LeftIconTextInputLayoutSmall;
                Intrinsics.checkNotNullExpressionValue(hDSLeftIconTextInputLayout, "mBinding.LeftIconTextInputLayoutSmall");
                // refreshState follows setEnabled(false) only for the left-icon layout, matching
                // the enable branch.
                hDSLeftIconTextInputLayout.refreshState();
                ((ControlsCheckBinding) baseActivity5.getBinding()).textInputLayoutSecondary.setEnabled(false);
                ((ControlsCheckBinding) baseActivity5.getBinding()).textInputLayoutTertiary.setEnabled(false);
                return;
            case 5:
                BaseActivity baseActivity6 = this.activity;
                int i6 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity6, "this$0");
                // Acts on chipTagMedium exactly as case 6 of ControlsSectionClickListener does, so
                // either listener flips the same chip. The icon is chosen from the state before
                // the flip: unselected gets add, then becomes selected.
                Chip chip = ((ControlsCheckBinding) baseActivity6.getBinding()).chipTagMedium;
                chip.setCloseIcon(((ControlsCheckBinding) baseActivity6.getBinding()).chipTagMedium.isSelected() ? ContextCompat.getDrawable(baseActivity6, R.drawable.ic_vector_close) : ContextCompat.getDrawable(baseActivity6, R.drawable.ic_vector_add));
                ((ControlsCheckBinding) baseActivity6.getBinding()).chipTagMedium.setSelected(!((ControlsCheckBinding) baseActivity6.getBinding()).chipTagMedium.isSelected());
                return;
            // Each click inverts toggleMedium's selected flag.
            case 6:
                BaseActivity baseActivity7 = this.activity;
                int i7 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity7, "this$0");
                ((ControlsCheckBinding) baseActivity7.getBinding()).toggleMedium.setSelected(!((ControlsCheckBinding) baseActivity7.getBinding()).toggleMedium.isSelected());
                return;
            // Any code other than 0 to 6 flips chipTagLarge, with the icon again chosen from the
            // state before the flip.
            default:
                BaseActivity baseActivity8 = this.activity;
                int i8 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity8, "this$0");
                Chip chip2 = ((ControlsCheckBinding) baseActivity8.getBinding()).chipTagLarge;
                chip2.setCloseIcon(((ControlsCheckBinding) baseActivity8.getBinding()).chipTagLarge.isSelected() ? ContextCompat.getDrawable(baseActivity8, R.drawable.ic_vector_close) : ContextCompat.getDrawable(baseActivity8, R.drawable.ic_vector_add));
                ((ControlsCheckBinding) baseActivity8.getBinding()).chipTagLarge.setSelected(!((ControlsCheckBinding) baseActivity8.getBinding()).chipTagLarge.isSelected());
                return;
        }
    }
}
