/*
 * Shows the details of one session in a bottom sheet that opens fully expanded, and turns taps on
 * its tags, buttons, speakers, booths and files into analytics events, view-model requests and
 * dialogs. onCreateDialog runs first: it restores the launch values from the arguments, inflates
 * the binding, attaches the adapters and click listeners, registers the LiveData observers with
 * this sheet as owner, and then starts loadSessionDetail. refreshSessionUi and every click handler
 * read the lateinit sessionResponse, so they need it assigned before they run. Taps on the
 * registration and schedule buttons go through sendClickInteraction, which records lastClickAction
 * before calling sessionInteraction; the replies arrive through the interactionResponse observer.
 * onClick picks a branch by the tapped view and then by the button's current text, so the text set
 * in refreshSessionUi decides what a tap does.
 */
package session.ui

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.booth.BoothProfileDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.analytics.AnalyticsEnum
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.enumeration.FileFormatEnum
import com.torritra.enumeration.NoteType
import com.torritra.enumeration.SessionEnum
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SpeakersItemDetail
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.reception.adapter.BoothsAdapter
import com.torritra.reception.adapter.SpeakersAdapter
import com.torritra.session.adapter.FilesAndDocumentsAdapter
import com.torritra.session.model.request.SessionClickInteractionRequest
import com.torritra.session.model.response.CepEligibilityData
import com.torritra.session.model.response.SessionListResponse
import com.torritra.session.utils.SessionButtonUiLogic
import com.torritra.session.viewmodel.SessionViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import extensions.ViewExtensions
import network.NetworkUtils
import app.analytics.AnalyticsHelper
import databinding.LayoutSessionDetailsBottomSheetFragmentBinding
import app.datetime.AppPreferences
import app.datetime.DateTimeUtils
import app.datetime.MessageHelper
import app.ui.PeopleProfileScreen
import app.meeting.scheduling.SpeakerDialog
import jobs.BriefcaseActionCoroutine
import tooltip.ChipSelectionManager
import tooltip.Tooltip
import session.adapters.SessionTagAdapter
import utils.ExpandCollapseUtils
import notes.NoteDialogFragment
import device.getIdentifier
import config.EventConfig
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Bottom sheet for one session's details. It loads the session through sessionViewModel and
 * handles taps on tags, CTAs, speakers, booths and files.
 */
