package qf

/**
 * Marks a screen that its host activity talks to; the screen itself declares what the host may
 * call.
 */
interface FragmentInteractionListener
