/*
 * Binds one session item into a list card: the time-group header, banner or countdown, location,
 * speaker or exhibitor strip or description, registration and join buttons, live progress,
 * calendar buttons and click listeners. bindAgenda is the entry point. It stores the role flags it
 * receives, then calls updateDateHeader, applyItemMargins, startCountdown, isCurrentUserHost and
 * updateSessionProgress as the item's times and flags require. The nested booleans in userRoles
 * decide which sections appear, and cameFrom picks between the search-screen and session-list
 * variants. Buttons are set in two passes: a base state from SessionButtonUiLogic, then overrides
 * for each registration status, then a time-based pass for progress and calendar buttons.
 */
package app.listeners

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppIdentifier
import app.compat.HtmlFormatter
import config.EventConfig
import app.databinding.SessionItemBinding
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.fragments.SessionFragment
import texts.StatementBinder
import app.utils.getSessionTime
import app.utils.getsDate
import app.extensions.hide
import app.extensions.show
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.search.SessionSearchResultsAdapter
import com.torritra.search.SessionSlotsAdapter
import com.torritra.session.model.response.AgendaX
import com.torritra.session.model.response.Speaker
import com.torritra.session.utils.SessionButtonUiLogic
import com.torritra.session.utils.SessionButtonUiLogic.TypeOnTime
import com.torritra.utils.GlideHelper
import java.util.Calendar
import java.util.Date
import session.adapters.PersonAdapter
import session.ui.SessionsFragment

/**
 * Holds one card's binding together with the state bindAgenda reads: the role flags, the
 * registration state and the cameFrom tag. cameFrom is compared with class simple names and with
 * the literal "SearchScreenActivity" to choose a layout variant. Because the holder is recycled,
 * every view bindAgenda touches must be set on every bind, in both branches, or it keeps the
 * previous item's state.
 */
