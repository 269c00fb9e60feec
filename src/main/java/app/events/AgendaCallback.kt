package app.events

/**
 * What a screen hands to the agenda cards' adapter (AgendaAdapter2) to hear about its cards; the
 * adapter keeps it and no card calls it yet, so it declares nothing.
 */
interface AgendaCallback
