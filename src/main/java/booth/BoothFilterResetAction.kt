package booth

/** Clears the booth tab's filters, so that it lists every exhibitor again. */
class BoothFilterResetAction(private val fragment: VirtualBoothTabsFragment) : () -> Unit {
    override fun invoke() {
        fragment.selectedCategories.clear()
        fragment.selectedTags.clear()
        fragment.currentBoothFragment()?.applyFilters(emptyList(), emptyList())
    }
}
