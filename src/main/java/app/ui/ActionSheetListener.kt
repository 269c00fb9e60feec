package app.ui

/**
 * What the person sheet opened from a Q&A author's avatar calls once an action on that person is
 * done. The Q&A list shows nothing that such an action changes, so there is nothing to refresh.
 */
class ActionSheetListener : () -> Unit {
    override fun invoke() {
    }
}
