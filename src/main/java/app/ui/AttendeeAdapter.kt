/*
 * Binds a list of attendee records into a RecyclerView, choosing one of three row layouts from the
 * caller's source name rather than from each row, so every row in one adapter shares a layout.
 * onCreateViewHolder inflates the data-binding layout for that type, AttendeeViewHolder sorts the
 * binding into a typed field, and onBindViewHolder fills the name, a role line, the avatar and the
 * controls for that type. Clicks go out through OnAttendeeActionListener as a position, an id and
 * a flag: false for a row tap, the bookmark state for the delegate button, and true for the list
 * action button. Bookmark state and showRemoveIcon are read only at bind time, so callers change
 * the data and then call refreshItem or a notify method.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.events.NoteFragment
import app.events.ListFragment
import app.events.AgendaFragment
import app.databinding.DelegateItemBinding
import app.databinding.ItemAttendeeBinding
import app.databinding.AttendeeListItemBinding
import app.datetime.MessageHelper
import app.datetime.AppPreferences
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.chat.Attendees
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.utils.GlideHelper

class AttendeeAdapter @JvmOverloads constructor(
    var attendees: ArrayList<Attendees>,
    activity: FragmentActivity,
    val context: Context,
    val sourceClassName: String?,
    var actionListener: OnAttendeeActionListener?,
    var showRemoveIcon: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as an Activity so the attendee-list branch can test for SessionDetailActivity and read
     * its navigateResponse.
     */
    val activity: Activity = activity

    /**
     * Each onCreateViewHolder call overwrites these three fields, so they hold the most recently
     * inflated binding of each kind and not the binding of any particular row.
     */
    var attendeeListBinding: AttendeeListItemBinding? = null
    var itemBinding: ItemAttendeeBinding? = null
    var delegateBinding: DelegateItemBinding? = null

    /**
     * Together with DEFAULT_VIEW_TYPE (0), these values give three distinct view types, and
     * onCreateViewHolder and the holder's init branch on them.
     */
    val delegateViewType = 1
    val attendeeViewType = 2

    /**
     * The first argument is a row position in every call this adapter makes. The meaning of the
     * boolean depends on which view raised the call.
     */
    interface OnAttendeeActionListener {
        fun onAttendeeAction(action: Int, id: String, status: Boolean)
    }

    /** Where the list was opened from, as the click dispatchers read it. */
    val source: String? get() = sourceClassName
    /**
     * Returns sourceClassName unchanged, the same value as source.
     */
    val cameFrom: String? get() = sourceClassName

    /** Redraws one row after its bookmark state changed. */
    fun refreshItem(position: Int) = notifyItemChanged(position)

    /**
     * The count follows the current size of the list, so items added without a notify call are not
     * drawn until the next refresh.
     */
    override fun getItemCount(): Int = attendees.size

    /**
     * Position is ignored and only the source's simple class name matters. For example,
     * "ListFragment" gives 1 for every row, while null or any unmatched name gives
     * attendeeViewType.
     */
    override fun getItemViewType(position: Int): Int {
        return if (sourceClassName == ListFragment::class.java.simpleName) {
            delegateViewType
        } else if (sourceClassName == AgendaFragment::class.java.simpleName) {
            DEFAULT_VIEW_TYPE
        } else {
            attendeeViewType
        }
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns AttendeeViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val attendeeHolder = holder as AttendeeViewHolder

        if (getItemViewType(position) == DEFAULT_VIEW_TYPE) {
            val attendee = attendees[position]

            // Missing parts become empty strings, so an attendee with only a first name shows that
            // name followed by a trailing space.
            val firstName = if (!attendee.firstName.isNullOrEmpty()) attendee.firstName else ""
            val lastName = if (!attendee.lastName.isNullOrEmpty()) attendee.lastName else ""
            attendeeHolder.itemBinding?.nameText?.text = "$firstName $lastName"

            val designation =
                if (!attendee.designation.isNullOrEmpty()) attendee.designation else ""

            // organisationName is used only when organisation is null or empty.
            val organisation = if (!attendee.organisation.isNullOrEmpty()) {
                attendee.organisation
            } else if (!attendee.organisationName.isNullOrEmpty()) {
                attendee.organisationName
            } else {
                ""
            }

            // With designation "Lead" and organisation "North Team", the text is "Lead", the AT
            // string and "North Team" joined by spaces. trim removes only outer whitespace.
            if (designation.isNotEmpty() && organisation.isNotEmpty()) {
                attendeeHolder.itemBinding?.designationText?.text =
                    "${designation} ${context.resources.getString(R.string.AT)} ${organisation}".trim()
            } else {
                if (organisation.isNotEmpty()) {
                    attendeeHolder.itemBinding?.designationText?.text = organisation
                } else if (designation.isNotEmpty()) {
                    attendeeHolder.itemBinding?.designationText?.text = designation
                } else {
                    attendeeHolder.itemBinding?.designationText?.text = ""
                }
            }

            // Initials are taken from the first name alone.
            val nameInitials = MessageHelper.getInitials(firstName)

            // The thumbnail is preferred to the full picture. When neither exists, an empty URL
            // goes to the loader along with the initials.
            val profileImageUrl: String? = when {
                !attendee.profilePictures.thumb.isNullOrEmpty() -> Store.imageBaseUrl + "profile/" + attendee.profilePictures.thumb
                !attendee.profilePictures.orignal.isNullOrEmpty() -> Store.imageBaseUrl + "profile/" + attendee.profilePictures.orignal  // the model spells it 'orignal'
                else -> ""
            }

            attendeeHolder.itemBinding?.avatarImage?.let { imageView ->
                GlideHelper.loadProfileImage(imageView, imageView.context, profileImageUrl, nameInitials)
            }

        } else if (getItemViewType(position) == delegateViewType) {
            val attendee = attendees[position]
            val addDelegate = showRemoveIcon

            // Unlike the default layout, the last name is appended only when present, so there is
            // no trailing space.
            var firstName = if (!attendee.firstName.isNullOrEmpty()) attendee.firstName else ""
            if (!attendee.lastName.isNullOrEmpty()) {
                firstName += " ${attendee.lastName}"
            }
            println("delegate name - $firstName")
            attendeeHolder.delegateBinding?.nameText?.text = firstName

            // Preferences are fetched on every bind to compare the stored user id with this row's
            // id.
            val preferences = AppPreferences.Factory.getInstance(context)

            val userMongoId = preferences?.getString("LoggedInUSerMongoId", "")
            // Requiring a non-empty _id keeps an empty stored id from matching an attendee who has
            // no id, so only the logged-in user's own row loses the bookmark button.
            if (!attendee._id.isNullOrEmpty() && userMongoId == attendee._id) {
                attendeeHolder.delegateBinding?.bookmarkButton?.visibility = View.GONE
            } else {
                attendeeHolder.delegateBinding?.bookmarkButton?.visibility = View.VISIBLE
            }

            // This icon follows the adapter-wide flag, not anything on the attendee.
            if (addDelegate) {
                attendeeHolder.delegateBinding?.bookmarkIcon?.visibility = View.VISIBLE
            } else {
                attendeeHolder.delegateBinding?.bookmarkIcon?.visibility = View.GONE
            }

            val designation =
                if (!attendee.designation.isNullOrEmpty()) attendee.designation else ""

            val organisation = if (!attendee.organisation.isNullOrEmpty()) {
                attendee.organisation
            } else if (!attendee.organisationName.isNullOrEmpty()) {
                attendee.organisationName
            } else {
                ""
            }

            if (designation.isNotEmpty() && organisation.isNotEmpty()) {
                attendeeHolder.delegateBinding?.designationText?.text =
                    "${designation} ${context.resources.getString(R.string.AT)} ${organisation}".trim()
            } else {
                if (organisation.isNotEmpty()) {
                    attendeeHolder.delegateBinding?.designationText?.text = organisation
                } else if (designation.isNotEmpty()) {
                    attendeeHolder.delegateBinding?.designationText?.text = designation
                } else {
                    attendeeHolder.delegateBinding?.designationText?.text = ""
                }
            }

            // Bookmarked rows get an accent fill and border with a primary tint, and other rows
            // get the reverse. The colours are passed as the resource strings that name them.
            if (attendee.isBookmark) {
                attendeeHolder.delegateBinding?.bookmarkButton?.let {
                    it.setButtonBgAndBorder(
                        0,
                        context.resources.getString(R.string.ACCENT_COLOR),
                        context.resources.getString(R.string.ACCENT_COLOR)
                    )
                }
                attendeeHolder.delegateBinding?.bookmarkButton?.let {
                    it.setDrawableTintColor(
                        context.resources.getString(R.string.PRIMARY_COLOR)
                    )
                }
            } else {
                attendeeHolder.delegateBinding?.bookmarkButton?.let {
                    it.setButtonBgAndBorder(
                        0,
                        context.resources.getString(R.string.PRIMARY_COLOR),
                        context.resources.getString(R.string.PRIMARY_COLOR)
                    )
                }
                attendeeHolder.delegateBinding?.bookmarkButton?.let {
                    it.setDrawableTintColor(
                        context.resources.getString(R.string.ACCENT_COLOR)
                    )
                }
            }

            // The listener is replaced on every bind, so a recycled view reports its current
            // attendee. The position is read when the click happens, and the current isBookmark
            // value is sent so the receiver knows which state to switch from.
            attendeeHolder.delegateBinding?.bookmarkButton?.setOnClickListener {
                actionListener?.onAttendeeAction(
                    attendeeHolder.adapterPosition,
                    attendee._id.orEmpty(),
                    attendee.isBookmark
                )
            }

            val profileImageUrl: String? = when {
                !attendee.profilePictures.thumb.isNullOrEmpty() -> Store.imageBaseUrl + "profile/" + attendee.profilePictures.thumb
                !attendee.profilePictures.orignal.isNullOrEmpty() -> Store.imageBaseUrl + "profile/" + attendee.profilePictures.orignal  // the model spells it 'orignal'
                else -> ""
            }

            // Here the initials come from attendee.firstName directly, not from the combined name
            // built above.
            val nameInitials = MessageHelper.getInitials(attendee.firstName)

            attendeeHolder.delegateBinding?.avatarImage?.let { imageView ->
                GlideHelper.loadProfileImage(imageView, imageView.context, profileImageUrl, nameInitials)
            }

            // The same groupsContainer view is passed as both view arguments.
            MessageHelper.bindGroups(
                context,
                attendeeHolder.delegateBinding?.groupsContainer,
                attendeeHolder.delegateBinding?.groupsContainer,
                attendee.groups
            )
        } else {
            val attendee = attendees[position]
            // the adapter keeps only the latest list binding, so take the one of this row
            val attendeeListBinding = DataBindingUtil.getBinding<AttendeeListItemBinding>(holder.itemView)

            // Here the names are checked with isNotEmpty alone, without the null check used in the
            // other two branches.
            val firstName = if (attendee.firstName.isNotEmpty()) attendee.firstName else ""
            val lastName = if (attendee.lastName.isNotEmpty()) attendee.lastName else ""
            attendeeListBinding?.nameText?.text = "$firstName $lastName"

            val designation =
                if (!attendee.designation.isNullOrEmpty()) attendee.designation else ""

            val organisation = if (!attendee.organisation.isNullOrEmpty()) {
                attendee.organisation
            } else if (!attendee.organisationName.isNullOrEmpty()) {
                attendee.organisationName
            } else {
                ""
            }

            if (!designation.isNullOrEmpty() && !organisation.isNullOrEmpty()) {
                attendeeListBinding?.designationText?.text =
                    "${designation} ${context.resources.getString(R.string.AT)} ${organisation}".trim()
            } else {
                if (!organisation.isNullOrEmpty()) {
                    attendeeListBinding?.designationText?.text = organisation
                } else if (!designation.isNullOrEmpty()) {
                    attendeeListBinding?.designationText?.text = designation
                } else {
                    attendeeListBinding?.designationText?.text = ""
                }
            }

            val profileImageUrl: String = when {
                !attendee.profilePictures.thumb.isNullOrEmpty() -> Store.imageBaseUrl + "profile/" + attendee.profilePictures.thumb
                !attendee.profilePictures.orignal.isNullOrEmpty() -> Store.imageBaseUrl + "profile/" + attendee.profilePictures.orignal  // the model spells it 'orignal'
                else -> ""
            }

            val nameInitials = MessageHelper.getInitials(firstName)

            // Both visibilities are set on every bind, so a recycled row never keeps a state set
            // for another attendee.
            attendeeListBinding?.statusView?.visibility = View.GONE
            attendeeListBinding?.avatarImage?.visibility = View.VISIBLE
            attendeeListBinding?.avatarImage?.let { imageView ->
                GlideHelper.loadProfileImage(imageView, imageView.context, profileImageUrl, nameInitials)
            }

            // Rows opened from NoteFragment hide the groups and show an action button. Every other
            // source takes the else branch.
            if (sourceClassName == NoteFragment::class.java.simpleName) {
                attendeeListBinding?.groupsView?.visibility = View.INVISIBLE
                // The outer condition is already true here, so this always selects
                // attendee.userId.
                val loggedInUserId = if (sourceClassName == NoteFragment::class.java.simpleName) {
                    attendee.userId
                } else {
                    attendee._id
                }

                val preferences = AppPreferences.Factory.getInstance(activity)

                val userMongoId = preferences?.getString("LoggedInUSerMongoId", "")
                if (userMongoId == loggedInUserId) {
                    attendeeListBinding?.actionButton?.visibility = View.GONE
                } else {
                    attendeeListBinding?.actionButton?.visibility = View.VISIBLE
                }

                // Inside SessionDetailActivity, the button is hidden again when
                // MessageHelper.containsGroup returns 0 for the activity's navigateResponse, the
                // attendee's groups and the value 3. This runs after the own-row check, so either
                // check can hide it.
                if (activity is SessionDetailActivity) {
                    val count = MessageHelper.containsGroup(
                        activity.navigateResponse, attendee.groups, 3
                    )
                    if (count == 0) {
                        attendeeListBinding?.actionButton?.visibility = View.GONE
                    }
                }

                // A new drawable is built on each bind: a primary fill, a corner radius from the
                // dimen resource and a 2-pixel stroke in the STATE_STROKE_80 theme colour.
                attendeeListBinding?.actionButton?.let {
                    val primaryColor = HDSThemeColorHelper.getThemeColor(
                        context,
                        context.getString(R.string.PRIMARY_COLOR)
                    )
                    val strokeColor = HDSThemeColorHelper.getThemeColor(
                        context,
                        context.getString(R.string.STATE_STROKE_80)
                    )
                    it.background = GradientDrawable().apply {
                        setColor(primaryColor)
                        cornerRadius = context.resources.getDimension(R.dimen._500sdp)
                        setStroke(2, strokeColor)
                    }
                }
            } else {
                // The action button is hidden here, but its click listener below is still set.
                attendeeListBinding?.groupsView?.visibility = View.VISIBLE
                attendeeListBinding?.actionButton?.visibility = View.GONE
                MessageHelper.bindGroups(
                    context,
                    attendeeListBinding?.groupsTags,
                    attendeeListBinding?.groupsCounter,
                    attendee.groups, null
                )
            }
            // The position is looked up with indexOf at click time, which finds the first equal
            // element and gives -1 if the attendee is no longer in the list. The id sent is
            // userId, not _id.
            attendeeListBinding?.actionButton?.setOnClickListener {
                actionListener?.onAttendeeAction(
                    attendees.indexOf(attendee),
                    attendee.userId.orEmpty(),
                    true
                )
            }
        }
        // Set after all three branches, so every layout gets a row tap. It sends the position
        // passed to this bind and looks that position up in the list when clicked.
        holder.itemView.setOnClickListener {
            actionListener?.onAttendeeAction(
                position,
                attendees[position]._id.orEmpty(),
                false
            )
        }
    }

    /**
     * Inflates the layout for the view type, stores its binding in the matching adapter field and
     * wraps it in a holder. Any view type other than the three known ones leaves viewHolder null,
     * and the final !! then throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflator = LayoutInflater.from(parent.context)
        var viewHolder: AttendeeViewHolder? = null
        if (viewType == DEFAULT_VIEW_TYPE) {
            itemBinding = DataBindingUtil.inflate(
                layoutInflator,
                R.layout.layout_session_attendee_item,
                parent,
                false
            )
            viewHolder = AttendeeViewHolder(itemBinding!!, DEFAULT_VIEW_TYPE)
        } else if (viewType == delegateViewType) {
            delegateBinding = DataBindingUtil.inflate(
                layoutInflator,
                R.layout.delegates_list_item,
                parent,
                false
            )
            viewHolder = AttendeeViewHolder(delegateBinding!!, delegateViewType)
        } else if (viewType == attendeeViewType) {
            attendeeListBinding = DataBindingUtil.inflate(
                layoutInflator,
                R.layout.item_attendee_list,
                parent,
                false
            )
            viewHolder = AttendeeViewHolder(attendeeListBinding!!, attendeeViewType)
        }
        return viewHolder!!
    }

    /**
     * The cast in each branch has to match the layout that onCreateViewHolder inflated for that
     * view type. The list binding is not stored on the holder, which is why onBindViewHolder
     * fetches it from itemView.
     */
    inner class AttendeeViewHolder(binding: ViewDataBinding, viewType: Int) :
        RecyclerView.ViewHolder(binding.root) {
        var itemBinding: ItemAttendeeBinding? = null
        var delegateBinding: DelegateItemBinding? = null

        init {
            if (viewType == DEFAULT_VIEW_TYPE) {
                this.itemBinding = binding as ItemAttendeeBinding
            } else if (viewType == delegateViewType) {
                this.delegateBinding = binding as DelegateItemBinding
            } else if (viewType == attendeeViewType) {
                // the list layout binding is kept on the adapter
                attendeeListBinding = binding as AttendeeListItemBinding
            }
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
