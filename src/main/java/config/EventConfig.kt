package config

/**
 * The event that the app is showing. The start and an event switch set it; the rest of the app
 * reads it for requests, preference keys and asset paths.
 */
object EventConfig {
    /** Kept in the app's preferences ("EVENT_ID") by an event switch; the app's start reads it back. */
    @JvmField
    var eventId: Int = 0

    /** The organiser whose events the app lists: the system property `event.organiserId`. */
    @JvmField
    var organiserId: String = System.getProperty("event.organiserId", "")

    /** The community the event belongs to; its banners are stored under this id. */
    @JvmField
    var communityId: String = ""

    @JvmStatic
    fun getEventId(): Int = eventId

    /** The id of the language the user picked for the event, as text; empty until one is picked. */
    @JvmField
    var language: String = ""

    @JvmStatic
    fun getLanguage(): String = language
}
