/*
 * Turns a list of chat messages into RecyclerView rows, using one of two row layouts picked by the
 * cameFrom string. onCreateViewHolder inflates the layout, and onBindViewHolder runs the bind
 * helpers in a fixed order: media preview, timestamp, sender name, message text, reactions, then
 * avatar. Each helper reads the message at the holder's absolute adapter position in
 * groupChatMessageList. When the hosting activity is a SessionDetailActivity, its activeMessage id
 * marks one row as the main-stage message; that changes the row's colors and makes a toggle tap
 * ask for confirmation. Taps open the sender's profile sheet, send a reply request through
 * fallbackListener, or toggle the main stage on chatCallbacks.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import config.EventConfig
import app.databinding.ChatMessageItemBinding
import app.databinding.InteractiveChatMessageBinding
import app.databinding.ReactionScrollView
import app.dialog.ConfirmDialogListener
import app.events.AttendeeFragment
import app.datetime.AppPreferences
import app.datetime.DateTimeUtils
import app.datetime.MessageHelper
import app.meeting.scheduling.ActionSheetFragment
import com.giphy.sdk.ui.views.GPHMediaView
import com.torritra.application.TorritraApplicationClass
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.ReactionsItem
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.theme.views.MentionTextView
import com.torritra.theme.views.RoundedView
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.utils.GlideHelper

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * The list is indexed by adapter position on every bind and every tap, so it should change only
 * together with the matching RecyclerView notify calls. cameFrom chooses the row layout in
 * onCreateViewHolder, where "MAIN_STAGE_CHAT" gives interactive rows. When cameFrom equals
 * ActionSheetFragment's simple name, onBindViewHolder also applies a compact fixed-width look.
 * chatCallbacks receives main-stage toggles and may be null, in which case toggles are dropped.
 */
