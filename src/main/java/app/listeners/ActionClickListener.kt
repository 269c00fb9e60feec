/*
 * Handles clicks for several unrelated screens through one View.OnClickListener: an integer kind
 * picks the branch, and three untyped slots carry that branch's objects. A constructor stores the
 * objects, a list position and the kind. On a click, onClick casts the slots to the types its
 * branch expects, then updates views directly or hands off to callbacks, adapters, view models or
 * dialogs. Branch 5 rebuilds a poll's editable option rows and gives the last row's add button a
 * new listener of kind 6, which appends more rows up to ten. The slots must match the kind,
 * because each cast is checked only when the click happens.
 */
package app.listeners

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import app.adapter.holders.FileItemViewHolder
import app.adapter.holders.SessionAgendaViewHolder
import app.analytics.AnalyticsHelper
import app.common.AppIdentifier
import app.databinding.FeedItemBinding
import app.databinding.FileItemBinding
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.feed.listeners.DeleteCommentListener
import app.quiz.ui.ContestFeedAdapter
import app.ui.LiveUsersAdapter
import app.ui.PollListAdapter
import app.ui.PollOptionFocusListener
import app.ui.PollOptionTextWatcher
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.cxfssummit.R
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.session.adapter.FilesAndDocumentsAdapter
import com.torritra.session.model.response.AgendaX
import com.torritra.ui.activity.feed.FeedDetailActivity
import org.json.JSONObject

/**
 * Click listener shared by several screens; [kind] selects which action runs
 * and how [data1], [data2] and [data3] are interpreted.
 */
class ActionClickListener : View.OnClickListener {

