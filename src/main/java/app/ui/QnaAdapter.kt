/*
 * A RecyclerView adapter that shows question-and-answer rows in one of three modes, chosen by
 * screenType. "MAIN_STAGE_QNA" inflates the main-stage layout and reads sessionQnaItems.
 * "SESSION_TYPE" uses the question-item layout with sessionQnaItems through bindSessionQna. Any
 * other value uses the same layout with arrayList and binds it inline. Within a row, whether the
 * answer, host buttons, menu and delete icon show depends on isHost, isSpeaker, displayMode and
 * whether the signed-in user asked the question. Click listeners get the list and position and
 * call back into the adapter, which forwards pin and remove requests to
 * OnQnaActionListener.onAction as action codes 1 and 2.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holders.ItemClickListener
import app.click.ActionClickListener2
import app.click.BoothClickListener
import app.click.ClickListener
import app.click.MenuClickListener
import app.databinding.AskQuestionItemBinding
import app.databinding.BoothMenuBinding
import app.databinding.MainStageQnaBinding
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.dialog.ConfirmDialogListener
import app.feed.listeners.ClickDispatcher
import app.qna.listeners.AnswerClickListener
import app.listeners.ItemClickListener as ProfileClickListener
import app.listeners.ActionClickListener2 as SessionActionClickListener
import app.listeners.SessionClickListener
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.dorteRex.ListItem
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.utils.GlideHelper
import java.util.ArrayList
import java.util.Locale

/**
 * Both lists are held by reference and mutated in place by addItems. displayMode selects which
 * host buttons (approve, delete, reply) a row shows, matched against 1, 2 and 3. isSpeaker is
 * nullable, and the code only checks it as == true or == false, so null matches neither check.
 * sessionQnaItems defaults to an empty list, so the session screens start with zero rows rather
 * than failing.
 */
