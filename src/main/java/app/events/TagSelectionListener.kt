/*
 * Copies each tag selection from ExhibitorFilterFragment into LoungeFragment's selectedOrgIds,
 * replacing the previous selection.
 */
package app.events

import app.meeting.scheduling.ExhibitorFilterFragment

class TagSelectionListener(val host: LoungeFragment) : ExhibitorFilterFragment.TagSelectListener {

    override fun onTagSelected(tagSelectedList: ArrayList<String>) {
        host.selectedOrgIds.clear()
        host.selectedOrgIds.addAll(tagSelectedList)
    }
}
