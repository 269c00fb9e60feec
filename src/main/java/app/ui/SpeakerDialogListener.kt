package app.ui

/** Told when a speaker's sheet opened from [screen] closes; the list is redrawn. */
class SpeakerDialogListener(private val screen: PeopleProfileScreen) : () -> Unit {
    override fun invoke() {
        screen.notifyDataSetChanged()
    }
}
