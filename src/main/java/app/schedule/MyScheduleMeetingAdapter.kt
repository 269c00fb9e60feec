package app.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.torritra.hdscomponents.util.HDSCustomThemeDrawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.MeetingEventListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.Group
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import app.controls.listeners.BaseActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import config.EventConfig
import app.databinding.ItemMyScheduleMeetingListBinding
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.datetime.DateTimeUtils
import app.ui.MeetingAcceptClickListener
import app.ui.MeetingDetailsClickListener
import app.common.AppIdentifier
import onboarding.MeetingProfileClickListener
import app.events.ReceptionFragment

/**
 * This adapter shows ListSchedule rows. When screenName equals ReceptionFragment's simple name,
 * rows are sized from containerWidth for a horizontal strip, and checkForEmptyList is never
 * called. On other screens, each row carries a day header and the empty-list callback receives the
 * size.
 */
class MyScheduleMeetingAdapter(
    private val myScheduleMeetingList: ArrayList<ListSchedule>,
    activity: FragmentActivity,
    val context: Context,
    list: ArrayList<ListSchedule>,
    val interactionViewModel: MeetingInteractionViewModel?,
    val viewModel: MeetingJoinViewModel?,
    val lifecycleOwner: LifecycleOwner?,
    val callback: MeetingEventListener,
    val screenName: String = "",
    val containerWidth: Int = -1,
    private val checkForEmptyList: (Int) -> Unit = {}
):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val activity: Activity = activity

    inner class MeetingViewHolder(val binding: ItemMyScheduleMeetingListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This binds one schedule entry. myScheduleMeetingList is read to compare the previous
         * row's day.
         */
        fun bind(

            it: ListSchedule,
            contextToPass: Activity,
            my_meetingContentViewHolder: MeetingViewHolder,
            myScheduleMeetingList: ArrayList<ListSchedule>,
        ) {
            // Only the Reception screen resizes rows. Other screens keep the layout sizes from
            // XML.
            if (screenName == ReceptionFragment::class.java.simpleName) {
                // The date root's margins are zeroed and its width set to wrap content only when
                // its parent is a flexbox.
                if (binding.dateLayoutRootReception.layoutParams is FlexboxLayoutManager.LayoutParams){
                    val layoutParams =
                        binding.dateLayoutRootReception.layoutParams as FlexboxLayoutManager.LayoutParams

                    layoutParams.setMarginStart(0)
                    layoutParams.setMarginEnd(0)
                    layoutParams.topMargin = 0
                    layoutParams.bottomMargin = 0
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // Width and margins depend on containerWidth, so the default of -1 yields a
                // negative width here. Callers on the Reception screen must pass the real width.
                if (binding.meetingItemContainer.layoutParams is LinearLayout.LayoutParams){
                    val layoutParams =
                        binding.meetingItemContainer.layoutParams as LinearLayout.LayoutParams
                    // With a single row, the card fills the container exactly. For example,
                    // containerWidth 1080 px at density 3 gives a width of 1080 - 72 = 1008 px
                    // plus 36 px margins on each side, back to 1080 px.
                    if (itemCount == 1) {
                        layoutParams.width = containerWidth - TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            24f,
                            context.resources.displayMetrics
                        )
                            .toInt()
                        layoutParams.setMarginStart(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                12f,
                                context.resources.displayMetrics
                            )
                                .toInt()
                        )
                        layoutParams.setMarginEnd(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                12f,
                                context.resources.displayMetrics
                            )
                                .toInt()
                        )
                    } else {

                        // With several rows, each card is 50 dp narrower than the container. At
                        // density 2 and containerWidth 1000 px, that is 1000 - 100 = 900 px. The
                        // 12/6/6 margins give outer edges of 12 dp and a gap of 6 + 6 = 12 dp
                        // between neighbours.
                        layoutParams.width = containerWidth - HelperFunctionality.dpToPx(context.resources, 50)
                        // A result of 0 gets the wide start margin, and itemCount - 1 gets the
                        // wide end margin. A single-row list never reaches this when, because the
                        // branch above handles it first.
                        when (bindingAdapterPosition) {
                            0 -> {
                                layoutParams.setMarginStart(HelperFunctionality.dpToPx(context.resources, 12))
                                layoutParams.setMarginEnd(HelperFunctionality.dpToPx(context.resources, 6))
                            }

                            itemCount - 1 -> {
                                layoutParams.setMarginStart(HelperFunctionality.dpToPx(context.resources, 6))
                                layoutParams.setMarginEnd(HelperFunctionality.dpToPx(context.resources, 12))
                            }

                            else -> {
                                layoutParams.setMarginStart(HelperFunctionality.dpToPx(context.resources, 6))
                                layoutParams.setMarginEnd(HelperFunctionality.dpToPx(context.resources, 6))
                            }
                        }
                    }
                }
            }

            val prefs = AppPreferences.getInstance(contextToPass)
            // A missing preferences instance makes this null. A non-null requestedBy then never
            // equals it, so the user is treated as the receiver in the status texts.
            val loggedInUserId = prefs?.getString("LoggedInUSerMongoId", "")

            val meeting_status_textColor =
                ContextCompat.getColor(context, R.color.color_e0e0e0)
            val meeting_status_bg_Color =
                ContextCompat.getColor(context, R.color.color_e0e0e0)

            var meeting_RSVP_textColor =
                ContextCompat.getColor(context, R.color.color_e0e0e0)
            var startMeeting_button_textColor =
                ContextCompat.getColor(context, R.color.white)
            // The stored activity is cast to BaseActivity, so the adapter must be created with one
            // or binding throws ClassCastException. With theming on, the RSVP and start-button
            // colours come from the theme instead of the fixed resources.
            if ((activity as BaseActivity<*>).isThemeEnabled()) {
                HDSThemeColorHelper.initTheme(context)
                HDSThemeColorHelper.getColor(
                    context,
                    context.getString(R.string.PRIMARY_FONT_COLOR),
                    30
                )
                meeting_RSVP_textColor = HDSThemeColorHelper.getPrimaryColor(context)
                startMeeting_button_textColor = HDSThemeColorHelper.getTextColor(context)
            }
            binding.executePendingBindings()

            // The raw status is only a starting value. Every status branch below replaces this
            // text.
            binding.itemMyScheduleMeetingRespondHeaderTv.text =
                it.meetingStatus

            MessageHelper.setTextSafely(
                context,
                it.message?.trim() ?: "", binding.itemMyScheduleMeetingListDescriptionTv
            )
            if (screenName != ReceptionFragment::class.java.simpleName) {
                // Outside Reception, the start time is force-unwrapped, so a null start time
                // throws here.
                val meetingText = DateTimeUtils.formatTimestamp(
                    it.getMeetingStartTimeMilli()!!,
                    context,
                    "d MMM, yyyy",
                    true
                )
                val todayTV: TextView = binding.itemMeetingDateTextView
                todayTV.text = meetingText
                // A date header shows on the first row and on any row whose formatted day differs
                // from the row before it. Only adjacent rows collapse, so with rows dated 5 Mar, 5
                // Mar, 6 Mar, headers appear on rows 0 and 2. Same-day rows split by another day
                // each get their own header. The year is part of the compared string, so 5 Mar of
                // two different years never merge.
                if (my_meetingContentViewHolder.absoluteAdapterPosition == 0) {
                    binding.itemCustomMeetingTableViewLl.visibility = View.VISIBLE

                } else {
                    // Both the previous list element and its start time are force-unwrapped, so
                    // outside Reception every element needs a non-null start time.
                    if (DateTimeUtils.formatTimestamp(
                            myScheduleMeetingList.get(my_meetingContentViewHolder.absoluteAdapterPosition - 1)!!.getMeetingStartTimeMilli()!!,
                            context, "d MMM, yyyy", true
                        ) == meetingText
                    ) {
                        binding.itemCustomMeetingTableViewLl.visibility =
                            View.GONE
                    } else {
                        binding.itemCustomMeetingTableViewLl.visibility =
                            View.VISIBLE
                    }
                }
            }
            binding.itemMeetingRootCl.setOnClickListener(MeetingProfileClickListener(this@MyScheduleMeetingAdapter, contextToPass, this, it, 2))
            binding.itemMyScheduleMeetingListImageView.setOnClickListener(
                MeetingDetailsClickListener(it, loggedInUserId, myScheduleMeetingList, this, this@MyScheduleMeetingAdapter)
            )
            binding.itemMyScheduleMeetingSendMessageHeaderTv.setTextColor(meeting_RSVP_textColor)

            binding.tvMeetingAccept.setTextColor(startMeeting_button_textColor)
            binding.tvMeetingAccept.setOnClickListener(MeetingAcceptClickListener(this, contextToPass, this@MyScheduleMeetingAdapter, it, 1))
            binding.itemMyScheduleMeetingSendMessageHeaderTv.setOnClickListener(
                RsvpClickListener(this, contextToPass, it, this@MyScheduleMeetingAdapter)
            )

            // Extract Participant Details
            var meetingParticipantFullName: String = ""
            var meetingParticipantPosition: String = ""
            var meetingParticipantCompanyAt: String = ""
            var meetingParticipantThumbImgUrl: String = ""
            var meetingParticipantOriginalImgUrl: String = ""
            var parti_groups: List<Group>? = emptyList()
            var maxedFinalLoc: String? = null
            // Empty values are the default fallback

            if (it.requestedBy != null && it.requestedBy.isNotEmpty()) {
                if (!it.requestedBy.equals(loggedInUserId, true)) {
                    // requestedBy != logged in userId
                    if (it.requestedUser?.firstName != null && it.requestedUser?.lastName != null) {
                        meetingParticipantFullName = it.requestedUser?.firstName!! + " " + it.requestedUser?.lastName!! // first name + " " + last name
                    } else {
                        val fname = if (it.requestedUser?.firstName != null && it.requestedUser?.firstName!!.isNotEmpty()) it.requestedUser?.firstName else ""
                        val lname = if (it.requestedUser?.lastName != null && it.requestedUser?.lastName!!.isNotEmpty()) it.requestedUser?.lastName else ""
                        meetingParticipantFullName = "$fname $lname".trim()
                    }
                    meetingParticipantPosition = if (it.requestedUser?.designation != null && it.requestedUser?.designation!!.isNotEmpty()) it.requestedUser?.designation!! else ""
                    meetingParticipantCompanyAt = if (it.requestedUser?.organisationName != null && it.requestedUser?.organisationName!!.isNotEmpty()) it.requestedUser?.organisationName!! else ""
                    // requestedUser.profilePictures object
                    if (it.requestedUser?.profilePictures != null) {
                        meetingParticipantThumbImgUrl = if (it.requestedUser?.profilePictures?.thumb != null && it.requestedUser?.profilePictures?.thumb!!.isNotEmpty()) it.requestedUser?.profilePictures?.thumb!! else ""
                        meetingParticipantOriginalImgUrl = if (it.requestedUser?.profilePictures?.orignal != null && it.requestedUser?.profilePictures?.orignal!!.isNotEmpty()) it.requestedUser?.profilePictures?.orignal!! else ""
                    }
                    if (!it.requestedUser?.groups.isNullOrEmpty()) {
                        parti_groups = it.requestedUser?.groups
                    }
                } else if (it.target != null && it.target.isNotEmpty()) {
                    if (!it.target.equals(loggedInUserId, true)) {
                        // target != logged in userId
                        if (it.targetUser?.firstName != null && it.targetUser?.lastName != null) {
                            meetingParticipantFullName = it.targetUser?.firstName!! + " " + it.targetUser?.lastName!! // first name + " " + last name
                        } else {
                            val fname = if (it.targetUser?.firstName != null && it.targetUser?.firstName!!.isNotEmpty()) it.targetUser?.firstName else ""
                            val lname = if (it.targetUser?.lastName != null && it.targetUser?.lastName!!.isNotEmpty()) it.targetUser!!.lastName else ""
                            meetingParticipantFullName = "$fname $lname".trim()
                        }
                        meetingParticipantPosition = if (it.targetUser?.designation != null && it.targetUser?.designation!!.isNotEmpty()) it.targetUser?.designation!! else ""
                        meetingParticipantCompanyAt = if (it.targetUser?.organisationName != null && it.targetUser?.organisationName!!.isNotEmpty()) it.targetUser?.organisationName!! else ""
                        if (it.targetUser?.profilePictures != null) {
                            meetingParticipantThumbImgUrl = if (it.targetUser?.profilePictures?.thumb != null && it.targetUser?.profilePictures?.thumb!!.isNotEmpty()) it.targetUser!!.profilePictures?.thumb!! else ""
                            meetingParticipantOriginalImgUrl = if (it.targetUser?.profilePictures?.orignal!= null && it.targetUser?.profilePictures?.orignal!!.isNotEmpty()) it.targetUser?.profilePictures?.orignal!! else ""
                        }

                        if (!it.targetUser?.groups.isNullOrEmpty()) {
                            parti_groups = it.targetUser?.groups
                        }
                    }
                }
            } else if (it.target != null && it.target.isNotEmpty()) {
                if (!it.target.equals(loggedInUserId, true)) {
                    // target != logged in userId
                    if (it.targetUser?.firstName != null && it.targetUser?.lastName != null) {
                        meetingParticipantFullName = it.targetUser!!.firstName!! + " " + it.targetUser?.lastName!! // first name + " " + last name
                    } else {
                        // In this branch only, a null last name leaves just the first name, and an
                        // empty string is not filtered. Designation and organisation are likewise
                        // taken whenever they are non-null.
                        meetingParticipantFullName =  if (it.targetUser?.firstName != null ) it.targetUser?.firstName!!  else ""
                    }
                    meetingParticipantPosition = if (it.targetUser?.designation != null ) it.targetUser?.designation!! else ""
                    meetingParticipantCompanyAt = if (it.targetUser?.organisationName != null ) it.targetUser?.organisationName!! else ""
                    if (it.targetUser?.profilePictures != null) {
                        meetingParticipantThumbImgUrl = if (it.targetUser?.profilePictures?.thumb != null && it.targetUser?.profilePictures?.thumb!!.isNotEmpty()) it.targetUser?.profilePictures?.thumb!! else ""
                        meetingParticipantOriginalImgUrl = if (it.targetUser?.profilePictures?.orignal!= null && it.targetUser?.profilePictures?.orignal!!.isNotEmpty()) it.targetUser?.profilePictures?.orignal!! else ""
                    }

                    if (!it.targetUser?.groups.isNullOrEmpty()) {
                        parti_groups = it.targetUser?.groups
                    }
                }

            }

            // Joined names can carry stray spaces. For example, an empty first name plus " " plus
            // "Lee" gives " Lee", and trimming gives "Lee". The name is also the source of the
            // image letters below.
            meetingParticipantFullName = meetingParticipantFullName.trim()
            // imageThumb empty?: imageThumb = imageOriginal
            if (meetingParticipantThumbImgUrl.isNotEmpty()) {
                meetingParticipantThumbImgUrl = meetingParticipantThumbImgUrl
            } else meetingParticipantOriginalImgUrl.isNotEmpty().apply {
                meetingParticipantThumbImgUrl = meetingParticipantOriginalImgUrl
            }

            // The time range is written only when both start and end exist.
            if (it.getMeetingStartTimeMilli() != null && it.getMeetingEndTimeMilli() != null) {
                binding.itemMyScheduleMeetingTimeDateTv.text = formatMeetingTimeRange(it.getMeetingStartTimeMilli()!!,
                    it.getMeetingEndTimeMilli()!!).lowercase()
            }

            // The group chips are built only for a non-empty group list.
            if (!parti_groups.isNullOrEmpty()) {
                MessageHelper.showGroupList(
                    context = context,
                    parentCL = binding.relativeConstraintLayout,
                    listOfGroups = parti_groups,
                    chipGroup = binding.chipGroup,
                    groupView = binding.groupTv
                )

            }

            // Show Participant Details: "position" at "company"
            if (meetingParticipantPosition.isNotEmpty() && meetingParticipantCompanyAt.isNotEmpty()) {
                // builder: [position] + " at " + [company]
                val builder = StringBuilder()
                builder.append(meetingParticipantPosition).append(' ')
                    .append(contextToPass.resources.getString(R.string.AT)).append(' ')
                    .append(meetingParticipantCompanyAt)
                binding.itemPositionCompanyNameTv.text = builder.toString()
            } else if (meetingParticipantCompanyAt.isNotEmpty()) {
                // Show "company"
                binding.itemPositionCompanyNameTv.text = meetingParticipantCompanyAt
            } else if (meetingParticipantPosition.isNotEmpty()) {
                // Show "position"
                binding.itemPositionCompanyNameTv.text = meetingParticipantPosition
            } else {
                // Show no extra details
                binding.itemPositionCompanyNameTv.text = ""
            }

            binding.conferenceNameTextView.text = meetingParticipantFullName
            // The letters come from the TextView, so the name must be assigned above before this
            // runs.
            val letters = MessageHelper.getInitials(binding.conferenceNameTextView.text.toString())

            GlideHelper.loadProfileImage(
                binding.itemMyScheduleMeetingListImageView,
                binding.itemMyScheduleMeetingListImageView.context,
                meetingParticipantThumbImgUrl,
                letters
            )

            // configure all the status updates and description for Meeting RSVP:
            val savedMeetingStatus = it.meetingStatus
            // Only "APPROVED" and "PENDING" are matched exactly. Any other status, including null,
            // falls into the rejected branch.
            if (savedMeetingStatus == "APPROVED") {
                if (it.requestedBy.equals(loggedInUserId, true)) {
                    // MeetingRequest sent by logged in user
                    binding.itemMyScheduleMeetingRespondHeaderTv.text =
                        contextToPass.resources.getString(R.string.SENT_ACCEPTED)
                } else {
                    binding.itemMyScheduleMeetingRespondHeaderTv.text =
                        contextToPass.resources.getString(R.string.ACCEPTED)
                }

                binding.itemMyScheduleMeetingSendMessageHeaderTv.text =
                    contextToPass.getString(R.string.CANCEL)

                // onsite or virtual meeting
                if (MessageHelper.isOnsiteEnabled(context) && it.isOnsite==true) {
                    binding.tvMeetingAccept.text = contextToPass.getString(R.string.JOIN_VIRTUALLY)
                } else {
                    binding.tvMeetingAccept.text = contextToPass.getString(R.string.JOIN_MEETING)
                }

                binding.itemMyScheduleMeetingSendMessageHeaderTv.visibility = View.VISIBLE
                binding.tvMeetingAccept.visibility = View.VISIBLE
                var currentTimestamp = System.currentTimeMillis()
                if (it.getMeetingStartTimeMilli() != null && it.getMeetingEndTimeMilli() != null) {
                    if (it.getMeetingStartTimeMilli()!! >= currentTimestamp && it.getMeetingEndTimeMilli()!! <= currentTimestamp) {
                        binding.tvMeetingAccept.isEnabled = true
                    } else {
                        binding.tvMeetingAccept.isEnabled = true
                    }
                }

                binding.itemMyScheduleMeetingRespondHeaderTv.background = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                    HDSThemeColorHelper.getColor(
                        context,
                        context.resources.getString(R.string.SEMANTIC_POSITIVE_GREEN_5)
                    ),
                    contextToPass.resources.getDimension(R.dimen._6sdp),
                    0,
                    HDSThemeColorHelper.getColor(
                        context,
                        context.resources.getString(R.string.SEMANTIC_POSITIVE_GREEN_5)
                    ),
                    0
                )

                binding.itemMyScheduleMeetingRespondHeaderTv.setTextColor(
                    HDSThemeColorHelper.getColor(
                        context,
                        context.resources.getString(R.string.SEMANTIC_POSITIVE_GREEN)
                    )
                )
                // Location details appear only when onsite or virtual is enabled and the
                // IS_ON_SITE preference is true. Otherwise both location views are hidden.
                if (MessageHelper.isOnsiteEnabled(context) || MessageHelper.isVirtualEnabled(context)) {
                    val prefs = AppPreferences.getInstance(context)
                    val isMeetingOnsite = prefs?.getBoolean("IS_ON_SITE", false)
                    if (isMeetingOnsite == true) {
                        // An onsite meeting with a location shows it in the location view. An
                        // online meeting with a meetingLocation shows that in the virtual label.
                        // An onsite meeting without a location shows the no-location message with
                        // the participant name. Anything else hides both views.
                        if (it.isOnsite == true && !it.location?.loc.isNullOrEmpty() == true) {
                            var finalLoc = it.location?.loc ?: ""
                            // Show location
                            binding.itemMemberTabMsgLocationTv.text = finalLoc
                            // This value is handed to the details click listener below. It stays
                            // null when neither location branch supplies one.
                            maxedFinalLoc = finalLoc
                            binding.itemMeetingLocationDv.visibility = View.VISIBLE
                            binding.tvVirtualMeetingLabel.visibility = View.GONE
                            binding.itemMemberTabMsgLocationTv.setTextColor(HDSThemeColorHelper.getPrimaryColor(context))
                        } else if (it.isOnsite == false && !it.meetingLocation.isNullOrEmpty()) {
                            binding.itemMeetingLocationDv.visibility = View.GONE
                            binding.tvVirtualMeetingLabel.visibility = View.VISIBLE
                            binding.tvVirtualMeetingLabel.apply {
                                setDrawableTintColor(this@MyScheduleMeetingAdapter.context.getString(R.string.ACCENT_COLOR))
                                text = it.meetingLocation
                            }
                            maxedFinalLoc = it.meetingLocation
                        } else if (it.isOnsite == true) {
                            binding.itemMemberTabMsgLocationTv.text =
                                context.getString(R.string.NO_LOCATION_AVAILABLE_MSG, meetingParticipantFullName)
                            binding.itemMemberTabMsgLocationTv.setTextColor(HDSThemeColorHelper.getPrimaryColor(context))
                            binding.itemMeetingLocationDv.visibility = View.VISIBLE
                            binding.tvVirtualMeetingLabel.visibility = View.GONE
                        } else {
                            binding.itemMeetingLocationDv.visibility = View.GONE
                            binding.tvVirtualMeetingLabel.visibility = View.GONE
                        }
                    } else {
                        binding.itemMeetingLocationDv.visibility = View.GONE
                        binding.tvVirtualMeetingLabel.visibility = View.GONE
                    }
                } else {
                    binding.itemMeetingLocationDv.visibility = View.GONE
                    binding.tvVirtualMeetingLabel.visibility = View.GONE
                }
            } else if (savedMeetingStatus == "PENDING") {
                binding.itemMeetingLocationDv.visibility = View.GONE
                if (MessageHelper.isOnsiteEnabled(context)) {
                    val prefs = AppPreferences.getInstance(context)
                    val isMeetingOnsite = prefs?.getBoolean("IS_ON_SITE", false)
                    // Pending and rejected rows never show the onsite location view. They only
                    // show a virtual meetingLocation, and only under the same IS_ON_SITE
                    // preference.
                    if (isMeetingOnsite == true && it.isOnsite == false && !it.meetingLocation.isNullOrEmpty()) {
                        binding.tvVirtualMeetingLabel.visibility = View.VISIBLE
                        binding.tvVirtualMeetingLabel.text = it.meetingLocation
                        binding.tvVirtualMeetingLabel.apply {
                            setDrawableTintColor(this@MyScheduleMeetingAdapter.context.getString(R.string.ACCENT_COLOR))
                        }
                    } else {
                        binding.tvVirtualMeetingLabel.visibility = View.GONE
                    }
                } else {
                    binding.tvVirtualMeetingLabel.visibility = View.GONE
                }
                if (it.requestedBy.equals(loggedInUserId, true)) {
                    // MeetingRequest sent by logged in user
                    binding.itemMyScheduleMeetingRespondHeaderTv.text =
                        contextToPass.resources.getString(R.string.SENT_PENDING)
                    binding.itemMyScheduleMeetingSendMessageHeaderTv.visibility = View.VISIBLE
                    binding.tvMeetingAccept.visibility = View.GONE
                    binding.itemMyScheduleMeetingSendMessageHeaderTv.text =
                        contextToPass.getString(R.string.WITHDRAW)
                    binding.tvMeetingAccept.text = ""

                } else {
                    // MeetingRequest received by logged in user
                    binding.itemMyScheduleMeetingRespondHeaderTv.text =
                        contextToPass.resources.getString(R.string.PENDING)

                    binding.itemMyScheduleMeetingSendMessageHeaderTv.visibility = View.VISIBLE
                    binding.tvMeetingAccept.visibility = View.VISIBLE

                    binding.itemMyScheduleMeetingSendMessageHeaderTv.text =
                        contextToPass.getString(R.string.DECLINE)
                    binding.tvMeetingAccept.text = contextToPass.getString(R.string.ACCEPT)
                }
                // The accept button is enabled exactly when it has text. The sender of a pending
                // request gets an empty, disabled button, and the receiver gets an enabled ACCEPT.
                if (binding.tvMeetingAccept.text.isNotEmpty()) {
                    binding.tvMeetingAccept.isEnabled = true
                } else binding.tvMeetingAccept.isEnabled = false
                binding.itemMyScheduleMeetingRespondHeaderTv.background = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                    HDSThemeColorHelper.getColor(
                        context,
                        context.resources.getString(R.string.SEMANTIC_WARNING_YELLOW_5)
                    ),
                    contextToPass.resources.getDimension(R.dimen._6sdp),
                    0,
                    HDSThemeColorHelper.getColor(
                        context,
                        context.resources.getString(R.string.SEMANTIC_WARNING_YELLOW_5)
                    ),
                    0
                )
                binding.itemMyScheduleMeetingRespondHeaderTv.setTextColor(
                    HDSThemeColorHelper.getColor(
                        context,
                        context.resources.getString(R.string.SEMANTIC_WARNING_YELLOW)
                    )
                )
                binding.itemMeetingLocationDv.visibility = View.GONE
            } else {
                if (it.requestedBy.equals(loggedInUserId, true)) {
                    // MeetingRequest sent by logged in user
                    binding.itemMyScheduleMeetingRespondHeaderTv.text =
                        contextToPass.resources.getString(R.string.SENT_) + " - " + contextToPass.resources.getString(
                            R.string.REJECTED
                        )
                } else {

                    binding.itemMyScheduleMeetingRespondHeaderTv.text =
                        contextToPass.resources.getString(R.string.REJECTED)
                }

                binding.itemMyScheduleMeetingSendMessageHeaderTv.visibility = View.GONE
                binding.tvMeetingAccept.visibility = View.GONE

                binding.itemMyScheduleMeetingSendMessageHeaderTv.text = ""
                binding.tvMeetingAccept.text = ""

                binding.itemMyScheduleMeetingRespondHeaderTv.background = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                    HDSThemeColorHelper.getColor(
                        context,
                        context.resources.getString(R.string.SEMANTIC_ERROR_RED_5)
                    ),
                    contextToPass.resources.getDimension(R.dimen._6sdp),
                    0,
                    HDSThemeColorHelper.getColor(
                        context,
                        context.resources.getString(R.string.SEMANTIC_ERROR_RED_5)
                    ),
                    0
                )
                binding.itemMyScheduleMeetingRespondHeaderTv.setTextColor(
                    HDSThemeColorHelper.getColor(
                        context,
                        context.resources.getString(R.string.SEMANTIC_ERROR_RED)
                    )
                )
                // Rejected rows keep the accept button disabled and hidden, with no action text.
                binding.tvMeetingAccept.isEnabled = false
                binding.itemMeetingLocationDv.visibility = View.GONE
                if (MessageHelper.isOnsiteEnabled(context)) {
                    val prefs = AppPreferences.getInstance(context)
                    val isMeetingOnsite = prefs?.getBoolean("IS_ON_SITE", false)
                    if (isMeetingOnsite == true && it.isOnsite == false && !it.meetingLocation.isNullOrEmpty()) {
                        binding.tvVirtualMeetingLabel.visibility = View.VISIBLE
                        binding.tvVirtualMeetingLabel.text = it.meetingLocation
                        binding.tvVirtualMeetingLabel.apply {
                            setDrawableTintColor(this@MyScheduleMeetingAdapter.context.getString(R.string.ACCENT_COLOR))
                        }
                    } else {
                        binding.tvVirtualMeetingLabel.visibility = View.GONE
                    }
                } else {
                    binding.tvVirtualMeetingLabel.visibility = View.GONE
                }
            }


            if (it.getMeetingStartTimeMilli() != null && it.getMeetingEndTimeMilli() != null) {
                // The details card needs the enabled flag, an approved status and a start time
                // still in the future. A meeting that has already started hides the card.
                if (isEnabled() && it.meetingStatus == "APPROVED"
                    && it.getMeetingStartTimeMilli()!! > System.currentTimeMillis()
                    && System.currentTimeMillis() < it.getMeetingEndTimeMilli()!!
                ) {

                    binding.itemMeetingDetailCv.visibility = View.VISIBLE
                } else {
                    binding.itemMeetingDetailCv.visibility = View.GONE
                }

                // The listener is attached even when the card is hidden, so it takes the current
                // row's name, schedule and location.
                binding.itemMeetingDetailCv.setOnClickListener(FilterFragment2(contextToPass, meetingParticipantFullName, it, this, maxedFinalLoc))
            } else {
                binding.itemMeetingDetailCv.visibility = View.GONE
            }
        }
    }


    private var enabled: Boolean = false

    // The details card below is shown only while this returns true.
    fun isEnabled(): Boolean {
        return enabled
    }

    var selectedSchedule: ListSchedule? = null
    var timeStampFormat = ""

    var isObserving = false
    var requestReason = ""

    var placeholder = ""

    // RecyclerView calls this often, including from bind, so checkForEmptyList is invoked many
    // times with the same size outside Reception. The callback must tolerate repeated calls.
    override fun getItemCount(): Int {
        if (screenName == ReceptionFragment::class.java.simpleName) {
            return myScheduleMeetingList.size
        } else  {
            checkForEmptyList.invoke(myScheduleMeetingList.size)
            return myScheduleMeetingList.size
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var prefs = AppPreferences.getInstance(context)
        // The format is re-read on every bind from an event-specific key, "IS_24_HOUR_FORMAT_"
        // plus the event id. formatMeetingTimeRange reads the field, so this must run before bind.
        // For 14:05, "HH:mm" gives "14:05", while "hh:mm a" gives "02:05 PM", which becomes "02:05
        // pm" after the lowercase call.
        timeStampFormat =
            if (prefs?.getBoolean("IS_24_HOUR_FORMAT_" + EventConfig.getEventId(), false) == true) {
                "HH:mm"
            } else {
                "hh:mm a"
            }
        val it = myScheduleMeetingList.get(position)
        // Null list elements are skipped without calling bind.
        it?.let {
            val movieViewHolder = holder as MeetingViewHolder
            movieViewHolder.bind(it, activity, movieViewHolder, myScheduleMeetingList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflate the layout.
        val inflater = LayoutInflater.from(context)
        // This field holds whichever row was inflated last. It is not tied to any position.
        binding = ItemMyScheduleMeetingListBinding.inflate(inflater, parent, false)
        return MeetingViewHolder(binding!!)
    }

    var lastStatus = ""
    var binding: ItemMyScheduleMeetingListBinding? = null
    var actionBinding: ItemMyScheduleMeetingListBinding? = null
    var hasPendingRequest = false
    fun sendMeetingInteraction(
        dataBinding: ItemMyScheduleMeetingListBinding?,
        activity: Activity,
        meetingId: String,
        targetUserId: String,
        status: String,
        reason: String,
        position: Int
    ) {
        // The row binding is remembered before the network check, so it changes even when offline.
        actionBinding = dataBinding
        if (AppIdentifier.isNetworkAvailable(context)) {
            // lastStatus is updated only when a request is actually sent. Offline calls leave it
            // and the observer untouched.
            lastStatus = status
            var interactionRequest = MeetingInteractionRequest()
            interactionRequest.status = status
            interactionRequest.meetingId = meetingId
            interactionRequest.reason = ""
            interactionRequest.acceptAnyway = ""
            // An empty reason is sent as an empty string, never as null.
            if (reason.isNotEmpty()) interactionRequest.reason = reason
            val payload = Payload(interactionRequest)
            val request = Request(payload)
            interactionViewModel?.updateMeetingStatus(
                AppIdentifier.isNetworkAvailable(context),
                meetingId,
                targetUserId,
                request
            )
            if (!isObserving) {
                isObserving = true
                interactionViewModel?.listSchedule?.observe(
                    lifecycleOwner!!,
                    ResultObserver(position, this, activity)
                )
            }
        } else MessageHelper.showMessage(
            activity,
            context.getString(R.string.NO_INTERNET_CONNECTION),
            activity.window.decorView as ViewGroup
        )
    }

    // Formats milliseconds time to human readable time.
    fun formatMeetingTimeRange(start: Long, end: Long): String {
        // Format: {{start}} - {{end}}
        return DateTimeUtils.formatTimestamp(start, context, timeStampFormat, true) +
            " - " +
            DateTimeUtils.formatTimestamp(end, context, timeStampFormat, true)
    }
}
