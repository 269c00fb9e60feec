package fragments

import androidx.viewpager.widget.ViewPager

/** Follows the moderator's status pages; the tabs already follow the pager, so no page needs more. */
class ModerateSpeakerPageChangeListener : ViewPager.SimpleOnPageChangeListener()
