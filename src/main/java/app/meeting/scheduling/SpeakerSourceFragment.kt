package app.meeting.scheduling

import androidx.fragment.app.Fragment

/**
 * The speakers of a session. Speaker lists shown in it name it (by its simple name) as their
 * source, which makes a tapped speaker log its profile view.
 */
class SpeakerSourceFragment : Fragment()
