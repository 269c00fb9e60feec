package booth

/**
 * What the person sheet opened from a booth's people calls once an action on that person is done.
 * The booth's list shows nothing that such an action changes, so there is nothing to refresh.
 */
class VirtualBoothListener : () -> Unit {
    override fun invoke() {
    }
}