class GroupChatAdapter(
    @JvmField var groupChatMessageList: ArrayList<MessagesItem>,
    val cameFrom: String,
    activity: FragmentActivity,
    val context: Context,
    @JvmField val chatCallbacks: AttendeeFragment?,
    actionListener: AttendeeFragment.MessageMenuListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as an Activity so the is-SessionDetailActivity checks can run on it. showAttendeeDialog
     * casts it back to FragmentActivity, which holds because this val is set only from the
     * FragmentActivity constructor argument.
     */
    val activity: Activity = activity
    /**
     * Receives mention taps and is read at tap time, so reassigning it redirects later mention
     * taps, and a null value drops them.
     */
    var actionListener: MessageActionListener? = actionListener

    /** The messages by row, for the row menus; the same list as groupChatMessageList. */
    val messages: ArrayList<MessagesItem> get() = groupChatMessageList
    val appContext: Context get() = context.applicationContext
    /** The chat screen the list belongs to, which runs the menu actions. */
    val fragment: AttendeeFragment? get() = chatCallbacks

    /**
     * bindMessageText overwrites these flags for each row it binds, so they describe only the most
     * recently bound row, not any particular position.
     */
    var hasOnlyEmojis: Boolean = false
    var isGiphyMedia: Boolean = false
    /**
     * Updated only when the activity is a SessionDetailActivity; in any other activity it stays
     * false.
     */
    var isMainStageMessage: Boolean = false

    init {
        context.getString(R.string.PIN).uppercase(Locale.ROOT)
    }

    /**
     * Copied from actionListener once, during construction, and the !! makes construction with a
     * null actionListener throw here. Reply requests go to this copy, so later changes to
     * actionListener do not reach them.
     */
    var fallbackListener: MessageActionListener = this.actionListener!!

    /**
     * Callbacks the chat screen implements: taps on mentions inside message text, and reply
     * requests when a row, its text or its Giphy media is tapped.
     */
    interface MessageActionListener {
        fun onMentionClicked(mentionItem: MentionTextView.MentionItem)
        /**
         * This adapter passes messageType 1, olderMessageM 0 and isMeetingMessage false on every
         * call; only the id, position, text and Giphy flag vary by row.
         */
        fun onReplyRequested(
            messageId: String,
            messageType: Int,
            messagePosition: Int,
            replyingToMsg: String,
            olderMessageM: Int,
            isMeetingMessage: Boolean,
            isGiphyMedia: Boolean
        )
    }

    /** A tapped message opens its sender's profile sheet. */
    fun onItemClicked(holder: RecyclerView.ViewHolder) = showAttendeeDialog(holder)

    /**
     * Opens the profile sheet for the sender of the row's message, passing the row position and
     * the sender's userId as text. The position is read when the tap happens, so a row that has
     * moved since binding still opens the right sender.
     */
    fun showAttendeeDialog(holder: RecyclerView.ViewHolder) {
        val bundle = Bundle()
        bundle.putString("AttendeeId", groupChatMessageList[holder.absoluteAdapterPosition].userId)

        val sheet = ActionSheetFragment.newInstance(
            GroupChatAdapter::class.java.simpleName,
            holder.absoluteAdapterPosition,
            "",
            groupChatMessageList[holder.absoluteAdapterPosition].userId.toString()
        )
        // This listener ignores every value the sheet reports, so nothing flows back into the
        // adapter from the sheet.
        sheet.valueChangeListener = DialogOptionListener()
        sheet.show((activity as FragmentActivity).supportFragmentManager, ActionSheetFragment.TAG)
    }

    // Override the method getItemCount(), which takes zero
    // arguments and returns an int
    override fun getItemCount(): Int {
        // It returns message array s length
        // So that it can control the items
        return groupChatMessageList.size
    }

    // Override the method onBindViewHolder(), which
    // takes 2 arguments, a int and a ViewHolder,
    // instead of a MessageViewHolder
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Chat rows. Positions here come from absoluteAdapterPosition rather than pos; pos is read
        // only by the Giphy check at the end of the interactive branch.
        if (holder is ChatMessageViewHolder) {
            val position1 = holder.absoluteAdapterPosition
            // Compact horizontal look used inside the action sheet. With three items, position 0
            // gets start _6sdp and end _3sdp, position 1 gets _3sdp on both sides, and position 2
            // gets start _3sdp and end _6sdp. A single item gets no side margins at all.
            if (cameFrom == ActionSheetFragment::class.java.simpleName) {
                // The cast requires the row root to sit inside a RelativeLayout; any other parent
                // type makes it throw.
                val layoutParams =
                    holder.binding.lytRoot.layoutParams as RelativeLayout.LayoutParams
                layoutParams.topMargin = context.resources.getDimension(R.dimen._6sdp).toInt()
                layoutParams.bottomMargin = 0
                if (itemCount <= 1) {
                    layoutParams.marginStart = 0
                    layoutParams.marginEnd = 0
                } else {
                    if (position1 == 0) {
                        layoutParams.marginStart = context.resources.getDimension(R.dimen._6sdp).toInt()
                    } else {
                        layoutParams.marginStart = context.resources.getDimension(R.dimen._3sdp).toInt()
                    }
                    if (position1 == itemCount - 1) {
                        layoutParams.marginEnd = context.resources.getDimension(R.dimen._6sdp).toInt()
                    } else {
                        layoutParams.marginEnd = context.resources.getDimension(R.dimen._3sdp).toInt()
                    }
                }
                // Every compact row gets the same _64sdp width, whatever its content.
                layoutParams.width = context.resources.getDimension(R.dimen._64sdp).toInt()
                // Setting the params back makes the view lay itself out again with the new margins
                // and width.
                holder.binding.lytRoot.layoutParams = layoutParams
            }

            /*Attendee Messaging Feature Start */
            holder!!.binding.reply.text = ""
            // The reply text was cleared just above, so text from a recycled row is gone before
            // the media check runs. The reply view's width is settled here before bindMessageText
            // sets its text and styling.
            bindMediaPreview(
                groupChatMessageList[holder.absoluteAdapterPosition],
                holder.binding.progressBar,
                holder.binding.giphyImage,
                holder.binding.reply,
                holder
            )
            bindTimestamp(holder.binding.timestamp, groupChatMessageList[holder.absoluteAdapterPosition])
            bindSenderName(
                holder.binding.sender,
                groupChatMessageList[holder.absoluteAdapterPosition]
            )
            // Chooses corners, padding, background, text size and colors, and sets the text with
            // mentions; the main-stage rules live in that method.
            bindMessageText(
                holder.absoluteAdapterPosition,
                holder.binding.roundMain,
                holder.binding.reply,
                holder.binding.sender,
                holder.binding.timestamp,
                holder.binding.mainFrame,
                holder
            )
            // Empties and rebuilds the reaction chips for this row.
            bindReactions(holder, holder.binding.emojiScroller)
            // The avatar URL and the initials are each an empty string when the sender has no
            // picture or first name.
            GlideHelper.loadProfileImage(
                holder.binding.emojiImg,
                context,
                getAvatarUrl(holder),
                getFirstNameInitial(holder),
                holder.binding.emojiImg,
                48
            )
            // The menu button is hidden on chat rows; its listener matches the avatar's.
            holder.binding.menuButton.visibility = View.INVISIBLE
            holder.binding.menuButton.setOnClickListener {
                showAttendeeDialog(holder)
            }

            holder.binding.emojiImg.setOnClickListener {
                showAttendeeDialog(holder)
            }
            // Tapping anywhere else on the row asks the listener to start a reply to this message.
            holder.itemView.setOnClickListener {
                notifyReplyRequested(holder)
            }

        } else if (holder is InteractiveMessageViewHolder) {
            // Interactive rows in compact mode. Unlike chat rows, only the single-item case clears
            // the side margins; with more items the margins keep whatever the layout or an earlier
            // bind left.
            if (cameFrom == ActionSheetFragment::class.java.simpleName) {
                val layoutParams =
                    holder.binding.lytInteractiveRoot.layoutParams as RelativeLayout.LayoutParams
                layoutParams.topMargin = context.resources.getDimension(R.dimen._6sdp).toInt()
                layoutParams.bottomMargin = 0
                if (itemCount <= 1) {
                    layoutParams.marginStart = 0
                    layoutParams.marginEnd = 0
                }
                layoutParams.width = context.resources.getDimension(R.dimen._64sdp).toInt()
                holder.binding.lytInteractiveRoot.layoutParams = layoutParams
            }

            /*Attendee Messaging Feature Start */
            holder!!.binding.name.text = ""
            // The interactive layout supplies its own preview and Giphy views, and its preview
            // view takes the progress role in bindMediaPreview.
            bindMediaPreview(
                groupChatMessageList[holder.absoluteAdapterPosition],
                holder.binding.imgInteractivePreview,
                holder.binding.interactiveGiphyImage,
                holder.binding.name,
                holder
            )
            bindTimestamp(holder.binding.textChatTime, groupChatMessageList[holder.absoluteAdapterPosition])
            bindSenderName(
                holder.binding.namePresenter,
                groupChatMessageList[holder.absoluteAdapterPosition]
            )
            bindMessageText(
                holder.absoluteAdapterPosition,
                holder.binding.frameInteractivePreview,
                holder.binding.name,
                holder.binding.namePresenter,
                holder.binding.textChatTime,
                holder.binding.lytBottomAnnouncement,
                holder
            )
            // This runs after bindMessageText, so on interactive rows it overrides the link color
            // chosen there.
            holder.binding.name.setLinkColor(HDSThemeColorHelper.getLinkColor(context))
            bindReactions(holder, holder.binding.emojiReactionsPresenter)
            GlideHelper.loadProfileImage(
                holder.binding.imgAnnouncement,
                context,
                getAvatarUrl(holder),
                getFirstNameInitial(holder),
                holder.binding.imgAnnouncement,
                48
            )
            // Tapping the presenter avatar opens the sender's profile sheet.
            holder.binding.imgAnnouncement.setOnClickListener {
                showAttendeeDialog(holder)
            }
            holder.binding.menuButtonPresenter.setOnClickListener {
                // The position is read when the button is tapped, so it follows any moves since
                // the row was bound.
                confirmMainStageToggle(holder.absoluteAdapterPosition)
            }
            // A null mediaId or mediaProvider counts as empty here. A message counts
            // as giphy media only when both are non-empty and the provider equals the GIPHY
            // string, ignoring case.
            if (!groupChatMessageList[pos].mediaId.isNullOrEmpty() && !groupChatMessageList[pos].mediaProvider.isNullOrEmpty() && groupChatMessageList[pos].mediaProvider.equals(
                    context.getString(R.string.GIPHY), true
                )
            ) {
                // For Giphy messages this runs after bindMessageText, so the tertiary text color
                // and the even _2sdp padding here replace what that method set for the row.
                val padding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    activity.resources.getDimension(R.dimen._2sdp).toInt().toFloat(),
                    activity.resources.displayMetrics
                ).toInt()
                holder.binding.name.setLinkColor(HDSThemeColorHelper.getLinkColor(context))
                holder.binding.name.setTextColor(
                    HDSThemeColorHelper.getColor(
                        context,
                        context.getString(R.string.TERTIARY_FONT_COLOR)
                    )
                )
                holder.binding.lytBottomAnnouncement.setPadding(padding, padding, padding, padding)
            }
        }
    }

    /**
     * viewType is not read, so every row of one adapter gets the same layout. The interactive
     * layout is used only when cameFrom is exactly "MAIN_STAGE_CHAT".
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Create a LayoutInflater instance from the parent
        val inflater = LayoutInflater.from(parent.context)
        return if (cameFrom == "MAIN_STAGE_CHAT") {
            val presenterBind: InteractiveChatMessageBinding =
                InteractiveChatMessageBinding.inflate(inflater, parent, false)
            InteractiveMessageViewHolder(presenterBind)
        } else {
            val inflate: ChatMessageItemBinding =
                ChatMessageItemBinding.inflate(inflater, parent, false)
            ChatMessageViewHolder(inflate)
        }
    }

    // Converts a dip value into pixels
    fun Context.dpToPx(i: Float): Int {
        // Declared inside the adapter, so only adapter code can call it. The result is truncated
        // toward zero, so 1.5 px becomes 1.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, i, this.resources.displayMetrics
        ).toInt()
    }

    /**
     * Joins the image base URL, "profile/" and the stored file name, so a file name a.jpg yields
     * imageBaseUrl + "profile/a.jpg". A null or empty name yields an empty string.
     */
    fun getAvatarUrl(holder: RecyclerView.ViewHolder) =
        if (groupChatMessageList[holder.absoluteAdapterPosition].profilePictures?.orignal != null && groupChatMessageList[holder.absoluteAdapterPosition].profilePictures?.orignal!!.isNotEmpty()) {
            Store.imageBaseUrl + "profile/" + groupChatMessageList[holder.absoluteAdapterPosition].profilePictures!!.orignal
        } else {
            ""
        }

    // Initials of the sender's first name, or an empty string
    fun getFirstNameInitial(holder: RecyclerView.ViewHolder) =
        if (groupChatMessageList[holder.absoluteAdapterPosition].firstName != null && groupChatMessageList[holder.absoluteAdapterPosition].firstName!!.isNotEmpty()) {
            // A null or empty first name gives an empty string without calling getInitials.
            MessageHelper.getInitials(groupChatMessageList[holder.absoluteAdapterPosition].firstName!!)
        } else {
            ""
        }

    /**
     * Holds the interactive row binding; onBindViewHolder tells the two row kinds apart by holder
     * type.
     */
    inner class InteractiveMessageViewHolder(val binding: InteractiveChatMessageBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ChatMessageViewHolder(val binding: ChatMessageItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Toggles the main-stage state of the message at the given position through chatCallbacks. -1
     * is the position RecyclerView reports for a row no longer in the adapter, and such taps are
     * ignored. Inside a SessionDetailActivity, tapping the message already on the main stage first
     * shows a confirm dialog and toggles only on confirm. Any other message, or a tap in any other
     * activity, toggles at once. A null message id is sent as an empty string.
     */
    fun confirmMainStageToggle(positionClicked: Int) {
        if (positionClicked != -1) {
            if (activity is SessionDetailActivity) {
                // False when there is no active message or it has no id, so a missing main-stage
                // message never brings up the dialog.
                val isSameMainStageMessage =
                    (activity as SessionDetailActivity).activeMessage?.id?.let {
                        it == groupChatMessageList[positionClicked].id
                    } ?: false
                if (isSameMainStageMessage) {
                    // show dialog for removing main stage
                    MessageHelper.showConfirmDialog(
                        activity,
                        context.resources.getString(R.string.THIS_CHAT_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE),
                        context.resources.getString(R.string.CHAT_REMOVE_MAIN_STAGE_MESSAGE),
                        context.resources.getString(R.string.CONFIRM),
                        context.resources.getString(R.string.CANCEL),
                        object : ConfirmDialogListener {
                            // Reads the list at the captured position when confirm is tapped, not
                            // when the dialog opened.
                            override fun onConfirm() {
                                if (chatCallbacks != null)
                                    chatCallbacks.toggleMainStageMessage(
                                        groupChatMessageList[positionClicked].id ?: ""
                                    )
                            }

                            // Cancel leaves the main-stage state as it is.
                            override fun onCancel() {
                            }
                        })
                } else {
                    // show main stage
                    if (chatCallbacks != null)
                        chatCallbacks.toggleMainStageMessage(
                            groupChatMessageList[positionClicked].id ?: ""
                        )
                }
            } else {
                // show main stage
                if (chatCallbacks != null)
                    chatCallbacks.toggleMainStageMessage(groupChatMessageList[positionClicked].id ?: "")
            }
        }
    }

    /**
     * Styles the bubble and sets the message text for one row. A non-empty message is parsed as
     * HTML. Text that renders to something gets square bottom corners, and markup that renders to
     * nothing gets a rounded bottom-right corner. The text is then set with its mention blocks and
     * emoji-only text is enlarged. When the activity is a SessionDetailActivity, a last pass
     * colors the row as main-stage or normal. A null or empty message skips the parsing and
     * sizing, so size and corners keep what the recycled view last held.
     */
    fun bindMessageText(
        position: Int,
        holderFrame: RoundedView,
        holderName: MentionTextView,
        holderSender: HDSCaptionTextView,
        holderTimestamp: HDSCaptionTextView,
        holderMainFrame: CustomThemeLinearLayout,
        holder: RecyclerView.ViewHolder
    ) {
        if (!groupChatMessageList[position].message.isNullOrEmpty()) {
            val previewText = Html.fromHtml(groupChatMessageList[position].message)
            if (previewText.isNotEmpty()) {
                holderFrame.bottomRightCornerRadius = 0f
                holderFrame.bottomLeftCornerRadius = 0f
                holderFrame.topLeftCornerRadius = 25f
                holderFrame.topRightCornerRadius = 25f
                holderName.visibility = View.VISIBLE

                // set padding of the parent layout
                if (holder is InteractiveMessageViewHolder) {
                    val padding = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        activity.resources.getDimension(R.dimen._3sdp).toInt().toFloat(),
                        activity.resources.displayMetrics
                    ).toInt()
                    holderMainFrame.setPadding(padding, padding, padding, padding)
                } else {
                    holderMainFrame.setPadding(
                        0,
                        0,
                        0,
                        0
                    )
                }
            } else {
                holderName.visibility = View.GONE
                holderFrame.bottomRightCornerRadius = 25f
                holderFrame.bottomLeftCornerRadius = 0f
                holderFrame.topLeftCornerRadius = 25f
                holderFrame.topRightCornerRadius = 25f

                // Text that renders empty still gets the accent-colored bubble when it is the
                // current main-stage message.
                if (activity is SessionDetailActivity
                    && (activity as SessionDetailActivity).activeMessage?.id != null
                    && (activity as SessionDetailActivity).activeMessage?.id == groupChatMessageList[position].id) {
                    holderMainFrame.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_opposite_chat_container)
                    holderMainFrame.background?.setTint(
                        HDSThemeColorHelper.getColor(
                            context,
                            context.getString(R.string.ACCENT_COLOR)
                        )
                    )
                    val padding = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        activity.resources.getDimension(R.dimen._3sdp).toInt().toFloat(),
                        activity.resources.displayMetrics
                    ).toInt()
                    holderMainFrame.setPadding(padding, padding, padding, padding)
                }
            }
            // Whichever branch ran above, the text view ends up visible before the text is set.
            holderName.visibility = View.VISIBLE
            // Sets the text from the message's mention blocks and raw message; a null message
            // becomes an empty string.
            holderName.setMentionText(groupChatMessageList[holder.absoluteAdapterPosition].mBlocks, groupChatMessageList[holder.absoluteAdapterPosition].message ?: "")
            hasOnlyEmojis = false
            isGiphyMedia = false
            // The emoji check runs on the text the view now shows, trimmed, so surrounding spaces
            // do not stop an emoji-only message from counting.
            hasOnlyEmojis = MessageHelper.isOnlyEmojis(holderName.text.toString().trim())
            isGiphyMedia = !groupChatMessageList[position].mediaId.isNullOrEmpty() && !groupChatMessageList[position].mediaProvider.isNullOrEmpty() && groupChatMessageList[position].mediaProvider.equals(context.getString(
                R.string.GIPHY
            ), true)
            if (activity is SessionDetailActivity) {
                isMainStageMessage = (activity as SessionDetailActivity).activeMessage?.id != null
                        && (activity as SessionDetailActivity).activeMessage?.id == groupChatMessageList[position].id
            }
            // Emoji-only messages are shown larger
            if (hasOnlyEmojis && !isGiphyMedia) {
                // Emoji-only text that is not Giphy media is shown at 28sp, against 15sp for other
                // text; TextView reads this value as sp.
                holderName.textSize = 28f
                if (!isMainStageMessage) {
                    // Outside the main stage, emoji-only text has no bubble behind it.
                    holderMainFrame.background = null
                } else {
                    holderMainFrame.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_opposite_chat_container)
                    holderMainFrame.background?.setTint(
                        HDSThemeColorHelper.getColor(
                            context,
                            context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                        )
                    )
                }
            } else {
                if (previewText.isNotEmpty()) {
                    holderMainFrame.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_opposite_chat_container)
                    holderMainFrame.background?.setTint(
                        HDSThemeColorHelper.getColor(
                            context,
                            context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                        )
                    )
                } else {
                    holderMainFrame.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_opposite_chat_container)
                    holderMainFrame.background?.setTint(
                        HDSThemeColorHelper.getColor(
                            context,
                            context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                        )
                    )
                }
                holderName.textSize = 15f
            }
        }

        // These listeners are set on every bind, even for an empty message, and they read the
        // row's position at tap time.
        holderName.setOnClickListener {
            notifyReplyRequested(holder)
        }
        holderName.setOnMentionClickListener(object : MentionTextView.OnMentionClickListener {
            override fun onMentionClick(mentionItem: MentionTextView.MentionItem) {
                // Goes to actionListener as read at tap time, unlike replies, which use
                // fallbackListener.
                actionListener?.onMentionClicked(mentionItem)
            }
        })

        // Last pass. It runs after the background and size choices above, so its tint and colors
        // win. It also records the highlight on the message item itself through
        // setChatHighlighted.
        if (activity is SessionDetailActivity) {
            if ((activity as SessionDetailActivity).activeMessage?.id != null
                && (activity as SessionDetailActivity).activeMessage?.id == groupChatMessageList[position].id) {
                groupChatMessageList[position].setChatHighlighted(true)

                // Retints whatever background is present; the ?. call does nothing when emoji-only
                // text left the background null.
                holderMainFrame.background?.setTint(
                    HDSThemeColorHelper.getColor(
                        context,
                        context.getString(R.string.ACCENT_COLOR)
                    )
                )

                // Main-stage Giphy rows get even _2sdp padding. Their text uses the primary font
                // color on interactive rows and the tertiary color on chat rows, where the sender
                // and timestamp take the tertiary color as well.
                if (!groupChatMessageList[position].mediaId.isNullOrEmpty() && !groupChatMessageList[position].mediaProvider.isNullOrEmpty() && groupChatMessageList[position].mediaProvider.equals(context.getString(
                        R.string.GIPHY
                    ), true)) {
                    println("Condition pass")
                    val padding = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        activity.resources.getDimension(R.dimen._2sdp).toInt().toFloat(),
                        activity.resources.displayMetrics
                    ).toInt()
                    holderName.setLinkColor(HDSThemeColorHelper.getLinkColor(context))
                    if (holder is InteractiveMessageViewHolder) {
                        holderName.setTextColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
                    } else {
                        holderName.setTextColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.TERTIARY_FONT_COLOR)))
                        holderSender.setTextColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.TERTIARY_FONT_COLOR)))
                        holderTimestamp.setTextColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.TERTIARY_FONT_COLOR)))
                    }

                    holderMainFrame.setPadding(padding, padding, padding, padding)
                } else {
                    println("Condition fail")
                    // Main-stage text rows use the tertiary font color for the text, and for the
                    // sender and timestamp on chat rows only.
                    holderName.setLinkColor(HDSThemeColorHelper.getLinkColor(context))
                    holderName.setTextColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.TERTIARY_FONT_COLOR)))
                    if (holder !is InteractiveMessageViewHolder) {
                        holderSender.setTextColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.TERTIARY_FONT_COLOR)))
                        holderTimestamp.setTextColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.TERTIARY_FONT_COLOR)))
                    }
                }

                // Sets the text again once the main-stage colors are in place.
                holderName.setMentionText(groupChatMessageList[holder.absoluteAdapterPosition].mBlocks, groupChatMessageList[holder.absoluteAdapterPosition].message ?: "", true)

            } else {
                // Not the main-stage message: clears the highlight and puts back the bubble
                // background with the pressed accent tint. This replaces every background chosen
                // above, including the empty one for emoji-only text.
                groupChatMessageList[position].setChatHighlighted(false)
                holderMainFrame.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_opposite_chat_container)
                holderMainFrame.background?.setTint(
                    HDSThemeColorHelper.getColor(
                        context,
                        context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                    )
                )

                // Giphy rows outside the main stage get _2sdp padding at the bottom only; the
                // sides and top are set to zero.
                if (!groupChatMessageList[position].mediaId.isNullOrEmpty() && !groupChatMessageList[position].mediaProvider.isNullOrEmpty() && groupChatMessageList[position].mediaProvider.equals(context.getString(
                        R.string.GIPHY
                    ), true)) {
                    val padding = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        activity.resources.getDimension(R.dimen._2sdp).toInt().toFloat(),
                        activity.resources.displayMetrics
                    ).toInt()
                    holderMainFrame.setPadding(
                        0,
                        0,
                        0,
                        padding
                    )
                }

                // Normal rows show the sender in the accent color and the timestamp and text in
                // the body color.
                holderSender.setTextColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.ACCENT_COLOR)))
                holderTimestamp.setTextColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)))
                holderName.setLinkColor(HDSThemeColorHelper.getThemeColor(context, 0))
                holderName.setTextColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)))
                holderName.setMentionText(groupChatMessageList[holder!!.absoluteAdapterPosition].mBlocks, groupChatMessageList[holder.absoluteAdapterPosition].message ?: "")

            }
        } else {
            // Outside a SessionDetailActivity no highlight pass runs, so colors come only from the
            // layout and earlier binds.
            println("Came from some other $cameFrom")

        }

    }

    /**
     * Shows only the time for messages created today, and a bullet, the date and the time for
     * older ones. The date is formatted as dd/MM/yyyy in the user's time zone, with the locale
     * stored for the current event, or "EN" when there are no preferences. A null localCreatdAt
     * leaves the date empty and hides the view.
     */
    fun bindTimestamp (holderTimestamp: HDSCaptionTextView, messageObj: MessagesItem) {
        var date = "" // For date
        // Add local timestamp
        if (messageObj.localCreatdAt != null) {
            val timeZone = DateTimeUtils.getUserTimeZone(context)
            // Date format follows the event locale
            val eventId = EventConfig.getEventId()
            val sharedPref: AppPreferences? =
                AppPreferences.getInstance(TorritraApplicationClass.appContext())
            // The key includes the event id, so each event can keep its own date locale.
            val eventLocale = if (sharedPref != null) {
                sharedPref.getString("LOCALE_BY_EVENT_$eventId", "EN")
            } else "EN"
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale(eventLocale))

            simpleDateFormat.timeZone = timeZone
            val cal = Calendar.getInstance()
            cal.timeInMillis = messageObj.localCreatdAt!!.toLong()
            date = simpleDateFormat.format(cal.time).toString()
        }

        // Compares against the current time run through DateTimeUtils with the same dd/MM/yyyy
        // pattern; only on a match is the date left out.
        if (DateTimeUtils.formatTimestamp(
                System.currentTimeMillis(),
                context,
                "dd/MM/yyyy",
                true
            ) == date
        ) {
            val toDisplay = DateTimeUtils.getTimePattern(
                context
            )

            // Time only. Upper-casing uses Locale.ROOT, so the result does not depend on the
            // device's language rules.
            messageObj.localCreatdAt?.toLong()?.let {
                holderTimestamp.text = DateTimeUtils.formatTimestamp(
                    it,
                    context,
                    toDisplay,
                    true
                ).uppercase(Locale.ROOT)
            }
        } else if (date.isNotEmpty()) {
            // add date
            val toDisplay = DateTimeUtils.getTimePattern(
                context
            )

            messageObj.localCreatdAt?.toLong()?.let {
                val time = DateTimeUtils.formatTimestamp(
                    it,
                    context,
                    toDisplay,
                    true
                )
                // An earlier day shows a bullet, the dd/MM/yyyy date and the time, separated by
                // single spaces.
                holderTimestamp.text = "\u2022 $date $time"
                holderTimestamp.visibility = View.VISIBLE
            }

        } else {
            // Reached only with an empty date, that is, a missing creation time.
            holderTimestamp.visibility = View.GONE
        }

        // The today branch does not set visibility itself, so this line makes a view hidden by an
        // earlier bind visible again for any row with a date.
        if (date.isNotEmpty()) holderTimestamp.visibility = View.VISIBLE
    }

    /**
     * Shows "You" when the sender's userId as text equals the stored logged-in id. Otherwise it
     * shows the first and last name joined by a space and trimmed: firstName " Ann " with a null
     * lastName puts "Ann " in the builder, and the view shows "Ann". A null or empty firstName
     * blanks the view even when lastName is set.
     */
    fun bindSenderName(holderSender: HDSCaptionTextView, messageObj: MessagesItem) {
        if (messageObj.userId.toString() == AppPreferences.getInstance(context)
                ?.getString("LoggedInUSerMongoId", "").toString()
        ) {
            holderSender.text = context.resources.getString(R.string.YOU)
        } else if (!messageObj.firstName.isNullOrEmpty()) {
            val builder = StringBuilder()
            builder.append(
                messageObj.firstName?.trim()
            )
            builder.append(' ')
            builder.append(
                messageObj.lastName?.trim() ?: ""
            )
            holderSender.setText(builder.toString().trim())
        } else {
            holderSender.text = ""
        }
    }

    /**
     * Shows the Giphy view for messages whose mediaId and mediaProvider are non-empty and whose
     * provider matches the GIPHY string, ignoring case. Otherwise it hides that view and its
     * progress bar. The early return keeps the width reset at the end from running on Giphy rows.
     */
    fun bindMediaPreview(
        messageObj: MessagesItem,
        giphyProgressBar: ProgressBar,
        giphyImage: GPHMediaView,
        reply: MentionTextView,
        holder: RecyclerView.ViewHolder
    ) {
        if (!messageObj.mediaId.isNullOrEmpty() && !messageObj.mediaProvider.isNullOrEmpty() && messageObj.mediaProvider.equals(
                context.getString(R.string.GIPHY), true
            )
        ) {
            val circularProgressDrawable = giphyProgressBar.indeterminateDrawable
            if (circularProgressDrawable != null) {
                // Tints the spinner with the theme progress color; a progress bar without an
                // indeterminate drawable is left as is.
                circularProgressDrawable.setColorFilter(
                    HDSThemeColorHelper.getProgressColor(context),
                    PorterDuff.Mode.MULTIPLY
                )
            }
            giphyProgressBar.visibility = View.VISIBLE
            giphyImage.setMediaWithId(messageObj.mediaId)
            giphyImage.visibility = View.VISIBLE
            giphyImage.setBackgroundVisible(false)

            // Caps the text beside the media at 180 pixels, since setMaxWidth takes pixels.
            reply.maxWidth = 180
            giphyImage.setOnClickListener {
                notifyReplyRequested(holder)
            }
            return
        }
        giphyImage.visibility = View.GONE
        giphyProgressBar.visibility = View.GONE
        // Changes the existing params in place without setting them back, so the new width applies
        // when the view is next laid out.
        reply.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Sends a reply request for the tapped row, but only for chat rows whose message has an id;
     * interactive rows never reach the listener. The position and message are read at tap time.
     * The Giphy flag uses the same test as bindMediaPreview.
     */
    fun notifyReplyRequested(holder: RecyclerView.ViewHolder) {
        if(holder is ChatMessageViewHolder) {
            if (groupChatMessageList[holder.absoluteAdapterPosition].id != null) {
                val giphyMedia =
                    !groupChatMessageList[holder.absoluteAdapterPosition].mediaId.isNullOrEmpty() && !groupChatMessageList[holder.absoluteAdapterPosition].mediaProvider.isNullOrEmpty() && groupChatMessageList[holder.absoluteAdapterPosition].mediaProvider.equals(
                        context.getString(R.string.GIPHY), true
                    )
                fallbackListener.onReplyRequested(
                    groupChatMessageList[holder.absoluteAdapterPosition].id ?: "",
                    1,
                    holder.absoluteAdapterPosition,
                    groupChatMessageList[holder.absoluteAdapterPosition].message ?: "",
                    0,
                    false,
                    giphyMedia
                )

            }
        }
    }

    /**
     * Rebuilds the reaction chips for a row from its reactions list. The container is emptied
     * first so a recycled row does not keep chips from another message. A reaction with count 0 is
     * skipped, while any other count, null included, gets a chip, and a null count shows as the
     * text "null". A chip counts as selected when the message's userReaction contains its
     * reactionType.
     */
    fun bindReactions(
        holder: RecyclerView.ViewHolder,
        emojiReaction: ReactionScrollView
    ) {

        emojiReaction.reactionContainer.removeAllViews()


        // Manage reactions
        if (!groupChatMessageList[holder.absoluteAdapterPosition].reactions.isNullOrEmpty()) {
            val reactions: ArrayList<ReactionsItem> =
                groupChatMessageList[holder.absoluteAdapterPosition].reactions!!
            for (reactionsItem in reactions) {
                // Inflated with no parent, so the chip gets the container's default layout params
                // when addView adds it.
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.item_reaction_emoji_with_count, null)
                val lnrBackgroundEmoji = view.findViewById<LinearLayout>(R.id.linEmojiMain)!!
                val imgEmoji = view.findViewById<ImageView>(R.id.imgEmoji)!!
                val tvEmojiIcon = view.findViewById<TextView>(R.id.tvEmojiIcon)!!
                val tvEmojiCount = view.findViewById<TextView>(R.id.tvEmojiCount)!!

                if (reactionsItem.count == null || reactionsItem.count != 0) {
                    // Emoji active state
                    // This is check if user is not empty and contain emoji reaction.
                    val selectedEmojiReaction: Boolean =
                        !groupChatMessageList[holder.absoluteAdapterPosition].userReaction.isNullOrEmpty() && groupChatMessageList[holder.absoluteAdapterPosition].userReaction!!.contains(
                            reactionsItem.reactionType
                        )

                    if (selectedEmojiReaction) {

                        // The tag records the chip's state: "1" for selected, "0" for not.
                        lnrBackgroundEmoji.tag = "1"
                        tvEmojiCount.setTextColor(
                            HDSThemeColorHelper.getColor(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            )
                        )

                        GradientDrawable().apply {
                            this.setColor(
                                HDSThemeColorHelper.getColor(context, context.getString(R.string.ACCENT_COLOR_PRESSED_10))
                            )
                            this.setStroke(
                                context.resources.getDimension(R.dimen._1sdp).toInt(),
                                HDSThemeColorHelper.getColor(
                                    context,
                                    context.getString(R.string.ACCENT_COLOR)
                                )
                            )
                            // Eight values give an x and a y radius for each of the four corners,
                            // all 50 pixels, which rounds the chip ends.
                            cornerRadii = floatArrayOf(50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f)
                            lnrBackgroundEmoji.background = this
                        }
                    } else {
                        lnrBackgroundEmoji.tag = "0"
                        tvEmojiCount.setTextColor(
                            HDSThemeColorHelper.getColor(
                                context,
                                context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                            )
                        )
                        GradientDrawable().apply {
                            this.setColor(
                                HDSThemeColorHelper.getColor(
                                    context,
                                    context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                                )
                            )
                            // A zero-width stroke, so unselected chips have no visible border.
                            this.setStroke(
                                0, HDSThemeColorHelper.getColor(
                                    context,
                                    context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                                )
                            )
                            cornerRadii = floatArrayOf(50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f)
                            lnrBackgroundEmoji.background = this
                        }
                    }

                    // Searches the emoji list by reactionType; an unknown type leaves the icon
                    // text null.
                    tvEmojiIcon.text = MessageHelper.getEmojiList(context)
                        .firstOrNull { it.iconValue == reactionsItem.reactionType }?.iconString

                    // No image is shown when reactionType is not in the emoji list. The
                    // icon text above just becomes null in that case.
                    val iconResId: Int =
                        MessageHelper.getEmojiList(context)
                            .firstOrNull { it.iconValue == reactionsItem.reactionType }
                            ?.icon ?: 0
                    imgEmoji.setImageResource(iconResId)
                    tvEmojiCount.text = reactionsItem.count.toString()

                    emojiReaction.reactionContainer.addView(view)
                }

                lnrBackgroundEmoji.setOnClickListener {
                }

            }
        }
    }

    /**
     * Passed to the profile sheet as its value listener; every value the sheet reports is dropped.
     */
    class DialogOptionListener : ActionSheetFragment.ValueChangeListener {
        override fun onValueChanged(value: Int, isDialog: Boolean) {
            // No callback operation needed here
        }
    }
}
