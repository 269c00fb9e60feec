package app.events

/**
 * A setting changed that changes how times show ("CHANGE_IN_HR_FORMAT",
 * "CHANGE_IN_TIMEZONE_FORMAT"), posted on the event bus so lists rebind.
 */
open class EventBusModal(var msgValue: String? = null)
