package events

/** Asks the main screen, over the event bus, to show or hide its bottom navigation. */
class BottomNavVisibilityEvent(val isVisible: Boolean)
