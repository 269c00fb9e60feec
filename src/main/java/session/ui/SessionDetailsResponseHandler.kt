/*
 * Binds a session-detail response to the bottom sheet. An error shows a message. A success stores
 * the session on the fragment, records a screen-view event and fills the sheet's sections from the
 * agenda data. The handler keeps no state of its own: it reads and writes fields on the
 * SessionDetailBottomSheet it is given (sessionResponse, countDownTimer, the adapters) and calls
 * back into it for location views, CPE eligibility and a UI refresh. Sections are filled in a
 * fixed order, and the details divider reads the visibility set by the speakers, sponsors and
 * files sections, so it must run after them.
 */
package session.ui

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.CommonResponse
import com.torritra.session.model.response.SessionListResponse
import com.torritra.session.utils.SessionButtonUiLogic
import com.torritra.utils.GlideHelper
import session.adapters.SessionTagAdapter
import app.datetime.CommonUtils
import app.datetime.DateTimeUtils
import app.datetime.NonEmptyPredicate
import config.EventConfig
import extensions.isEnabled
import app.datetime.MessageHelper
import app.extensions.ConnectivityUtil
import java.util.Calendar

/**
 * Implements the function type (CommonResponse<SessionListResponse>) -> Unit, so an instance can
 * be passed directly wherever a callback of that type is expected.
 */
