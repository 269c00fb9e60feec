package adapters

/**
 * What the person sheet opened from a notification calls once an action on that person is done.
 * The notification list shows nothing about the person, so there is nothing to refresh.
 */
class ConfirmationListener : () -> Unit {
    override fun invoke() {
    }
}
