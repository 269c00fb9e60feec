package app.ui

/**
 * What the person sheet opened from a question's avatar (app.listeners.ItemClickListener) calls
 * once an action on that person is done. The question list shows nothing that such an action
 * changes, so there is nothing to refresh.
 */
class SheetItemFactory : () -> Unit {
    override fun invoke() {
    }
}
