/*
 * Binds a list of meeting schedules to profile-style cards in a RecyclerView and sends card,
 * button and avatar taps to a MeetingClickListener. Each bind first clears every view that later
 * steps only set on some paths, then sets margins, the time range, the other party's name, avatar
 * and designation, the location, the description, and the buttons and status chip. Whether the
 * logged-in user made the request, read from AppPreferences, decides whose profile is shown and
 * which button labels appear. The click handlers then read those labels back to choose the
 * MeetingClickAction, so labels and actions must change together.
 */
package meetings.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.TargetUser
import com.torritra.reception.model.MeetingClickAction
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.meeting.MeetingsViewModel
import app.extensions.ConnectivityUtil
import app.databinding.ProfileCardBinding
import app.datetime.AppPreferences
import app.datetime.DateTimeUtils
import app.datetime.MessageHelper
import app.click.MeetingViewHolder
import app.click.ViewHelpers

/**
 * The fragment argument is not stored, and nothing in this class reads it; context, listener and
 * viewModel are kept as public properties.
 */
class MeetingsAdapter(
    fragment: FragmentActivity,
    val context: Context,
    val listener: MeetingClickListener,
    val viewModel: MeetingsViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sentinel width; at -1 every card gets full-width start and end margins instead of a computed
     * width.
     */
    val itemWidth = -1
    /**
     * Backing list for getItemCount and onBindViewHolder; callers fill it directly, and positions
     * index straight into it.
     */
    val schedules = arrayListOf<ListSchedule>()
    /**
     * Read through the holder's bindingAdapter during bind, so it only affects cards bound after
     * it changes.
     */
    var canAddToCalendar: Boolean = false

    /**
     * There is only one view type, so every row gets a MeetingViewHolder built around a
     * ProfileCardBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with the parent's context and attachToRoot false, because RecyclerView attaches
        // item views itself.
        val itemBinding: ProfileCardBinding = ProfileCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder gets the adapter's context and viewModel rather than the parent's context.
        return MeetingViewHolder(context, itemBinding, viewModel)
    }

    override fun getItemCount(): Int {
        return schedules.size
    }

    /**
     * Binding runs in a fixed order: reset, margins, title, profile, location, description, status
     * buttons, then click handlers that read labels set by the earlier steps.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val itemHolder = holder as MeetingViewHolder
        // Both values are copied once so the margin rules below compare against the same numbers.
        var itemWidth = itemWidth
        var totalItems = itemCount
        val scheduleItem = schedules[position]

        // Recycled holders keep the previous row's text and visibility, and later steps only set
        // these views when data exists, so they are cleared or hidden here first. The tag chip is
        // not reset because every branch of the status switch sets it.
        itemHolder.binding?.let {
            it.txtMeetingDescription.text = ""
            it.footerText.text = ""
            it.txtDesignation.text = ""
            it.txtDesignation.visibility = View.GONE
            it.txtMeetingDescription.visibility = View.GONE
            it.grpLocation.visibility = View.GONE
            it.quaternaryButton.setIconOnStartOrEnd(
                null,
                ContextCompat.getDrawable(
                    itemHolder.context,
                    R.drawable.ic_meeting_location
                )
            )
            it.roleText.text = ""
            it.titleText.text = ""
            it.btnAddToCalendar.visibility = View.GONE
            it.btnAccept.visibility = View.GONE
            it.btnCancel.visibility = View.GONE

        }

        (itemHolder.binding?.infoLayout?.layoutParams as RecyclerView.LayoutParams).apply {
            // Vertical margins are zeroed so that a width-mode card does not keep a recycled
            // card's top and bottom spacing.
            topMargin =
                HelperFunctionality.dpToPx(itemHolder.context.resources, 0)
            bottomMargin =
                HelperFunctionality.dpToPx(itemHolder.context.resources, 0)
        }
        (itemHolder.binding?.infoLayout?.layoutParams as RecyclerView.LayoutParams).apply {

            // Full-width mode applies when itemWidth is -1 or the list holds one card; both get
            // 20dp start and end margins.
            if (itemWidth == -1 || totalItems == 1) {

                marginStart =
                    HelperFunctionality.dpToPx(itemHolder.context.resources, 20)
                marginEnd =
                    HelperFunctionality.dpToPx(itemHolder.context.resources, 20)

                // With three cards: position 0 gets 20dp top and 10dp bottom, position 1 gets 10dp
                // and 10dp, and position 2 gets 10dp and 20dp. Adjacent cards are therefore 20dp
                // apart. A single card matches the first check and gets 20dp and 10dp.
                if (itemWidth == -1) {
                    if (itemHolder.absoluteAdapterPosition == 0) {
                        topMargin =
                            HelperFunctionality.dpToPx(itemHolder.context.resources, 20)
                        bottomMargin =
                            HelperFunctionality.dpToPx(itemHolder.context.resources, 10)
                    } else if (itemHolder.absoluteAdapterPosition == totalItems - 1) {
                        topMargin =
                            HelperFunctionality.dpToPx(itemHolder.context.resources, 10)
                        bottomMargin =
                            HelperFunctionality.dpToPx(itemHolder.context.resources, 20)
                    } else {
                        topMargin =
                            HelperFunctionality.dpToPx(itemHolder.context.resources, 10)
                        bottomMargin =
                            HelperFunctionality.dpToPx(itemHolder.context.resources, 10)
                    }
                }

            } else {
                // Otherwise the card is itemWidth minus 80dp wide, leaving room for its neighbours
                // to show.
                width =
                    itemWidth - (HelperFunctionality.dpToPx(
                        itemHolder.context.resources,
                        80
                    ))

                // The first card gets 20dp on its leading side and the last gets 20dp on its
                // trailing side. Inner sides get 10dp, so neighbouring cards are 20dp apart.
                if (itemHolder.absoluteAdapterPosition == 0) {

                    marginStart =
                        HelperFunctionality.dpToPx(itemHolder.context.resources, 20)
                    marginEnd =
                        HelperFunctionality.dpToPx(itemHolder.context.resources, 10)

                } else if (itemHolder.absoluteAdapterPosition == totalItems - 1) {

                    marginStart =
                        HelperFunctionality.dpToPx(itemHolder.context.resources, 10)
                    marginEnd =
                        HelperFunctionality.dpToPx(itemHolder.context.resources, 20)

                } else {

                    marginStart =
                        HelperFunctionality.dpToPx(itemHolder.context.resources, 10)
                    marginEnd =
                        HelperFunctionality.dpToPx(itemHolder.context.resources, 10)


                }
            }
        }

        itemHolder.binding?.let { remoteBinding ->
            if (scheduleItem == null) return@let

            // The time range is shown only when both ends are known; otherwise the title stays
            // empty from the reset.
            if (scheduleItem.meetingStartTimeMilli != null && scheduleItem.meetingEndTimeMilli != null) {
                itemHolder.binding?.titleText?.let {
                    val startTime = scheduleItem.meetingStartTimeMilli!!
                    val endTime = scheduleItem.meetingEndTimeMilli!!
                    val format = DateTimeUtils.getTimePattern(itemHolder.context)
                    // Lowercasing applies to the whole joined range, so any AM/PM marker from the
                    // locale pattern appears in lower case.
                    it.text = ViewHelpers.concatStrings(
                        DateTimeUtils.formatTimestamp(startTime, itemHolder.context, format, true),
                        " - ",
                        DateTimeUtils.formatTimestamp(endTime, itemHolder.context, format, true)
                    ).lowercase()
                }
            }

            // MEETING_WITH is formatted with an empty argument; the name appears in footerText
            // instead.
            remoteBinding.subtitleText.text =
                itemHolder.context.resources.getString(R.string.MEETING_WITH, "")
            // This id is read again when the avatar is tapped. isRequesting compares it without
            // regard to case. If preferences are unavailable it is null, so any non-empty target
            // counts as requesting.
            val userLoggedInID =
                AppPreferences.getInstance(itemHolder.context)
                    ?.getString("LoggedInUSerMongoId", "")

            // The meeting targets someone other than the logged-in user
            val isRequesting =
                !scheduleItem.target.isNullOrEmpty() && scheduleItem.target?.equals(
                    userLoggedInID,
                    true
                ) != true

            // When the user did not send the request, or the target is null or empty, the
            // requester's profile is shown. Gson serialises requestedUser and parses the JSON as
            // TargetUser, copying fields whose JSON names match. A null requestedUser becomes the
            // JSON "null", which parses back to null, leaving every name field empty.
            val data: TargetUser? = if (!isRequesting) {
                val gson = Gson()
                val jsonRole: String = gson.toJson(scheduleItem.requestedUser)
                gson.fromJson(jsonRole, TargetUser::class.java)
            } else {
                scheduleItem.targetUser
            }

            // These defaults stay empty when the profile is null, so later steps only need
            // isNotEmpty checks.
            var fName = ""
            var lName = ""
            var role = ""
            var organise = ""
            var olink = ""
            var tlink = ""
            var groups: List<String> = emptyList()

            val target = data
            if (target != null) {
                // When both names are non-null they are taken even if empty; otherwise each is
                // taken only when non-empty.
                if (target.firstName != null && target.lastName != null) {
                    fName = target.firstName!!
                    lName = target.lastName!!
                } else {
                    if (target.firstName.isNullOrEmpty().not()) {
                        fName = target.firstName!!
                    }
                    if (target.lastName.isNullOrEmpty().not()) {
                        lName = target.lastName!!
                    }
                }

                if (target.designation.isNullOrEmpty().not()) {
                    role = target.designation!!
                }

                if (target.organisationName.isNullOrEmpty().not()) {
                    organise = target.organisationName!!
                }

                // Thumb and original links are collected separately, so the thumbnail can be
                // preferred below.
                if (target.profilePictures != null) {
                    if (target.profilePictures?.thumb != null && target.profilePictures?.thumb?.length!! > 0) {
                        tlink = target.profilePictures?.thumb!!
                    }
                    if (target.profilePictures?.orignal != null && target.profilePictures?.orignal?.length!! > 0) {
                        olink = target.profilePictures?.orignal!!
                    }
                }

                if (target.groups.isNullOrEmpty().not()) {
                    groups = target.groups!!
                }

            }
            // A missing part leaves a stray space that trim removes. For example, only a first
            // name gives that name alone, and two empty names give an empty string.
            val fulName: String = fName.plus(" ").plus(lName).trim()
            // The thumbnail wins, the original is the fallback, and an empty url leaves
            // GlideHelper to show the initials.
            val imageUrl = if (tlink.isNotEmpty()) tlink else if (olink.isNotEmpty()) olink else ""
            remoteBinding.footerText.text = fulName

            // Initials come from the displayed full name, so an empty name gives whatever
            // MessageHelper returns for empty text.
            val holderInitial = MessageHelper.getInitials(remoteBinding.footerText.text.toString())
            GlideHelper.loadImage(
                remoteBinding.avatarImage, holderImage = holderInitial,
                context = itemHolder.context, url = imageUrl
            )

            // A role and organisation give "role AT organisation" using the localised AT word; if
            // only one is set, it is shown alone.
            if (role.isNotEmpty() && organise.isNotEmpty()) {
                val designationText = StringBuilder(role)
                    .append(' ')
                    .append(itemHolder.context.resources.getString(R.string.AT))
                    .append(" ")
                    .append(organise)
                    .toString()
                remoteBinding.txtDesignation.text = designationText
            } else if (organise.isNotEmpty())
                remoteBinding.txtDesignation.text = organise
            else if (role.isNotEmpty())
                remoteBinding.txtDesignation.text = role

            // The designation row is shown only when some text was set; otherwise it stays hidden
            // from the reset.
            remoteBinding.txtDesignation.text.let {
                if (it != null) {
                    if (it.isNotEmpty())
                        remoteBinding.txtDesignation.visibility = View.VISIBLE
                }
            }

            // A location appears only in hybrid or virtual-enabled mode; otherwise grpLocation
            // stays hidden.
            remoteBinding.let { remoteBinding ->
                if (MessageHelper.isHybrid(itemHolder.context)
                    || MessageHelper.isVirtualEnabled(itemHolder.context)
                ) {

                    var loc = ""

                    // Group membership is checked against the displayed user's groups. Members see
                    // the physical location or a NO_LOCATION_AVAILABLE_MSG text naming that user,
                    // with the location icon. Everyone else sees meetingLocation with the
                    // hybrid/virtual icon.
                    if (MessageHelper.isInGroup(itemHolder.context, groups)) {
                        loc =
                            if (scheduleItem.location?.loc != null && scheduleItem.location?.loc?.isEmpty()!!.not()) {
                                scheduleItem.location?.loc ?: ""
                            } else {
                                itemHolder.context.getString(
                                    R.string.NO_LOCATION_AVAILABLE_MSG,
                                    remoteBinding.footerText.text
                                )
                            }
                        remoteBinding.quaternaryButton.setIconOnStartOrEnd(
                            null,
                            ContextCompat.getDrawable(
                                itemHolder.context,
                                R.drawable.ic_meeting_location
                            )
                        )
                    } else {
                        remoteBinding.quaternaryButton.setIconOnStartOrEnd(
                            null,
                            ContextCompat.getDrawable(
                                itemHolder.context,
                                R.drawable.ic_hybrid_virtual
                            )
                        )
                        loc = scheduleItem.meetingLocation ?: ""
                    }

                    // The location group is shown only for non-empty text, so a blank
                    // meetingLocation keeps the row hidden.
                    if (loc.isNotEmpty()) {
                        remoteBinding.roleText.text = loc
                        remoteBinding.grpLocation.visibility = View.VISIBLE
                    }
                }
            }

            // The raw message is set first only to test for emptiness; setDescriptionText then
            // replaces it with the trimmed message.
            itemHolder.binding?.txtMeetingDescription?.text = scheduleItem.message ?: ""
            itemHolder.binding?.txtMeetingDescription?.text?.let {
                if (it.isNotEmpty()) {
                    // The bundle carries the meeting id, whether the device is onsite (null
                    // becomes false), and both participant ids joined as "requestedBy,target".
                    val bundle = Bundle().apply {
                        putString("meeting id", scheduleItem.id)
                        putBoolean(
                            "is_onsite",
                            ConnectivityUtil.isOnsite(
                                itemHolder.context
                            ) ?: false
                        )
                        putString(
                            "meeting_participants_user_id",
                            scheduleItem.requestedBy + "," + scheduleItem.target
                        )
                    }
                    // Gets the context, the trimmed message, the target view, the bundle and the
                    // view model; 120 is passed through as MessageHelper expects it.
                    MessageHelper.setDescriptionText(
                        itemHolder.context, scheduleItem.message?.trim()
                            ?: "", itemHolder.binding?.txtMeetingDescription,
                        false, null, bundle, viewModel, 120
                    )
                    itemHolder.binding?.txtMeetingDescription?.visibility = View.VISIBLE
                }
            }

            itemHolder.binding?.let {

                // The calendar button needs canAddToCalendar, APPROVED status and a start time
                // still in the future. For example, a meeting starting in one hour shows the
                // button, and it disappears on the first rebind after the start passes.
                if (scheduleItem.meetingStartTimeMilli != null && scheduleItem.meetingEndTimeMilli != null) {
                    val adapter = itemHolder.bindingAdapter as MeetingsAdapter
                    if (adapter.canAddToCalendar
                        && scheduleItem.meetingStatus == "APPROVED"
                        && scheduleItem.meetingStartTimeMilli!! > System.currentTimeMillis()
                        && System.currentTimeMillis() < scheduleItem.meetingEndTimeMilli!!
                    ) {
                        it.btnAddToCalendar.visibility = View.VISIBLE

                    }
                }

                // Button labels set here are compared in the click handlers below, so a label
                // change must be matched there. Any status other than PENDING or APPROVED,
                // including null, is shown as rejected.
                when (scheduleItem.meetingStatus) {

                    "PENDING" -> {
                        // The requester can only withdraw, so a single button shows WITHDRAW. The
                        // recipient gets ACCEPT and DECLINE.
                        if (isRequesting) {
                            it.btnAccept.text =
                                itemHolder.context.getString(R.string.WITHDRAW)
                            it.btnCancel.text = ""
                            it.btnAccept.visibility = View.VISIBLE
                            it.btnCancel.visibility = View.GONE
                        } else {
                            it.btnAccept.text =
                                itemHolder.context.getString(R.string.ACCEPT)
                            it.btnCancel.text =
                                itemHolder.context.getString(R.string.DECLINE)
                            it.btnAccept.visibility = View.VISIBLE
                            it.btnCancel.visibility = View.VISIBLE
                        }

                        // The chip text separates sent requests (SENT_PENDING) from received ones
                        // (PENDING), and both use the yellow warning colours.
                        it.tagChip.text =
                            itemHolder.context.resources.getString(if (isRequesting) R.string.SENT_PENDING else R.string.PENDING)
                        it.tagChip.setUp(
                            itemHolder.context.resources.getString(
                                R.string.SEMANTIC_WARNING_YELLOW
                            ),
                            itemHolder.context.resources.getString(
                                R.string.SEMANTIC_WARNING_YELLOW
                            ),
                            itemHolder.context.resources.getString(
                                R.string.SEMANTIC_WARNING_YELLOW_5
                            ),
                            itemHolder.context.resources.getString(
                                R.string.SEMANTIC_WARNING_YELLOW_5
                            ), textColor = 0, filled = false, false,
                        )

                    }
                    "APPROVED" -> {
                        it.btnAccept.visibility = View.VISIBLE
                        it.btnCancel.visibility = View.VISIBLE

                        // JOIN_VIRTUALLY is used only when the IS_HYBRID preference is true and
                        // the meeting is flagged onsite; missing preferences or a null flag give
                        // JOIN_MEETING.
                        if (AppPreferences.getInstance(itemHolder.context)
                                ?.getBoolean(
                                    "IS_HYBRID",
                                    false
                                ) == true && scheduleItem.isOnsite == true
                        ) {
                            it.btnAccept.text =
                                itemHolder.context.getString(R.string.JOIN_VIRTUALLY)
                        } else {
                            it.btnAccept.text =
                                itemHolder.context.getString(R.string.JOIN_MEETING)
                        }

                        it.btnCancel.text =
                            itemHolder.context.getString(R.string.CANCEL)

                        it.tagChip.text =
                            itemHolder.context.resources.getString(if (isRequesting) R.string.SENT_ACCEPTED else R.string.ACCEPTED)

                        it.tagChip.setUp(
                            itemHolder.context.resources.getString(
                                R.string.SEMANTIC_POSITIVE_GREEN
                            ),
                            itemHolder.context.resources.getString(
                                R.string.SEMANTIC_POSITIVE_GREEN
                            ),
                            itemHolder.context.resources.getString(
                                R.string.SEMANTIC_POSITIVE_GREEN_5
                            ),
                            itemHolder.context.resources.getString(
                                R.string.SEMANTIC_POSITIVE_GREEN_5
                            ), textColor = 0, filled = false, false,
                        )
                    }
                    else -> {
                        // Both action buttons are hidden and cleared, so no action can be taken on
                        // a card in this state.
                        it.btnAccept.visibility = View.GONE
                        it.btnCancel.visibility = View.GONE
                        it.btnAccept.text = ""
                        it.btnCancel.text = ""

                        // Sent requests read SENT_ followed by " - " and REJECTED, and received
                        // ones read REJECTED alone.
                        it.tagChip.text =
                            if (isRequesting) itemHolder.context.resources.getString(R.string.SENT_) + " - " + itemHolder.context.resources.getString(
                                R.string.REJECTED
                            ) else itemHolder.context.resources.getString(R.string.REJECTED)
                        it.tagChip.setUp(
                            itemHolder.context.resources.getString(
                                R.string.SEMANTIC_ERROR_RED
                            ),
                            itemHolder.context.resources.getString(
                                R.string.SEMANTIC_ERROR_RED
                            ),
                            itemHolder.context.resources.getString(
                                R.string.SEMANTIC_ERROR_RED_5
                            ),
                            itemHolder.context.resources.getString(
                                R.string.SEMANTIC_ERROR_RED_5
                            ), textColor = 0, filled = false, false,
                        )
                    }

                }
            }


        }

        // Listeners are set again on every bind, replacing the recycled holder's handlers, so each
        // one uses this bind's scheduleItem.
        itemHolder.binding?.let {

            // The title and footer text are read at click time. absoluteAdapterPosition is also
            // read when tapped, not when bound, so it reflects later list changes.
            it.infoLayout.setOnClickListener { _ ->
                val text = Pair(it.titleText.text, it.footerText.text)
                (itemHolder.bindingAdapter as MeetingsAdapter).listener.onCardClicked(
                    it,
                    scheduleItem,
                    text.first.toString(),
                    text.second.toString(),
                    itemHolder.absoluteAdapterPosition,
                    MeetingClickAction.SHOW_DETAILS
                )
            }

            // Listeners are reached through the holder's bindingAdapter rather than this adapter's
            // own field.
            it.btnAddToCalendar.setOnClickListener { schedule ->
                (itemHolder.bindingAdapter as MeetingsAdapter).listener.onActionClicked(
                    scheduleItem,
                    MeetingClickAction.CALANDER
                )
            }

            // The other participant's id is passed. If the user sent the request, that is the
            // target, or "" when null; otherwise it is requestedBy. Unlike isRequesting, this
            // check is case-sensitive.
            it.avatarImage.setOnClickListener {
                (itemHolder.bindingAdapter as MeetingsAdapter).listener.onUserClicked(
                    scheduleItem,
                    if (scheduleItem.requestedBy == AppPreferences.getInstance(
                            itemHolder.context
                        )?.getString("LoggedInUSerMongoId", "")
                    ) scheduleItem.target ?: "" else scheduleItem.requestedBy
                )
            }

            // The action is chosen from the label: either JOIN text gives ACTION_ONE, WITHDRAW
            // gives WITHDRAW, and anything else gives ACCEPT. The labels and strings must match
            // exactly.
            it.btnAccept.setOnClickListener { binding ->
                val text = Pair(it.titleText.text, it.footerText.text)
                (itemHolder.bindingAdapter as MeetingsAdapter).listener.onCardClicked(
                    binding = it,
                    schedule = scheduleItem,
                    title = text.first.toString(),
                    subtitle = text.second.toString(),
                    position = itemHolder.absoluteAdapterPosition,
                    action = if (it.btnAccept.text == itemHolder.context.getString(R.string.JOIN_MEETING) ||
                        it.btnAccept.text == itemHolder.context.getString(R.string.JOIN_VIRTUALLY)
                    ) MeetingClickAction.ACTION_ONE else if (it.btnAccept.text == itemHolder.context.getString(
                            R.string.WITHDRAW
                        )
                    ) MeetingClickAction.WITHDRAW else MeetingClickAction.ACCEPT
                )
            }

            // A button labelled CANCEL sends CANCEL; any other label, such as DECLINE on a pending
            // card, sends DECLINE.
            it.btnCancel.setOnClickListener { binding ->
                val text = Pair(it.titleText.text, it.footerText.text)
                (itemHolder.bindingAdapter as MeetingsAdapter).listener.onCardClicked(
                    binding = it,
                    schedule = scheduleItem,
                    title = text.first.toString(),
                    subtitle = text.second.toString(),
                    position = itemHolder.absoluteAdapterPosition,
                    action = if (it.btnCancel.text == itemHolder.context.getString(R.string.CANCEL)) MeetingClickAction.CANCEL else MeetingClickAction.DECLINE
                )
            }

        }
    }

    /**
     * Receives every user action from a card: onCardClicked for the card body and the two action
     * buttons, onActionClicked for the calendar button, and onUserClicked for the avatar.
     */
    interface MeetingClickListener {
        /**
         * Receives the card's binding, the schedule, the title and footer text, the adapter
         * position at tap time, and the action chosen from the button labels.
         */
        fun onCardClicked(
            binding: ProfileCardBinding,
            schedule: ListSchedule,
            title: String,
            subtitle: String,
            position: Int,
            action: MeetingClickAction
        )

        /**
         * Called only for the calendar button, with CALANDER as the action.
         */
        fun onActionClicked(
            schedule: ListSchedule, action: MeetingClickAction
        )

        /**
         * userId is the other participant's id, and it may be empty when the target is null.
         */
        fun onUserClicked(
            schedule: ListSchedule, userId: String
        )
    }
}
