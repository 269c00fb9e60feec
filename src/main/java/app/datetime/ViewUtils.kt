package app.datetime

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.RadioButton
import android.widget.RadioGroup
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.people.MemberGroup

/**
 * Builds and styles the pill-shaped radio buttons used as filter tabs.
 */
object ViewUtils {

    /**
     * Replaces the group's buttons with one unchecked pill per label. Button ids are 1-based
     * positions, which the checked-change listeners use to index their lists with id - 1.
     */
    fun populateRadioGroup(group: RadioGroup, context: Context, labels: List<String>) {
        group.removeAllViews()
        val horizontalPadding = dp(context, 14f)
        val verticalPadding = dp(context, 6f)
        val gap = dp(context, 8f)
        labels.forEachIndexed { index, label ->
            val button = RadioButton(context)
            button.id = index + 1
            button.text = label
            button.buttonDrawable = null
            button.gravity = Gravity.CENTER
            button.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            val params = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            if (index < labels.size - 1) params.marginEnd = gap
            group.addView(button, params)
            setButtonChecked(button, false)
        }
    }

    /** Same as populateRadioGroup, labelled with each group's name. */
    fun addRadioButtons(group: RadioGroup, context: Context, memberGroups: List<MemberGroup>) {
        populateRadioGroup(group, context, memberGroups.map { it.name })
    }

    /**
     * Checks or unchecks the button and gives it the matching look: an accent-filled pill when
     * checked, an outlined pill otherwise.
     */
    @JvmStatic
    fun setButtonChecked(button: RadioButton, checked: Boolean) {
        button.isChecked = checked
        val context = button.context
        val background = GradientDrawable()
        background.shape = GradientDrawable.RECTANGLE
        background.cornerRadius = dp(context, 50f).toFloat()
        if (checked) {
            background.setColor(themeColor(context, R.string.ACCENT_COLOR))
            button.setTextColor(themeColor(context, R.string.TERTIARY_FONT_COLOR))
            button.setTypeface(null, Typeface.BOLD)
        } else {
            background.setColor(Color.TRANSPARENT)
            background.setStroke(
                dp(context, 1f),
                themeColor(context, R.string.SECONDARY_FONT_COLOR_GHOST_45)
            )
            button.setTextColor(themeColor(context, R.string.PRIMARY_FONT_COLOR))
            button.setTypeface(null, Typeface.NORMAL)
        }
        button.background = background
    }

    /** Styles every button in the group: the one with checkedId as checked, the rest unchecked. */
    @JvmStatic
    fun checkButton(group: RadioGroup, checkedId: Int) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is RadioButton) setButtonChecked(child, child.id == checkedId)
        }
    }

    /** The event theme's colour for the colour key held in [resId]. */
    private fun themeColor(context: Context, resId: Int): Int =
        HDSThemeColorHelper.getColor(context, context.getString(resId))

    private fun dp(context: Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)
            .toInt()
}