class QnaAdapter(
    @JvmField var displayMode: Int,
    private var filter: String,
    @JvmField var isSpeaker: Boolean?,
    private var arrayList: ArrayList<ListItem>,
    val activity: FragmentActivity,
    @JvmField val context: Context,
    var exhibitorId: String,
    @JvmField var isHost: Boolean,
    @JvmField var listener: OnQnaActionListener?,
    var screenType: String?,
    var sessionQnaItems: ArrayList<CommentsItem>? = ArrayList()
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Callback the adapter uses to report row actions. In this file onPinClicked sends action 1
     * and onRemoveClicked sends action 2, both with empty comment and answer strings and the row's
     * id in the id argument.
     */
    interface OnQnaActionListener {
        fun onAction(action: Int, position: Int, comment: String, id: String, answer: String)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position2: Int) {
        // Main-stage rows read sessionQnaItems. A null list or a null item at that index leaves
        // the row unbound.
        if (screenType != null && screenType == "MAIN_STAGE_QNA") {

            if (holder is MainStageViewHolder) {
                val position2 = holder.adapterPosition
                val item = sessionQnaItems?.get(position2)
                if (item != null) {
                    // Shared with bindSessionQna: sets the "asked" header text and loads the
                    // avatar with an initials placeholder.
                    bindUserHeader(item, holder.binding.txtAskedBy, holder.binding.imgProfile)

                    // The text is built even when answeredBy is missing. The check just below then
                    // hides rlReplyTextIcon for a null or empty answeredBy.
                    holder.binding.txtRepliedBy.text = "${item.answeredBy?.trim()} ${activity.getString(R.string.REPLIED)}"
                    holder.binding.txtRepliedBy.setFontColor(
                        context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                    )
                    holder.binding.txtRepliedBy.setLinkColor(
                        context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                    )
                    if (item.answeredBy == null || item.answeredBy!!.isEmpty()) {
                        holder.binding.rlReplyTextIcon.visibility = View.GONE
                    } else {
                        holder.binding.rlReplyTextIcon.visibility = View.VISIBLE
                    }
                    holder.binding.txtRepliedBy.setTextColor(HDSThemeColorHelper.getDefaultTextColor(context))
                    holder.binding.txtRepliedBy.setLinkColor(
                        context.getString(R.string.TERTIARY_FONT_COLOR)
                    )

                    // TERTIARY_FONT_COLOR is a string resource holding a color name, which the
                    // theme helper turns into a color int for setTextColor and setLinkColor.
                    holder.binding.txtComment.setTextColor(
                        HDSThemeColorHelper.getColor(
                            context,
                            context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                        )
                    )
                    holder.binding.txtComment.setLinkColor(
                        HDSThemeColorHelper.getColor(
                            context,
                            context.resources.getString(R.string.TERTIARY_FONT_COLOR)
                        )
                    )

                    // setCommentText writes only when the comment is non-empty, so an empty
                    // comment leaves the view's existing text in place.
                    setCommentText(item, holder.binding.txtComment)
                    val layout = holder.binding.llAnswer
                    val editText = holder.binding.edtAnswer

                    // The answer block shows only for a non-null, non-empty answer. llAnswer is a
                    // nullable binding field here, hence the safe calls.
                    if (item.answer != null && item.answer!!.isNotEmpty()) {
                        layout?.visibility = View.VISIBLE
                        MessageHelper.setTextSafely(
                            context,
                            item.answer.toString().trim(),
                            editText
                        )
                    } else {
                        layout?.visibility = View.GONE
                    }

                    // The listener captures the list and this row's position at bind time, so a
                    // later shift in the list changes which item that position points to.
                    holder.binding.imgProfile.setOnClickListener(
                        ProfileClickListener(
                            sessionQnaItems!!,
                            position2,
                            this,
                            holder.binding.imgProfile
                        )
                    )
                    holder.binding.txtComment.setLinkTextColor(HDSThemeColorHelper.getDefaultTextColor(context))
                    holder.binding.edtAnswer.setLinkTextColor(HDSThemeColorHelper.getDefaultTextColor(context))

                }
            }
        } else {
            if (holder is QnaItemViewHolder) {
                if (screenType != null && screenType == "SESSION_TYPE") {
                    // Session rows share the question-item layout but are bound from
                    // sessionQnaItems by bindSessionQna.
                    bindSessionQna(holder.adapterPosition, holder, sessionQnaItems)
                } else {
                    val position2 = holder.adapterPosition
                    val item = arrayList[position2]
                    // Builds "first last". If only lastName is present, name starts with a space
                    // that the trim below removes. For example, first "A" and last "B" give "A B",
                    // while last "B" alone gives " B", shown as "B".
                    var name = ""
                    if (item.user?.firstName != null && !item.user!!.firstName.isNullOrEmpty()) {
                        name = item.user!!.firstName.orEmpty()
                    }
                    if (item.user?.lastName != null && !item.user!!.lastName.isNullOrEmpty()) {
                        name = "$name ${item.user?.lastName}"
                    }

                    // Hosts see "asked" in lower case. Kotlin's lowercase() uses the root locale,
                    // the same as the explicit Locale.ROOT in bindUserHeader.
                    val status = if (isHost) {
                        context.resources.getString(R.string.ASKED).lowercase()
                    } else {
                        context.resources.getString(R.string.ASKED)
                    }

                    // Questions whose userId string equals the id stored under the
                    // LoggedInUSerMongoId preference are labelled with the YOU string instead of
                    // the asker's name.
                    if (item.userId.toString() == AppPreferences.getInstance(context)
                            ?.getString("LoggedInUSerMongoId", "").toString()
                    ) {
                        holder.binding?.txtAskedBy?.text = "${context.resources.getString(R.string.YOU)} $status"
                    } else {
                        holder.binding?.txtAskedBy?.text = "${name.trim()} $status"
                    }
                    // Picks the avatar URL: the thumb if it is non-empty, otherwise the orignal
                    // picture if that is non-empty, otherwise "".
                    var urlProfile = ""
                    if (item.user?.profilePictures != null && item.user?.profilePictures?.thumb != null && item.user!!.profilePictures?.thumb!!.isNotEmpty()) {
                        urlProfile = if (item.user?.profilePictures?.thumb != null) {
                            item.user!!.profilePictures?.thumb!!
                        } else {
                            ""
                        }
                    } else {
                        if (item.user?.profilePictures?.orignal != null && item.user!!.profilePictures?.orignal!!.isNotEmpty()) {
                            urlProfile = if (item.user!!.profilePictures?.orignal != null) {
                                item.user!!.profilePictures?.orignal!!
                            } else {
                                ""
                            }
                        }
                    }

                    // The asker's initials are passed to the image loader as the placeholder. The
                    // hardware layer is set on the avatar after the load starts.
                    MessageHelper.getInitials(name).also {
                        holder.binding?.imgProfile?.let { image ->
                            GlideHelper.loadProfileImage(image, image.context, urlProfile, it)
                        }
                        holder.binding?.imgProfile?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    }

                    // Likes of 0 or 1 use the singular UPVOTE string and any other value uses
                    // UPVOTES. For example, likes = 5 shows the formatted 5 followed by UPVOTES.
                    // The count itself falls back to 0 when likes is null.
                    val upVoteString =  if(item.likes == 0) context.getString(R.string.UPVOTE)
                    else if(item.likes == 1) context.getString(R.string.UPVOTE)
                    else context.getString(R.string.UPVOTES)
                    holder.binding?.txtUpvoteCount?.text = "${MessageHelper.getCharCountSuffix(item.likes ?: 0)} ${upVoteString}"


                    // As with setCommentText, an empty comment leaves the previous text on this
                    // view.
                    if (!item.comment.isNullOrEmpty()) {
                        holder.binding?.txtComment?.text = item.comment.toString().trim()
                    }

                    // Answered question: the answer block shows, and the overflow menu is offered
                    // to hosts and to the user who asked.
                    if (item.answer != null && item.answer!!.isNotEmpty()) {
                        holder.binding?.llAnswer?.visibility = View.VISIBLE

                        if (isHost) {
                            holder.binding?.imgMenu?.visibility = View.VISIBLE
                        } else {
                            if (item.userId.toString() == AppPreferences.getInstance(context)
                                    ?.getString("LoggedInUSerMongoId", "").toString()
                            ) {
                                holder.binding?.imgMenu?.visibility = View.VISIBLE
                            } else {
                                holder.binding?.imgMenu?.visibility = View.GONE
                            }
                        }

                        // A speaker who is also host gets the host button bar instead of the
                        // answer edit actions, and reply is hidden in every mode here. Mode 1
                        // shows approve and delete, mode 2 shows delete only, and mode 3 shows
                        // approve only.
                        if (isSpeaker == true && isHost) {
                            holder.binding?.rlAnswerActions?.visibility = View.GONE
                            holder.binding?.llHostActions?.visibility = View.VISIBLE
                            when (displayMode) {
                                1 -> {
                                    holder.binding?.btnApprove?.visibility = View.VISIBLE
                                    holder.binding?.btnDelete?.visibility = View.VISIBLE
                                    holder.binding?.btnReply?.visibility = View.GONE

                                    // The delete icon is set only outside the ROOMS and SessionQnA
                                    // screens.
                                    if(screenType!="ROOMS" && screenType!="SessionQnA")
                                        holder.binding?.btnDelete?.setIconOnStartOrEnd(null, ContextCompat.getDrawable(context, R.drawable.ic_delete))
                                }
                                2 -> {
                                    holder.binding?.btnApprove?.visibility = View.GONE
                                    holder.binding?.btnDelete?.visibility = View.VISIBLE
                                    holder.binding?.btnReply?.visibility = View.GONE
                                    if(screenType!="ROOMS" && screenType!="SessionQnA")
                                        holder.binding?.btnDelete?.setIconOnStartOrEnd(null, ContextCompat.getDrawable(context, R.drawable.ic_delete))
                                }
                                3 -> {
                                    holder.binding?.btnApprove?.visibility = View.VISIBLE
                                    holder.binding?.btnDelete?.visibility = View.GONE
                                    holder.binding?.btnReply?.visibility = View.GONE
                                }
                            }
                        } else {
                            // Here the user is not a speaker-host, so only a host sees the answer
                            // actions and the host button bar is hidden.
                            if (isHost) {
                                holder.binding?.rlAnswerActions?.visibility = View.VISIBLE
                            } else {
                                holder.binding?.rlAnswerActions?.visibility = View.GONE
                            }
                            holder.binding?.llHostActions?.visibility = View.GONE
                        }


                        // The answer text goes into edtAnswer, the same field the answer watcher
                        // and the 300-character limit below act on.
                        MessageHelper.setTextSafely(
                            context,
                            item.answer.toString().trim(),
                            holder.binding?.edtAnswer
                        )

                    } else {
                        // Unanswered question: the answer block and its actions are hidden. A host
                        // gets the reply button and host bar but no overflow menu.
                        holder.binding?.llAnswer?.visibility = View.GONE
                        holder.binding?.rlAnswerActions?.visibility = View.GONE

                        if (isHost) {
                            holder.binding?.llHostActions?.visibility = View.VISIBLE
                            holder.binding?.btnReply?.visibility = View.VISIBLE
                            holder.binding?.imgMenu?.visibility = View.GONE

                            // Same mode table as the answered branch, except that any mode outside
                            // 1 to 3 falls to else, which behaves like mode 2.
                            when (displayMode) {
                                1 -> {
                                    holder.binding?.btnApprove?.visibility = View.VISIBLE
                                    holder.binding?.btnDelete?.visibility = View.VISIBLE
                                    // The delete icon needs isSpeaker to be exactly false (a null
                                    // isSpeaker skips it) and a screen other than ROOMS.
                                    if (screenType != "ROOMS" && isSpeaker == false)
                                        holder.binding?.btnDelete?.setIconOnStartOrEnd(null, ContextCompat.getDrawable(context, R.drawable.ic_delete))
                                }
                                2 -> {
                                    holder.binding?.btnApprove?.visibility = View.GONE
                                    holder.binding?.btnDelete?.visibility = View.VISIBLE
                                    if (screenType != "ROOMS" && isSpeaker == false)
                                        holder.binding?.btnDelete?.setIconOnStartOrEnd(null, ContextCompat.getDrawable(context, R.drawable.ic_delete))
                                }
                                3 -> {
                                    holder.binding?.btnApprove?.visibility = View.VISIBLE
                                    holder.binding?.btnDelete?.visibility = View.GONE
                                }
                                else -> {
                                    holder.binding?.btnApprove?.visibility = View.GONE
                                    holder.binding?.btnDelete?.visibility = View.VISIBLE
                                    if (screenType != "ROOMS" && isSpeaker == false)
                                        holder.binding?.btnDelete?.setIconOnStartOrEnd(null, ContextCompat.getDrawable(context, R.drawable.ic_delete))
                                }
                            }
                        } else {
                            // Non-host viewers never see host buttons. The menu shows only when
                            // the signed-in user asked the question.
                            holder.binding?.llHostActions?.visibility = View.GONE
                            if (isHost) {
                                holder.binding?.imgMenu?.visibility = View.VISIBLE
                            } else {
                                if (item.userId.toString() == AppPreferences.getInstance(context)
                                        ?.getString("LoggedInUSerMongoId", "").toString()
                                ) {
                                    holder.binding?.imgMenu?.visibility = View.VISIBLE
                                } else {
                                    holder.binding?.imgMenu?.visibility = View.GONE
                                }
                            }
                        }


                    }

                    // The upvote control is shown on every list row regardless of answer state.
                    holder.binding?.llUpvote?.visibility = View.VISIBLE


                    // Each listener gets the backing list and the position captured at bind time.
                    // The trailing integers and screenType are passed on to those classes
                    // unchanged.
                    holder.binding?.imgProfile?.setOnClickListener(AnswerClickListener(arrayList, position2, holder, this, 5))
                    holder.binding?.txtUpvoteCount?.setOnClickListener(ActionMenuClickListener(arrayList, position2, this, screenType, holder))
                    holder.binding?.imgMenu?.setOnClickListener(ListClickListener(arrayList, position2, holder, this, 0))

                    // The accent tint needs both isLiked == "YES" and likes above 0. For example,
                    // isLiked "YES" with likes 0 still gets the ghost secondary color, as does any
                    // row not liked.
                    if (arrayList[position2].isLiked == "YES") {
                        if ((arrayList[position2].likes ?: 0) > 0) {
                            holder.binding?.imgUpvote?.setColorFilter(
                                HDSThemeColorHelper.getColor(
                                    context,
                                    context.getString(R.string.ACCENT_COLOR)
                                )

                            )
                            holder.binding?.txtUpvoteCount?.setFontColor(context.getString(R.string.ACCENT_COLOR))
                        } else {
                            holder.binding?.imgUpvote?.setColorFilter(
                                HDSThemeColorHelper.getColor(
                                    context,
                                    context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                                )
                            )
                            holder.binding?.txtUpvoteCount?.setFontColor(
                                context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                            )
                        }

                    } else {
                        holder.binding?.imgUpvote?.setColorFilter(
                            HDSThemeColorHelper.getColor(
                                context,
                                context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                            )
                        )
                        holder.binding?.txtUpvoteCount?.setFontColor(
                            context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                        )

                    }

                    // Pin, delete and approve each get their own listener class, with the same
                    // list and position as the other listeners.
                    holder.binding?.btnPin?.setOnClickListener(
                        LeaderBoardClickListener(arrayList, position2, this,4)
                    )
                    holder.binding?.btnDelete?.setOnClickListener(
                        DuplicateListener(arrayList, position2,this,5)
                    )
                    holder.binding?.btnApprove?.setOnClickListener(
                        DispatchingClickListener(arrayList, position2, this,4)
                    )

                    // Reply gets the holder rather than a position.
                    holder.binding?.btnReply?.setOnClickListener(ClickDispatcher(10,holder,this))

                    holder.binding?.btnEditAnswer?.setOnClickListener(
                        ActionMenuClickListener(arrayList, position2, holder, this, screenType)
                    )

                    holder.binding?.btnSubmitAnswer?.setOnClickListener(
                        ListClickListener(arrayList, position2, holder, this, 1)
                    )


                    // setRawInputType changes only the keyboard's input type and not the view's
                    // layout, so the plain text class lets the keyboard offer the Done action set
                    // just above.
                    holder.binding?.edtAnswer?.imeOptions = EditorInfo.IME_ACTION_DONE
                    holder.binding?.edtAnswer?.setRawInputType(InputType.TYPE_CLASS_TEXT)
                    // The counter is set to the full 300 on every bind, and the field is capped at
                    // the same 300 characters that bindSessionQna uses to compute what remains.
                    holder.binding!!.txtCharCount.text = MessageHelper.getCharCountSuffix(300)
                    MessageHelper.setMaxLength(holder.binding!!.edtAnswer, 300)

                    // The watcher stored on the holder is detached before a new one is attached.
                    // Without that step, a recycled holder would keep watchers from every earlier
                    // bind, each reacting to edits for rows no longer shown.
                    holder.binding?.edtAnswer?.let { answerField ->
                        holder.answerWatcher?.let { answerField.removeTextChangedListener(it) }
                        val answerWatcher = AnswerTextWatcher(holder)
                        holder.answerWatcher = answerWatcher
                        answerField.addTextChangedListener(answerWatcher)
                    }


                    // The upvote tap goes through ClickListener with the list and the holder, not
                    // with a captured position.
                    holder.binding?.imgUpvote?.setOnClickListener(ClickListener(9,arrayList,holder,this))

                }
            }
        }

    }

    /** The rows of the list screens (every screenType but SESSION_TYPE and MAIN_STAGE_QNA). */
    val listItems: ArrayList<ListItem> get() = arrayList

    /**
     * Must match the list that onBindViewHolder reads for the same screenType. Both session modes
     * count sessionQnaItems (0 when it is null) and every other screen counts arrayList.
     */
    override fun getItemCount(): Int {
        return if ((screenType != null && screenType == "SESSION_TYPE") || (screenType != null && screenType == "MAIN_STAGE_QNA")) {
            sessionQnaItems?.size ?: 0
        } else {
            arrayList.size
        }
    }


    /**
     * viewType is ignored, and the holder class depends only on screenType. If screenType changes
     * after holders exist, onBindViewHolder's type checks skip the holders that don't match
     * instead of binding them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (screenType == "MAIN_STAGE_QNA") {
            val binding: MainStageQnaBinding =
                MainStageQnaBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            MainStageViewHolder(binding)

        } else {
            val binding: AskQuestionItemBinding =
                AskQuestionItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            QnaItemViewHolder(binding)

        }


    }

    /**
     * On the session screen, new items go into sessionQnaItems and listItem is not used. On every
     * other screen, listItem is appended to arrayList and sessionQnAItem is not used. Both paths
     * end in a full notifyDataSetChanged.
     */
    fun addItems(
        listItem: ArrayList<ListItem>,
        sessionQnAItem: ArrayList<CommentsItem>,
        listener: OnQnaActionListener?,
        setPagination: Boolean
    ) {
        if (screenType == "SESSION_TYPE") {
            val previousSize = if (this.sessionQnaItems != null) {
                this.sessionQnaItems!!.size
            } else {
                0
            }
            var currentPosition = (previousSize - 1)

            // The old size is read before adding, so an append is reported from there. For
            // example, with 10 rows and 5 new ones, rows 10 to 14 are reported as inserted.
            val oldStart = this.sessionQnaItems?.size ?: 0
            // With setPagination, the page is put at index 0 ahead of the existing rows. For
            // example, 5 new items are reported as rows 0 to 4, and the 10 existing rows shift to
            // 5 to 14.
            if (setPagination) {
                println("currentPosition => $currentPosition")
                this.sessionQnaItems?.addAll(0, sessionQnAItem)
            } else {
                this.sessionQnaItems?.addAll(sessionQnAItem)
            }
            if (setPagination) {
                notifyItemRangeInserted(0, (sessionQnAItem.size))
            } else {
                notifyItemRangeInserted(oldStart, sessionQnAItem.size)
            }
        } else {
            this.arrayList.addAll(listItem)
        }
        notifyDataSetChanged()
    }


    /**
     * Kept in the companion so both bind paths can call it without relying on adapter state.
     */
    companion object {

        fun setCommentText(
            it: CommentsItem,
            view: MentionTextView?
        ) {
            // Writes the trimmed comment only when the comment is non-empty and the view exists.
            // Otherwise the view is left untouched.
            if ((it.comment?.length ?: 0) > 0) {
                if (view != null) {
                    view.text = it.comment.toString().trim()
                }
            }
        }


    }

    /**
     * answerWatcher holds the one text watcher currently attached to edtAnswer. The list path
     * stores an AnswerTextWatcher and the session path a CharCounterWatcher, and each bind removes
     * the stored one before adding its own.
     */
    inner class QnaItemViewHolder(binding: AskQuestionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @JvmField var binding: AskQuestionItemBinding? = binding
        var answerWatcher: TextWatcher? = null
    }


    /**
     * Holder for main-stage rows. The binding is non-null here, unlike QnaItemViewHolder.
     */
    inner class MainStageViewHolder(val binding: MainStageQnaBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    fun bindSessionQna(
        position: Int,
        holder: QnaItemViewHolder,
        sessionQnaItems: ArrayList<CommentsItem>?
    ) {

        if (sessionQnaItems != null) {

            val item = sessionQnaItems[position]

            // Highlighting applies only when the host activity is SessionDetailActivity. A row is
            // marked when its id equals that activity's activeComment id, and the result is also
            // written to the item's isQnAHighlighted flag, so the model mirrors what is drawn.
            if (activity is SessionDetailActivity) {
                val marked = (activity as SessionDetailActivity).activeComment?.id?.equals(item.id) == true

                if (marked) {
                    item.isQnAHighlighted = true
                    // The highlighted row gets an accent stroke with 20 as the fourth argument,
                    // 30-pixel padding and the highlight view. The normal style below passes
                    // STATE_STROKE_80 with the 1sdp dimension instead.
                    holder.binding?.llQuestionContainer?.setBackgroundColorAndStrokeColor(
                        context.getString(R.string.PRIMARY_COLOR),
                        context.getString(R.string.ACCENT_COLOR),
                        context.resources.getDimension(R.dimen._12sdp),
                        20,
                        0
                    )
                    holder.binding?.llQuestionContainer?.setPadding(30, 30, 30, 30)
                    holder.binding?.viewHighlight?.visibility = View.VISIBLE

                } else {
                    item.isQnAHighlighted = false
                    holder.binding?.llQuestionContainer?.setBackgroundColorAndStrokeColor(
                        context.getString(R.string.PRIMARY_COLOR),
                        context.getString(R.string.STATE_STROKE_80),
                        context.resources.getDimension(R.dimen._12sdp),
                        context.resources.getDimension(R.dimen._1sdp).toInt(),
                        0
                    )
                    holder.binding?.viewHighlight?.visibility = View.GONE

                }
            }

            // Same header and avatar logic as the main-stage path. The "You" label is decided from
            // item.user.id.
            bindUserHeader(item, holder.binding?.txtAskedBy, holder.binding?.imgProfile)

            val countView = holder.binding?.txtUpvoteCount
            val downVoteImage = holder.binding?.llUpvote
            val upVoteImage = holder.binding?.imgUpvote

            // Same wording rule as the list path: likes of 0 or 1 take UPVOTE, and anything else
            // takes UPVOTES.
            val upVoteString =  if(item.likes == 0) context.getString(R.string.UPVOTE)
            else if( item.likes == 1) context.getString(R.string.UPVOTE)
            else context.getString(R.string.UPVOTES)
            countView?.text =
                "${MessageHelper.getCharCountSuffix(item.likes ?: 0)} ${upVoteString}"
            downVoteImage?.visibility = View.VISIBLE

            // Accent tint only when liked and the count is above 0. Otherwise the icon and count
            // use the ghost secondary color.
            if (item.isLiked == "YES") {
                if ((item.likes ?: 0) > 0) {
                    upVoteImage?.setColorFilter(
                        HDSThemeColorHelper.getColor(
                            context,
                            context.getString(R.string.ACCENT_COLOR)
                        )
                    )
                    countView?.setFontColor(
                        context.getString(R.string.ACCENT_COLOR)
                    )
                } else {
                    upVoteImage?.setColorFilter(
                        HDSThemeColorHelper.getColor(
                            context,
                            context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                        )
                    )
                    countView?.setFontColor(
                        context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                    )
                }

            } else {
                upVoteImage?.setColorFilter(
                    HDSThemeColorHelper.getColor(
                        context,
                        context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                    )
                )
                countView?.setFontColor(
                    context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                )
            }

            holder.binding?.txtRepliedBy?.text =
                "${item.answeredBy?.trim()} ${activity.getString(R.string.REPLIED)}"
            // The replied-by row is hidden for a null or empty answeredBy, so the text built above
            // never shows in that case.
            if (item.answeredBy == null || item.answeredBy!!.isEmpty()) {
                holder.binding?.llRepliedBy?.visibility = View.GONE
            } else {
                holder.binding?.llRepliedBy?.visibility = View.VISIBLE
            }

            setCommentText(item, holder.binding?.txtComment)

            val answerLayout = holder.binding?.llAnswer
            val answerActions = holder.binding?.rlAnswerActions
            val hostActions = holder.binding?.llHostActions
            val menuButton = holder.binding?.imgMenu
            val replyButton = holder.binding?.btnReply
            val deleteButton = holder.binding?.btnDelete
            val approveButton = holder.binding?.btnApprove
            val link = holder.binding?.edtAnswer
            val charCount = holder.binding?.txtCharCount
            // Ownership here compares item.user.id with the stored id, while the list path
            // compares item.userId.
            val isOwnQuestion = item.user?.id.toString() == AppPreferences.getInstance(context)
                ?.getString("LoggedInUSerMongoId", "").toString()
            // Answered: the menu shows for hosts and for the asker. The speaker-host mode table
            // matches the list path, but this path never sets the delete icon in that branch.
            if (item.answer != null && item.answer!!.isNotEmpty()) {
                answerLayout?.visibility = View.VISIBLE
                if (isHost) {
                    menuButton?.visibility = View.VISIBLE
                } else if (isOwnQuestion) {
                    menuButton?.visibility = View.VISIBLE
                } else {
                    menuButton?.visibility = View.GONE
                }
                if (isSpeaker == true && isHost) {
                    answerActions?.visibility = View.GONE
                    hostActions?.visibility = View.VISIBLE
                    when (displayMode) {
                        1 -> {
                            approveButton?.visibility = View.VISIBLE
                            deleteButton?.visibility = View.VISIBLE
                            replyButton?.visibility = View.GONE
                        }
                        2 -> {
                            approveButton?.visibility = View.GONE
                            deleteButton?.visibility = View.VISIBLE
                            replyButton?.visibility = View.GONE
                        }
                        3 -> {
                            approveButton?.visibility = View.VISIBLE
                            deleteButton?.visibility = View.GONE
                            replyButton?.visibility = View.GONE
                        }
                    }
                } else {
                    if (isHost) {
                        answerActions?.visibility = View.VISIBLE
                    } else {
                        answerActions?.visibility = View.GONE
                    }
                    hostActions?.visibility = View.GONE
                }
                MessageHelper.setTextSafely(
                    context,
                    item.answer.toString().trim(),
                    link
                )
            } else {
                // Unanswered: hosts get the host bar and no menu. The delete icon here depends
                // only on isSpeaker being exactly false, with no screen check.
                answerLayout?.visibility = View.GONE
                answerActions?.visibility = View.GONE
                if (isHost) {
                    hostActions?.visibility = View.VISIBLE
                    menuButton?.visibility = View.GONE
                    when (displayMode) {
                        1 -> {
                            approveButton?.visibility = View.VISIBLE
                            deleteButton?.visibility = View.VISIBLE
                            if (isSpeaker == false)
                                deleteButton?.setIconOnStartOrEnd(null, ContextCompat.getDrawable(context, R.drawable.ic_delete))
                        }
                        2 -> {
                            approveButton?.visibility = View.GONE
                            deleteButton?.visibility = View.VISIBLE
                            if (isSpeaker == false)
                                deleteButton?.setIconOnStartOrEnd(null, ContextCompat.getDrawable(context, R.drawable.ic_delete))
                        }
                        3 -> {
                            approveButton?.visibility = View.VISIBLE
                            deleteButton?.visibility = View.GONE
                        }
                        else -> {
                            approveButton?.visibility = View.GONE
                            deleteButton?.visibility = View.VISIBLE
                            if (isSpeaker == false)
                                deleteButton?.setIconOnStartOrEnd(null, ContextCompat.getDrawable(context, R.drawable.ic_delete))
                        }
                    }
                } else {
                    hostActions?.visibility = View.GONE
                    if (isHost) {
                        menuButton?.visibility = View.VISIBLE
                    } else if (isOwnQuestion) {
                        menuButton?.visibility = View.VISIBLE
                    } else {
                        menuButton?.visibility = View.GONE
                    }
                }
            }

            // Remaining characters equal 300 minus the current length of the answer field. For
            // example, a bound 120-character answer shows 180. A missing field counts as length 0
            // and shows 300.
            val length = 300 - (link?.length() ?: 0)
            charCount?.text = MessageHelper.getCharCountSuffix(length)

            val pinButton = holder.binding?.btnPin
            val submitButton = holder.binding?.btnSubmitAnswer
            val answerInputLayout = holder.binding?.rlAnswerInput
            val profileImage = holder.binding?.imgProfile
            val editAnswerButton = holder.binding?.btnEditAnswer

            // Upvote-count and avatar taps both use SessionClickListener, told apart by the last
            // argument (2 here, 3 for the avatar).
            if (countView != null) {
                countView.setOnClickListener(SessionClickListener(sessionQnaItems, position, this, countView, 2))
            }
            pinButton?.setOnClickListener(SessionActionClickListener(sessionQnaItems, position, this, holder))
            deleteButton?.setOnClickListener(AnswerClickListener(sessionQnaItems, position, this, holder, 6))
            approveButton?.setOnClickListener(ItemClickListener(sessionQnaItems, position, this, 4))
            // Detaching the stored watcher first keeps exactly one counter watcher on the field
            // across rebinds. The new one gets the field, the count view and the submit button.
            if (link != null) {
                holder.answerWatcher?.let { link.removeTextChangedListener(it) }
                val counterWatcher = CharCounterWatcher(link, charCount, submitButton)
                holder.answerWatcher = counterWatcher
                link.addTextChangedListener(counterWatcher)
            }
            // Submit gets the whole session list and the answer views instead of a position.
            submitButton?.setOnClickListener(
                SubmitAnswerClickListener(sessionQnaItems, holder, link, answerInputLayout, this)
            )
            if (upVoteImage != null) {
                upVoteImage.setOnClickListener(LikeClickListener(position, holder, upVoteImage, this, sessionQnaItems))
            }
            if (profileImage != null) {
                profileImage.setOnClickListener(SessionClickListener(sessionQnaItems, position, this, profileImage, 3))
            }
            // Reply gets the views it needs to switch the row into answer entry.
            replyButton?.setOnClickListener(
                ResetFormClickListener(answerLayout, hostActions, answerInputLayout, submitButton, this, link)
            )
            // Edit gets the list, the position, the answer field and every container and button
            // whose visibility it may switch.
            editAnswerButton?.setOnClickListener(
                QnaVisibilityClickListener(
                    sessionQnaItems,
                    position,
                    link,
                    answerLayout,
                    this,
                    answerActions,
                    hostActions,
                    approveButton,
                    deleteButton,
                    replyButton,
                    answerInputLayout
                )
            )
            if (menuButton != null) {
                menuButton.setOnClickListener(MenuClickListener(position, holder, menuButton, this, sessionQnaItems))
            }


        }
    }

    /**
     * Resolves the row's id from the list that backs the current screen and reports it as action
     * 1. A missing id on a list row becomes "".
     */
    fun onPinClicked(position: Int) {

        // Assigned on both branches below before it is read.
        lateinit var sessionId: String

        if (screenType != null && screenType == "SESSION_TYPE") {
            val item = sessionQnaItems?.get(position)
            sessionId = item?.id.toString()
        } else {
            sessionId = arrayList[position].id ?: ""
        }

        listener?.onAction(
            1,
            position,
            "",
            sessionId,
            ""
        )
    }

    /**
     * A position of -1 is ignored. Otherwise the row's id is reported as action 2, except in the
     * case below.
     */
    fun onRemoveClicked(position: Int, mongoId: String) {


        if (position == -1) return
        if (activity is SessionDetailActivity) {
            // In SessionDetailActivity, the id at this position in sessionQnaItems is compared
            // with activeComment, whatever screenType is.
            val isDisplayMainStage =
                (activity as SessionDetailActivity).activeComment?.id?.equals(
                    sessionQnaItems?.get(
                        position
                    )?.id
                ) == true
            // If the question is the one on the main stage, removal needs confirmation. Confirm
            // sends action 1 through onPinClicked, not action 2, and cancel does nothing.
            if (isDisplayMainStage) {

                MessageHelper.showConfirmDialog(
                    activity,
                    context.resources.getString(R.string.THIS_QNA_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE),
                    context.resources.getString(R.string.QNA_REMOVE_MAIN_STAGE_MESSAGE),
                    context.resources.getString(R.string.CONFIRM),
                    context.resources.getString(R.string.CANCEL),
                    object : ConfirmDialogListener {
                        override fun onConfirm() {
                            onPinClicked(position)
                        }

                        override fun onCancel() {
                        }

                    }
                )

            } else {

                listener?.onAction(
                    2,
                    position,
                    "",
                    mongoId,
                    ""
                )
            }
        } else {
            listener?.onAction(
                2,
                position,
                "",
                mongoId,
                ""
            )
        }
    }


    /**
     * Shared by the main-stage and session paths. It writes "<name> asked" (or "You asked") to the
     * header and loads the avatar, and skips each view that is null.
     */
    fun bindUserHeader(
        item: CommentsItem,
        headerTitle: HDSBodyTextView?,
        userIcon: HDSCustomAvatarCircularImageView?
    ) {

        var question = ""
        var name = ""

        //Set First Name and last Name
        if (item.user?.firstName != null && item.user!!.firstName!!.isNotEmpty() && item.user!!.firstName != null) {
            // Each name part is trimmed before joining. A missing first name leaves a leading
            // space, which the trim when writing the header removes.
            name = item.user!!.firstName?.trim().toString()
        }

        if (item.user?.lastName != null && item.user!!.lastName!!.isNotEmpty()) {
            name = "$name ${(item.user!!.lastName?.trim()).toString()}"
        }

        // Hosts see the lowercase form, the same rule as the list path.
        val status = if (isHost) {
            context.resources.getString(R.string.ASKED).lowercase(Locale.ROOT)
        } else {
            context.resources.getString(R.string.ASKED)
        }
        if (item.user?.id.toString() == AppPreferences.getInstance(context)
                ?.getString("LoggedInUSerMongoId", "").toString()
        ) {
            headerTitle?.text = "${context.resources.getString(R.string.YOU)} $status"
        } else {
            headerTitle?.text = "${name.trim()} $status"
        }

        //Set Profile Pictures
        if (item.user?.profilePictures != null && item.user?.profilePictures?.thumb != null && item.user!!.profilePictures?.thumb!!.isNotEmpty()) {
            // question holds the avatar URL: thumb first, then orignal, and "" when neither is
            // non-empty.
            question = if (item.user?.profilePictures?.thumb != null) {
                item.user!!.profilePictures?.thumb.toString()
            } else {
                ""
            }
        } else {
            if (item.user?.profilePictures?.orignal != null && item.user!!.profilePictures?.orignal!!.isNotEmpty()) {
                question = if (item.user!!.profilePictures?.orignal != null) {
                    item.user!!.profilePictures?.orignal.toString()
                } else {
                    ""
                }
            }
        }

        // The asker's initials are passed to the image loader as the placeholder.
        val placeHolder = MessageHelper.getInitials(name)

        if (userIcon != null) {
            GlideHelper.loadProfileImage(userIcon, userIcon.context, question, placeHolder)
            userIcon.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }


    }

    /**
     * Opens a focusable drop-down under the button. Rows the user created get edit and delete
     * entries. Any other row gets delete only, handled by a different listener class. Each entry
     * listener receives the popup.
     */
    fun showPopupMenu(isUserCreated: Boolean, button: CustomThemeImageView, position: Int, holder: RecyclerView.ViewHolder) {
        if (isUserCreated) {
            val view = BoothMenuBinding.inflate(activity.layoutInflater)
            val popUp = PopupWindow(view.root, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true)
            popUp.showAsDropDown(button)
            view.txtEdit.text = context.getString(R.string.EDIT)
            view.imgEdit.visibility = View.VISIBLE
            view.imgEdit.setImageDrawable(activity.getDrawable(R.drawable.ic_edit_booth))
            view.llEdit.visibility = View.VISIBLE
            view.llEdit.setOnClickListener(BoothClickListener(8, holder, this, popUp))
            view.imgDelete.setImageDrawable(activity.getDrawable(R.drawable.ic_delete_product))
            view.imgDelete.visibility = View.VISIBLE
            // This delete entry gets the position and code 5. The delete entry in the other menu
            // gets the holder instead.
            view.layoutDelete.setOnClickListener(ItemClickListener(this, position, popUp, 5))
            return
        }
        val view = BoothMenuBinding.inflate(activity.layoutInflater)
        val popUp = PopupWindow(view.root, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true)
        popUp.showAsDropDown(button)
        // For rows the user did not create, only delete is wired, and the edit entry keeps
        // whatever the menu layout sets by default.
        view.layoutDelete.setOnClickListener(ActionClickListener2(5, this, holder, popUp))
        view.imgDelete.setImageDrawable(activity.getDrawable(R.drawable.ic_delete_product))
        view.imgDelete.visibility = View.VISIBLE
    }
}
