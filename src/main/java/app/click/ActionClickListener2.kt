package app.click

import tooltip.Tooltip
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsHelper
import app.booth.BoothDetailsDialog
import app.booth.BoothProfileDialog
import app.databinding.ControlsCheckBinding
import app.databinding.ExhibitorViewHolder
import app.databinding.ProfileCardBinding
import app.databinding.RepresentativesItem
import app.datetime.DatePickerHelper
import app.datetime.MessageHelper
import app.onboarding.HiltSearchFragmentHost
import app.onboarding.RemoveProductAction
import app.survey.SurveyAnswerDialog
import app.ui.DropdownAdapter
import app.ui.QnaAdapter
import app.ui.QnaMainStageConfirmAction
import app.ui.adapters.BoothAdapter
import app.ui.adapters.BookmarkStatusObjectCallback
import app.ui.adapters.BookmarkToggleCallbackI
import com.torritra.analytics.AnalyticsEnum
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.reception.model.MeetingClickAction
import com.torritra.ui.activity.ControlsCheckActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import java.util.Calendar
import kotlin.jvm.internal.Ref
import meetings.ui.MeetingsAdapter
import org.json.JSONObject

/**
 * A custom `OnClickListener` implementation that encapsulates specific click actions
 * for various UI components within the application.
 *
 * Instead of having a generic click handler, this class uses a `type` to determine
 * which action to perform. The `main`, `helper`, and `helper2` parameters are
 * used to pass context-specific objects needed for the action.
 */
class ActionClickListener2(val type: Int, val main: Any, val helper: Any, val helper2: Any) : View.OnClickListener {