class SessionDetailsResponseHandler(
    private val fragment: SessionDetailBottomSheet,
) : (CommonResponse<SessionListResponse>) -> Unit {

    /**
     * The fragment must be attached when this runs, because requireActivity and requireContext
     * throw IllegalStateException otherwise.
     */
    override fun invoke(response: CommonResponse<SessionListResponse>) {
        // The error branch only shows a message and leaves every view as it was.
        val error = response.error
        if (error != null) {
            MessageHelper.showError(fragment.requireActivity(), error, error.message.toString())
        } else {
            // A null success or null data falls through silently, with no message and no view
            // changes.
            response.success?.data?.let { sessionDetails ->
                fragment.sessionResponse = sessionDetails
                // isStreaming defaults to the string "0" and isOnline to false when their sources
                // are null.
                fragment.sessionViewModel.trackEvent(
                    requiredActivity = fragment.requireActivity(),
                    eventName = "SessionDetailsScreenViewed",
                    sessionId = "${fragment.sessionId}",
                    sessionName = "${fragment.sessionResponse.title}",
                    eventId = fragment.eventId,
                    isOnline = ConnectivityUtil.isOnsite(fragment.requireContext()) ?: false,
                    isEnhanced = fragment.sessionResponse.isHubiverseLayoutEnabled ?: false,
                    isStreaming = fragment.sessionResponse.agendaInfo.is_stream ?: "0",
                )

                // This overwrites a field on the received agendaInfo object itself, so later
                // readers of fragment.sessionResponse see fragment.source in
                // stream_recording_link.
                sessionDetails.agendaInfo.stream_recording_link = fragment.source
                val agendaInfo = sessionDetails.agendaInfo
                // With a banner image the timer layout is shown over the image. Without one it is
                // hidden when the user is on site. Otherwise the banner is filled with the accent
                // colour and a timer status is shown.
                if (agendaInfo.agendaImage.isNullOrEmpty().not()) {
                    // The URL is built from Store.imageBaseUrl, the fixed path segment
                    // sessionbanner, the configured event id and the image name.
                    GlideHelper.loadImage(
                        fragment.layoutBottomSheetBinding.sessionBanner,
                        fragment.layoutBottomSheetBinding.sessionBanner.context,
                        "${Store.imageBaseUrl}sessionbanner/${EventConfig.eventId}/${agendaInfo.agendaImage}",
                        null,
                    )
                    // Only the visibility of the timer layout is set in this branch. Its heading
                    // and countdown text keep whatever state they already had.
                    fragment.layoutBottomSheetBinding.sessionTimerLayout.visibility = VISIBLE
                } else if (ConnectivityUtil.isOnsite(fragment.requireContext()) == true) {
                    fragment.layoutBottomSheetBinding.sessionTimerLayout.visibility = GONE
                } else {
                    fragment.layoutBottomSheetBinding.sessionTimerLayout.visibility = VISIBLE
                    fragment.layoutBottomSheetBinding.sessionBanner.setBackgroundColor(
                        HDSThemeColorHelper.getColor(
                            fragment.requireContext(),
                            fragment.requireContext()
                                .getString(R.string.ACCENT_COLOR),
                        ),
                    )

                    // If either the start or the end time is missing, no status is computed and
                    // the timer texts are left unchanged.
                    val start = agendaInfo.start_time_milli?.toLong()
                    if (start != null) {
                        val end = agendaInfo.end_time_milli?.toLong()
                        if (end != null) {
                            val now = System.currentTimeMillis()
                            // The range is inclusive, so a session counts as live at exactly its
                            // start or end instant. For example, with start=1000 and end=2000,
                            // now=1500 gives LIVE, now=2500 gives ENDED and now=500 gives
                            // UPCOMING.
                            val status = when {
                                now in start..end -> SessionButtonUiLogic.TypeOnTime.LIVE
                                now > start && now > end -> SessionButtonUiLogic.TypeOnTime.ENDED
                                else -> SessionButtonUiLogic.TypeOnTime.UPCOMING
                            }

                            when (status) {
                                SessionButtonUiLogic.TypeOnTime.LIVE -> {
                                    // The countdown text is hidden but never set back to VISIBLE
                                    // anywhere in this handler.
                                    fragment.layoutBottomSheetBinding.tvSessionTimer.visibility = GONE
                                    fragment.layoutBottomSheetBinding.tvSessionTimerHeading.text =
                                        fragment.requireContext().resources.getText(R.string.SESSION_STARTED)
                                }

                                SessionButtonUiLogic.TypeOnTime.UPCOMING -> {
                                    fragment.layoutBottomSheetBinding.tvSessionTimerHeading.text =
                                        fragment.requireContext().resources.getText(R.string.SESSION_WILL_START_IN)
                                    val countDownTextView = fragment.layoutBottomSheetBinding.tvSessionTimer
                                    val countDownHeadingTextView = fragment.layoutBottomSheetBinding.tvSessionTimerHeading
                                    // Any earlier timer is cancelled before a new one is stored.
                                    // Otherwise two timers would write to the same text views when
                                    // a response arrives again.
                                    fragment.countDownTimer?.cancel()
                                    // The duration is start minus the current time in
                                    // milliseconds. For example, a session 10 minutes away gives
                                    // 600000. The clock is read again here, a moment after now.
                                    fragment.countDownTimer = SessionCountDownTimer(
                                        start - Calendar.getInstance().time.time,
                                        countDownTextView,
                                        fragment,
                                        countDownHeadingTextView,
                                    ).start()
                                }

                                SessionButtonUiLogic.TypeOnTime.ENDED -> {
                                    fragment.layoutBottomSheetBinding.tvSessionTimer.visibility = GONE
                                    fragment.layoutBottomSheetBinding.tvSessionTimerHeading.text =
                                        fragment.requireContext().resources.getText(R.string.SESSION_ENDED)
                                }
                            }
                        }
                    }
                }

                // Only the exact value 1 shows the chip. A null or any other value hides it.
                if (agendaInfo.is_featured == 1) {
                    fragment.layoutBottomSheetBinding.chipFeatured.visibility = VISIBLE
                } else {
                    fragment.layoutBottomSheetBinding.chipFeatured.visibility = GONE
                }

                // A missing start time is formatted as timestamp 0 rather than skipped.
                val sessionDate = DateTimeUtils.formatTimestamp(
                    agendaInfo.start_time_milli?.toLong() ?: 0L,
                    fragment.requireContext(),
                    "EEE, MMM dd, yyyy",
                    true,
                )
                val timePattern = DateTimeUtils.getTimePattern(fragment.requireContext())
                // The line reads as date, a pipe, then start and end times in the device's time
                // pattern, for example "Mon, Jan 05, 2026 | 10:00 - 11:00" in the order the
                // pattern gives.
                fragment.layoutBottomSheetBinding.tvSessionDate.text = sessionDate + " | " + "${
                    agendaInfo.start_time_milli?.let {
                        DateTimeUtils.formatTimestamp(
                            it.toLong(),
                            fragment.requireContext(),
                            timePattern,
                            false,
                        )
                    }
                } - ${
                    agendaInfo.end_time_milli?.let {
                        DateTimeUtils.formatTimestamp(
                            it.toLong(),
                            fragment.requireContext(),
                            timePattern,
                            false,
                        )
                    }
                }"

                fragment.layoutBottomSheetBinding.tvSessionTitle.text = sessionDetails.title
                // Reads agendaInfo through fragment.sessionResponse, which holds the same
                // sessionDetails object assigned above.
                if (fragment.sessionResponse.agendaInfo.track_name.isNullOrEmpty()) {
                    // Only hidden here. The non-empty branch sets the text but does not force the
                    // view to VISIBLE.
                    fragment.layoutBottomSheetBinding.sessionType.visibility = GONE
                } else {
                    fragment.layoutBottomSheetBinding.sessionType.text = fragment.sessionResponse.agendaInfo.track_name
                }

                // The bundle carries session attributes into renderDescription. Missing values
                // default to false or 0, and two keys contain a space ("session name", "session
                // id").
                val linkifyBundle = Bundle().apply {
                    putBoolean("is_enhanced", sessionDetails.isHubiverseLayoutEnabled ?: false)
                    putInt("is_featured", agendaInfo.is_featured ?: 0)
                    putBoolean("is_onsite", ConnectivityUtil.isOnsite(fragment.requireContext()) ?: false)
                    putString("is_streaming", agendaInfo.is_stream)
                    putString("session name", agendaInfo.name)
                    putInt("session id", agendaInfo.id ?: 0)
                }
                // An empty or null description hides the view, and the bundle above goes unused.
                if (agendaInfo.description.isNullOrEmpty()) {
                    fragment.layoutBottomSheetBinding.tvSessionDescription.visibility = GONE
                } else {
                    CommonUtils.renderDescription(
                        activity = fragment.requireContext(),
                        description = agendaInfo.description,
                        textView = fragment.layoutBottomSheetBinding.tvSessionDescription,
                        viewModel = fragment.sessionViewModel,
                        eventExtensionsKeysBundle = linkifyBundle,
                    )
                }

                if (agendaInfo.tags.isNullOrEmpty()) {
                    fragment.layoutBottomSheetBinding.rvSessionTags.visibility = GONE
                } else {

                    // trim only strips the ends of the whole string. Entries keep inner spaces:
                    // "a, b" splits into "a" and " b" before the NonEmptyPredicate filter is
                    // applied.
                    val tags = agendaInfo.tags.orEmpty().trim()
                        .split(',')
                        .filter(NonEmptyPredicate)
                    fragment.layoutBottomSheetBinding.rvSessionTags.adapter = SessionTagAdapter(
                        fragment.requireActivity(),
                        fragment,
                        tags,
                    )
                    // A Flexbox layout lets tag chips wrap across lines instead of sitting in a
                    // fixed grid.
                    fragment.layoutBottomSheetBinding.rvSessionTags.layoutManager =
                        FlexboxLayoutManager(fragment.requireContext())
                }

                // A search-result click is tracked only when the sheet was opened with a non-empty
                // search key.
                if (fragment.searchKey.isNotEmpty()) {
                    // searchResult is a plain, case-sensitive substring test on the raw tags
                    // string, so the key "ai" matches a tag "Fair". position is one-based:
                    // listPosition 0 is sent as "1".
                    fragment.sessionViewModel.trackEvent(
                        requiredActivity = fragment.requireActivity(),
                        eventName = "SessionsSearchResultClicked",
                        searchResult = if (agendaInfo.tags?.contains(fragment.searchKey) == true) "YES" else "NO",
                        sessionId = "${fragment.sessionId}",
                        searchQuery = fragment.searchKey,
                        position = "${fragment.listPosition + 1}",
                        lineUpId = "${fragment.sessionId}",
                        sessionName = "${sessionDetails.title}",
                        lineUpPosition = fragment.autoExpand,
                    )
                }

                if (!sessionDetails.speakers.isNullOrEmpty()) {
                    // A single speaker gets one full-width column. Two or more speakers share a
                    // two-column grid.
                    fragment.layoutBottomSheetBinding.rvSpeakers.layoutManager = GridLayoutManager(fragment.requireContext(), if (sessionDetails.speakers?.size == 1) 1 else 2)
                    // If the fragment has not created speakersAdapter yet, the call is skipped but
                    // the section is still made visible.
                    fragment.speakersAdapter?.updateList(sessionDetails.speakers)
                    fragment.layoutBottomSheetBinding.rvSpeakers.visibility = VISIBLE
                    fragment.layoutBottomSheetBinding.tvSpeakerTitle.visibility = VISIBLE
                    fragment.layoutBottomSheetBinding.speakersDiv.visibility = VISIBLE
                } else {
                    fragment.layoutBottomSheetBinding.rvSpeakers.visibility = GONE
                    fragment.layoutBottomSheetBinding.tvSpeakerTitle.visibility = GONE
                    fragment.layoutBottomSheetBinding.speakersDiv.visibility = GONE
                }

                if (sessionDetails.exhibitors.isNullOrEmpty().not()) {
                    // As with speakers, a null boothsAdapter skips the update while the sponsor
                    // views are still shown.
                    fragment.boothsAdapter?.updateList(sessionDetails.exhibitors)
                    fragment.layoutBottomSheetBinding.rvSponsors.visibility = VISIBLE
                    fragment.layoutBottomSheetBinding.tvSponsorsTitle.visibility = VISIBLE
                    fragment.layoutBottomSheetBinding.sponsorsDiv.visibility = VISIBLE
                } else {
                    fragment.layoutBottomSheetBinding.rvSponsors.visibility = GONE
                    fragment.layoutBottomSheetBinding.tvSponsorsTitle.visibility = GONE
                    fragment.layoutBottomSheetBinding.sponsorsDiv.visibility = GONE
                }

                if (!agendaInfo.multipleFile.isNullOrEmpty()) {
                    fragment.filesAdapter?.updateList(agendaInfo.multipleFile)
                    fragment.layoutBottomSheetBinding.rvFilesAndDocuments.visibility = VISIBLE
                    fragment.layoutBottomSheetBinding.tvFilesAndDocuments.visibility = VISIBLE
                } else {
                    fragment.layoutBottomSheetBinding.rvFilesAndDocuments.visibility = GONE
                    fragment.layoutBottomSheetBinding.tvFilesAndDocuments.visibility = GONE
                }

                // The on-site location block is used only when the device is on site and check-in
                // is flagged with the string "1". A null result from isOnsite counts as not on
                // site.
                if (ConnectivityUtil.isOnsite(fragment.requireContext()) == true && agendaInfo.isOnsiteCheckinEnabled == "1") {
                    fragment.layoutBottomSheetBinding.onsiteEventLocation.visibility = VISIBLE
                    fragment.layoutBottomSheetBinding.tvAccessProfile.visibility = VISIBLE
                    fragment.layoutBottomSheetBinding.chipLocation.visibility = GONE
                    fragment.layoutBottomSheetBinding.tvSessionLocation.visibility = GONE
                    // tvSessionLocation is hidden in this branch but still gets the location text,
                    // so it already holds the right value if another path shows it.
                    fragment.layoutBottomSheetBinding.tvAccessLocation.text = agendaInfo.location
                    fragment.layoutBottomSheetBinding.tvSessionLocation.text = agendaInfo.location
                } else {
                    if (agendaInfo.location.isNullOrEmpty()) {
                        // The fragment decides which location views to show. It is passed true
                        // when there is no location to display.
                        fragment.updateLocationViews(true)
                    } else {
                        fragment.updateLocationViews(false)
                        fragment.layoutBottomSheetBinding.tvSessionLocation.text = agendaInfo.location
                    }
                }

                // Relies on the three list sections above having set their visibility. Moving this
                // check before them would read stale values from an earlier bind.
                if (fragment.layoutBottomSheetBinding.rvFilesAndDocuments.visibility == GONE && fragment.layoutBottomSheetBinding.rvSponsors.visibility == GONE &&
                    fragment.layoutBottomSheetBinding.rvSpeakers.visibility == GONE
                ) {
                    // Hidden only when speakers, sponsors and files are all gone. Any one visible
                    // list keeps the divider.
                    fragment.layoutBottomSheetBinding.basicDetailsDiv.visibility = GONE
                } else {
                    fragment.layoutBottomSheetBinding.basicDetailsDiv.visibility = VISIBLE
                }

                // Runs after sessionResponse and the views above are set, so the fragment's
                // refresh sees the new session.
                fragment.refreshSessionUi()

                // Calendar buttons are only offered for sessions that have not started yet
                val start = agendaInfo.start_time_milli?.toLong()
                if (start != null) {
                    val end = agendaInfo.start_time_milli?.toLong()
                    if (end != null) {
                        val now = System.currentTimeMillis()
                        val status = when {
                            now in start..end -> SessionButtonUiLogic.TypeOnTime.LIVE
                            now > start && now > end -> SessionButtonUiLogic.TypeOnTime.ENDED
                            else -> SessionButtonUiLogic.TypeOnTime.UPCOMING
                        }

                        // Only the UPCOMING case offers either calendar button. LIVE and ENDED
                        // both hide the add and added buttons.
                        when (status) {
                            SessionButtonUiLogic.TypeOnTime.LIVE -> {
                                fragment.layoutBottomSheetBinding.btnAddToCalender.visibility = GONE
                                fragment.layoutBottomSheetBinding.btnAddedToCalender.visibility = GONE
                            }

                            SessionButtonUiLogic.TypeOnTime.ENDED -> {
                                fragment.layoutBottomSheetBinding.btnAddToCalender.visibility = GONE
                                fragment.layoutBottomSheetBinding.btnAddedToCalender.visibility = GONE
                            }

                            SessionButtonUiLogic.TypeOnTime.UPCOMING -> {
                                // isInMySchedule must be exactly true to show the already-added
                                // state. A null value offers the add button.
                                if (agendaInfo.isInMySchedule == true) {
                                    fragment.layoutBottomSheetBinding.btnAddToCalender.visibility = GONE
                                    fragment.layoutBottomSheetBinding.btnAddedToCalender.visibility = VISIBLE
                                } else {
                                    fragment.layoutBottomSheetBinding.btnAddToCalender.visibility = VISIBLE
                                    fragment.layoutBottomSheetBinding.btnAddedToCalender.visibility = GONE
                                }
                            }
                        }
                    }
                }

                // The CPE panel is only ever shown here, never hidden, so without eligibility it
                // keeps its existing visibility.
                if (isEnabled(agendaInfo.isCepEnabled) && agendaInfo.cepEligibilityData != null) {
                    fragment.layoutBottomSheetBinding.linCPEMain.visibility = VISIBLE
                    fragment.showCepEligibility(agendaInfo.cepEligibilityData)
                }
            }
        }
    }
}
