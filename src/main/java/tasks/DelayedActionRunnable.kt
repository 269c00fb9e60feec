package tasks

import booth.VirtualBoothTabsFragment

// A task posted to run later on the main thread; kind selects which body run() executes.
class DelayedActionRunnable(private val kind: Int, private val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            // The booth tabs' filter button, disabled while its sheet opens, takes taps again.
            else -> {
                val fragment = target as VirtualBoothTabsFragment
                if (fragment.view != null) fragment.binding.toolbarLayout.filterButton.isEnabled = true
            }
        }
    }
}
