/*
 * Renders a chat conversation in a RecyclerView: each ConversationItem picks a row type from its
 * localMessageType, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills
 * it. Text, image, video and document rows all go through bindItemLayout first, which sets sender
 * alignment, avatar, time colour and the day header. Text and document rows then style their own
 * bubble, colours and content. The adapter reads chatMessagesList by adapter position throughout
 * and reports long-presses and the binding of the final index through the constructor callbacks.
 */
package app.chat.conversation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.chat.ConversationItem
import com.torritra.utils.GlideHelper

import app.databinding.ChatDocumentItemBinding
import app.databinding.ChatImageItemBinding
import app.databinding.ChatTextItemBinding
import app.databinding.ChatVideoItemBinding

import app.datetime.DateTimeUtils
import app.datetime.MessageHelper

/**
 * Takes the message list plus callbacks; onItemLongClick's Boolean result is handed back to the
 * long-click listener as its consumed flag.
 */
class ConversationAdapter(
    var context: Context,
    chatMessagesList: ArrayList<ConversationItem>,
    val onItemLongClick: (ConversationItem) -> Boolean,
    val onLastItemBound: (ConversationItem) -> Unit,
    val onPositionChanged: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing this list does not notify the adapter on its own, so callers must trigger a notify
     * call afterwards.
     */
    var chatMessagesList: List<ConversationItem> = chatMessagesList
    /**
     * Overwritten on every bind with DateTimeUtils.getTimePattern and then passed to
     * formatTimestamp for the time label.
     */
    var timeZone = ""

    override fun getItemCount(): Int {
        return chatMessagesList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null type falls back to 0, which onCreateViewHolder maps to the document row through
        // its else branch.
        return chatMessagesList[position].localMessageType ?: 0
    }

    @SuppressLint("LogNotTimber")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        timeZone = DateTimeUtils.getTimePattern(context)
        // Reads by the holder's adapterPosition rather than the position argument, and the
        // listeners below re-read it when tapped so they act on the row's current item.
        val messageData = chatMessagesList[viewHolder.adapterPosition]
        val isContinuousMessage =
            messageData.selfSender == false && viewHolder.adapterPosition < chatMessagesList.size - 1
                    && chatMessagesList[viewHolder.adapterPosition + 1].selfSender == messageData.selfSender
        // Each holder type runs bindItemLayout first and then its own styling; image and video
        // rows get only the shared layout.
        when (viewHolder) {
            is TextMessageViewHolder -> {
                val binding = viewHolder.binding
                val layoutParams = binding.contentLayout.layoutParams
                // Forces the content to full width, because the row was inflated without a parent
                // and would otherwise wrap its content.
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Tapping the avatar sends the same item to the long-press callback as a
                // long-press on the whole row.
                binding.avatarView.setOnClickListener {
                    onItemLongClick.invoke(chatMessagesList[viewHolder.adapterPosition])
                }
                viewHolder.itemView.setOnLongClickListener {
                    onItemLongClick.invoke(chatMessagesList[viewHolder.adapterPosition])
                }

                bindItemLayout(
                    binding.rowLayout,
                    messageData,
                    binding.avatarView,
                    binding.timeText,
                    binding.dateHeader,
                    viewHolder.adapterPosition
                )

                // A GIF is a message with a non-empty mediaId whose mediaProvider matches the
                // GIPHY string, compared ignoring case.
                if (!messageData.mediaId.isNullOrEmpty() && !messageData.mediaProvider.isNullOrEmpty()
                    && messageData.mediaProvider.equals(context.getString(R.string.GIPHY), true)
                ) {
                    // Tints the spinner shown while the GIF view loads the media by its id.
                    binding.loadingProgress.indeterminateDrawable?.setColorFilter(
                        HDSThemeColorHelper.getPrimaryColor(context), PorterDuff.Mode.MULTIPLY
                    )
                    binding.loadingProgress.visibility = View.VISIBLE
                    binding.gifView.setMediaWithId(messageData.mediaId)
                    binding.gifView.visibility = View.VISIBLE
                    binding.gifView.setBackgroundVisible(false)
                    // Caps the text under a GIF at 170dp, converted to pixels for the current
                    // density; at density 2.0 that is 340px.
                    val maxWidth: Float = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 170f,
                        context.resources.displayMetrics
                    )
                    binding.tvTextMessage.maxWidth = maxWidth.toInt()
                } else {
                    // Clears any shadow on the time label for non-GIF rows, since recycled holders
                    // keep whatever was set before.
                    binding.timeText.setShadowLayer(0f, 0f, 0f, Color.BLACK)
                    val scale: Float = context.resources.displayMetrics.widthPixels.toFloat()
                    val pixels: Float = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, scale,
                        context.resources.displayMetrics
                    )
                    binding.gifView.visibility = View.GONE
                    binding.loadingProgress.visibility = View.GONE
                    binding.tvTextMessage.maxWidth = pixels.toInt()
                }

                // Null when info is null; only a true result counts as emoji-only in the check
                // below.
                val isMessageOnlyEmoji = messageData.info?.trim()?.let { MessageHelper.isOnlyEmojis(it.trim()) }

                val isMessageOnlyGIF =
                    !messageData.mediaId.isNullOrEmpty() && !messageData.mediaProvider.isNullOrEmpty()
                            && messageData.mediaProvider.equals(context.getString(R.string.GIPHY), true)
                val messageFrameParams =
                    binding.tvTextMessage.layoutParams as LinearLayout.LayoutParams
                // Only info that still has characters after trimming gets a bubble;
                // whitespace-only text is treated as empty and hidden.
                if ((messageData.info?.trim()?.length ?: 0) > 0) {
                    binding.tvTextMessage.text = messageData.info
                    binding.tvTextMessage.visibility = View.VISIBLE
                    // Flat bottom corners and 25-unit rounded top corners give the bubble its
                    // shape for every text message.
                    binding.bubbleLayout.bottomRightCornerRadius = 0f
                    binding.bubbleLayout.bottomLeftCornerRadius = 0f
                    binding.bubbleLayout.topLeftCornerRadius = 25f
                    binding.bubbleLayout.topRightCornerRadius = 25f

                    // Emoji-only text that is not a GIF is shown large and without a bubble,
                    // aligned to the sender's side.
                    if (isMessageOnlyEmoji == true && !isMessageOnlyGIF) {
                        binding.tvTextMessage.textSize = 30f
                        binding.bubbleBackground.background = null
                        val background: Drawable? = binding.bubbleBackground.background
                        background?.clearColorFilter()
                        binding.timeText.setTextColor(Color.BLACK)
                        if (messageData.selfSender == true) {
                            binding.tvTextMessage.gravity = Gravity.END
                        } else {
                            binding.tvTextMessage.gravity = Gravity.START
                        }
                        // Reserves a 40sdp end gap next to the large emojis; the other branch
                        // resets this to 0 so recycled rows don't keep it.
                        messageFrameParams.marginEnd =
                            context.resources.getDimension(R.dimen._40sdp).toInt()
                        messageFrameParams.bottomMargin = 0

                    } else {

                        // Regular text uses 15sp, start gravity and an 8sdp bottom margin, undoing
                        // anything an emoji row left on a recycled holder.
                        messageFrameParams.marginEnd = 0
                        messageFrameParams.bottomMargin =
                            context.resources.getDimension(R.dimen._8sdp).toInt()
                        binding.tvTextMessage.textSize = 15f
                        binding.tvTextMessage.gravity = Gravity.START

                        if (messageData.selfSender == true) {
                            binding.tvTextMessage.setTextColor(
                                HDSThemeColorHelper.getColor(
                                    context,
                                    context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                                )
                            )
                            binding.tvTextMessage.setLinkColor(
                                context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                            )
                            binding.timeText.setTextColor(
                                HDSThemeColorHelper.getColor(
                                    context,
                                    context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                                )
                            )
                            // The self bubble drawable comes from a resource, so its concrete
                            // class decides how the accent colour must be applied.
                            binding.bubbleBackground.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_self_chat_container
                                )
                            val accentColor = HDSThemeColorHelper.getColor(
                                context,
                                context.resources.getString(R.string.ACCENT_COLOR)
                            )
                            // Apply the color according to the concrete drawable type
                            when (val background = binding.bubbleBackground.background) {
                                is ShapeDrawable -> background.paint.color = accentColor
                                is GradientDrawable -> {
                                    // A colour int of 0 is fully transparent, so this leaves a 1px
                                    // invisible stroke around the filled shape.
                                    background.setColor(accentColor)
                                    background.setStroke(1, 0)
                                }
                                is ColorDrawable -> background.color = accentColor
                            }
                        } else {
                            binding.tvTextMessage.setTextColor(
                                HDSThemeColorHelper.getColor(
                                    context,
                                    context.resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                                )
                            )
                            binding.tvTextMessage.setLinkColor(
                                context.resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                            )
                            binding.timeText.setTextColor(
                                HDSThemeColorHelper.getColor(
                                    context,
                                    context.resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                                )
                            )
                            // Bubbles from other senders keep their resource shape and are tinted
                            // with the pressed accent colour instead of being recoloured by type.
                            binding.bubbleBackground.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_opposite_chat_container
                                )
                            binding.bubbleBackground.background?.setTint(
                                HDSThemeColorHelper.getColor(
                                    context,
                                    context.resources.getString(R.string.ACCENT_COLOR_PRESSED_10)
                                )
                            )
                        }
                    }

                } else {
                    // The text is still assigned while hidden, so the view never shows stale
                    // content from a recycled row.
                    binding.tvTextMessage.text = messageData.info
                    binding.tvTextMessage.visibility = View.GONE
                }
                // A missing createdAt formats as timestamp 0.
                binding.timeText.text =
                    DateTimeUtils.formatTimestamp(
                        messageData.createdAt?.time ?: 0L,
                        context,
                        timeZone,
                        true
                    )
            }
            is ImageMessageViewHolder -> {
                val binding = viewHolder.binding
                bindItemLayout(
                    binding.rowLayout, messageData, binding.avatarView,
                    binding.timeText, binding.dateHeader, viewHolder.adapterPosition
                )
            }
            is VideoMessageViewHolder -> {
                val binding = viewHolder.binding
                bindItemLayout(
                    binding.rowLayout, messageData, binding.avatarView,
                    binding.timeText, binding.dateHeader, viewHolder.adapterPosition
                )
            }
            is DocumentMessageViewHolder -> {
                val binding = viewHolder.binding
                bindItemLayout(
                    binding.rowLayout, messageData, binding.avatarView,
                    binding.timeText, binding.dateHeader, viewHolder.adapterPosition
                )
                // Document rows show info as the file name, with the icons tinted white on the
                // sender's own bubble and black otherwise.
                binding.documentName.text = messageData.info
                binding.docIcon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        if (messageData.selfSender == true) R.color.white else R.color.black
                    )
                )
                binding.downloadIcon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        if (messageData.selfSender == true) R.color.white else R.color.black
                    )
                )
                if (messageData.selfSender == true) {
                    binding.documentName.setTextColor(context.resources.getColor(R.color.white))
                    // Same type-dependent recolouring as the text bubble, but the colour comes
                    // from getAccentColor.
                    binding.bubbleContainer.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_self_chat_container)
                    val accentColor = HDSThemeColorHelper.getAccentColor(context, 0)
                    // Apply the color according to the concrete drawable type
                    when (val background = binding.bubbleContainer.background) {
                        is ShapeDrawable -> background.paint.color = accentColor
                        is GradientDrawable -> {
                            background.setColor(accentColor)
                            background.setStroke(1, 0)
                        }
                        is ColorDrawable -> background.color = accentColor
                    }
                }else{
                    binding.bubbleContainer.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_opposite_chat_container)
                    // Other senders' document bubbles are tinted with the primary font colour at
                    // alpha 25.
                    binding.bubbleContainer.background?.setTint(
                        HDSThemeColorHelper.getColorWithAlpha(
                            context,
                            context.getString(R.string.PRIMARY_FONT_COLOR), 25
                        )
                    )
                    binding.documentName.setTextColor(context.resources.getColor(R.color.black))
                }
            }
        }
        // Runs for the final index on every bind of it, so the callback can fire again whenever
        // that row is rebound or scrolled back into view.
        if (viewHolder.adapterPosition == chatMessagesList.size - 1) {
            onLastItemBound.invoke(messageData)
        }
    }

    /**
     * Maps view types 1, 2 and 3 to text, image and video; every other value, including the 0
     * fallback, becomes a document row.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> TextMessageViewHolder(
                ChatTextItemBinding.inflate(inflater)
            )
            2 -> ImageMessageViewHolder(
                ChatImageItemBinding.inflate(inflater)
            )
            3 -> VideoMessageViewHolder(
                ChatVideoItemBinding.inflate(inflater)
            )
            else -> DocumentMessageViewHolder(
                ChatDocumentItemBinding.inflate(inflater)
            )
        }
    }

    /**
     * Each holder keeps its generated binding so onBindViewHolder reaches child views directly.
     */
    inner class TextMessageViewHolder(var binding: ChatTextItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ImageMessageViewHolder(var binding: ChatImageItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VideoMessageViewHolder(var binding: ChatVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DocumentMessageViewHolder(var binding: ChatDocumentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Shared layout for every row type: it sets the row's alignment and width by sender, loads the
     * avatar for others, colours the time label and decides whether the day header shows.
     */
    fun bindItemLayout(
        rowLayout: LinearLayout?,
        messageData: ConversationItem,
        avatarView: HDSCustomAvatarCircularImageView?,
        timeText: HDSCaptionTextView?,
        dateHeader: HDSCaptionTextView?,
        adapterPosition: Int
    ) {
        /**
         * The cast requires a non-null row inside a RelativeLayout; a null rowLayout or other
         * params throws here.
         */
        val rowParams = rowLayout?.layoutParams as RelativeLayout.LayoutParams
        val margin = context.resources.getDimension(R.dimen._70sdp)
        /**
         * Resets margins, width and both alignment rules first, because a recycled row may still
         * carry the other sender's settings.
         */
        rowParams.setMargins(0, 0, 0, 0)
        rowParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
        rowParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
        rowParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
        avatarView?.visibility = View.GONE
        if (messageData.selfSender != true) {
            avatarView?.visibility = View.VISIBLE
            // Initials come from the sender's first name, or an empty string when it is missing,
            // and serve as the avatar fallback.
            val initials = MessageHelper.getInitials(messageData.sender?.firstName ?: "")
            // Skipped when the binding has no avatar view, although the row layout is still
            // applied.
            if (avatarView != null) {
                GlideHelper.loadProfileImage(
                    avatarView,
                    avatarView.context,
                    messageData.sender?.profilePictures?.thumb,
                    initials
                )
            }
            // Rows from other senders fill the width, align to the start and keep a 70sdp end gap.
            rowParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
            rowParams.setMargins(0, 0, margin.toInt(), 0)
            rowParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            timeText?.setTextColor(HDSThemeColorHelper.getPrimaryColor(context))
        } else {
            // The user's own rows wrap their content, align to the end and keep a 70sdp start gap,
            // with no avatar.
            rowParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
            rowParams.setMargins(margin.toInt(), 0, 0, 0)
            rowParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            timeText?.setTextColor(HDSThemeColorHelper.getContrastColor(context))
            avatarView?.visibility = View.GONE
        }
        /**
         * Hidden by default and shown only when the checks below find a day boundary.
         */
        dateHeader?.visibility = View.GONE
        val fillColor = HDSThemeColorHelper.getColor(
            context,
            context.getString(R.string.ACCENT_COLOR_PRESSED_10)
        )
        val strokeColor = HDSThemeColorHelper.getColor(
            context,
            context.getString(R.string.ACCENT_COLOR_PRESSED_10)
        )
        val cornerRadius = context.resources.getDimension(R.dimen._8sdp)
        /**
         * Builds a fresh rounded rectangle for the header each bind, filled with the pressed
         * accent colour and with 8sdp corners.
         */
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = cornerRadius
        drawable.setColor(fillColor)
        drawable.setStroke(0, strokeColor)
        dateHeader?.background = drawable
        /**
         * Compares this item's day with the item at the next index and shows the header only when
         * they differ. If indices 0 and 1 are today and 2 is yesterday, index 1 gets a header,
         * index 0 does not, and index 2 gets one as the last item.
         */
        if (adapterPosition < chatMessagesList.size - 1) {
            val previousDate =
                DateTimeUtils.formatRelativeDay(context, "MMM dd, yyyy", chatMessagesList[adapterPosition + 1].createdAt)
            val currentDate =
                DateTimeUtils.formatRelativeDay(context, "MMM dd, yyyy", chatMessagesList[adapterPosition].createdAt)
            if (currentDate != previousDate) {
                dateHeader?.visibility = View.VISIBLE
                dateHeader?.text = currentDate
            }
        } else {
            // The last index has no neighbour to compare with, so it always shows its day header.
            val currentDate =
                DateTimeUtils.formatRelativeDay(context, "MMM dd, yyyy", chatMessagesList[adapterPosition].createdAt)
            dateHeader?.visibility = View.VISIBLE
            dateHeader?.text = currentDate
        }
        /**
         * Assigning the params back makes the row re-layout with the new width, margins and rules.
         */
        rowLayout?.layoutParams = rowParams
    }


}
