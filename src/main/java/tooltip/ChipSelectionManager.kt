package tooltip

import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip

/**
 * Keeps one chip of a group selected at a time and at most one [Tooltip] on screen. Selecting a
 * chip clears the one selected before and tells the listener; tapping the selected chip again
 * clears the selection.
 */
class ChipSelectionManager(private val listener: ChipSelectionListener) {

    interface ChipSelectionListener {
        /** A chip became the selected one. */
        fun onSelectionChanged() {}

        /** The selected chip was tapped again, so no chip is selected now. */
        fun onClearRequested() {}
    }

    var selectedChip: HDSDefaultChip? = null
        private set

    private var shownTooltip: Tooltip? = null

    fun select(chip: HDSDefaultChip) {
        val previous = selectedChip
        if (previous === chip) {
            chip.isSelected = false
            selectedChip = null
            listener.onClearRequested()
            return
        }
        previous?.isSelected = false
        chip.isSelected = true
        selectedChip = chip
        listener.onSelectionChanged()
    }

    /** Dismisses the tooltip shown before and shows this one; null only dismisses. */
    fun showTooltip(tooltip: Tooltip?) {
        shownTooltip?.dismiss()
        shownTooltip = tooltip
        tooltip?.show()
    }
}
