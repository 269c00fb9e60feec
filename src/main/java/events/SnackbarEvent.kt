package events

/** Asks the main screen, over the event bus, to show [message] in a snackbar. */
class SnackbarEvent(val message: String?)
