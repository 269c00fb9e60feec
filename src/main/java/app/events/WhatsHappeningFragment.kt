package app.events

import androidx.fragment.app.Fragment

/**
 * The "what's happening" tab: the event's sessions going on now. Lists opened from it name it (by
 * its simple name) as their source.
 */
class WhatsHappeningFragment : Fragment()
