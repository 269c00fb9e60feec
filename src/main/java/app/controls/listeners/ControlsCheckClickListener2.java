/*
 * Routes clicks on the controls check screen to one of nine fixed behaviours, chosen by the action
 * code given at construction, so one class can serve many views. Each branch looks views up
 * through the activity's binding on every click rather than caching them. Most branches toggle a
 * collapsible section: they read the container's current visibility, expand or collapse it through
 * ExpandCollapseUtils, and swap the header's end drawable to match. The rest open a confirmation
 * dialog, set error text on four input layouts, or flip the selected state of a toggle or chip.
 */
package app.controls.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.chip.Chip;
import com.torritra.cxfssummit.R;
import com.torritra.ui.activity.ControlsCheckActivity;
import app.databinding.ControlsCheckBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import dialogs.ConfirmDialogFragment;
import utils.ExpandCollapseUtils;

/**
 * Both fields are final, so an instance's behaviour is fixed once built; create one listener per
 * view with the matching action code.
 */
public final class ControlsCheckClickListener2 implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick: 0 to 7 pick specific behaviours and every other value
     * falls to the default branch.
     */
    public final int action;
    /**
     * Activity whose binding every branch reads; the listener keeps a strong reference to it for
     * as long as a view holds the listener.
     */
    public final ControlsCheckActivity activity;

    /**
     * The activity comes first and the action code second; the code is not range-checked, so an
     * unexpected value only shows up as the default behaviour at click time.
     */
    public ControlsCheckClickListener2(ControlsCheckActivity controlsCheckActivity, int i) {
        this.action = i;
        this.activity = controlsCheckActivity;
    }

    /**
     * The clicked view is ignored; the result depends only on action and the activity's current
     * binding.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ControlsCheckActivity controlsCheckActivity = this.activity;
                int i = ControlsCheckActivity.DEFAULT_STATE;
                // Throws if the activity reference is null, before any dialog is built.
                Intrinsics.checkNotNullParameter(controlsCheckActivity, "this$0");
                // Heading, message and both button labels are passed to the dialog as fixed
                // strings under these four keys.
                Bundle bundle = new Bundle();
                bundle.putString("HEADING", "By Code Heading");
                bundle.putString("MESSAGE", "By Code Message");
                bundle.putString("BTN_POSITIVE_TEXT", "Ok");
                bundle.putString("BTN_NEGATIVE_TEXT", "Cancel");
                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                // Arguments are attached before show, while the fragment is not yet added to the
                // fragment manager.
                confirmDialogFragment.setArguments(bundle);
                // The result handler is given both the dialog and the activity, and is assigned
                // directly to the listener field before the dialog is shown.
                confirmDialogFragment.listener = new DialogResultHandler(confirmDialogFragment, controlsCheckActivity);
                // Shown through the activity's support fragment manager under a fixed tag, which
                // can later be used to look this dialog up.
                confirmDialogFragment.show(controlsCheckActivity.getSupportFragmentManager(), "ControlsCheckActivity");
                return;
            case 1:
                BaseActivity baseActivity = this.activity;
                int i2 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // Visibility 0 is View.VISIBLE, so a visible badge container collapses, while an
                // invisible or gone one falls through and expands.
                if (((ControlsCheckBinding) baseActivity.getBinding()).constBadge.getVisibility() == 0) {
                    LinearLayoutCompat linearLayoutCompat = ((ControlsCheckBinding) baseActivity.getBinding()).constBadge;
                    // Throws, naming this binding property, if the binding returns a null
                    // container.
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "mBinding.constBadge");
                    // After collapsing, the header's end drawable becomes the collapsed arrow; the
                    // zeros leave the start, top and bottom slots empty.
                    ExpandCollapseUtils.collapse(linearLayoutCompat);
                    ((ControlsCheckBinding) baseActivity.getBinding()).badgeHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayoutCompat linearLayoutCompat2 = ((ControlsCheckBinding) baseActivity.getBinding()).constBadge;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "mBinding.constBadge");
                // Reached only when the container was not visible; after expanding, the header
                // shows the expanded arrow.
                ExpandCollapseUtils.expand(linearLayoutCompat2);
                ((ControlsCheckBinding) baseActivity.getBinding()).badgeHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 2:
                BaseActivity baseActivity2 = this.activity;
                int i3 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity2, "this$0");
                // The rating section uses the same toggle: contRating is the container and
                // ratingHeader carries the arrow.
                if (((ControlsCheckBinding) baseActivity2.getBinding()).contRating.getVisibility() == 0) {
                    LinearLayout linearLayout = ((ControlsCheckBinding) baseActivity2.getBinding()).contRating;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.contRating");
                    ExpandCollapseUtils.collapse(linearLayout);
                    ((ControlsCheckBinding) baseActivity2.getBinding()).ratingHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayout linearLayout2 = ((ControlsCheckBinding) baseActivity2.getBinding()).contRating;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "mBinding.contRating");
                ExpandCollapseUtils.expand(linearLayout2);
                ((ControlsCheckBinding) baseActivity2.getBinding()).ratingHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 3:
                BaseActivity baseActivity3 = this.activity;
                int i4 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity3, "this$0");
                // The checkbox section, same pattern: constCheckBox is the container and
                // checkBoxHeader carries the arrow.
                if (((ControlsCheckBinding) baseActivity3.getBinding()).constCheckBox.getVisibility() == 0) {
                    LinearLayoutCompat linearLayoutCompat3 = ((ControlsCheckBinding) baseActivity3.getBinding()).constCheckBox;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "mBinding.constCheckBox");
                    ExpandCollapseUtils.collapse(linearLayoutCompat3);
                    ((ControlsCheckBinding) baseActivity3.getBinding()).checkBoxHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayoutCompat linearLayoutCompat4 = ((ControlsCheckBinding) baseActivity3.getBinding()).constCheckBox;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat4, "mBinding.constCheckBox");
                ExpandCollapseUtils.expand(linearLayoutCompat4);
                ((ControlsCheckBinding) baseActivity3.getBinding()).checkBoxHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            case 4:
                BaseActivity baseActivity4 = this.activity;
                int i5 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity4, "this$0");
                // The chip-tag section, same pattern: contChiTag is the container and
                // chipTagHeader carries the arrow.
                if (((ControlsCheckBinding) baseActivity4.getBinding()).contChiTag.getVisibility() == 0) {
                    LinearLayout linearLayout3 = ((ControlsCheckBinding) baseActivity4.getBinding()).contChiTag;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "mBinding.contChiTag");
                    ExpandCollapseUtils.collapse(linearLayout3);
                    ((ControlsCheckBinding) baseActivity4.getBinding()).chipTagHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayout linearLayout4 = ((ControlsCheckBinding) baseActivity4.getBinding()).contChiTag;
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "mBinding.contChiTag");
                ExpandCollapseUtils.expand(linearLayout4);
                ((ControlsCheckBinding) baseActivity4.getBinding()).chipTagHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            // Sets the same literal error text on four input layouts; nothing in this listener
            // clears it, so repeated clicks just set it again.
            case 5:
                BaseActivity baseActivity5 = this.activity;
                int i6 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity5, "this$0");
                ((ControlsCheckBinding) baseActivity5.getBinding()).textInputLayout.setError("Error");
                ((ControlsCheckBinding) baseActivity5.getBinding()).LeftIconTextInputLayoutSmall.setError("Error");
                ((ControlsCheckBinding) baseActivity5.getBinding()).textInputLayoutSecondary.setError("Error");
                ((ControlsCheckBinding) baseActivity5.getBinding()).textInputLayoutTertiary.setError("Error");
                return;
            // Each click inverts toggleLarge's selected flag: false becomes true, true becomes
            // false.
            case 6:
                BaseActivity baseActivity6 = this.activity;
                int i7 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity6, "this$0");
                ((ControlsCheckBinding) baseActivity6.getBinding()).toggleLarge.setSelected(!((ControlsCheckBinding) baseActivity6.getBinding()).toggleLarge.isSelected());
                return;
            case 7:
                BaseActivity baseActivity7 = this.activity;
                int i8 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity7, "this$0");
                // The close icon is chosen from the state before the flip. An unselected chip gets
                // the add icon and then becomes selected; a selected chip gets the close icon and
                // then becomes unselected.
                Chip chip = ((ControlsCheckBinding) baseActivity7.getBinding()).chipTagSmall;
                chip.setCloseIcon(((ControlsCheckBinding) baseActivity7.getBinding()).chipTagSmall.isSelected() ? ContextCompat.getDrawable(baseActivity7, R.drawable.ic_vector_close) : ContextCompat.getDrawable(baseActivity7, R.drawable.ic_vector_add));
                ((ControlsCheckBinding) baseActivity7.getBinding()).chipTagSmall.setSelected(!((ControlsCheckBinding) baseActivity7.getBinding()).chipTagSmall.isSelected());
                return;
            // Any action other than 0 to 7, such as 8 or -1, lands here and inverts toggleText's
            // selected flag.
            default:
                BaseActivity baseActivity8 = this.activity;
                int i9 = ControlsCheckActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(baseActivity8, "this$0");
                ((ControlsCheckBinding) baseActivity8.getBinding()).toggleText.setSelected(!((ControlsCheckBinding) baseActivity8.getBinding()).toggleText.isSelected());
                return;
        }
    }
}
