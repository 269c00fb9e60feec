package booth

/** Once the filter sheet closes, its button opens it again. */
class BoothFilterDismissAction(private val fragment: VirtualBoothTabsFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.view != null) fragment.binding.toolbarLayout.filterButton.isEnabled = true
    }
}
