package app.components

/**
 * The agenda's settings that every agenda screen reads while the app runs: which parts a session
 * card shows for on-site and for virtual attendance, how the agenda is paged, and the event's type.
 */
object AgendaComponentsStore {

    /** The parts that a session card shows; 1 shows a part, anything else hides it. */
    class CardSettings(
        var showBanner: Int? = null,
        var showSpeaker: Int? = null,
        var showSponsor: Int? = null,
        var showLocation: Int? = null
    ) : java.io.Serializable

    /** The card settings for on-site and for virtual attendance. */
    class Visibility(
        var ONSITE: CardSettings? = null,
        var VIRTUAL: CardSettings? = null
    ) : java.io.Serializable

    /** The card settings; null until the event's settings are loaded, which hides those parts. */
    @JvmField
    var visibility: Visibility? = null

    /**
     * 1 when the agenda is read by time range (the server's selectable time ranges on the picked
     * date), else it is read 5 slots a page.
     */
    @JvmField
    var timeSlotMode: Int = 0

    /** The event's type from the state call: "IN_PERSON", "VIRTUAL" or "HYBRID"; "" until loaded. */
    @JvmField
    var eventType: String = ""
}
