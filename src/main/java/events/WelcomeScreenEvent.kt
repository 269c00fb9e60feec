package events

/** Posted on the event bus about the reception welcome screen; [message] says what happened to it. */
class WelcomeScreenEvent(val message: String)
