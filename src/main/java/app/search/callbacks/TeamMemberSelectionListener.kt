/*
 * Receives team member selection events and discards them, so selecting changes nothing.
 */
package app.search.callbacks

import app.ui.PeopleProfileScreen

class TeamMemberSelectionListener : PeopleProfileScreen.TeamMemberListener {
    override fun onTeamMemberSelected(position: Int, teamMemberId: String, isSelected: Boolean) {
        // Intentionally empty.
    }
}
