/*
 * Binds one agenda session into a card inside a RecyclerView of sessions. bind fills in the title,
 * time, banner or countdown, location, speakers, exhibitors or description, action buttons,
 * registration chip, progress and calendar buttons, then sets the click handlers. The nested
 * Pair/Triple flags given to the constructor decide which sections may appear, and
 * SessionButtonUiLogic supplies two button states that drive the call-to-action buttons and the
 * status chip. Later steps of bind read visibility set by earlier ones, so their order matters.
 * The holder owns at most one CountDownTimer, which is cancelled on every bind before a new one
 * may start.
 */
package app.adapter.holders

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionItemBinding
import app.listeners.ActionClickListener
import app.listeners.ItemClickListener
import com.torritra.enumeration.SessionEnum
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.session.model.response.AgendaX
import com.torritra.session.model.response.Speaker
import com.torritra.session.utils.SessionButtonUiLogic
import com.torritra.session.utils.SessionButtonUiLogic.SessionButtonState as ButtonState
import com.torritra.session.utils.SessionButtonUiLogic.TypeOnTime
import com.torritra.utils.GlideHelper
import config.EventConfig
import app.common.AppIdentifier
import html.HtmlHelper
import java.util.Calendar
import java.util.Date
import session.adapters.PersonAdapter
import session.adapters.SessionSlotAdapter
import app.datetime.DateTimeUtils
import app.extensions.hide
import app.extensions.show

/**
 * Flag layout of getListOfRowsSubRows: first.first holds the banner switch and the location
 * switch. first.second and first.third must both be true to open the speaker section (their
 * .first) or the exhibitor section (their .second). second is the user type handed to the button
 * logic, with 8 used when it is absent. A null value hides the banner card and both person
 * sections but keeps location, because only an explicit false hides location. If parentWidth
 * equals MATCH_PARENT, cards keep fixed 20 dp side margins; any other value sets the card width
 * from it.
 */
