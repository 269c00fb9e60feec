package app.click

import app.databinding.ControlsCheckBinding
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.activity.ControlsCheckActivity
import kotlin.jvm.internal.Ref
import tooltip.Tooltip

/**
 * The controls screen's tooltip buttons: each replaces the tooltip on the anchor with a new one of
 * its own [style], placed at the direction held in the shared [direction] at click time, and keeps
 * the builder in the shared [builderRef].
 */
internal object ControlsTooltips {
    fun show(
        activity: ControlsCheckActivity,
        builderRef: Ref.ObjectRef<Any?>,
        direction: Ref.IntRef,
        style: Int
    ) {
        val binding = activity.binding as ControlsCheckBinding
        activity.tooltipManager?.hideTooltip(binding.tooltipAnchor)
        val builder = Tooltip.ChipInfoBuilder(activity, binding.tooltipAnchor, binding.contTooltip, "text", style)
        builder.position = direction.element
        builder.color = HDSThemeColorHelper.getThemeColor(activity, 0)
        builderRef.element = builder
        activity.tooltipManager?.setTooltip(Tooltip(builder))
    }
}
