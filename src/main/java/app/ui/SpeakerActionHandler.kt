package app.ui

/**
 * The speakers strip of an agenda card (AgendaAdapter2). A speaker picked there changes nothing on
 * the card: tapping the strip opens the card's sheet instead (AmPmClickListener's case 10).
 */
class SpeakerActionHandler : PeopleProfileScreen.TeamMemberListener {
    override fun onTeamMemberSelected(position: Int, teamMemberId: String, isSelected: Boolean) {
    }
}