class SessionAgendaViewHolder(
    val context: Activity,
    val binding: SessionItemBinding,
    private val callbackVisibility: SessionSlotAdapter.SlotClickListener?,
    private val getListOfRowsSubRows: Pair<Triple<Pair<Boolean, Boolean>, Pair<Boolean, Boolean>, Pair<Boolean, Boolean>>, Int>?,
    loggedInUserSpeakerId: String,
    private val isUserLoggedFlag: Boolean?,
    val actions: SessionSlotAdapter.SessionClickListener?,
    private val parentWidth: Int,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds data and sets up UI elements for a session item within a schedule.
     *
     * @param totalItemCount The total number of items in the RecyclerView dataset.
     * @param itemPositionIndex The position of this item, passed on to the click listeners.
     * @param session The `AgendaX` object containing session-specific data.
     * @param parentSwipeToBind The identifier passed on to the click listeners.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
        totalItemCount: Int,
        itemPositionIndex: Int,
        session: AgendaX,
        parentSwipeToBind: Int?,
    ) {
        // Margins are recomputed on every bind because a recycled holder can land at a different
        // adapter position. For example, the first and last cards get 20 dp on their outer edge
        // and inner cards get 10 dp.
        applyMargins(totalItemCount)

        // The 24-hour choice is stored per event, under a key ending in the event id. If there is
        // no preferences instance or no such key, the value is false, which selects the 12-hour
        // pattern.
        val appPrefs = AppPreferences.getInstance(context)
        val use24HourFormat = appPrefs?.getBoolean(
            "IS_24_HOUR_FORMAT_" + EventConfig.getEventId(),
            false
        ) ?: false

        // These are date pattern strings. "HH:mm" renders 14:05 as 14:05, while "hh:mm a" renders
        // it as 02:05 followed by an AM/PM marker.
        val timeDisplayFormat = if (use24HourFormat) "HH:mm" else "hh:mm a"

        println("Printing item counts $totalItemCount  $timeDisplayFormat")

        // Handle Featured Session UI
        if (session.is_featured == 1) {
            // Only an is_featured value of exactly 1 shows the featured layout; 0, null or any
            // other number hides it.
            binding.featuredLayout.visibility = View.VISIBLE
        } else {
            binding.featuredLayout.visibility = View.GONE
        }

        /**
         *  Set Session Title and Time
         */
        binding.tvSessionTime.text = "${
            session.start_time_milli?.let {
                DateTimeUtils.formatTimestamp(
                    it.toLong(),
                    context,
                    timeDisplayFormat,
                    true
                )
            }
        } - ${
            session.end_time_milli?.let {
                DateTimeUtils.formatTimestamp(
                    it.toLong(),
                    context,
                    timeDisplayFormat,
                    true
                )
            }
        }"
        // The start–end text assigned just above is replaced near the end of bind by
        // formattedTime, so that later step is where the displayed time is actually decided.
        binding.tvSessionTitle.text = session.title

        /**
         *  Session Banner or Timer Logic--------------
         */

        /**
         * Show banner if enabled to show and image found
         *
         */


        countDownTimer?.cancel()
        // The timer left over from the session this recycled holder showed before is stopped and
        // dropped first. Otherwise its ticks would keep writing that other session's countdown
        // into these views.
        countDownTimer = null

        // With the banner flag on, a non-empty agendaImage shows the image and hides the timer
        // texts; without an image, the timer area shows a live or ended heading or a countdown. A
        // false or absent flag hides the whole banner card.
        if (getListOfRowsSubRows?.first?.first?.first == true) {
            if (session.agendaImage?.isNotEmpty() == true) {
                binding.ivSessionBanner.show()
                binding.tvSessionTimerHeading.hide()
                binding.tvSessionTimer.hide()

                // The URL is the base URL, then "sessionbanner/", the event id, "/" and
                // agendaImage, so agendaImage is used as the last path segment.
                GlideHelper.loadImage(
                    binding.ivSessionBanner,
                    binding.ivSessionBanner.context,
                    Store.baseUrl + "sessionbanner/" + EventConfig.getEventId() + "/" + session.agendaImage
                )
            } else {
                binding.ivSessionBanner.hide()
                binding.sessionTimerLayout.show()
                binding.tvSessionTimerHeading.show()

                //Countdown if session is not started yet
                val startTime =
                    session.start_time_milli?.toLong()
                val endTime =
                    session.end_time_milli?.toLong()
                // Both timestamps are needed. If either is null, the heading stays visible with
                // whatever text it already had and no timer starts.
                if (startTime != null && endTime != null) {
                    val currentTime = Date().time
                    // The bounds are inclusive. With start 1000 and end 5000, a current time of
                    // 5000 is LIVE, 5001 is ENDED and 999 is UPCOMING.
                    val typeOnTime = if (currentTime in startTime..endTime) {
                        TypeOnTime.LIVE
                    } else if (currentTime > startTime && currentTime > endTime) {
                        TypeOnTime.ENDED
                    } else {
                        TypeOnTime.UPCOMING
                    }

                    when (typeOnTime) {
                        TypeOnTime.UPCOMING -> {
                            binding.tvSessionTimer.show()
                            binding.tvSessionTimerHeading.text =
                                context.resources.getText(R.string.SESSION_WILL_START_IN)
                            // The countdown runs toward the start time. startCountdown stores the
                            // new timer in countDownTimer, and when it finishes it switches this
                            // heading to the started text.
                            startCountdown(
                                binding.tvSessionTimer,
                                binding.tvSessionTimerHeading,
                                startTime
                            )
                        }

                        TypeOnTime.LIVE -> {
                            binding.tvSessionTimer.hide()
                            binding.tvSessionTimerHeading.text =
                                context.resources.getText(R.string.SESSION_STARTED)
                        }

                        TypeOnTime.ENDED -> {
                            binding.tvSessionTimer.hide()
                            binding.tvSessionTimerHeading.text =
                                context.resources.getText(R.string.SESSION_ENDED)
                        }
                    }

                }
            }
        } else {
            binding.sessionBannerCard.hide()
        }

        // Only an explicit false hides location; true, or a null anywhere in the flag path, shows
        // the location group.
        if (getListOfRowsSubRows?.first?.first?.second == false) {
            //Hide the Location views
            binding.sessionLocationGroup.hide()
        } else {
            // Session Location
            if (session.location != null && session.location?.isNotEmpty() == true) {
                // A non-empty location is drawn in the accent colour. An empty or null one shows
                // the not-added placeholder in the disabled colour instead. The chip stays enabled
                // in both branches. Colours are passed as string resources.
                binding.tvSessionLocation.text = session.location
                binding.tvSessionLocation.setFontColor(context.getString(R.string.ACCENT_COLOR))
                binding.chipLocation.setDrawableTintColor(
                    context.resources.getString(
                        R.string.ACCENT_COLOR
                    )
                )
                binding.chipLocation.setButtonEnabled(true)
            } else {
                binding.tvSessionLocation.setFontColor(context.getString(R.string.STATE_DISABLE_50))
                binding.chipLocation.setDrawableTintColor(
                    context.resources.getString(
                        R.string.SECONDARY_FONT_COLOR_GHOST_45
                    )
                )
                binding.chipLocation.setButtonEnabled(true)
                binding.tvSessionLocation.text = context.getString(R.string.LOCATION_NOT_ADDED)
            }
            // Show the Location views
            binding.sessionLocationGroup.show()
        }

        /**
         * Handling Speakers/Exhibitors/Description
         */


        val hasAccessSpeaker =
            getListOfRowsSubRows?.first?.second?.first == true && getListOfRowsSubRows?.first?.third?.first == true
        // Each section needs both of its flags. Speaker access reads first.second.first and
        // first.third.first; exhibitor access reads the .second of the same two pairs.
        val hasAccessExhibitor =
            getListOfRowsSubRows?.first?.second?.second == true && getListOfRowsSubRows?.first?.third?.second == true

        // A section counts as present only if access is granted and its list is non-empty; a null
        // or empty list counts as absent.
        val speakerExists = hasAccessSpeaker && session.speakers?.isNotEmpty() == true
        val exhibitorExists = hasAccessExhibitor && session.exhibitors?.isNotEmpty() == true
        // The description qualifies whenever speaker access is on, because the repeated third flag
        // is already part of hasAccessSpeaker. With exhibitor access alone, it qualifies only when
        // neither list is present.
        val descriptionExists =
            (hasAccessSpeaker && getListOfRowsSubRows?.first?.third?.first == true) || (
                    hasAccessExhibitor && getListOfRowsSubRows?.first?.third?.second == true && !speakerExists && !exhibitorExists
                    )

        // Priority order: speakers over exhibitors, exhibitors over description. The else branch
        // hides all three views, so a recycled card carries nothing over from its previous
        // session.
        when {
            speakerExists -> {
                // A new adapter and layout manager are created on each bind, and the adapter's
                // onClick lambda is empty.
                val adapter = PersonAdapter(
                    context = context,
                    onClick = {},
                )

                // Setup RecyclerView with adapter and layout manager
                binding.rvSpeakers.adapter = adapter
                binding.rvSpeakers.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

                // Show speakers section and hide description
                binding.tvSpeakers.show()
                binding.rvSpeakers.show()
                binding.tvSessionDesc.hide()

                // The heading shows the list size in brackets; three speakers give the SPEAKERS
                // text followed by " (3)".
                val speakers = session.speakers
                // Load speakers into adapter
                adapter.updateSpeakerList(speakers)

                // Update speakers heading with count
                binding.tvSpeakers.text =
                    "${context.getString(R.string.SPEAKERS)} (${session.speakers?.size})"
            }

            // Exhibitors reuse the speaker RecyclerView and heading. They are loaded through
            // updateExhibitorList and titled with the sponsors string plus the count.
            exhibitorExists -> {
                val adapter = PersonAdapter(
                    context = context,
                    onClick = {},
                )

                // Setup RecyclerView with adapter and layout manager
                binding.rvSpeakers.adapter = adapter
                binding.rvSpeakers.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

                // Show exhibitors section and hide description
                binding.tvSpeakers.show()
                binding.rvSpeakers.show()
                binding.tvSessionDesc.hide()

                val exhibitors = session.exhibitors
                // Load exhibitors into adapter
                adapter.updateExhibitorList(exhibitors)

                // Update speakers heading with count
                binding.tvSpeakers.text =
                    context.getString(R.string.SESSIONS_SPONSORS) +
                            " (${session.exhibitors?.size})"

            }

            descriptionExists -> {
                // Hide speakers and exhibitors sections
                binding.rvSpeakers.hide()
                binding.tvSpeakers.hide()

                // Show description and set its text
                binding.tvSessionDesc.show()
                // The description is trimmed of surrounding whitespace first. On API 24 (N) and
                // later it goes through HtmlHelper; older versions use the deprecated one-argument
                // Html.fromHtml.
                binding.tvSessionDesc.text =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        HtmlHelper.getHtmlSpanned(
                            session.description?.trim()
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        Html.fromHtml(
                            session.description?.trim()
                        )
                    }
            }

            else -> {
                // Hide all sections if nothing should be shown
                binding.tvSpeakers.hide()
                binding.rvSpeakers.hide()
                binding.tvSessionDesc.hide()
            }
        }


        // Action buttons

        val isSpeakerHost = isSpeakerHost(
            context,
            session.speakers,
            session.webinar_host_id?.toInt() ?: 0
        )

        // Two states are computed from the same inputs except hasRegistrationLimits. The primary
        // state honours is_attendee_registration == 1 and drives the register button, the divider
        // and the status chip. The secondary state ignores limits and drives the join button. A
        // null webinar_host_id reaches isSpeakerHost as 0.
        val primaryButtonState: ButtonState = SessionButtonUiLogic.getSessionButtonState(
            context = context,
            data = session,
            loggedIn = isUserLoggedFlag,
            userType = getListOfRowsSubRows?.second ?: 8,
            hasRegistrationLimits = session.is_attendee_registration == 1,
            isSeatLimitAvailable = session.isRegistrationUnlimited
                ?: false,
            loadStream = false,
            isSpeakerHost = isSpeakerHost
        )

        // The divider is hidden only when the primary button is gone and there is no registration
        // status. The final check further down can still hide it.
        if (primaryButtonState.buttonVisibility == View.GONE && primaryButtonState.registrationStatus == null) {
            binding.speakerBtnDivider.hide()
        } else {
            binding.speakerBtnDivider.show()
        }

        val secondaryButtonState: ButtonState = SessionButtonUiLogic.getSessionButtonState(
            context = context,
            data = session,
            loggedIn = isUserLoggedFlag,
            userType = getListOfRowsSubRows?.second ?: 8,
            hasRegistrationLimits = false,
            isSeatLimitAvailable = session.isRegistrationUnlimited
                ?: false,
            loadStream = false,
            isSpeakerHost = isSpeakerHost
        )

        // The join button's enabled state and label are set before deciding which button shows. A
        // null stringId assigns null as the text.
        binding.btnSessionJoinActionCTA.setButtonEnabled(secondaryButtonState.isEnabled)

        binding.btnSessionJoinActionCTA.text = secondaryButtonState.stringId?.let {
            context.getString(
                it
            )
        }

        when {
            // registerFlag chooses the visible button: either the primary register button with its
            // computed visibility, or the join button with the secondary visibility. The status
            // branches below may override this choice.
            primaryButtonState.registerFlag -> {
                binding.btnSessionActionCTA.visibility =
                    primaryButtonState.buttonVisibility
                binding.btnSessionActionCTA.setButtonEnabled(primaryButtonState.isEnabled)

                binding.btnSessionActionCTA.text = primaryButtonState.stringId?.let {
                    context.getString(
                        it
                    )
                }

                binding.btnSessionJoinActionCTA.hide()
            }

            else -> {
                binding.btnSessionJoinActionCTA.visibility =
                    secondaryButtonState.buttonVisibility

                binding.btnSessionActionCTA.hide()
            }
        }

        // Registration status chip

        if (primaryButtonState.registrationStatus != null) {
            binding.btnRegistrationStatus.show()
            binding.btnRegistrationStatus.text =
                primaryButtonState.registrationStatus?.let {
                    // Comparing the resolved texts detects the seat-count status. That resource is
                    // then formatted with registration_count, so a count of 5 fills its
                    // placeholder with "5". Every other status shows its text unchanged.
                    if (context.getString(it) == context.getString(R.string.COUNT_SEATS_LEFT)) {
                        context.getString(
                            R.string.COUNT_SEATS_LEFT, "${
                                session.registration_count
                            }"
                        )
                    } else {
                        context.getString(it)
                    }
                }

            // Each status sets the chip colours (text, border, two background values, width 1) and
            // restyles the buttons. Every explicitly listed status hides the join button, while
            // the else branch can leave it visible.
            when (primaryButtonState.registrationStatus) {
                R.string.PENDING -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        1,
                        true,
                        true
                    )


                    // A pending registration that the user may withdraw turns the primary button
                    // into a visible Withdraw button with the soft style.
                    if (session.is_let_unregister == 1) {
                        binding.btnSessionActionCTA.text =
                            context.getString(R.string.WITHDRAW)

                        binding.btnSessionActionCTA.show()
                        styleActionButton(false, binding.btnSessionActionCTA)
                    }
                    binding.btnSessionJoinActionCTA.hide()

                    if (primaryButtonState.isEnabled) {
                        styleActionButton(false, binding.btnSessionActionCTA)
                    }
                }

                R.string.REJECTED -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.SEMANTIC_ERROR_RED),
                        context.getString(R.string.SEMANTIC_ERROR_RED),
                        context.getString(R.string.SEMANTIC_ERROR_RED_5),
                        context.getString(R.string.SEMANTIC_ERROR_RED_5),
                        1,
                        true,
                        true
                    )

                    // The filled register style is applied only while the primary state is
                    // enabled; the same rule holds in the branches that follow.
                    if (primaryButtonState.isEnabled) {
                        styleActionButton(true, binding.btnSessionActionCTA)
                    }
                    binding.btnSessionJoinActionCTA.hide()
                }

                R.string.COUNT_SEATS_LEFT -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        1,
                        true,
                        true
                    )


                    if (primaryButtonState.isEnabled) {
                        styleActionButton(true, binding.btnSessionActionCTA)
                    }
                    binding.btnSessionJoinActionCTA.hide()
                }

                R.string.NO_SEAT_LEFT -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.STATE_DISABLE_50),
                        context.getString(R.string.STATE_DISABLE_50),
                        "#FFFFFF",
                        "#FFFFFF",
                        1,
                        true,
                        true
                    )

                    if (primaryButtonState.isEnabled) {
                        styleActionButton(true, binding.btnSessionActionCTA)
                    }

                    binding.btnSessionJoinActionCTA.hide()
                }

                R.string.REGISTRATION_CLOSED -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.STATE_DISABLE_50),
                        context.getString(R.string.STATE_DISABLE_50),
                        "#FFFFFF",
                        "#FFFFFF",
                        1,
                        true,
                        true
                    )

                    // Closed registration disables the primary button even when the state says
                    // enabled. The styling below can still give it the filled look.
                    binding.btnSessionActionCTA.setButtonEnabled(false)

                    binding.btnSessionJoinActionCTA.hide()

                    if (primaryButtonState.isEnabled) {
                        styleActionButton(true, binding.btnSessionActionCTA)
                    }
                }

                else -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN),
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN),
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                        1,
                        true,
                        true
                    )

                    // Any other status is treated as positive. With is_let_unregister == 1, the
                    // primary button becomes an enabled Un-register button and the join button
                    // takes the secondary visibility. The chip is then shown only when join is not
                    // visible, so the two never appear together. Without that permission, the
                    // primary button is hidden.
                    val isEnabledPrimaryButton =
                        primaryButtonState.isEnabled

                    if (session.is_let_unregister == 1) {
                        binding.btnSessionActionCTA.text =
                            context.getString(R.string.UN_REGISTER)

                        binding.btnSessionActionCTA.show()
                        binding.btnSessionActionCTA.setButtonEnabled(true)

                        binding.btnSessionJoinActionCTA.visibility =
                            secondaryButtonState.buttonVisibility

                        if (binding.btnSessionJoinActionCTA.visibility != View.VISIBLE) {
                            binding.btnRegistrationStatus.show()
                        } else {
                            binding.btnRegistrationStatus.hide()
                        }

                        if (isEnabledPrimaryButton) {
                            styleActionButton(false, binding.btnSessionActionCTA)
                        }
                    } else {
                        if (isEnabledPrimaryButton) {
                            styleActionButton(true, binding.btnSessionActionCTA)
                        }

                        binding.btnSessionActionCTA.hide()
                    }
                }
            }

        } else {
            binding.btnRegistrationStatus.hide()
        }

        // Final pass: when both action buttons are GONE, the chip and divider are hidden unless
        // the chip reads the rejected text, which stays as the card's only status. The check
        // compares the chip's current text, so it depends on the text set above.
        if (binding.btnSessionActionCTA.visibility == View.GONE &&
            (binding.btnSessionJoinActionCTA.visibility == View.GONE)
        ) {

            if (!binding.btnRegistrationStatus.text.equals(
                    context.resources.getString(
                        R.string.REJECTED
                    )
                )
            ) {
                binding.btnRegistrationStatus.hide()
                binding.speakerBtnDivider.hide()
            }
        }

        /**
         * Calendar for live Session, UpComing Session, Ended Session
         */
        // Seek Bar/Progress logic.
        val startTime = session.start_time_milli?.toLong()
        // Start and end are parsed again for the progress and calendar section. If either is null,
        // this section changes no views.
        val endTime = session.end_time_milli?.toLong()
        if (startTime != null && endTime != null) {

            // Timing here comes from SessionButtonUiLogic.getTypeOnTime, which is separate from
            // the inline classification used for the banner.
            when (SessionButtonUiLogic.getTypeOnTime(
                startTime,
                endTime,
                Date().time
            )) {
                TypeOnTime.UPCOMING -> {
                    binding.sessionProgress.hide()
                    binding.sessionProgressBanner.hide()
                    // An upcoming session shows exactly one calendar button: the added one when
                    // isInMySchedule is true, and the add one when it is false or null.
                    if (session.isInMySchedule == true) {
                        binding.btnAddToCalender.hide()
                        binding.btnAddedToCalender.show()
                    } else {
                        binding.btnAddToCalender.show()
                        binding.btnAddedToCalender.hide()
                    }
                }

                TypeOnTime.LIVE -> {
                    // A live session shows progress computed from the current clock and hides both
                    // calendar buttons.
                    updateProgress(startTime, endTime, Date().time)
                    binding.btnAddToCalender.hide()
                    binding.btnAddedToCalender.hide()
                } // Progress should be based on (start_time_milli and end_time_milli)
                TypeOnTime.ENDED -> {
                    binding.sessionProgress.hide()
                    binding.sessionProgressBanner.hide()
                    binding.btnAddToCalender.hide()
                    binding.btnAddedToCalender.hide()
                }
            }
        }

        // The CEP flag decides both the certification layout and, further down, which time format
        // the card shows.
        val isCertificationShow = AppIdentifier.orFalse(session.isCepEnabled)
        if (isCertificationShow) {
            binding.certificationLayout.show()
        } else {
            binding.certificationLayout.hide()
        }

        // ===== CEP & Featured Session Time Display Logic =====

        val hasCalendarIconVisible =
            binding.btnAddToCalender.visibility == View.VISIBLE ||
                    binding.btnAddedToCalender.visibility == View.VISIBLE

        // hasCalendarIconVisible reads visibility set by the progress step, so this must stay
        // after it. An upcoming featured CEP session shows a calendar button and therefore gets no
        // time text.
        val isFeaturedSession =
            session.is_featured == 1

        // Example with the 12-hour pattern: a featured CEP session that has no calendar button and
        // starts at 14:05 shows only its start time. A non-featured session from 14:05 to 15:00
        // shows the start, " - ", then the end.
        val formattedTime = when {
            // Case: CEP ON + Featured + a calendar button is visible
            // → Do NOT show any time here
            isCertificationShow && isFeaturedSession && hasCalendarIconVisible -> ""

            // Case: CEP ON + Featured without a calendar button
            // → Show only the start time
            isCertificationShow && isFeaturedSession -> {
                session.start_time_milli?.let {
                    DateTimeUtils.formatTimestamp(it.toLong(), context, timeDisplayFormat, true)
                }.toString()
            }

            // Default Case: CEP OFF OR Non-Featured Session
            // → Show full session duration (start - end)
            else -> {
                "${
                    session.start_time_milli?.let {
                        DateTimeUtils.formatTimestamp(
                            it.toLong(),
                            context,
                            timeDisplayFormat,
                            true
                        )
                    }
                } - ${
                    session.end_time_milli?.let {
                        DateTimeUtils.formatTimestamp(
                            it.toLong(),
                            context,
                            timeDisplayFormat,
                            true
                        )
                    }
                }"
            }
        }

        // Update UI
        binding.tvSessionTime.text = formattedTime

        // The card opens the session's sheet through the slot listener; the buttons go to the
        // session listener, the calendar-removal and registration ones through their dispatchers.
        binding.sessionCard.setOnClickListener {
            // A card tap passes the stream link (empty if null), the id (0 if null), the featured
            // value (0 if null), the parent identifier (-1 if null) and this position to the slot
            // listener.
            callbackVisibility?.onSlotClick(session.stream_recording_link ?: "", session.id ?: 0, session.is_featured ?: 0, parentSwipeToBind ?: -1, itemPositionIndex)
        }
        binding.btnAddToCalender.setOnClickListener {
            // The model is marked as scheduled and the buttons are swapped before the listener is
            // told. Because the AgendaX object itself changes, a later rebind of this item shows
            // the added button.
            session.isInMySchedule = true
            binding.btnAddToCalender.visibility = View.GONE
            binding.btnAddedToCalender.visibility = View.VISIBLE
            actions?.onSessionAction(session.id ?: 0, SessionEnum.SessionInteractionClickAction.ADD_TO_MYSCHEDULE, parentSwipeToBind ?: -1, itemPositionIndex, session)
        }
        // Schedule removal and the primary action go through listener classes that receive the
        // position, the session, this holder and the parent identifier.
        binding.btnAddedToCalender.setOnClickListener(ItemClickListener(itemPositionIndex, session, this, parentSwipeToBind))
        binding.btnSessionActionCTA.setOnClickListener(ActionClickListener(itemPositionIndex, session, this, parentSwipeToBind))
        binding.btnSessionJoinActionCTA.setOnClickListener {
            // Join sends the id, the stream link (empty if null), the session and the button's
            // current label text.
            actions?.onSessionOpen(session.id ?: 0, session.stream_recording_link ?: "", session, binding.btnSessionJoinActionCTA.text.toString())
        }
    }

    /**
     * Starts a one-second CountDownTimer toward sessionStartTime and stores it in countDownTimer,
     * so the next bind or call can cancel it. Each tick writes a days, hours, minutes and seconds
     * breakdown into timeTv. On finish, bookingTv switches to the started text and timeTv is
     * removed from layout. bind passes the timer view as timeTv and the heading as bookingTv.
     */
    fun startCountdown(
        timeTv: HDSHeadingTextView,
        bookingTv: HDSBodyTextView,
        sessionStartTime: Long,
    ) {
        countDownTimer?.cancel()

        val currentTimeMillis = Calendar.getInstance().time.time
        // Remaining time is measured from now. bind calls this only for upcoming sessions, where
        // the start lies ahead of the current time.
        val timeRemainingMillis = sessionStartTime - currentTimeMillis

        countDownTimer = object : CountDownTimer(timeRemainingMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 90,061,000 ms left gives 90,061 s, 1,501 min, 25 h and 1 day. That is
                // shown as 1 day, 1 hour (25 % 24), 1 minute (1,501 % 60) and 1 second (90,061 %
                // 60).
                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                val days = hours / 24
                timeTv.text = MessageHelper.formatCountdown(
                    context,
                    days,
                    hours % 24,
                    minutes % 60,
                    seconds % 60
                )
            }

            override fun onFinish() {
                bookingTv.text = context.resources.getText(R.string.SESSION_STARTED)
                timeTv.visibility = View.GONE
            }
        }.start()
    }

    /**
     * Progress is the elapsed share of the session as a whole percent, truncated by Long division.
     * For example, start 1000, end 5000 and now 2000 give 1000 * 100 / 4000 = 25. The banner flag
     * picks which of the two progress views shows the value; the other is hidden.
     */
    fun updateProgress(sessionStartTime: Long, sessionEndTime: Long, time: Long) {
        val formattedProgress = (((time - sessionStartTime) * 100 / (sessionEndTime - sessionStartTime))).toInt()
        if (getListOfRowsSubRows?.first?.first?.first == true) {
            binding.sessionProgress.hide()
            binding.sessionProgressBanner.show()
            binding.sessionProgressBanner.setProgressText(formattedProgress, false)
        } else {
            binding.sessionProgress.show()
            binding.sessionProgress.setProgressText(formattedProgress, false)
            binding.sessionProgressBanner.hide()
        }
    }

    /**
     * The cast requires the card's layoutParams to be RecyclerView.LayoutParams. Top margin is 0
     * dp and bottom is 16 dp, converted by dpToPx. With a concrete parentWidth and an item count
     * other than one, the card is parentWidth minus 80 dp wide. The first card gets 20/10 dp
     * start/end margins, the last gets 10/20 and the rest get 10/10. With five items, position 0
     * gets 20/10, 4 gets 10/20 and 1–3 get 10/10. In any other case both sides get 20 dp and the
     * width is left unchanged.
     */
    fun applyMargins(totalItemCount: Int) {
        val params = binding.sessionCard.layoutParams as RecyclerView.LayoutParams
        params.topMargin =
            HelperFunctionality.dpToPx(context.resources, 0)
        params.bottomMargin =
            HelperFunctionality.dpToPx(context.resources, 16)

        if (parentWidth != ConstraintLayout.LayoutParams.MATCH_PARENT && totalItemCount != DEFAULT_INDEX + 1 ) {
            params.width = parentWidth - HelperFunctionality.dpToPx(context.resources, 80)
            // bindingAdapterPosition is read here, so this needs the holder to be bound; a
            // position matching neither 0 nor the last index takes the 10/10 case.
            when(bindingAdapterPosition) {
                0 -> {
                    params.marginStart = HelperFunctionality.dpToPx(context.resources, 20)
                    params.marginEnd = HelperFunctionality.dpToPx(context.resources, 10)
                }
                totalItemCount -1 -> {
                    params.marginStart = HelperFunctionality.dpToPx(context.resources, 10)
                    params.marginEnd = HelperFunctionality.dpToPx(context.resources, 20)
                }
                else -> {
                    params.marginStart = HelperFunctionality.dpToPx(context.resources, 10)
                    params.marginEnd = HelperFunctionality.dpToPx(context.resources, 10)
                }
            }
        } else {
            params.marginStart = HelperFunctionality.dpToPx(context.resources, 20)
            params.marginEnd = HelperFunctionality.dpToPx(context.resources, 20)
        }
    }

    /**
     * Decides whether the current user hosts this session. A saved speaker_id counts only when
     * exactly one speaker's _id, as a string, equals it; no speakers, an empty id, or zero or
     * several matches give false. A stored host id that is non-zero and equal to a non-zero
     * webinarHostId returns true. Every other case falls back to the speaker match.
     */
    fun isSpeakerHost(
        context: Context,
        speakers: List<Speaker>?,
        webinarHostId: Int,
    ): Boolean {
        val appPreferences = AppPreferences.getInstance(context)

        // Exactly one speaker of the session has to match the saved speaker id
        val savedSpeakerId = appPreferences?.getString("speaker_id", "")
        val matchedSpeaker = if (!speakers.isNullOrEmpty() && !savedSpeakerId.isNullOrEmpty()) {
            try {
                // singleOrNull yields null for zero or several matches, and any exception thrown
                // while matching is treated as no match.
                speakers.singleOrNull { speaker ->
                    speaker?._id?.toString() == savedSpeakerId
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        val loggedInSpeakerId = matchedSpeaker != null

        val hostId = appPreferences?.getInt(
            0, "HOST_ID"
        )

        // Store the webinar host id when the session has one
        if (webinarHostId != 0) {
            // This write happens on every bind of a session that has a host id, so the stored
            // value belongs to the last such session bound.
            AppPreferences.getInstance(context)
                ?.putInt(webinarHostId, "WEBINAR_HOST_ID")
        }

        // Example: a stored host id of 42 and a webinarHostId of 42 return true even without a
        // speaker match; a stored 42 against a webinarHostId of 7 returns only the speaker match.
        return when {
            hostId == 0 -> loggedInSpeakerId
            webinarHostId == 0 -> loggedInSpeakerId
            hostId == null -> loggedInSpeakerId
            hostId == webinarHostId -> true
            else -> loggedInSpeakerId
        }
    }

    /**
     * true gives the filled register look, with accent background and border. false gives the soft
     * look: the pressed-10 accent as background and border, zero border width and accent text.
     * Both paths set button type 0; the register path sets it before the colours and the soft path
     * after them.
     */
    fun styleActionButton(isRegister: Boolean, button: HDSCustomThemeButton) {
        if (isRegister) {
            button.setButtonType(0)
            button.setButtonBgAndBorder(
                0,
                context.resources.getString(R.string.ACCENT_COLOR),
                context.resources.getString(R.string.ACCENT_COLOR)
            )
            return
        }

        button.setButtonBgAndBorder(
            0,
            context.resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
            context.resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
            borderWidth = 0f
        )

        button.setFontAndTextOpacityColor(
            context.resources.getString(R.string.ACCENT_COLOR)
        )
        button.setButtonType(0)
    }

    /**
     * Holds at most one timer per holder. bind and startCountdown cancel it before replacing it,
     * so only the latest session ticks into these views.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * applyMargins compares the item count with DEFAULT_INDEX + 1, so a list of exactly one
         * item gets the 20 dp side margins and keeps its width.
         */
        const val DEFAULT_INDEX = 0
    }
}