    /**
     * The main click handler that dispatches to the correct action based on the `type`.
     */
    override fun onClick(v: View?) {
        // The type decides which classes main, helper and helper2 are cast to, so each constructor
        // call must pass objects that match its branch or the cast throws ClassCastException. Any
        // type outside 0–7 runs the product-delete branch.
        when (type) {
            0 -> { // Type 0: Accept a meeting from its card.
                main as ProfileCardBinding
                helper as MeetingViewHolder
                helper2 as ListSchedule
                // Disable click immediately to prevent multiple selections
                v!!.isEnabled = false
                val itemStatusText = main.footerText.text.toString()
                // Notify the adapter's listener of the accept action.
                (helper.bindingAdapter as MeetingsAdapter).listener?.onCardClicked(
                    main, helper2, main.primaryButton.text.toString(),
                    itemStatusText, helper.absoluteAdapterPosition, MeetingClickAction.ACCEPT
                )
                // Re-enable the click after a short delay.
                Handler(Looper.getMainLooper()).postDelayed({
                    // The view is re-enabled 200 ms later on the main thread.
                    v.isEnabled = true
                }, 200)
            }
            1 -> { // Type 1: Show the tooltip on the anchor view.
                main as ControlsCheckActivity
                helper as Ref.ObjectRef<Tooltip.ChipInfoBuilder?>
                helper2 as Ref.IntRef
                // Dismiss any tooltip already shown on the anchor.
                main.tooltipManager?.hideTooltip((main.binding as ControlsCheckBinding).tooltipAnchor)

                // Initialize the tooltip builder.
                val builder = Tooltip.ChipInfoBuilder(
                    main,
                    (main.binding as ControlsCheckBinding).tooltipAnchor,
                    (main.binding as ControlsCheckBinding).contTooltip,
                    "text",
                    3
                )
                // The builder is stored in the shared ObjectRef so the caller holds the same
                // instance that is shown.
                helper.element = builder
                // The value is copied from the caller's IntRef at click time, so later changes to
                // the ref do not reach this builder.
                builder.position = helper2.element
                val backgroundColor = HDSThemeColorHelper.getThemeColor(main, 0)
                HDSThemeColorHelper.refreshTheme(main)
                builder.color = backgroundColor
                // Create and show a new tooltip with the configured builder.
                main.tooltipManager?.setTooltip(helper.element?.let { Tooltip(it) })
            }
            2 -> { // Type 2: Handle a click on a speaker's name to view their details.
                main as Ref.ObjectRef<String?>
                helper as SessionDetailActivity
                helper2 as Ref.ObjectRef<String>
                // Check if the speaker is not anonymous.
                if (!main.element.equals("Anonymous", true)) {
                    // Open the speaker's profile dialog.
                    helper.showAttendeeDialog(helper2.element)
                    // Only non-anonymous speakers disable the view; the "Anonymous" check ignores
                    // case, and such a click does nothing.
                    v!!.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed({
                        v.isEnabled = true
                    }, 500)
                }
            }
            3 -> { // Type 3: Handle a click on a date picker field.
                main as Ref.ObjectRef<String>
                helper as SurveyQuestionActivity
                helper2 as SurveyQuestionsListItem
                // Get the currently entered date or use the current date as default.
                main.element = helper.binding.dateInput.text?.toString() ?: ""
                val calendar = Calendar.getInstance()
                var day = calendar.get(Calendar.DAY_OF_MONTH)
                var month = calendar.get(Calendar.MONTH)
                var year = calendar.get(Calendar.YEAR)
                // If a date was already entered (year-month-day), use it.
                if (main.element.isNotEmpty()) {
                    // The text is split on "-" as year-month-day. For example, parts [Y, 3, 7]
                    // give day 7 and month 2, because Calendar months start at 0. Text with fewer
                    // than three parts or a non-numeric part throws.
                    day = main.element.split("-").get(2).toInt()
                    month = main.element.split("-").get(1).toInt() - 1
                    year = main.element.split("-").get(0).toInt()
                    helper.binding.dateInput.setText(main.element)
                }
                // Open the date picker dialog.
                DatePickerHelper(helper).show(
                    day, month, year,
                    SurveyAnswerDialog(helper, helper2)
                )
            }
            4 -> { // Type 4: Handle a click on a dropdown item.
                main as DropdownAdapter
                helper as DropdownAdapter.DropdownViewHolder
                helper2 as Ref.IntRef
                // Deselect the previously selected item.
                if (main.selectedPosition != -1) {
                    // The old item is cleared before selectedPosition is reassigned, while its
                    // index is still known.
                    main.items[main.selectedPosition].isSelected = false
                    main.notifyItemChanged(main.selectedPosition)
                }
                // Select the new item and update the UI.
                main.selectedPosition = helper.absoluteAdapterPosition
                main.items[main.selectedPosition].isSelected = true
                // The parsed accent color is written back to the IntRef, so the caller can read
                // the color this click applied.
                helper2.element = HDSThemeColorHelper.getColor(
                    main.context,
                    main.context.getString(R.string.ACCENT_COLOR)
                )
                helper.binding?.itemText?.setTextColor(helper2.element)
                // Notify the listener about the item selection.
                val listener = main.listener
                helper.absoluteAdapterPosition
                listener.onItemSelected(main.items[main.selectedPosition], null)
                main.notifyItemChanged(main.selectedPosition)
            }
            5 -> { // Type 5: Handle a click on a Q&A item's menu action.
                main as QnaAdapter
                helper as RecyclerView.ViewHolder
                helper2 as PopupWindow
                // At -1 the pin action is skipped, but the popup below is still dismissed.
                val position = helper.absoluteAdapterPosition
                if (position != -1) {
                    if (main.activity is SessionDetailActivity) {
                        // Check if the selected Q&A is currently active (displayed on main stage).
                        var isQnaDisplayingOnMainStage = false
                        val activeCommentId = (main.activity as SessionDetailActivity).activeComment?.id
                        if (activeCommentId != null) {
                            // A missing list or item gives an id of 0, so it matches only if the
                            // active comment id is also 0.
                            val itemId: Any = main.sessionQnaItems?.get(position)?.id ?: 0
                            if (activeCommentId == itemId) {
                                isQnaDisplayingOnMainStage = true
                            }
                        }

                        // The pin is not applied directly when the item is on the main stage; the
                        // position goes to the confirmation action instead.
                        if (isQnaDisplayingOnMainStage) {
                            // Ask for confirmation first, since the item is shown on the main stage.
                            MessageHelper.showConfirmDialog(
                                main.activity,
                                main.context.resources.getString(R.string.THIS_QNA_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE),
                                main.context.resources.getString(R.string.QNA_REMOVE_MAIN_STAGE_MESSAGE),
                                main.context.resources.getString(R.string.CONFIRM),
                                main.context.resources.getString(R.string.CANCEL),
                                QnaMainStageConfirmAction(main, position)
                            )
                        } else {
                            main.onPinClicked(position)
                        }
                    } else {
                        // Outside SessionDetailActivity there is no main-stage check, so the pin
                        // action always runs directly.
                        main.onPinClicked(position)
                    }
                }
                // Dismiss the popup menu.
                helper2.dismiss()
            }
            6 -> { // Type 6: Handle a click on an exhibitor's profile header.
                main as ExhibitorsItem
                helper as BoothAdapter
                helper2 as RepresentativesItem
                // Log an analytics event for viewing a booth profile.
                val bundle = Bundle()
                val properties = JSONObject()
                properties.put("source", "booth")
                properties.put("booth id", main.exhibitorId)
                properties.put("booth name", main.name)
                properties.put("booth type", main.boothSize)
                AnalyticsHelper().logEvent2(
                    helper.activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view booth profile",
                    helper.pageName,
                    bundle,
                    properties
                )

                // Show the booth profile dialog.
                val exhibitorId = main.exhibitorId
                val boothDetailDialog = if (exhibitorId == null) null else BoothProfileDialog.newInstance(exhibitorId.toInt())
                boothDetailDialog?.show(
                    (helper.activity as FragmentActivity).supportFragmentManager,
                    BoothProfileDialog.TAG
                )
                // Set the callback for when the bookmark status changes.
                boothDetailDialog?.bookmarkCallback = BookmarkStatusObjectCallback(main)

                // Disable click immediately to prevent multiple dialogs from opening.
                helper2.headerLayout.isEnabled = false

                // Re-enable the click after a short delay.
                Handler(Looper.getMainLooper()).postDelayed({ helper2.headerLayout.isEnabled = true }, 50)
            }
            7 -> { // Type 7: Handle a click on a booth card (e.g., to open booth profile dialog).
                main as ExhibitorsItem
                helper as BoothAdapter
                helper2 as ExhibitorViewHolder
                // Log an analytics event for viewing a booth profile.
                val bundle = Bundle()
                val properties = JSONObject()
                properties.put("source", "booth")
                properties.put("booth id", main.exhibitorId)
                properties.put("booth name", main.name)
                properties.put("booth type", main.boothSize)
                AnalyticsHelper().logEvent2(
                    helper.activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view booth profile",
                    helper.pageName,
                    bundle,
                    properties
                )

                // Show the booth profile dialog.
                val exhibitorId = main.exhibitorId
                // A null exhibitorId opens no dialog, but the analytics event above is still
                // logged and the card is still disabled for 50 ms.
                val boothDetailDialog = if (exhibitorId == null) null else BoothDetailsDialog.newInstance(
                    main, exhibitorId.toInt(), main.isBookmark
                )
                boothDetailDialog?.bookmarkToggleCallback = BookmarkToggleCallbackI(main)
                val activity = helper.activity as FragmentActivity
                boothDetailDialog?.show(
                    activity.supportFragmentManager,
                    BoothDetailsDialog.TAG
                )

                // Disable click immediately to prevent multiple dialogs from opening.
                helper2.boothCard.isEnabled = false

                // Re-enable the click after a short delay.
                Handler(Looper.getMainLooper()).postDelayed(
                    { helper2.boothCard.isEnabled = true },
                    50
                )
            }
            else -> {
                // Default case: Show a dialog to confirm product deletion.
                main as PopupWindow
                helper as HiltSearchFragmentHost
                helper2 as ProductFilesModel
                // Dismissing the popup first means a repeated click finds it no longer showing, so
                // only one confirmation dialog opens.
                if (main.isShowing) {
                    main.dismiss()
                    MessageHelper.showConfirmDialog(
                        helper.requireActivity(), helper.getString(R.string.DELETE),
                        helper.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE),
                        helper.getString(R.string.DELETE), helper.getString(R.string.CANCEL),
                        RemoveProductAction(
                            helper,
                            helper2
                        )
                    )
                }
            }
        }
    }
}