class SessionDetailBottomSheet :
    BaseSessionBottomSheet(SessionDetailBottomSheet::class.java.simpleName),
    ChipSelectionManager.ChipSelectionListener, SessionTagAdapter.TagClickListener, View.OnClickListener, SpeakersAdapter.OnSpeakerClickListener, BoothsAdapter.OnBoothClickListener, FilesAndDocumentsAdapter.FileItemListener {

    /**
     * Both are assigned in onCreateDialog; being lateinit, any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var layoutBottomSheetBinding: LayoutSessionDetailsBottomSheetFragmentBinding

    /**
     * Created in onCreateDialog and attached to their RecyclerViews there; they stay null until
     * then.
     */
    var speakersAdapter: SpeakersAdapter? = null
    var boothsAdapter: BoothsAdapter? = null
    var filesAdapter: FilesAndDocumentsAdapter? = null

    /**
     * Replaced with a new builder on every tag tap, anchored to the tapped chip.
     */
    var chipInfo: Tooltip.ChipInfoBuilder? = null

    /**
     * Built in onCreateDialog with this sheet as its listener, so selection callbacks reach
     * onClearRequested.
     */
    var chipSelectionManager: ChipSelectionManager? = null

    /**
     * These launch values are set by newInstance and then read back from the arguments in
     * onCreateDialog, so a recreated sheet gets the same values.
     */
    var sessionId = DEFAULT_ID
    var listPosition = 0
    var tabPosition = 0
    var eventId = 0
    var countDownTimer: CountDownTimer? = null
    /**
     * Read by refreshSessionUi and by all the click and file handlers for the title, agenda info
     * and layout flag.
     */
    lateinit var sessionResponse: SessionListResponse
    /**
     * Both default to empty; onCreateDialog also falls back to empty when the argument is missing.
     */
    var source = ""
    var searchKey = ""

    /**
     * Holds the action of the most recent interaction request; reading it before the first
     * sendClickInteraction throws.
     */
    lateinit var lastClickAction: SessionEnum.SessionInteractionClickAction

    /**
     * Callback contract carrying a type, an id, a value, an alert flag and a list position;
     * actionListener holds the implementer and is null until a caller sets it.
     */
    interface ActionListener {
        fun onAction(
            type: String,
            id: Int,
            value: String,
            showAlert: Boolean,
            position: Int
        )
    }

    var actionListener: ActionListener? = null

    /**
     * Both are computed in refreshSessionUi: state drives the registration button and status chip,
     * and stateJoin drives the join button, whose tag also feeds getSessionJoinInfo in onClick.
     */
    lateinit var state: SessionButtonUiLogic.SessionButtonState
    lateinit var stateJoin: SessionButtonUiLogic.SessionButtonState
    /**
     * Starts collapsed and flips on each tap on the CEP header, so it always matches the expand or
     * collapse last run.
     */
    var isCepExpanded = false

    /**
     * Carried through newInstance and the arguments; false unless the caller asks otherwise.
     */
    var autoExpand = false

    /**
     * viewModels() scopes both view models to this fragment, so they live as long as the sheet
     * does.
     */
    val sessionViewModel: SessionViewModel by viewModels()
    val userInteractionViewModel: UserInteractionViewModel by viewModels()

    companion object Factory {

        // Starting value of sessionId before newInstance or the arguments replace it.
        const val DEFAULT_ID = 0

        // searchKey and autoExpand have defaults, so callers may pass only the first five values.
        fun newInstance(
            sessionId: Int,
            eventId: Int,
            listPosition: Int,
            tabPosition: Int,
            source: String,
            searchKey: String = "",
            autoExpand: Boolean = false
        ): SessionDetailBottomSheet {
            val sessionBottomSheetFragment = SessionDetailBottomSheet()
            sessionBottomSheetFragment.sessionId = sessionId
            sessionBottomSheetFragment.eventId = eventId
            sessionBottomSheetFragment.listPosition = listPosition
            sessionBottomSheetFragment.tabPosition = tabPosition
            sessionBottomSheetFragment.source = source
            sessionBottomSheetFragment.searchKey = searchKey
            sessionBottomSheetFragment.autoExpand = autoExpand
            // Kept in the arguments too, so that a sheet the system recreates shows the same session.
            sessionBottomSheetFragment.arguments = bundleOf(
                "sessionId" to sessionId, "eventId" to eventId, "listPosition" to listPosition,
                "tabPosition" to tabPosition, "source" to source, "searchKey" to searchKey,
                "autoExpand" to autoExpand
            )
            return sessionBottomSheetFragment
        }

    }

    /**
     * The order matters: the arguments are read before the request is built, so agenda_id carries
     * the restored sessionId and not the default.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no arguments, the fields keep the values already set; for an absent key getInt and
        // getBoolean return 0 and false.
        arguments?.let {
            sessionId = it.getInt("sessionId"); eventId = it.getInt("eventId")
            listPosition = it.getInt("listPosition"); tabPosition = it.getInt("tabPosition")
            source = it.getString("source", ""); searchKey = it.getString("searchKey", "")
            autoExpand = it.getBoolean("autoExpand")
        }
        // With skipCollapsed set, dragging the expanded sheet down goes straight to hidden and
        // never stops at a peek height.
        bottomSheet = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Inflated without a parent because setContentView attaches the root; baseActivity!!
        // throws if the sheet has no base activity.
        layoutBottomSheetBinding = LayoutSessionDetailsBottomSheetFragmentBinding.inflate(
            LayoutInflater.from(baseActivity!!),
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        chipSelectionManager = ChipSelectionManager(this@SessionDetailBottomSheet)

        // The text is the first string, a space, then the second. For example, a first string of
        // 10 characters and a second of 7 give 18 characters, and the span below runs from 11 to
        // 18, which is exactly the second string.
        val fullText =
            requireActivity().getString(R.string.ACCESS_QR_CODE_FROM) + " " + requireActivity().getString(
                R.string.MY_PROFILE
            )
        val spannable = SpannableString(fullText)
        val myBoothProfileLinkSpan = MyProfileLinkSpan(this@SessionDetailBottomSheet)
        // The link covers the profile text that follows the separating space.
        spannable.setSpan(
            myBoothProfileLinkSpan,
            requireActivity().getString(R.string.ACCESS_QR_CODE_FROM).length + 1,
            (requireActivity().getString(R.string.ACCESS_QR_CODE_FROM).length + 1 + requireActivity().getString(
                R.string.MY_PROFILE
            ).length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        layoutBottomSheetBinding.tvAccessProfile.text = spannable
        // Without LinkMovementMethod the TextView does not pass taps to the clickable span.
        layoutBottomSheetBinding.tvAccessProfile.movementMethod = LinkMovementMethod.getInstance()

        speakersAdapter = SpeakersAdapter(
            requireActivity(),
            requireContext(),
            this,
            SpeakersAdapter.SpeakerType.SESSION
        )
        layoutBottomSheetBinding.rvSpeakers.adapter = speakersAdapter

        boothsAdapter = BoothsAdapter(
            requireActivity(),
            requireContext(),
            this,
            BoothsAdapter.BoothType.SESSION
        )

        // Sponsors scroll horizontally; files use a vertical list set just below.
        layoutBottomSheetBinding.rvSponsors.adapter = boothsAdapter
        layoutBottomSheetBinding.rvSponsors.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        filesAdapter = FilesAndDocumentsAdapter(requireContext(), this@SessionDetailBottomSheet)
        layoutBottomSheetBinding.rvFilesAndDocuments.adapter = filesAdapter
        layoutBottomSheetBinding.rvFilesAndDocuments.layoutManager = LinearLayoutManager(requireContext())

        // All six views share one listener, and onClick tells them apart by comparing the view
        // with each binding field.
        layoutBottomSheetBinding.btnSessionActionCTA.setOnClickListener(this@SessionDetailBottomSheet)
        layoutBottomSheetBinding.btnSessionJoinActionCTA.setOnClickListener(this@SessionDetailBottomSheet)
        layoutBottomSheetBinding.btnAddToCalender.setOnClickListener(this@SessionDetailBottomSheet)
        layoutBottomSheetBinding.btnAddedToCalender.setOnClickListener(this@SessionDetailBottomSheet)
        layoutBottomSheetBinding.btnAddNote.setOnClickListener(this@SessionDetailBottomSheet)
        layoutBottomSheetBinding.linCEPBlock.linCEPHeader.setOnClickListener(this@SessionDetailBottomSheet)

        // These observers use the sheet as lifecycle owner, so they go when the sheet is dismissed.
        sessionViewModel.sessionDetailResponse.observe(this, SessionDetailsResponseHandler(this))
        sessionViewModel.sessionLoadingState.observe(this, SessionLoadingObserver(this))
        // Replies to sendClickInteraction requests arrive here.
        sessionViewModel.interactionResponse.observe(this, SessionStateObserver(this))

        // Only agenda_id and is_stream are set, and is_stream is always false for the detail load.
        val request = SessionDetailRequest()
        if ("${sessionId}".isNotEmpty()) {
            request.agenda_id = sessionId
        }
        request.is_stream = false
        // The load runs in the view model's scope, and its result reaches this sheet through the
        // sessionDetailResponse observer registered above, not through a return value.
        sessionViewModel.viewModelScope.launch(
            block = { sessionViewModel.loadSessionDetail(request) }
        )
        return bottomSheet
    }

    /**
     * Decides whether the user counts as speaker or host, computes a registration state and a join
     * state from sessionResponse, then sets the text, visibility and style of the two CTAs and the
     * status chip. Each call reworks all of these from the current response, so it can run again
     * after an interaction changes the data.
     */
    fun refreshSessionUi() {
        val sessionDetailResponse = sessionResponse
        var isSpeaker = false
        val speakers = sessionDetailResponse.agendaInfo.speakers
        // A missing host id becomes 0, which means no host; a non-numeric value makes parseInt
        // throw NumberFormatException.
        val webinarHostId =
            Integer.parseInt(sessionDetailResponse.agendaInfo.webinar_host_id ?: "0")
        val prefs = AppPreferences.getInstance(requireContext())
        val globalSpeakerId = prefs?.getString("speaker_id", "")

        // The speaker check runs only when the list has entries and a speaker id is stored in
        // preferences.
        if (speakers != null && speakers.isNotEmpty() && !TextUtils.isEmpty(
                globalSpeakerId
            )
        ) {
            // null unless exactly one speaker matches the stored speaker id
            val selectedSpeaker = try {
                // single() throws when no speaker matches or when more than one does, and the
                // catch turns both cases into null. For example, two list entries sharing the
                // stored id leave isSpeaker false.
                speakers.filter { it?._id != null && "${it._id}" == "$globalSpeakerId" }.single()
            } catch (e: Exception) {
                null
            }
            if (!(selectedSpeaker == null)) isSpeaker = true
        }

        // The stored host id is read with 0 as its default. Below, a non-zero session host id is
        // written under a different key, so this read is not affected by that write.
        val globalHostId: Int? =
            prefs?.getInt(0, "HOST_ID")
        if (webinarHostId != 0) {
            AppPreferences.getInstance(requireContext())
                ?.putInt(webinarHostId, "WEBINAR_HOST_ID")
        }

        // Matches only when both ids are non-zero and equal. For example, a stored 42 and a
        // webinar_host_id of "42" set isSpeaker; a stored 0 never does.
        if (!(globalHostId == null || globalHostId == 0) && webinarHostId != 0 && webinarHostId == globalHostId
        ) {
            isSpeaker = true
        }
        // Missing response fields fall back to "NO", an empty status, 0 seats and limited seats.
        // The stream flag is true when there is at least one engagement.
        state = SessionButtonUiLogic.getSessionButtonState(
            requireContext(),
            sessionDetailResponse.agendaInfo,
            NetworkUtils.isConnected(requireContext()),
            0,
            sessionDetailResponse.agendaInfo.is_attendee_registration == 1,
            sessionDetailResponse.isRegistred ?: "NO",
            sessionDetailResponse.registrationStatus ?: "",
            sessionDetailResponse.registrationCount ?: 0,
            sessionDetailResponse.isRegistrationUnlimited ?: false,
            (sessionDetailResponse.engagements?.size ?: 0) > 0,
            isSpeaker
        )

        // Computed with the registration flag false and the registration values left at their
        // defaults, so the join button's state does not depend on registration.
        stateJoin = SessionButtonUiLogic.getSessionButtonState(
            requireContext(),
            sessionDetailResponse.agendaInfo,
            NetworkUtils.isConnected(
                requireContext()
            ),
            0,
            false,
            isSeatLimitAvailable = sessionDetailResponse.isRegistrationUnlimited ?: false,
            loadStream = (sessionDetailResponse.engagements?.size ?: 0) > 0,
            isSpeakerHost = isSpeaker
        )

        // The join button's enabled state and text are always set, even when a branch below hides
        // it, so a later show displays current values.
        layoutBottomSheetBinding.btnSessionJoinActionCTA.setButtonEnabled(stateJoin.isEnabled)
        layoutBottomSheetBinding.btnSessionJoinActionCTA.text =
            stateJoin.stringId?.run { requireContext().getString(this) }
        // When registration applies, the registration CTA takes the place of the join CTA;
        // otherwise the join CTA follows stateJoin and the registration CTA is hidden.
        if (state.registerFlag) {
            layoutBottomSheetBinding.btnSessionActionCTA.visibility =
                state.buttonVisibility
            layoutBottomSheetBinding.btnSessionActionCTA.setButtonEnabled(
                state.isEnabled
            )
            layoutBottomSheetBinding.btnSessionActionCTA.text =
                state.stringId?.run {
                    requireContext().getString(this)
                }

            if (state.isEnabled) {
                // The primary style is applied only when the button shows the localized REGISTER
                // text; onClick matches on the same text.
                if (layoutBottomSheetBinding.btnSessionActionCTA.text ==
                    requireActivity().resources.getString(R.string.REGISTER)
                ) {
                    styleActionButton(true, layoutBottomSheetBinding.btnSessionActionCTA)
                }
            }
            // Hiding join CTA in case of registration.
            layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility = View.GONE
        } else {
            layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility =
                stateJoin.buttonVisibility
            layoutBottomSheetBinding.btnSessionActionCTA.visibility = View.GONE
        }
        // registrationStatus is a string resource id. Ids are compared by their resolved text, and
        // COUNT_SEATS_LEFT is formatted with the registration count; for example, a count of 5
        // fills the placeholder with "5".
        state.registrationStatus?.let {
            layoutBottomSheetBinding.btnRegistrationStatus.visibility = View.VISIBLE
            layoutBottomSheetBinding.btnRegistrationStatus.text = if (requireContext().getString(it) == requireContext().getString(R.string.COUNT_SEATS_LEFT)) requireContext().getString(R.string.COUNT_SEATS_LEFT, "${sessionDetailResponse.agendaInfo.registration_count}") else requireContext().getString(
                it
            )
            // Each status colours the chip, restyles the registration CTA and hides the join CTA.
            // Only the last branch can show the join CTA again.
            when (it) {
                R.string.PENDING -> {
                    applyButtonStyle(
                        layoutBottomSheetBinding.btnRegistrationStatus,
                        requireContext().getString(R.string.SEMANTIC_WARNING_YELLOW),
                        requireContext().getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        false
                    )
                    // When unregistering is allowed, a pending registration can be withdrawn;
                    // onClick sends UNREGISTER for both WITHDRAW and UN_REGISTER.
                    if (sessionDetailResponse.agendaInfo.is_let_unregister == 1) {
                        layoutBottomSheetBinding.btnSessionActionCTA.text = requireContext().getString(R.string.WITHDRAW)
                        layoutBottomSheetBinding.btnSessionActionCTA.visibility = View.VISIBLE
                        styleActionButton(
                            false,
                            layoutBottomSheetBinding.btnSessionActionCTA
                        )
                    }
                    // This secondary style repeats the one above when the state is enabled, so the
                    // button looks the same whichever condition applied.
                    if (state.isEnabled) styleActionButton(
                        false,
                        layoutBottomSheetBinding.btnSessionActionCTA
                    )
                    layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility = View.GONE
                }
                R.string.REJECTED -> {
                    applyButtonStyle(
                        layoutBottomSheetBinding.btnRegistrationStatus,
                        requireContext().getString(R.string.SEMANTIC_ERROR_RED),
                        requireContext().getString(R.string.SEMANTIC_ERROR_RED_5),
                        false
                    )
                    if (state.isEnabled) styleActionButton(
                        true,
                        layoutBottomSheetBinding.btnSessionActionCTA
                    )
                    layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility = View.GONE
                }
                R.string.COUNT_SEATS_LEFT -> {
                    applyButtonStyle(
                        layoutBottomSheetBinding.btnRegistrationStatus,
                        requireContext().getString(R.string.SEMANTIC_WARNING_YELLOW),
                        requireContext().getString(R.string.SEMANTIC_WARNING_YELLOW_5),
                        false
                    )
                    if (state.isEnabled) styleActionButton(
                        true,
                        layoutBottomSheetBinding.btnSessionActionCTA
                    )
                    layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility = View.GONE
                }
                // NO_SEAT_LEFT and REGISTRATION_CLOSED pass true to applyButtonStyle, which gives
                // the chip a white background with the disabled text colour.
                R.string.NO_SEAT_LEFT -> {
                    applyButtonStyle(
                        layoutBottomSheetBinding.btnRegistrationStatus,
                        requireContext().getString(R.string.STATE_DISABLE_50),
                        requireContext().getString(R.string.STATE_STROKE_80),
                        true
                    )
                    if (state.isEnabled) styleActionButton(
                        true,
                        layoutBottomSheetBinding.btnSessionActionCTA
                    )
                    layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility = View.GONE
                }
                R.string.REGISTRATION_CLOSED -> {
                    applyButtonStyle(
                        layoutBottomSheetBinding.btnRegistrationStatus,
                        requireContext().getString(R.string.STATE_DISABLE_50),
                        requireContext().getString(R.string.STATE_STROKE_80),
                        true
                    )
                    // The CTA is disabled whatever state.isEnabled says; only its style still
                    // depends on that flag.
                    layoutBottomSheetBinding.btnSessionActionCTA.setButtonEnabled(false)
                    if (state.isEnabled) styleActionButton(
                        true,
                        layoutBottomSheetBinding.btnSessionActionCTA
                    )
                    layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility = View.GONE
                }
                else -> {
                    applyButtonStyle(
                        layoutBottomSheetBinding.btnRegistrationStatus,
                        requireContext().getString(R.string.SEMANTIC_POSITIVE_GREEN),
                        requireContext().getString(R.string.SEMANTIC_POSITIVE_GREEN_5),
                        false
                    )
                    if (sessionDetailResponse.agendaInfo.is_let_unregister == 1) {
                        layoutBottomSheetBinding.btnSessionActionCTA.text = requireContext().getString(R.string.UN_REGISTER)
                        layoutBottomSheetBinding.btnSessionActionCTA.visibility = View.VISIBLE
                        layoutBottomSheetBinding.btnSessionActionCTA.setButtonEnabled(true)
                        layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility =
                            stateJoin.buttonVisibility
                        if (layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility != View.VISIBLE) layoutBottomSheetBinding.btnRegistrationStatus.visibility =
                            View.VISIBLE else layoutBottomSheetBinding.btnRegistrationStatus.visibility = View.GONE
                        if (state.isEnabled) styleActionButton(
                            false,
                            layoutBottomSheetBinding.btnSessionActionCTA
                        )
                    } else {
                        if (state.isEnabled) styleActionButton(
                            true,
                            layoutBottomSheetBinding.btnSessionActionCTA
                        )
                        layoutBottomSheetBinding.btnSessionActionCTA.visibility = View.GONE
                    }

                }
            }
        }
            ?: kotlin.run {
                // Without a status id the chip is hidden, and the CTA settings from above stand.
                layoutBottomSheetBinding.btnRegistrationStatus.visibility = View.GONE
            }

        // Showing the CTA container when a CTA or the rejected status is visible.
        if (layoutBottomSheetBinding.btnSessionActionCTA.visibility == View.VISIBLE || layoutBottomSheetBinding.btnSessionJoinActionCTA.visibility == View.VISIBLE || layoutBottomSheetBinding.btnRegistrationStatus.text == resources.getString(
                R.string.REJECTED
            ))
            // The container is only ever made visible here, so once shown it stays visible on
            // later refreshes.
            layoutBottomSheetBinding.ctaContainer.visibility = View.VISIBLE
    }

    /**
     * The flag chooses the background: false fills the background and border with bgColor, true
     * uses white for both. Both paths set the same text colour and button type 0.
     */
    fun applyButtonStyle(
        button: HDSCustomThemeButton,
        textColor: String,
        bgColor: String,
        isEnabled: Boolean
    ) {
        button.run {
            if (!isEnabled) {
                setButtonBgAndBorder(
                    0,
                    bgColor,
                    bgColor,
                    false,
                    0,
                    0f
                )
                setFontAndTextOpacityColor(textColor)
                setButtonType(0)
            } else {
                setButtonBgAndBorder(
                    0,
                    "#FFFFFF",
                    "#FFFFFF",
                    false,
                    0,
                    0f
                )
                setFontAndTextOpacityColor(textColor)
                setButtonType(0)
            }
        }
    }

    /**
     * Marks the chip as selected, builds a tooltip anchored to it inside sessionDetailsParent with
     * gravity 0, colours it from theme keys (tertiary font colour for text, primary font colour
     * for background), then shows it through the manager.
     */
    override fun onTagClick(chip: HDSDefaultChip, tooltip: String) {
        this@SessionDetailBottomSheet.chipSelectionManager?.select(chip)
        chipInfo = Tooltip.ChipInfoBuilder(
            requireContext(),
            chip,
            layoutBottomSheetBinding.sessionDetailsParent,
            tooltip,
            0
        )
        chipInfo!!.gravity = 0
        HDSThemeColorHelper.apply {
            chipInfo!!.textColor =
                getColor(
                    requireContext(),
                    requireContext().getString(R.string.TERTIARY_FONT_COLOR)
                )
            chipInfo!!.backgroundTintColor =
                getColor(
                    requireContext(),
                    requireContext().getString(R.string.PRIMARY_FONT_COLOR)
                )
        }
        chipSelectionManager?.showTooltip(this@SessionDetailBottomSheet.chipInfo?.let { Tooltip(it) })
    }

    /**
     * Leaves the chip selection and tooltip unchanged when a clear is requested.
     */
    override fun onClearRequested() {
    }

    /**
     * Logs two analytics events, then opens the speaker dialog with the speaker id as a string.
     * String templates turn a null id or name into "null".
     */
    override fun onSpeakerClick(speaker: SpeakersItemDetail) {
        if (speaker == null) return
        val recipientId = "${speaker.id}"
        val speakerName = "${speaker.name}"

        val bundle = Bundle()
        val properties = JSONObject()
        properties.put("recipient attendee id", recipientId)
        properties.put("attendee name", speakerName)
        properties.put("source", "people")

        AnalyticsHelper().logEvent2(
            requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "view people profile",
            PeopleProfileScreen::class.java.simpleName, bundle, properties
        )
        sessionViewModel.sendAnalyticsEvent(
            requireActivity(),
            "SpeakerAvatarClicked",
            screenName = "SESSION_DETAILS",
            url = recipientId,
            sessionName = "${sessionResponse.title}",
            eventId = eventId,
            isHubiverseLayoutEnabled = sessionResponse.isHubiverseLayoutEnabled
                ?: false,
            isInternetAvailable = NetworkUtils.isConnected(requireContext())
                ?: false,
            is_stream = "${sessionResponse.agendaInfo.is_stream ?: "0"}"
        )
        // Shown on childFragmentManager, so the dialog belongs to this sheet and is removed
        // together with it.
        SpeakerDialog.Factory.create(
            0,
            recipientId,
            SessionDetailBottomSheet::class.java.simpleName
        )
            .show(childFragmentManager, SpeakerDialog.TAG)
    }

    /**
     * A missing exhibitor id becomes 0 and is used both in the analytics events and to open the
     * profile.
     */
    override fun onBoothClick(booth: ExhibitorsItemDetail) {
        if (booth == null) return
        val bundle = Bundle()
        val properties = JSONObject()

        val id = booth.exhibitorId ?: 0

        // The booth type is always sent empty, and the source is always "reception".
        properties.put("source", "reception")
        properties.put("booth id", id)
        properties.put("booth name", booth.name)
        properties.put("booth type", "")

        AnalyticsHelper().logEvent2(
            requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "view booth profile", SessionDetailBottomSheet::class.java.simpleName, bundle, properties
        )
        sessionViewModel.sendAnalyticsEvent(
            requireActivity(),
            "SponsorAvatarClicked",
            screenName = "SESSION_DETAILS",
            categoryId = "$id",
            sessionName = "${sessionResponse.title}",
            eventId = eventId,
            isHubiverseLayoutEnabled = sessionResponse.isHubiverseLayoutEnabled
                ?: false,
            isInternetAvailable = NetworkUtils.isConnected(requireContext())
                ?: false,
            is_stream = "${sessionResponse.agendaInfo.is_stream ?: "0"}"
        )

        val boothDialog = BoothProfileDialog.create(id)
        // Shown on the activity's fragment manager, so the booth dialog stays when this sheet
        // closes; the cast throws if the sheet has no activity.
        boothDialog.show((activity as FragmentActivity).supportFragmentManager, BoothProfileDialog.TAG)
    }

    /**
     * Each branch compares the tapped view with one binding field; any other view does nothing.
     */
    override fun onClick(view: View) {
        if (view == layoutBottomSheetBinding.btnSessionActionCTA) {
            // The action comes from the button's visible text: REGISTER sends REGISTER,
            // UN_REGISTER or WITHDRAW sends UNREGISTER, and any other text does nothing.
            if (layoutBottomSheetBinding.btnSessionActionCTA.text ==
                requireActivity().resources.getString(R.string.REGISTER)
            ) {
                sessionViewModel.sendAnalyticsEvent(
                    requireActivity(),
                    "SessionCardCTAClicked",
                    sessionId = "$sessionId",
                    sessionName = "${sessionResponse.title}",
                    isHubiverseLayoutEnabled = sessionResponse.isHubiverseLayoutEnabled
                        ?: false,
                    isInternetAvailable = NetworkUtils.isConnected(requireContext())
                        ?: false,
                    eventId = eventId,
                    is_stream = "${sessionResponse.agendaInfo.is_stream ?: "0"}",
                    screenName = "SESSION_DETAILS"
                    , cta = "REGISTER"
                )
                sendClickInteraction(
                    sessionId, SessionEnum.SessionInteractionClickAction.REGISTER
                )
            } else if (layoutBottomSheetBinding.btnSessionActionCTA.text ==
                requireContext().resources.getString(R.string.UN_REGISTER) ||
                layoutBottomSheetBinding.btnSessionActionCTA.text ==
                requireContext().resources.getString(R.string.WITHDRAW)
            ) {
                sessionViewModel.sendAnalyticsEvent(
                    requireActivity(),
                    "SessionCardCTAClicked",
                    sessionId = "$sessionId",
                    sessionName = "${sessionResponse.title}",
                    isHubiverseLayoutEnabled = sessionResponse.isHubiverseLayoutEnabled
                        ?: false,
                    isInternetAvailable = NetworkUtils.isConnected(requireContext())
                        ?: false,
                    eventId = eventId,
                    is_stream = "${sessionResponse.agendaInfo.is_stream ?: "0"}",
                    screenName = "SESSION_DETAILS"
                    , cta = "UN_REGISTER"
                )
                sendClickInteraction(
                    sessionId, SessionEnum.SessionInteractionClickAction.UNREGISTER
                )
            }
        } else if (view == layoutBottomSheetBinding.btnSessionJoinActionCTA) {
            // When stateJoin has no tag, sessionJoinInfo is null and no branch of the screen
            // switch below matches, so the tap only logs analytics.
            val sessionJoinInfo = stateJoin.tag?.let {
                sessionViewModel.getSessionJoinInfo(requireContext(), it, sessionResponse.agendaInfo)
            }
            // Only these four labels log a CTA event; a join button showing any other text
            // navigates without logging.
            when (layoutBottomSheetBinding.btnSessionJoinActionCTA.text.toString()) {
                requireActivity().resources.getString(R.string.JOIN_NOW) -> {
                    sessionViewModel.sendAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        sessionId = "$sessionId",
                        sessionName = "${sessionResponse.title}",
                        isHubiverseLayoutEnabled = sessionResponse.isHubiverseLayoutEnabled
                            ?: false,
                        isInternetAvailable = NetworkUtils.isConnected(requireContext())
                            ?: false,
                        eventId = eventId,
                        is_stream = "${sessionResponse.agendaInfo.is_stream ?: "0"}",
                        screenName = "SESSION_DETAILS"
                        , cta = "JOIN_NOW"
                    )

                }
                requireActivity().resources.getString(R.string.ENGAGE) -> {
                    sessionViewModel.sendAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        sessionId = "$sessionId",
                        sessionName = "${sessionResponse.title}",
                        isHubiverseLayoutEnabled = sessionResponse.isHubiverseLayoutEnabled
                            ?: false,
                        isInternetAvailable = NetworkUtils.isConnected(requireContext())
                            ?: false,
                        eventId = eventId,
                        is_stream = "${sessionResponse.agendaInfo.is_stream ?: "0"}",
                        screenName = "SESSION_DETAILS"
                        , cta = "ENGAGE"
                    )

                }
                requireActivity().resources.getString(R.string.VIEW_DETAILS) -> {
                    sessionViewModel.sendAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        sessionId = "$sessionId",
                        sessionName = "${sessionResponse.title}",
                        isHubiverseLayoutEnabled = sessionResponse.isHubiverseLayoutEnabled
                            ?: false,
                        isInternetAvailable = NetworkUtils.isConnected(requireContext())
                            ?: false,
                        eventId = eventId,
                        is_stream = "${sessionResponse.agendaInfo.is_stream ?: "0"}",
                        screenName = "SESSION_DETAILS"
                        , cta = "VIEW_DETAILS"
                    )

                }
                requireActivity().resources.getString(R.string.WATCH_SESSION) -> {
                    sessionViewModel.sendAnalyticsEvent(
                        requireActivity(),
                        "SessionCardCTAClicked",
                        sessionId = "$sessionId",
                        sessionName = "${sessionResponse.title}",
                        isHubiverseLayoutEnabled = sessionResponse.isHubiverseLayoutEnabled
                            ?: false,
                        isInternetAvailable = NetworkUtils.isConnected(requireContext())
                            ?: false,
                        eventId = eventId,
                        is_stream = "${sessionResponse.agendaInfo.is_stream ?: "0"}",
                        screenName = "SESSION_DETAILS"
                        , cta = "WATCH_SESSION"
                    )

                }
            }
            // The screen value is a string compared with each enum constant's toString.
            when (sessionJoinInfo?.screen) {
                SessionViewModel.SessionJoinScreenEnum.ACTIVITY.toString() -> {
                    startActivity(sessionJoinInfo!!.intent)
                }
                SessionViewModel.SessionJoinScreenEnum.BROWSER.toString() -> {
                    val url = sessionJoinInfo!!.url
                    // An empty URL does nothing; otherwise the page opens in a custom tab with a
                    // purple_200 toolbar.
                    if (url.isNotEmpty()) {
                        val customTabsIntent =
                            CustomTabsIntent.Builder()
                                .apply {
                                    setToolbarColor(
                                        ContextCompat.getColor(requireContext(), R.color.purple_200)
                                    )
                                }
                                .build()
                        MessageHelper.openCustomTab(requireActivity(), customTabsIntent, Uri.parse(url))
                    }
                }
                // The meeting id goes into meeting_id or webinarId depending on the meeting flag,
                // and the interaction tag differs the same way. An empty id sends nothing.
                SessionViewModel.SessionJoinScreenEnum.ZOOM.toString() -> {
                    val meetingId = sessionJoinInfo!!.meetingId
                    val isTorritraMeeting = sessionJoinInfo.isTorritraMeeting
                    val isHost = sessionJoinInfo.isHost
                    if (meetingId.isNotEmpty()) {
                        val request = UserInteractionRequest().apply {
                            if (isTorritraMeeting) meeting_id = meetingId else webinarId =
                                meetingId
                        }
                        val payload = Payload(request)
                        val serviceRequest =
                            Request(payload)
                        userInteractionViewModel.sendUserInteraction(
                            serviceRequest,
                            if (isTorritraMeeting) "SESSION_ZOOM_TORRITRA_MEETING" else "SESSION_ZOOM_WEBINAR",
                            getIdentifier(requireContext())
                        )

                        // The observers are registered on the first tap only: a later one would
                        // get the earlier reply at once and join a second time. ZoomMeetingObserver
                        // is built with the flag and host values of the session's join info.
                        if (!userInteractionViewModel.interactionResponse.hasObservers()) {
                            userInteractionViewModel.interactionResponse.observe(
                                this,
                                ZoomMeetingObserver(
                                    isTorritraMeeting, isHost,
                                    this
                                )
                            )
                            userInteractionViewModel.errorResponse.observe(this, ZoomErrorObserver(this))
                        }
                    }
                }
            }
        } else if (view == layoutBottomSheetBinding.btnAddToCalender) {
            // The buttons swap before the request is sent, so the UI changes at once; the server
            // reply comes later through the interactionResponse observer. Only adding to the
            // schedule logs an analytics event.
            updateCalendarButtons(true)
            sendClickInteraction(
                sessionId, SessionEnum.SessionInteractionClickAction.ADD_TO_MYSCHEDULE
            )
            sessionViewModel.sendAnalyticsEvent(
                requireActivity(),
                "AddToScheduleClicked",
                sessionId = "$sessionId",
                sessionName = "${sessionResponse.title}",
                eventId = eventId,
                isInternetAvailable = NetworkUtils.isConnected(requireContext())
                    ?: false,
                isHubiverseLayoutEnabled = sessionResponse.isHubiverseLayoutEnabled
                    ?: false,
                screenType = "SESSION_DETAILS",
                is_stream = "${sessionResponse.agendaInfo.is_stream ?: "0"}",
                screenName = "SESSION_DETAILS",
            )
        } else if (view == layoutBottomSheetBinding.btnAddedToCalender) {
            updateCalendarButtons(false)
            sendClickInteraction(
                sessionId, SessionEnum.SessionInteractionClickAction.REMOVE_FROM_MYSCHEDULE
            )
        } else if (view == layoutBottomSheetBinding.btnAddNote) {
            sessionViewModel.sendAnalyticsEvent(
                requireActivity(), "AddNoteClicked", sessionId = "$sessionId",
                sessionName = "${sessionResponse.title}",
                eventId = eventId,
                isInternetAvailable = NetworkUtils.isConnected(requireContext())
                    ?: false,
                isHubiverseLayoutEnabled = sessionResponse.isHubiverseLayoutEnabled
                    ?: false,
                is_stream = "${sessionResponse.agendaInfo.is_stream ?: "0"}",
                screenName = "SESSION_DETAILS",
            )
            // Shown on the activity's fragment manager, so the note dialog outlives this sheet.
            NoteDialogFragment.Factory.newInstance(
                sessionId,
                "${sessionResponse.title}",
                NoteType.AGENDA,
                eventId,
                sessionResponse.isHubiverseLayoutEnabled ?: false,
                "${sessionResponse.agendaInfo.is_stream ?: "0"}"
            ).show(requireActivity().supportFragmentManager, NoteDialogFragment.TAG)
        } else if (view == layoutBottomSheetBinding.linCEPBlock.linCEPHeader) {
            // The arrow turns to 180 degrees when the block opens and back to 0 when it closes,
            // animating from its current angle.
            if (!isCepExpanded) {
                isCepExpanded = true
                ExpandCollapseUtils.expand(layoutBottomSheetBinding.linCEPBlock.linExpandable)
                layoutBottomSheetBinding.linCEPBlock.ivExpandArrow.animate().rotation(180f).start()
            } else {
                isCepExpanded = false
                ExpandCollapseUtils.collapse(layoutBottomSheetBinding.linCEPBlock.linExpandable)
                layoutBottomSheetBinding.linCEPBlock.ivExpandArrow.animate().rotation(0f).start()
            }
        }
    }

    /**
     * Primary: accent fill and border with white text. Secondary: the accent-pressed-10 fill and
     * border with accent-coloured text. The colours are theme keys read as string resources.
     */
    fun styleActionButton(
        isPrimary: Boolean, button: HDSCustomThemeButton
    ) {
        if (isPrimary) {
            button.setButtonType(0)
            button.setButtonBgAndBorder(
                0,
                requireContext().resources.getString(R.string.ACCENT_COLOR),
                requireContext().resources.getString(R.string.ACCENT_COLOR)
            )
            button.setFontAndTextOpacityColor("#FFFFFF", 0, true)
        } else {
            button.setButtonBgAndBorder(
                0,
                requireContext().resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
                requireContext().resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
                false,
                0,
                0f
            )
            button.setFontAndTextOpacityColor(
                requireContext().resources.getString(R.string.ACCENT_COLOR)
            )
            button.setButtonType(0)
        }
    }

    /**
     * Exactly one of the two schedule buttons is visible after each call.
     */
    fun updateCalendarButtons(isAdded: Boolean) {
        if (isAdded) {
            ViewExtensions.show(layoutBottomSheetBinding.btnAddedToCalender)
            ViewExtensions.hide(layoutBottomSheetBinding.btnAddToCalender)
        } else {
            ViewExtensions.hide(layoutBottomSheetBinding.btnAddedToCalender)
            ViewExtensions.show(layoutBottomSheetBinding.btnAddToCalender)
        }
    }

    /**
     * lastClickAction is set before the request goes out, so it already holds this action when the
     * reply arrives.
     */
    fun sendClickInteraction(
        sessionId: Int, action: SessionEnum.SessionInteractionClickAction
    ) {
        lastClickAction = action
        sessionViewModel.sessionInteraction(SessionClickInteractionRequest(sessionId), action)
    }

    /**
     * Always hides the onsite location and the profile link and shows the location chip and text.
     * A true flag also shows the not-added text in faded colours and disables the chip; false
     * leaves the text and colours as they were.
     */
    fun updateLocationViews(isNotAdded: Boolean) {
        ViewExtensions.hide(layoutBottomSheetBinding.onsiteEventLocation)
        ViewExtensions.hide(layoutBottomSheetBinding.tvAccessProfile)
        ViewExtensions.show(layoutBottomSheetBinding.chipLocation)
        ViewExtensions.show(layoutBottomSheetBinding.tvSessionLocation)

        if (isNotAdded) {
            layoutBottomSheetBinding.tvSessionLocation.text =
                requireContext().resources.getString(R.string.LOCATION_NOT_ADDED)
            layoutBottomSheetBinding.tvSessionLocation.setFontColor(
                requireContext().resources.getString(R.string.SECONDARY_FONT_COLOR_CAPTION_25)
            )
            layoutBottomSheetBinding.chipLocation.setDrawableTintColor(
                requireContext().resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
            )
            layoutBottomSheetBinding.chipLocation.setButtonEnabled(false)
        }
    }

    /**
     * Does nothing for null data. Each field only makes its own views visible and never hides any,
     * so a line shown by an earlier call stays on screen.
     */
    fun showCepEligibility(cepEligibilityData: CepEligibilityData?) {
        cepEligibilityData?.let { it ->
            if (it.isLiveEligibility != null && it.isLiveEligibility == 1) {
                layoutBottomSheetBinding.linCEPBlock.tvLiveSessionEligibility.visibility = View.VISIBLE
                layoutBottomSheetBinding.linCEPBlock.tvLiveSessionEligibilityValue.visibility = View.VISIBLE
            }
            if (it.creditPoint != null) {
                layoutBottomSheetBinding.linCEPBlock.tvCreditScore.visibility = View.VISIBLE
                // For example, a creditPoint of 5 gives the CREDIT_SCORE text, " : 5 (", the
                // completion text and ")".
                layoutBottomSheetBinding.linCEPBlock.tvCreditScore.text =
                    getString(R.string.CREDIT_SCORE) + " : " + it.creditPoint + " (" + getString(
                        R.string.CREDIT_AWARDED_ON_COMPLETION
                    ) + ")"
            }
            if (it.eligibilityPercentage != null) {
                layoutBottomSheetBinding.linCEPBlock.tvMinSessionWatched.visibility = View.VISIBLE
                layoutBottomSheetBinding.linCEPBlock.tvMinSessionWatched.text =
                    "• " + getString(R.string.MIN_SESSION_WATCHED) + " : " + it.eligibilityPercentage + "%"
            }
            if (it.quizPercentage != null) {
                layoutBottomSheetBinding.linCEPBlock.tvQuizScored.visibility = View.VISIBLE
                layoutBottomSheetBinding.linCEPBlock.tvQuizScored.text =
                    "• " + getString(R.string.QUIZ_SCORE) + " : " + it.quizPercentage + "%"
            }
            // The survey line appears for any non-zero value and stays hidden for 0 or null.
            if (it.isSurveyFilled != null) {
                if (it.isSurveyFilled != 0) {
                    layoutBottomSheetBinding.linCEPBlock.tvSurveyShouldFilled.visibility = View.VISIBLE
                    layoutBottomSheetBinding.linCEPBlock.tvSurveyShouldFilled.text =
                        "• " + getString(R.string.SURVEY_SHOULD_FILLED)
                }
            }
            if (it.isOnDemandEligibility != null && it.isOnDemandEligibility == 1) {
                layoutBottomSheetBinding.linCEPBlock.tvOnDemandEligibility.visibility = View.VISIBLE
                layoutBottomSheetBinding.linCEPBlock.tvOnDemandEligibilityValue.visibility = View.VISIBLE
            }
            if (it.onDemandEligibilityPercentage != null) {
                layoutBottomSheetBinding.linCEPBlock.tvMinSessionWatchedOnDemand.visibility = View.VISIBLE
                layoutBottomSheetBinding.linCEPBlock.tvMinSessionWatchedOnDemand.text =
                    "• " + getString(R.string.MIN_SESSION_WATCHED) + " : " + it.onDemandEligibilityPercentage + "%"
            }
            if (it.isOnDemandSurveyFilled != null) {
                if (it.isOnDemandSurveyFilled != 0) {
                    layoutBottomSheetBinding.linCEPBlock.tvSurveyShouldFilled2.visibility = View.VISIBLE
                    layoutBottomSheetBinding.linCEPBlock.tvSurveyShouldFilled2.text =
                        "• " + getString(R.string.SURVEY_SHOULD_FILLED)
                }
            }
            if (it.onDemandValidity != null) {
                // The value must match the pattern exactly, with milliseconds and a literal Z,
                // read as UTC; anything else makes parse throw ParseException.
                val strInputDate = it.onDemandValidity!!
                val simpleDateFormat: DateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val d: Date = simpleDateFormat.parse(strInputDate)
                val milliseconds = d.time
                // The parsed UTC instant is converted to milliseconds and formatted as
                // day-month-year with a 12-hour time.
                val showTime = DateTimeUtils.formatDate(
                    milliseconds,
                    baseActivity!!,
                    "dd-MM-yyyy, hh:mm a",
                    true
                )
                layoutBottomSheetBinding.linCEPBlock.tvValidity.visibility = View.VISIBLE
                layoutBottomSheetBinding.linCEPBlock.tvValidity.text =
                    "• " + getString(R.string.VALIDITY) + " : " + showTime
            }
            if (it.onDemandQuizPercentage != null) {
                layoutBottomSheetBinding.linCEPBlock.tvQuizScoreOnDemand.visibility = View.VISIBLE
                layoutBottomSheetBinding.linCEPBlock.tvQuizScoreOnDemand.text =
                    "• " + getString(R.string.QUIZ_SCORE) + " : " + it.onDemandQuizPercentage + "%"
            }
        }

    }

    /**
     * The BRIEFCASE action adds the file to or removes it from the briefcase; any other action
     * type opens the file for download or viewing.
     */
    override fun onFileAction(actionType: String, detail: MultipleFileItemDetail?) {
        if (actionType == FilesAndDocumentsAdapter.FileAndDocumentActionType.BRIEFCASE.toString()) {
            val request = BriefcaseActionRequest()
            // Only "NO" leads to ADD. Any other value, including a null detail, leads to REMOVE.
            if (detail?.isInBriefcase == "NO") request.action =
                SessionEnum.FileActionType.ADD.toString() else request.action =
                SessionEnum.FileActionType.REMOVE.toString()
            request.briefcaseType = "FILE"
            // Falls back to realFilename when filename is null or empty.
            if (!TextUtils.isEmpty(detail?.filename)) request.filename =
                detail?.filename else request.filename = detail?.realFilename
            request.realFilename = detail?.realFilename
            request.type = "SESSION"
            request.typeId = "$sessionId"

            sessionViewModel.sendAnalyticsEvent(
                requireActivity(),
                "DocumentAddToBriefcaseClicked",
                sessionName = "${sessionResponse.title}",
                eventId = eventId,
                isHubiverseLayoutEnabled = sessionResponse.isHubiverseLayoutEnabled
                    ?: false,
                isInternetAvailable = NetworkUtils.isConnected(requireContext())
                    ?: false,
                is_stream = "${sessionResponse.agendaInfo.is_stream ?: "0"}",
                screenName = "SESSION_DETAILS"
            )
            // BriefcaseActionCoroutine runs as the coroutine body in the view model's scope; no
            // result is observed here.
            sessionViewModel.viewModelScope.launch(
                block = BriefcaseActionCoroutine(request, sessionViewModel, null)
            )
        } else {
            sessionViewModel.sendAnalyticsEvent(
                requireActivity(),
                "DocumentDownloadClicked",
                sessionName = "${sessionResponse.title}",
                eventId = eventId,
                isHubiverseLayoutEnabled = sessionResponse.isHubiverseLayoutEnabled
                    ?: false,
                isInternetAvailable = NetworkUtils.isConnected(requireContext())
                    ?: false,
                is_stream = "${sessionResponse.agendaInfo.is_stream ?: "0"}",
                screenName = "SESSION_DETAILS"
            )
            // Called even when the filename is null; the URL below opens only when a filename is
            // present.
            sessionViewModel.viewExhibitorPdf(
                requireActivity(),
                "$sessionId",
                detail?.filename
            )
            // The URL uses EventConfig.eventId, not this sheet's eventId field. A PDF gets the
            // brochure URL inside an embedded viewer URL; any other format opens the brochure URL
            // directly.
            if (detail != null && !TextUtils.isEmpty(detail.filename)) {
                val url = Store.baseUrl + "brochure/" + EventConfig.eventId + "/" + detail.filename
                MessageHelper.openUrl(
                    requireActivity(),
                    if (detail.format == FileFormatEnum.PDF.toString()) "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Store.baseUrl + "brochure/" + EventConfig.eventId + "/" + detail.filename else url
                )
            }
        }
    }

}
