/*
 * Relabels tabs by position: selecting a tab prints a counter and gives it a one-based label, and
 * reselecting it clears its text.
 */
package app.controls.listeners

import com.google.android.material.tabs.TabLayout

class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Positions are zero-based, so the first tab prints "Counter = 1" and becomes "tab 1". A
        // null tab prints "Counter = null" and is left alone.
        println("Counter = ${tab?.position?.plus(1)}")
        tab?.text = "tab ${tab?.position?.plus(1)}"
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        tab.text = ""
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }


}