class SessionViewHolder(
    activity: Activity,
    sessionBinding: SessionItemBinding,
    var searchAdapter: SessionSlotsAdapter.SlotClickListener?,
    var userRoles: Pair<Triple<Pair<Boolean, Boolean>, Pair<Boolean, Boolean>, Pair<Boolean, Boolean>>,Int>?,
    loggedInUserSpeakerId: String,
    var isUserRegistered: Boolean?,
    @JvmField var searchCallback: SessionSlotsAdapter.SessionInteractionListener?,
    var cameFrom : String
) : RecyclerView.ViewHolder(sessionBinding.root) {

    /**
     * The one countdown per holder. It is cancelled on every rebind and before a new one starts,
     * so a recycled card never keeps ticking for an item it no longer shows.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * The activity passed in. It is used for resources, preferences and string lookups, and
     * SessionCountdownTimer reads it through the holder.
     */
    @JvmField var context: Context = activity
    /**
     * Assigned in init from the constructor argument. Every bind writes into these views.
     */
    @JvmField var binding: SessionItemBinding

    init {
        binding = sessionBinding
    }

    /**
     * Gives a CTA either a filled accent style (isActionable true) or a light accent-tinted
     * background with accent text (false). Both branches set button type 0; the actionable branch
     * sets it before the colours and the other branch after them.
     */
    fun applyButtonStyle(isActionable: Boolean,button: HDSCustomThemeButton){
        if (isActionable){
            button.setButtonType(0)
            button.setButtonBgAndBorder(0,context.resources.getString(R.string.ACCENT_COLOR),context.resources.getString(R.string.ACCENT_COLOR))
        }else{
            button.setButtonBgAndBorder(0,context.resources.getString(R.string.ACCENT_COLOR_PRESSED_10),context.resources.getString(R.string.ACCENT_COLOR_PRESSED_10),false,0,0f)
            button.setFontAndTextOpacityColor(context.resources.getString(R.string.ACCENT_COLOR))
            button.setButtonType(0)
        }
    }

    /**
     * Converts an absolute start time into remaining milliseconds and runs a timer that ticks each
     * second. For example, a start at now plus 90 000 ms counts down from 1 min 30 s.
     */
    fun startCountdown(
        tvSessionTimer: HDSHeadingTextView,
        tvSessionTimerHeading: HDSBodyTextView,
        millisTimeInFuture: Long
    ) {

        // Cancels first so that only one timer ever writes to these two views.
        countDownTimer?.cancel()
        val calendar = Calendar.getInstance()
        val currentMilli = calendar.time.time
        // A start time already in the past makes this zero or negative, and CountDownTimer then
        // goes straight to onFinish.
        val millisInFuture = millisTimeInFuture - currentMilli

        countDownTimer =
            SessionCountdownTimer(millisInFuture, tvSessionTimer, this, tvSessionTimerHeading).start()
    }

    /**
     * Finds how far through the session the current time is, as a whole percentage. Integer
     * division truncates the result: start 0, end 3 600 000, now 900 000 gives 900 000 * 100 / 3
     * 600 000 = 25.
     */
    fun updateSessionProgress(
        startTimeMilli: Long, endTimeMilli: Long, currentMilli: Long
    ) {
        val totalTimeInMilli = endTimeMilli - startTimeMilli
        val elaspedTimeMilli = currentMilli - startTimeMilli
        val percentage = elaspedTimeMilli * 100 / totalTimeInMilli

        // With the banner flag set, the value goes to the banner's progress view; otherwise it
        // goes to the inline one. The other view is hidden so only one is ever visible.
        if (userRoles?.first?.first?.first == true) {
            binding.sessionProgress.hide()
            binding.sessionProgressBanner.show()
            binding.sessionProgressBanner.setProgressText(percentage.toInt(), false)

        } else {
            binding.sessionProgress.show()
            binding.sessionProgress.setProgressText(percentage.toInt(), false)
            binding.sessionProgressBanner.hide()
        }
    }

    /**
     * Sets all four margins on every bind, because the layout params travel with the recycled
     * view. The values are 8dp top and bottom, 16dp start, and an end of 0.
     */
    fun applyItemMargins(){
        val params = binding.sessionCard.layoutParams as RecyclerView.LayoutParams

        params.topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8F, context.resources.displayMetrics
        ).toInt()

        params.bottomMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8F, context.resources.displayMetrics
        ).toInt()
        params.marginStart = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16F, context.resources.displayMetrics
        ).toInt()

        // The end margin is reset to 0 before the check below, so a reused view never keeps 16dp
        // from an earlier bind.
        params.marginEnd = 0

        // The end margin becomes 16dp only inside a SessionSearchResultsAdapter whose cameFrom is
        // the session-list fragment. bindingAdapter is null when the holder is not bound, and then
        // the end margin stays 0.
        bindingAdapter?.let {
            if (bindingAdapter is SessionSearchResultsAdapter)
            {
                if ((bindingAdapter as SessionSearchResultsAdapter).cameFrom == SessionFragment::class.java.simpleName)
                {
                    params.marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16F, context.resources.displayMetrics
                    ).toInt()
                }
            }
        }
    }

    /**
     * Fills every part of the card for one session. previousData is the item before it and drives
     * header grouping. dateInMilli is only forwarded to the click listeners. An isSpeakerOrNot of
     * 1 suppresses the description. Order matters here: the first session-time text is overwritten
     * near the end, the registration block overrides the base button state, and the calendar pass
     * must run before isCalendarVisible reads the buttons' visibility.
     */
    @SuppressLint("SetTextI18n")
    fun bindAgenda(
        position: Int,
        agendaX: AgendaX,
        dateInMilli: Int?,
        previousData: AgendaX?,
        userRoles: Pair<Triple<Pair<Boolean,Boolean>,Pair<Boolean,Boolean>,Pair<Boolean,Boolean>>,Int>?,
        isSpeakerOrNot: Int
    ) {
        // A null argument keeps the flags from the constructor or an earlier bind instead of
        // clearing them.
        if (userRoles != null)
        {
            this.userRoles = userRoles
        }
        // Search screen only. The date header shows for position 0 and wherever this item's
        // formatted date differs from the previous item's.
        if (cameFrom == "SearchScreenActivity")
        {
            // A missing start time becomes "0", so it formats as the epoch date rather than
            // failing to parse.
            updateDateHeader(position, agendaX.start_time_milli ?: "0")
            // For later positions, this comparison with previousData overrides the visibility
            // updateDateHeader just chose from preferences. The final decision therefore depends
            // only on the neighbouring item.
            if (position != 0 && previousData != null) {
                val previousDate: String = getsDate((previousData.start_time_milli ?: "0").toLong(), context, "EEE, MMM dd, yyyy",false)
                binding.linearContainer.visibility = if (previousDate == binding.tvSessionDate.text.toString()) View.GONE else View.VISIBLE
            }
        }
        applyItemMargins()
        // The featured badge is toggled both ways so a recycled card does not keep it from another
        // item.
        if (agendaX.is_featured == 1) {
            binding.featuredLayout.show()
        } else {
            binding.featuredLayout.hide()
        }

        val mAppPrefs = AppPreferences.getInstance(context)

        // The 12/24-hour choice is stored per event, keyed by the event id. A missing preference
        // or a null AppPreferences gives the 12-hour pattern with AM/PM.
        val is24Hours = mAppPrefs?.getBoolean("IS_24_HOUR_FORMAT_" + EventConfig.getEventId(), false) == true
        val dateFormat: String = if (is24Hours) {
            "HH:mm"
        } else {
            "hh:mm a"
        }

        println("Show the date format - " + dateFormat)

        // Stays 1 unless this item opens a new time group inside a SessionSearchResultsAdapter, in
        // which case the adapter counts the sessions that share this start.
        var sessionsCount = 1

        // Session-list variant with a start time. Items whose formatted start is the same share
        // one header showing the time and a session count. For example, items at 10:00, 10:00 and
        // 11:00 get headers on the first and third only. The comparison is on the formatted text,
        // so starts that format the same are grouped together.
        if (cameFrom == SessionFragment::class.java.simpleName && !agendaX.start_time_milli.isNullOrEmpty()) {
            val startTime: String = if (agendaX.start_time_milli != null) {
                getSessionTime(agendaX.start_time_milli!!.toLong(), dateFormat, context)
            } else {
                ""
            }
            // Uses the live adapter position from getBindingAdapterPosition, not the position
            // argument. The first bound row always shows the header.
            if (getBindingAdapterPosition() == 0) {
                if (bindingAdapter is SessionSearchResultsAdapter) {
                    sessionsCount = (bindingAdapter as SessionSearchResultsAdapter).countSessionsStartingAt(
                        agendaX.start_time_milli?.toLong() ?: System.currentTimeMillis()
                    )
                }
                binding.constraintTime.show()
            } else {
                val previousStartTime: String =
                    if (previousData?.start_time_milli != null) {
                        getSessionTime(previousData.start_time_milli!!.toLong(), dateFormat, context)
                    } else {
                        ""
                    }
                // The same formatted start as the previous item hides the header, and
                // sessionsCount stays 1 for this row.
                if (previousStartTime == startTime) {
                    binding.constraintTime.hide()
                } else {
                    if (bindingAdapter is SessionSearchResultsAdapter) {
                        sessionsCount = (bindingAdapter as SessionSearchResultsAdapter).countSessionsStartingAt(
                            agendaX.start_time_milli?.toLong() ?: System.currentTimeMillis()
                        )
                    }
                    binding.constraintTime.show()
                }

            }
            // The header text reads as time, then "|", then the count, for example "10:00 AM | 3"
            // followed by the sessions label. The live branch below may replace it with the count
            // alone.
            if (agendaX.start_time_milli != null) {
                binding.tvDateAndCount.text = "${
                    getSessionTime(
                        agendaX.start_time_milli!!.toLong(), dateFormat, context
                    )
                } | $sessionsCount ${context.getString(R.string.SESSIONS)}"
            }
        } else {
            // Other callers, and items without a start time, get no time-group header.
            binding.constraintTime.hide()
        }



        // The live badge starts hidden on every bind and is shown again only in the live branch of
        // the time-based pass.
        binding.badgeLayout.hide()

        // Provisional range text. The certified/featured block near the end of this method sets
        // the final value.
        binding.tvSessionTime.text =
            "${agendaX.start_time_milli?.let { getSessionTime(it.toLong(), dateFormat, context) }} - ${
                agendaX.end_time_milli?.let {
                    getSessionTime(
                        it.toLong(), dateFormat, context
                    )
                }
            }"
        binding.tvSessionTitle.text = agendaX.title
        // Stops any countdown left from the item this view showed before, whether or not this item
        // starts a new one.
        countDownTimer?.cancel()
        // With the banner flag on, an uploaded session image replaces the timer. The image URL is
        // built from the store base URL, the event id and the image name. Without an image, the
        // timer area shows the session's state instead.
        if (this.userRoles?.first?.first?.first == true)
        {
            if (!agendaX.agendaImage.isNullOrEmpty()) {
                binding.ivSessionBanner.show()
                binding.tvSessionTimerHeading.hide()
                binding.tvSessionTimer.hide()
                GlideHelper.loadImage(
                    binding.ivSessionBanner,
                    binding.ivSessionBanner.context,
                    Store.baseUrl + "sessionbanner/" + EventConfig.getEventId() + "/" + agendaX.agendaImage
                )
            } else {
                binding.ivSessionBanner.hide()
                binding.sessionTimerLayout.show()
                binding.tvSessionTimerHeading.show()

                // Both bounds are needed. The range check is inclusive: with start 1000 and end
                // 2000, now 1000 or 2000 counts as live, 2500 as ended and 500 as upcoming.
                if (agendaX.start_time_milli != null && agendaX.end_time_milli != null) {
                    val startTimeMilli = agendaX.start_time_milli!!.toLong()
                    val endTimeMilli = agendaX.end_time_milli!!.toLong()
                    val currentMilli = System.currentTimeMillis()
                    // Live while the current time lies within the session, ended once it is past both bounds
                    val typeOnTime = if (currentMilli in startTimeMilli..endTimeMilli) {
                        TypeOnTime.LIVE
                    } else if (currentMilli > startTimeMilli && currentMilli > endTimeMilli) {
                        TypeOnTime.ENDED
                    } else {
                        TypeOnTime.UPCOMING
                    }
                    when (typeOnTime) {
                        TypeOnTime.LIVE -> {
                            binding.tvSessionTimer.hide()
                            binding.tvSessionTimerHeading.text =
                                context.resources.getText(R.string.SESSION_STARTED)
                        }
                        TypeOnTime.UPCOMING -> {
                            binding.tvSessionTimer.show()
                            binding.tvSessionTimerHeading.text =
                                context.resources.getText(R.string.SESSION_WILL_START_IN)
                            // Only upcoming sessions start a countdown, and it runs toward the
                            // start time.
                            startCountdown(
                                binding.tvSessionTimer,
                                binding.tvSessionTimerHeading,
                                startTimeMilli
                            )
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
            // A false or null banner flag hides the whole banner card.
            binding.sessionBannerCard.hide()
        }


        // Only an explicit false hides the location. A null flag falls through to showing it.
        if (this.userRoles?.first?.first?.second == false)
        {
            binding.sessionLocationGroup.hide()
        } else {
            // An empty location greys out the chip. The list and search screens then hide the row
            // entirely, while other screens show a not-added placeholder.
            if (agendaX.location.isNullOrEmpty())
            {
                binding.tvSessionLocation.setFontColor(context.getString(R.string.STATE_DISABLE_50))
                binding.chipLocation.setDrawableTintColor(context.resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
                binding.chipLocation.setButtonEnabled(true)
                println("This is came from ${cameFrom}")
                if (cameFrom == SessionsFragment::class.java.simpleName || cameFrom == "SearchScreenActivity")
                {
                    binding.tvSessionLocation.text = ""
                    binding.sessionLocationGroup.hide()
                } else {
                    binding.sessionLocationGroup.show()
                    binding.tvSessionLocation.text = context.getString(R.string.LOCATION_NOT_ADDED)
                }
            } else {
                // A real location uses the accent colour for both the text and the chip icon.
                binding.tvSessionLocation.text = agendaX.location
                binding.tvSessionLocation.setFontColor(context.getString(R.string.ACCENT_COLOR))
                binding.chipLocation.setDrawableTintColor(context.resources.getString(R.string.ACCENT_COLOR))
                binding.chipLocation.setButtonEnabled(true)
                binding.sessionLocationGroup.show()
            }
        }

        // Each strip needs its role flag to be true and a non-empty list. Only one of speakers,
        // exhibitors or description is shown, in that order of priority.
        val isSpeakersNotEmptyAndVisible = this.userRoles?.first?.second?.first == true &&
                !agendaX.speakers.isNullOrEmpty()

        val isExibitorsNotEmptyAndVisible = this.userRoles?.first?.second?.second == true &&
                !agendaX.exhibitors.isNullOrEmpty()

        // Description rule: never when isSpeakerOrNot is 1. Otherwise it shows when the speakers
        // flag and the first description flag are both true. Failing that, with the exhibitors
        // flag true, it shows only if the second description flag is true and neither strip is
        // showing. For example, speakers flag false, exhibitors flag true with no exhibitors, and
        // the second description flag true gives a description.
        val isSessionDescriptionVisible = when (isSpeakerOrNot){
            1 -> {
                false
            }
            else -> {
                when {
                    this.userRoles?.first?.second?.first == true && this.userRoles?.first?.third?.first == true -> {
                        true
                    }
                    this.userRoles?.first?.second?.second == true -> {
                        this.userRoles?.first?.third?.second == true && !isSpeakersNotEmptyAndVisible && !isExibitorsNotEmptyAndVisible
                    }
                    else -> false
                }
            }
        }
        println("Show data $isSpeakersNotEmptyAndVisible -- $isSessionDescriptionVisible -- $isExibitorsNotEmptyAndVisible == ${agendaX.exhibitors?.size}")

        if (isSpeakersNotEmptyAndVisible)
        {
            // A fresh adapter is created on every bind, so no list is shared with the item this
            // view showed before. The speaker and exhibitor modes are set as opposites before the
            // data is filled in.
            val personAdapter = PersonAdapter(context,NoOpAction)
            binding.rvSpeakers.adapter = personAdapter
            binding.rvSpeakers.layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )

            binding.tvSpeakers.show()
            binding.rvSpeakers.show()
            binding.tvSessionDesc.hide()

            val speakerList = agendaX.speakers
            personAdapter.speakers.clear()
            personAdapter.isSpeakerMode = true
            personAdapter.isExhibitorMode = false
            speakerList?.let { personAdapter.speakers.addAll(it) }
            personAdapter.notifyDataSetChanged()

            // The header count is the size of the speaker list shown in the strip.
            binding.tvSpeakers.text = "${context.getString(R.string.SPEAKERS)} (${agendaX.speakers?.size})"

        } else if (isExibitorsNotEmptyAndVisible){
            // The same setup as the speaker case, but in exhibitor mode and with its own callback.
            val personAdapter = PersonAdapter(context,NoOpCallback)
            binding.rvSpeakers.adapter = personAdapter
            binding.rvSpeakers.layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )

            binding.tvSpeakers.show()
            binding.rvSpeakers.show()
            binding.tvSessionDesc.hide()

            val exhibitorsList = agendaX.exhibitors
            personAdapter.exhibitors.clear()
            personAdapter.isExhibitorMode = true
            personAdapter.isSpeakerMode = false
            exhibitorsList?.let { personAdapter.exhibitors.addAll(it) }
            personAdapter.notifyDataSetChanged()

            // The header count is the size of the exhibitor list shown in the strip.
            binding.tvSpeakers.text = "${context.getString(R.string.SESSIONS_SPONSORS)} (${agendaX.exhibitors?.size})"

        } else if (isSessionDescriptionVisible){

            binding.rvSpeakers.hide()
            binding.tvSpeakers.hide()

            binding.tvSessionDesc.show()

            // The description is trimmed and parsed as HTML: through HtmlFormatter from API 24
            // onwards, and through the legacy Html.fromHtml below that.
            val trimmed: String? = agendaX.description?.trim()?.toString()
            binding.tvSessionDesc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) HtmlFormatter.fromHtml(trimmed) else Html.fromHtml(trimmed)
        }
        else {
            // When no section qualifies, all three views are hidden.
            binding.tvSpeakers.hide()
            binding.rvSpeakers.hide()
            binding.tvSessionDesc.hide()
        }

        // A missing webinar host id becomes 0, and isCurrentUserHost then relies on the speaker
        // match alone.
        val isHostUser = isCurrentUserHost(context,agendaX.speakers, (agendaX.webinar_host_id ?: "0").toInt())

        // status includes the attendee-registration flag. joinStatus below is computed from the
        // same inputs but passes false for that flag, so it describes the join button as if no
        // registration applied. A null role value falls back to 8.
        val status = SessionButtonUiLogic.getSessionButtonState(context,agendaX,isUserRegistered, this.userRoles?.second ?: 8,
            agendaX.is_attendee_registration == 1, agendaX.isRegistrationUnlimited == true,false,isHostUser
        )
        // The divider above the buttons is hidden only when the main button is gone and there is
        // no registration label.
        if(status.buttonVisibility == View.GONE && status.registrationStatus == null){
            binding.speakerBtnDivider.hide()
        } else {
            binding.speakerBtnDivider.show()
        }

        val joinStatus = SessionButtonUiLogic.getSessionButtonState(context,agendaX,isUserRegistered, this.userRoles?.second?: 8,
            false, agendaX.isRegistrationUnlimited == true,false,isHostUser
        )

        binding.btnSessionJoinActionCTA.setButtonEnabled(joinStatus.isEnabled)
        binding.btnSessionJoinActionCTA.text = joinStatus.stringId?.let { context.getString(it) }

        // registerFlag picks which button is on screen at this step: the register-style CTA or the
        // join CTA. The registration block that follows can still change either one.
        if (status.registerFlag) {
            binding.btnSessionActionCTA.visibility = status.buttonVisibility
            binding.btnSessionActionCTA.setButtonEnabled(status.isEnabled)
            binding.btnSessionActionCTA.text = status.stringId?.let { context.getString(it) }
            binding.btnSessionJoinActionCTA.hide()
        }else{
            binding.btnSessionJoinActionCTA.visibility = joinStatus.buttonVisibility
            binding.btnSessionActionCTA.hide()
        }

        // Registration label and per-status overrides. The seats-left text is filled with
        // registration_count, and it is detected by comparing resolved text rather than ids. The
        // colours and button changes then switch on the status id itself.
        if (status.registrationStatus != null) {
            binding.btnRegistrationStatus.show()

            var registrationStatusText: String? =  status.registrationStatus?.let {
                if (context.getString(it) == context.getString(R.string.COUNT_SEATS_LEFT))
                {
                    context.getString(R.string.COUNT_SEATS_LEFT, "${agendaX.registration_count}")
                } else {
                    context.getString(it)
                }
            }

            binding.btnRegistrationStatus.setText(registrationStatusText)
            when (status.registrationStatus) {
                R.string.PENDING -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        1,true,true
                    )
                    // While pending, an item that allows unregistering turns the main CTA into a
                    // withdraw button with the non-actionable style. The join CTA is hidden
                    // whenever the status is pending.
                    if (agendaX.is_let_unregister == 1)
                    {
                        binding.btnSessionActionCTA.text = context.getString(R.string.WITHDRAW)
                        binding.btnSessionActionCTA.show()
                        applyButtonStyle(false,binding.btnSessionActionCTA)
                    }
                    binding.btnSessionJoinActionCTA.hide()
                    if (status.isEnabled)
                    {
                        applyButtonStyle(false,binding.btnSessionActionCTA)
                    }
                }

                // Rejected, seats-left and no-seat statuses share a pattern: label colours for the
                // state, the actionable style when status is enabled, and the join CTA hidden.
                R.string.REJECTED -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.SEMANTIC_ERROR_RED),
                        context.getString(R.string.SEMANTIC_ERROR_RED),
                        context.getString(R.string.SEMANTIC_ERROR_RED_5),
                        context.getString(R.string.SEMANTIC_ERROR_RED_5),
                        1,true,true
                    )
                    if (status.isEnabled)
                    {
                        applyButtonStyle(true,binding.btnSessionActionCTA)
                    }
                    binding.btnSessionJoinActionCTA.hide()
                }

                R.string.COUNT_SEATS_LEFT -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        context.getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        1,true,true
                    )
                    if (status.isEnabled)
                    {
                        applyButtonStyle(true,binding.btnSessionActionCTA)
                    }
                    binding.btnSessionJoinActionCTA.hide()
                }

                R.string.NO_SEAT_LEFT -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.STATE_DISABLE_50),
                        context.getString(R.string.STATE_DISABLE_50),
                        "#FFFFFF",
                        "#FFFFFF",
                        1,true,true
                    )
                    if (status.isEnabled)
                    {
                        applyButtonStyle(true,binding.btnSessionActionCTA)
                    }
                    binding.btnSessionJoinActionCTA.hide()
                }

                R.string.REGISTRATION_CLOSED -> {
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.STATE_DISABLE_50),
                        context.getString(R.string.STATE_DISABLE_50),
                        "#FFFFFF",
                        "#FFFFFF",
                        1,true,true
                    )
                    // A closed registration disables the main CTA explicitly, whatever
                    // status.isEnabled was, and hides the join CTA.
                    binding.btnSessionActionCTA.setButtonEnabled(false)
                    binding.btnSessionJoinActionCTA.hide()
                    if (status.isEnabled)
                    {
                        applyButtonStyle(true,binding.btnSessionActionCTA)
                    }
                }

                else -> {
                    // Any status id not listed above gets the green label. If unregistering is
                    // allowed, the main CTA becomes the unregister button and the join CTA follows
                    // joinStatus. The label then shows only while the join button is not visible,
                    // so the two never appear together. Otherwise the main CTA is hidden.
                    binding.btnRegistrationStatus.setUp(
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN),
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN),
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                        context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                        1,true,true
                    )
                    if (agendaX.is_let_unregister == 1)
                    {
                        binding.btnSessionActionCTA.text = context.getString(R.string.UN_REGISTER)
                        binding.btnSessionActionCTA.show()
                        binding.btnSessionActionCTA.setButtonEnabled(true)
                        binding.btnSessionJoinActionCTA.visibility = joinStatus.buttonVisibility
                        if (binding.btnSessionJoinActionCTA.visibility != View.VISIBLE)
                        {
                            binding.btnRegistrationStatus.show()
                        } else {
                            binding.btnRegistrationStatus.hide()
                        }
                        if (status.isEnabled)
                        {
                            applyButtonStyle(false,binding.btnSessionActionCTA)
                        }
                    } else {
                        if (status.isEnabled)
                        {
                            applyButtonStyle(true,binding.btnSessionActionCTA)
                        }
                        binding.btnSessionActionCTA.hide()
                    }
                }
            }
        } else {
            // No registration status means no label.
            binding.btnRegistrationStatus.hide()
        }

        // Time-based pass using the current time. It runs after the button logic and changes only
        // the progress views, the live badge, the header count and the calendar buttons.
        if (agendaX.start_time_milli != null && agendaX.end_time_milli != null) {
            val startTimeMilli = agendaX.start_time_milli!!.toLong()
            val endTimeMilli = agendaX.end_time_milli!!.toLong()
            when (SessionButtonUiLogic.getTypeOnTime(
                startTimeMilli,
                endTimeMilli, Date().time
            )) {

                // Live in the session list: the badge shows and the header text drops the time,
                // leaving only the count.
                TypeOnTime.LIVE -> {
                    if (cameFrom == SessionFragment::class.java.simpleName)
                    {
                        binding.badgeLayout.show()
                        if (agendaX.start_time_milli != null) {
                            binding.tvDateAndCount.text = "$sessionsCount ${context.getString(R.string.SESSIONS)}"
                        }
                    }

                    updateSessionProgress(
                        startTimeMilli,
                        endTimeMilli,
                        Date().time
                    )

                    // Calendar buttons are hidden while a session is live and after it has ended.
                    binding.btnAddToCalender.hide()
                    binding.btnAddedToCalender.hide()
                }
                TypeOnTime.UPCOMING -> {
                    binding.sessionProgress.hide()
                    binding.sessionProgressBanner.hide()
                    binding.badgeLayout.hide()

                    // Upcoming in the session list always shows the added-to-calendar button.
                    // Elsewhere the choice follows isInMySchedule.
                    if (cameFrom == SessionFragment::class.java.simpleName)
                    {
                        binding.btnAddToCalender.hide()
                        binding.btnAddedToCalender.show()
                    } else {
                        if (agendaX.isInMySchedule == true) {
                            binding.btnAddToCalender.hide()
                            binding.btnAddedToCalender.show()
                        } else {
                            binding.btnAddToCalender.show()
                            binding.btnAddedToCalender.hide()
                        }
                    }
                }
                TypeOnTime.ENDED -> {

                    binding.badgeLayout.hide()
                    binding.sessionProgress.hide()
                    binding.sessionProgressBanner.hide()
                    binding.btnAddToCalender.hide()
                    binding.btnAddedToCalender.hide()
                }
            }
        }

        // The certification badge is toggled both ways from isCepEnabled, read through
        // AppIdentifier.orFalse.
        val isCertified = AppIdentifier.orFalse(agendaX.isCepEnabled)
        if (isCertified){
            binding.certificationLayout.show()
        } else {
            binding.certificationLayout.hide()
        }


        // Reads the calendar visibility set by the time-based pass above. This is why that pass
        // must come first.
        val isCalendarVisible = (binding.btnAddToCalender.visibility == View.VISIBLE || binding.btnAddedToCalender.visibility == View.VISIBLE)

        val isCertifiedAndFeatured = isCertified && agendaX.is_featured == 1

        // Final session-time text. Certified and featured with a calendar button showing gives no
        // time. Certified and featured alone gives only the start. Everything else gives "start -
        // end". For example, a certified, featured upcoming item outside the session list that is
        // not in the schedule shows the add button, so its time is blank.
        when {
            isCertifiedAndFeatured && isCalendarVisible -> {
                binding.tvSessionTime.text = ""
            }
            isCertifiedAndFeatured -> {
                binding.tvSessionTime.text = "${agendaX.start_time_milli?.toLong()?.let {
                    getSessionTime(
                        it,
                        dateFormat,
                        context
                    )
                }}"
            }
            else -> {
                binding.tvSessionTime.text = "${agendaX.start_time_milli?.toLong()?.let {
                    getSessionTime(
                        it,
                        dateFormat,
                        context
                    )
                }} - ${
                    agendaX.end_time_milli?.toLong()?.let {
                        getSessionTime(
                            it,
                            dateFormat,
                            context
                        )
                    }
                }"
            }
        }

        // Listeners are set again on every bind so that each one captures this item, its position
        // and dateInMilli, replacing the listeners left from the view's previous item.
        binding.sessionCard.setOnClickListener(
            ItemClickListener(
                position,
                this,
                agendaX,
                dateInMilli
            )
        )

        binding.btnAddToCalender.setOnClickListener(
            ActionClickListener(
                agendaX,
                this,
                dateInMilli,
                position,
                0
            )
        )

        binding.btnAddedToCalender.setOnClickListener(
            SessionClickListener(
                position,
                this,
                agendaX,
                dateInMilli
            )
        )

        binding.btnSessionActionCTA.setOnClickListener(
            ActionClickListener2(
                this,
                agendaX,
                dateInMilli,
                position,
                0
            )
        )

        // The join listener also receives joinStatus, the join-button state computed above.
        binding.btnSessionJoinActionCTA.setOnClickListener(
            PickerClickListener(
                this,
                agendaX,
                dateInMilli,
                position,
                joinStatus
            )
        )
    }

    /**
     * Decides whether the current user hosts the session. A stored speaker_id that matches exactly
     * one speaker's _id, compared as text, counts as host; no match or several matches do not.
     * Then, when the HOST_ID value read from preferences and hostId are both non-zero and equal,
     * the result is true; in every other case it is the speaker match. For example, stored 42 and
     * hostId 42 gives true, while hostId 0 gives the speaker result.
     */
    fun isCurrentUserHost(context: Context, speakerList : List<Speaker>?, hostId: Int): Boolean {
        val mAppPrefs = AppPreferences.getInstance(
            context
        )

        val speakerIdFromEvent = mAppPrefs?.getString("speaker_id", "")
        var speaker: Speaker? = null
        // The list is searched only when it is non-empty and a speaker id is stored.
        if (!speakerList.isNullOrEmpty() && (speakerIdFromEvent?.length ?: 0) > 0) {
            try {
                speakerList?.let { sp ->
                    speaker = sp.filter { it._id?.let { it.toString() == speakerIdFromEvent } ?: false }.singleOrNull()
                }
            } catch (e: Exception) {
                // Any exception during matching leaves speaker null, so the speaker path then
                // reports no host.
                speaker = null
            }
        }
        val isHostFromEvent = speaker != null
        val hostIdLoc = mAppPrefs?.getInt(0, "HOST_ID")
        // A non-zero hostId is written under WEBINAR_HOST_ID on every call. That key is separate
        // from the HOST_ID value read above, so the write does not change this call's result.
        if (hostId != 0) {
            AppPreferences.getInstance(context)?.putInt(hostId, "WEBINAR_HOST_ID")
        }
        return if (hostIdLoc == 0 || hostId == 0 || hostIdLoc == null || hostIdLoc != hostId) {
            isHostFromEvent
        } else {
            true
        }
    }

    // Shows the date header only when the date differs from the one shown last
    fun updateDateHeader(position: Int, dateInMilli: String) {
        // Formats the start at day level and compares it with the last date stored in preferences
        // under one shared key. Position 0 always shows the header and resets the stored date.
        // Because this state lives in preferences, it follows the order in which items are bound,
        // and bindAgenda re-checks the result against previousData afterwards.
        val date: String = getsDate(dateInMilli.toLong(), context, "EEE, MMM dd, yyyy",false)
        binding.tvSessionDate.text = date

        if (position == 0) {

            AppPreferences.getInstance(context)?.apply {
                putString("PREVIOUSLY_SHOWN_DATE_SESSION_SEARCH",binding.tvSessionDate.text.toString())
            }
            binding.linearContainer.visibility = View.VISIBLE
        } else {
            if (AppPreferences.getInstance(context)
                    ?.getString("PREVIOUSLY_SHOWN_DATE_SESSION_SEARCH", "") == binding.tvSessionDate.text.toString()
            ) {
                // The same date as the stored one hides the header and leaves the stored value as
                // it is.
                binding.linearContainer.visibility = View.GONE
            } else {
                AppPreferences.getInstance(context)?.apply {
                    putString("PREVIOUSLY_SHOWN_DATE_SESSION_SEARCH",binding.tvSessionDate.text.toString())
                }
                binding.linearContainer.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Ticks every 1000 ms and splits the remaining time into days, hours, minutes and seconds for
     * MessageHelper.formatCountdown. For example, 90 061 000 ms is 90 061 s: 1501 min with 1 s
     * left over, then 25 h with 1 min left over, giving 1 day, 1 h, 1 min and 1 s.
     */
    class SessionCountdownTimer(
        millisInFuture: Long,
        var tvSessionTimer: HDSHeadingTextView,
        var sessionsViewHolder: SessionViewHolder,
        var tvSessionTimerHeading: HDSBodyTextView
    ) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onTick(l: Long) {
            val seconds = l / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24
            val remainingSeconds = seconds % 60
            val remainingMinutes = minutes % 60
            val hoursRemainder = hours % 24

            tvSessionTimer.text = MessageHelper.formatCountdown(
                sessionsViewHolder.context,
                days,
                hoursRemainder,
                remainingMinutes,
                remainingSeconds
            )
        }

        /**
         * On finish, the heading switches to the started text and the number view is hidden. The
         * card stays that way until it is bound again.
         */
        override fun onFinish() {
            StatementBinder.setText(sessionsViewHolder.context, R.string.SESSION_STARTED, tvSessionTimerHeading)
            tvSessionTimer.visibility = View.GONE
        }
    }
}
