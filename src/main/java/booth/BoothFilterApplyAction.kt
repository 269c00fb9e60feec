package booth

import sheets.FilterBottomSheet

/**
 * Applies the filter sheet's picks to the booth tab shown: the names among its categories filter
 * by category, the rest by tag.
 */
class BoothFilterApplyAction(private val fragment: VirtualBoothTabsFragment) : FilterBottomSheet.FilterListener {
    override fun onFiltersApplied(selected: ArrayList<String>) {
        val categories = selected.filter { it in fragment.categoryNames }
        val tags = selected.filter { it !in fragment.categoryNames }
        fragment.selectedCategories.clear()
        fragment.selectedCategories.addAll(categories)
        fragment.selectedTags.clear()
        fragment.selectedTags.addAll(tags)
        fragment.currentBoothFragment()?.applyFilters(categories, tags)
    }
}
