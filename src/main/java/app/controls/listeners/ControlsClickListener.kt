/*
 * Handles clicks on the controls check screen, with the action number given at construction
 * choosing what onClick does. Action 0 builds and shows a themed dialog with cancelable turned
 * off. Actions 1 to 3 open or close a section and swap its header arrow, action 4 puts errors on
 * four fields, and every other value flips a chip's selection. Each branch reads its starting
 * state from the activity's mBinding views, so repeated clicks on one instance alternate.
 */
package app.controls.listeners

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.core.content.ContextCompat
import actions.NegativeDialogInteraction
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.ControlsCheckActivity
import dialog.ThemeDialogBuilder
import extensions.collapse
import extensions.expand
import handlers.PositiveDialogInteraction

// action selects which control of the screen this listener handles
class ControlsClickListener(private val activity: ControlsCheckActivity, private val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val themeDialogBuilder = ThemeDialogBuilder(
                    activity,
                    activity.resources.getString(R.string.PRIMARY_COLOR),
                    activity.resources.getString(R.string.PRIMARY_FONT_COLOR),
                    activity.resources.getString(R.string.PRIMARY_FONT_COLOR)
                )
                // Set before create() below, like every other setting here, so the dialog built
                // from this builder carries it.
                themeDialogBuilder.setCancelable(false)
                themeDialogBuilder.dialogPositiveBtn.run {
                    text = "Set Time"
                    // Both button handlers get this builder and the same code 2.
                    setOnClickListener(PositiveDialogInteraction(2, themeDialogBuilder, activity))
                }
                themeDialogBuilder.dialogNegativeBtn.run {
                    text = "Cancel"
                    setOnClickListener(NegativeDialogInteraction(2, themeDialogBuilder, activity))
                }
                // Both buttons take the same red. The positive one passes it as the second
                // argument with white text, and the negative one passes it as the third argument
                // with red text.
                themeDialogBuilder.dialogPositiveBtn.setButtonBgAndBorder(0, "#FF0000", null, true)
                themeDialogBuilder.dialogPositiveBtn.setFontAndTextOpacityColor("#FFFFFF", 0, true)
                themeDialogBuilder.dialogNegativeBtn.setButtonBgAndBorder(1, null, "#FF0000", true)
                themeDialogBuilder.dialogNegativeBtn.setFontAndTextOpacityColor("#FF0000", 0, true)
                val bgColor = Color.parseColor("#E4875D")
                val borderColor = Color.parseColor("#FFFFFF")
                // The resource must be a layer-list whose layers with ids bgColor and borderColor
                // are shape drawables, or these casts throw. A missing layer id makes the cast
                // fail as well.
                val layerDrawable = ContextCompat.getDrawable(
                    themeDialogBuilder.context,
                    R.drawable.dialog_bg_with_border
                ) as LayerDrawable
                (layerDrawable.findDrawableByLayerId(R.id.bgColor) as GradientDrawable).setColor(bgColor)
                (layerDrawable.findDrawableByLayerId(R.id.borderColor) as GradientDrawable).setColor(borderColor)
                themeDialogBuilder.dialogMainLayout.background = layerDrawable
                val alertDialog = themeDialogBuilder.create()
                // The dialog is stored on the builder before show(), so the button handlers that
                // hold the builder can reach it.
                themeDialogBuilder.alertDialog = alertDialog
                alertDialog.show()
            }
            1 -> {
                // Visibility is the only record of the section's state. VISIBLE means open, while
                // INVISIBLE and GONE both count as closed and lead to expand().
                if (activity.mBinding.constTabs.visibility == View.VISIBLE) {
                    activity.mBinding.constTabs.collapse()
                    // In the relative form the four ids are start, top, end and bottom, and 0
                    // means no drawable, so only the end arrow is set. It switches to the
                    // collapsed arrow as the section closes.
                    activity.mBinding.tabsHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_hds_collapsed_arrow, 0
                    )
                } else {
                    activity.mBinding.constTabs.expand()
                    activity.mBinding.tabsHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_hds_expanded_arrow, 0
                    )
                }
            }
            2 -> {
                // Same open/closed rule and arrow swap as the tabs section, applied to the text
                // view section and its header.
                if (activity.mBinding.contTextView.visibility == View.VISIBLE) {
                    activity.mBinding.contTextView.collapse()
                    activity.mBinding.textViewHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_hds_collapsed_arrow, 0
                    )
                } else {
                    activity.mBinding.contTextView.expand()
                    activity.mBinding.textViewHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_hds_expanded_arrow, 0
                    )
                }
            }
            3 -> {
                // Same pattern again for the radio button section.
                if (activity.mBinding.constRadioButton.visibility == View.VISIBLE) {
                    activity.mBinding.constRadioButton.collapse()
                    activity.mBinding.radioButtonHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_hds_collapsed_arrow, 0
                    )
                } else {
                    activity.mBinding.constRadioButton.expand()
                    activity.mBinding.radioButtonHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_hds_expanded_arrow, 0
                    )
                }
            }
            4 -> {
                // Sets the same fixed message on all four error fields; nothing in this listener
                // removes it.
                activity.mBinding.errorTextField.error = "Error"
                activity.mBinding.errorTextFieldSmall.error = "Error"
                activity.mBinding.errorSuffixField.error = "Error"
                activity.mBinding.errorPrefixField.error = "Error"

            }
            5 -> {
                // The icon is picked from the state before the flip below. An unselected chip gets
                // the add icon and becomes selected, and a selected one gets the close icon and
                // becomes unselected.
                activity.mBinding.chipDefault.closeIcon = if (activity.mBinding.chipDefault.isSelected) {
                    ContextCompat.getDrawable(activity, R.drawable.ic_vector_close)
                } else {
                    ContextCompat.getDrawable(activity, R.drawable.ic_vector_add)
                }
                activity.mBinding.chipDefault.isSelected = !activity.mBinding.chipDefault.isSelected
            }
            6 -> {
                // Same icon-then-flip order as chipDefault, applied to chipSmall.
                activity.mBinding.chipSmall.closeIcon = if (activity.mBinding.chipSmall.isSelected) {
                    ContextCompat.getDrawable(activity, R.drawable.ic_vector_close)
                } else {
                    ContextCompat.getDrawable(activity, R.drawable.ic_vector_add)
                }
                activity.mBinding.chipSmall.isSelected = !activity.mBinding.chipSmall.isSelected
            }
            else -> {
                // Catches every remaining action value, not just 7, including negative ones, and
                // applies the same icon-then-flip to chipMedium.
                activity.mBinding.chipMedium.closeIcon = if (activity.mBinding.chipMedium.isSelected) {
                    ContextCompat.getDrawable(activity, R.drawable.ic_vector_close)
                } else {
                    ContextCompat.getDrawable(activity, R.drawable.ic_vector_add)
                }
                activity.mBinding.chipMedium.isSelected = !activity.mBinding.chipMedium.isSelected
            }
        }
    }

}