    /**
     * The clicked view is not read. Each branch works only from the values stored at construction
     * and passes position unchanged to its callback.
     */
    override fun onClick(v: View?) {

        // Kinds 0 to 6 have their own branches. Any other value, including a negative one, falls
        // to the contest-feed branch at the end.
        when (kind) {
            // Marks a session as scheduled. The model flag and the two calendar buttons change
            // locally first, then the search callback is told, with the id falling back to 0 and
            // the item id to -1 when null.
            0 -> {
                // These standalone as expressions smart-cast the slots for the rest of the branch.
                // They throw ClassCastException at click time if the caller supplied other types.
                data1 as AgendaX
                data2 as SessionViewHolder
                data3 as Int?
                data1.isInMySchedule = true
                data2.binding.btnAddToCalender.visibility = View.GONE
                data2.binding.btnAddedToCalender.visibility = View.VISIBLE
                data2.searchCallback?.onSessionActionClick(
                    data1.id ?: 0,
                    SessionInteractionClickAction.ADD_TO_MYSCHEDULE,
                    data3 ?: -1,
                    position,
                    data1
                )
            }

            1 -> {
                data1 as FileItemBinding
                data2 as FileItemViewHolder
                data3 as MultipleFileItemDetail
                // A disabled button does not fire clicks, so turning it off here and back on 200
                // ms later makes a quick double tap produce one download request, not two.
                data1.btnDownload.isEnabled = false
                (data2.bindingAdapter as FilesAndDocumentsAdapter).listener?.onFileAction(
                    FilesAndDocumentsAdapter.FileAndDocumentActionType.DOWNLOAD.toString(), data3
                )
                Handler(Looper.getMainLooper()).postDelayed({ data1.btnDownload.isEnabled = true }, 200)
            }

            // Chooses register or unregister by comparing the button's current label with
            // localized strings, so the label set elsewhere acts as the state. A WITHDRAW label
            // also maps to UNREGISTER, and any other label does nothing.
            2 -> {
                data2 as SessionAgendaViewHolder
                data1 as AgendaX
                data3 as Int?
                if (data2.binding.btnSessionActionCTA.text == data2.context.resources.getString(R.string.REGISTER)) {
                    data2.actions?.onSessionAction(
                        data1.id ?: 0,
                        SessionInteractionClickAction.REGISTER,
                        data3 ?: -1,
                        position,
                        data1
                    )
                } else if (data2.binding.btnSessionActionCTA.text == data2.context.resources.getString(R.string.UN_REGISTER) || data2.binding.btnSessionActionCTA.text == data2.context.resources.getString(
                        R.string.WITHDRAW
                    )
                ) {
                    data2.actions?.onSessionAction(
                        data1.id ?: 0,
                        SessionInteractionClickAction.UNREGISTER,
                        data3 ?: -1,
                        position,
                        data1
                    )
                }
            }

            // Deletes a comment only while the options popup is still showing, so a click after
            // dismissal is ignored. The popup closes before the confirm dialog opens, and
            // DeleteCommentListener receives the activity, the comment and the position.
            3 -> {
                data1 as PopupWindow
                data2 as FeedDetailActivity
                data3 as CommentsItem
                if (data1.isShowing) {
                    data1.dismiss()
                    MessageHelper.showConfirmDialog(
                        data2,
                        data2.getString(R.string.DELETE_THIS_COMMENT),
                        data2.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED),
                        data2.getString(R.string.CONFIRM),
                        data2.getString(R.string.CANCEL),
                        DeleteCommentListener(data2, data3, position)
                    )
                }
            }

            // Applies a moderator action to the live-room user whose target id string is in data3.
            // The popup is dismissed if showing, but unlike kind 3 the action goes ahead either
            // way.
            4 -> {
                data1 as PopupWindow
                data2 as LiveUsersAdapter
                data3 as String
                if (data1.isShowing) data1.dismiss()
                // In a "Spectators" room the request toggles a ban. If the user is not banned, it
                // sends YES and logs an analytics event; if banned, it sends NO with no event.
                // Other room types send a request with no action field under a different request
                // type.
                if (data2.roomType == "Spectators") {
                    val action: String
                    if (!data2.isBanned) {
                        val bundle = Bundle()
                        // Room id and room name come from AppPreferences with an empty-string
                        // default, so the event is still logged, with empty values, when nothing
                        // is stored.
                        val logEvent = JSONObject().apply {
                            put("action", "ban")
                            put(
                                "room id", AppPreferences.getInstance(data2.context)!!
                                    .getString("roomId", "")
                            )
                            put(
                                "room name", AppPreferences.getInstance(data2.context)!!
                                    .getString("roomNAME", "")
                            )
                        }
                        AnalyticsHelper().logEvent2(
                            data2.activity,
                            AnalyticsModeEnum.AMPLITUDE.toString(),
                            "room action",
                            data2.roomType,
                            bundle,
                            logEvent
                        )
                        action = "YES"
                    } else {
                        action = "NO"
                    }

                    // Each request wraps the stored room id, the channel id and the target inside
                    // Payload and then Request.
                    val userInteractionRequest =
                        UserInteractionRequest().apply {
                            roomId =
                                AppPreferences.getInstance(data2.context)!!.getString(
                                    "roomId", ""
                                )
                            roomChannelId =
                                AppPreferences.getInstance(data2.context)!!.getString(
                                    "roomChannelId", ""
                                )
                            targetId = data3
                            this.action = action
                        }
                    val payload = Payload(userInteractionRequest)
                    val finalRequest = Request(payload)
                    // The list fragment is told about this position before the request goes out.
                    // When listFragment is null, only the request is sent.
                    data2.listFragment?.notifyActionSent(position)
                    data2.viewModel!!.sendRequest(
                        finalRequest,
                        "ROOM_BAN_USER",
                        AppIdentifier.getAppId(data2.context)
                    )
                } else {
                    val userInteractionRequest =
                        UserInteractionRequest().apply {
                            roomId =
                                AppPreferences.getInstance(data2.context)!!.getString(
                                    "roomId", ""
                                )
                            roomChannelId =
                                AppPreferences.getInstance(data2.context)!!.getString(
                                    "roomChannelId", ""
                                )
                            targetId = data3
                        }
                    val payload = Payload(userInteractionRequest)
                    val finalRequest = Request(payload)
                    data2.listFragment?.notifyActionSent(position)
                    data2.viewModel!!.sendRequest(
                        finalRequest,
                        "ROOM_OFF_AV_BY_MODERATOR",
                        AppIdentifier.getAppId(data2.context)
                    )
                }
            }

            // Switches a poll card from results to edit mode. It rebuilds one input row per
            // existing option of the adapter's poll at position, then dismisses the popup passed
            // in data3.
            5 -> {
                data1 as PollListAdapter.PollItemViewHolder
                data2 as PollListAdapter
                data3 as PopupWindow
                data1.binding?.submitButton?.isEnabled = true
                data1.binding?.editButton?.visibility = View.GONE
                data1.binding?.resultsView?.visibility = View.GONE
                data1.binding?.votesLabel?.visibility = View.GONE
                data1.binding?.resultsLabel?.visibility = View.GONE
                data1.binding?.pollFooter?.visibility = View.GONE

                data1.binding?.resultsContainer?.visibility = View.VISIBLE
                data1.binding?.optionsContainer?.visibility = View.VISIBLE
                // Clearing the container first stops repeated clicks from stacking duplicate rows.
                data1.binding?.optionsContainer?.removeAllViews()
                // The option list is force-unwrapped, so a poll with a null option list throws
                // here before any row is built.
                val optionsLength = data2.polls[position].option!!.size
                val context = data2.context
                for (optionIndex in 0 until optionsLength) {
                    // With a null binding every iteration is skipped and no rows appear, but the
                    // popup at the end is still dismissed.
                    val optionsContainer = data1.binding?.optionsContainer ?: continue
                    val title = data2.polls[position].option?.get(optionIndex)?.title ?: ""

                    // One row per option: the text field with its character counter, then the add button
                    val rowParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val optionRow = LinearLayout(context)
                    rowParams.topMargin = HelperFunctionality.dpToPx(context.resources, 12)
                    rowParams.gravity = Gravity.CENTER_VERTICAL
                    optionRow.layoutParams = rowParams
                    optionRow.orientation = LinearLayout.HORIZONTAL

                    val inputHolder = RelativeLayout(context)
                    inputHolder.gravity = Gravity.CENTER_VERTICAL
                    // A width of 0 with weight 1 lets the input area take all the row width left
                    // after the 36 dp add button.
                    inputHolder.layoutParams = LinearLayout.LayoutParams(
                        0,
                        HelperFunctionality.dpToPx(context.resources, 36),
                        1.0f
                    )
                    val editTextParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        HelperFunctionality.dpToPx(context.resources, 36)
                    )
                    val editText = EditText(context)
                    editText.layoutParams = editTextParams
                    editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    editText.typeface = Typeface.createFromAsset(context.assets, "fonts/circular_std_book.ttf")
                    editText.setTextColor(
                        HDSThemeColorHelper.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))
                    )
                    editText.isEnabled = true
                    editText.textSize = 12.0f
                    editText.hint = context.resources.getString(R.string.TYPE_OPTION_HERE)
                    // The counter below counts down from 30 to match this 30-character limit; change both
                    // together.
                    editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
                    // The saved option title fills the field, so editing starts from the current
                    // text.
                    editText.setText(title)
                    editText.setHintTextColor(
                        HDSThemeColorHelper.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), 30)
                    )
                    editText.imeOptions = EditorInfo.IME_ACTION_DONE
                    editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
                    val backgroundColor =
                        HDSThemeColorHelper.getColor(context, context.getString(R.string.MAIN_BACKGROUND_COLOR))
                    val strokeColor =
                        HDSThemeColorHelper.getColor(context, context.getString(R.string.STATE_STROKE_80))
                    val cornerRadius = context.resources.getDimension(R.dimen._500sdp)
                    editText.background =
                        HelperFunctionality.createBackground(backgroundColor, strokeColor, 1, cornerRadius, 0)
                    editText.setPadding(
                        HelperFunctionality.dpToPx(context.resources, 14),
                        0,
                        HelperFunctionality.dpToPx(context.resources, 14),
                        0
                    )

                    val countView = TextView(context)
                    val countParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The counter shows the characters remaining, so a title of "Yes" gives 30 - 3
                    // = 27. Both the field and this counter are passed to PollOptionTextWatcher
                    // below.
                    countView.text = MessageHelper.getCharCountSuffix(30 - editText.text.length)
                    countParams.marginEnd = HelperFunctionality.dpToPx(context.resources, 20)
                    countParams.addRule(RelativeLayout.CENTER_VERTICAL)
                    countParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                    countView.setTextColor(
                        HDSThemeColorHelper.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))
                    )
                    countView.layoutParams = countParams
                    // PollOptionFocusListener receives the field, the adapter, the poll position
                    // and this option's index.
                    editText.onFocusChangeListener =
                        PollOptionFocusListener(editText, data2, position, optionIndex)

                    val addButtonParams = LinearLayout.LayoutParams(
                        HelperFunctionality.dpToPx(context.resources, 36),
                        HelperFunctionality.dpToPx(context.resources, 36)
                    )
                    val addButton = ImageView(context)
                    // For a poll with 3 options lastIndex is 2, so only the third row gets the add
                    // icon. The other rows still get an ImageView with no image, size, background
                    // or click listener.
                    val lastIndex = (data2.polls[position].option?.size ?: 0) - 1
                    // Only the last option row gets a visible add button
                    if (optionIndex == lastIndex) {
                        addButton.setImageResource(R.drawable.ic_add)
                        addButton.setColorFilter(
                            HDSThemeColorHelper.getColor(context, context.getString(R.string.ACCENT_COLOR))
                        )
                        addButtonParams.marginStart = HelperFunctionality.dpToPx(context.resources, 12)
                        addButton.layoutParams = addButtonParams
                        addButton.setPadding(
                            HelperFunctionality.dpToPx(context.resources, 2),
                            HelperFunctionality.dpToPx(context.resources, 2),
                            HelperFunctionality.dpToPx(context.resources, 2),
                            HelperFunctionality.dpToPx(context.resources, 2)
                        )
                        addButton.background = HelperFunctionality.createBackground(
                            HDSThemeColorHelper.getColor(context, context.getString(R.string.MAIN_BACKGROUND_COLOR)),
                            HDSThemeColorHelper.getColor(context, context.getString(R.string.STATE_STROKE_80)),
                            1,
                            context.resources.getDimension(R.dimen._500sdp),
                            0
                        )
                        // The arguments match the constructor that takes position fourth. The
                        // button lands in data1, the options container in data2 and the adapter in
                        // data3, which is the order kind 6 casts them.
                        addButton.setOnClickListener(
                            ActionClickListener(
                                addButton,
                                optionsContainer,
                                data2,
                                position,
                                6
                            )
                        )
                    }
                    editText.addTextChangedListener(PollOptionTextWatcher(editText, countView))
                    inputHolder.addView(editText)
                    inputHolder.addView(countView)
                    optionRow.addView(inputHolder)
                    optionRow.addView(addButton)
                    optionsContainer.addView(optionRow)
                }
                // The popup is dismissed only after every row has been added.
                data3.dismiss()
            }

            // Appends one more option row. The pressed add button is hidden first, so each add
            // control can be used only once.
            6 -> {
                data1 as ImageView
                data2 as LinearLayout?
                data3 as PollListAdapter
                data1.visibility = View.GONE
                // The cap counts the rows already in the container. With 9 rows a tenth is added;
                // with 10 nothing is added, though the button is still hidden. A null container
                // adds nothing.
                if ((data2?.childCount
                        ?: 0) < 10 && data2 != null
                )
                    data2.addView(
                        data3.createOptionInputRow(position, data2)
                    )
            }

            else -> {
                // Any unlisted kind opens the contest delete popup through the adapter's fragment,
                // anchored on the item's more icon, and passes the position and contest item.
                data1 as ContestFeedAdapter
                data2 as FeedItemBinding
                data3 as ResponseContestItem
                data1.fragment.showDeletePopup(
                    data2.nameContainer.imgMore, position, data3
                )
            }
        }
    }


    /**
     * The three slots are typed Any? and read differently per kind. The same slot holds a model in
     * one branch and a view, popup or adapter in another.
     */
    private val data1: Any?
    private val data2: Any?
    private val data3: Any?
    private val position: Int
    /**
     * The kind is not checked when stored. Its value only matters when onClick picks a branch.
     */
    private val kind: Int

    /**
     * Takes position third and the third data value fourth. Otherwise it stores the same fields as
     * the next constructor.
     */
    constructor(
        first: Any?,
        second: Any?,
        position: Int,
        third: Any?,
        kind: Int
    ) {
        this.data1 = first
        this.data2 = second
        this.data3 = third
        this.position = position
        this.kind = kind
    }

    /**
     * Takes position fourth. The poll add button in kind 5 builds its kind 6 listener through this
     * form.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        position: Int,
        kind: Int
    ) {
        this.data1 = first
        this.data2 = second
        this.data3 = third
        this.position = position
        this.kind = kind
    }

    /**
     * A shorthand for the session agenda action. It fixes kind to 2 and stores the session in
     * data1, the holder in data2 and the item id in data3, matching the casts in that branch.
     */
    constructor(position: Int, view: AgendaX, holder: SessionAgendaViewHolder, itemId: Int?) {
        this.position = position
        kind = 2
        data1 = view
        data2 = holder
        data3 = itemId
    }
}
