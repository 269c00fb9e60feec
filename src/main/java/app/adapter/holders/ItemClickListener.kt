/*
 * Serves as one shared click handler for many kinds of list rows: each instance stores an owner, a
 * position, a payload and a clickKind, and onClick picks the action by clickKind. The kind fixes
 * which types owner and payload must have. Many actions read an adapter's list at the stored
 * position, then call a listener, start an activity, show a bottom sheet or dialog, or change
 * selection flags and refresh the adapter. Several disable the tapped view briefly so that
 * repeated taps are not handled.
 */
package app.adapter.holders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.TemplateVo
import com.torritra.myschedule.ui.MyScheduleMeetingActivity
import com.torritra.session.model.response.FilterType
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import app.ui.QnaAdapter
import app.ui.AgendaAdapter2
import adapters.DocumentAdapter
import adapters.TemplateAdapter
import adapters.ContestQnAModel
import adapters.ConfirmationListener
import app.ui.AgendaAdapter2.AgendaViewHolder
import booth.VirtualBoothAdapter
import booth.VirtualBoothAdapter.UserViewHolder
import booth.VirtualBoothListener
import ui.CountryAdapter
import app.engage.ContestLikesAdapter
import engage.DeleteVideoAction
import app.meeting.scheduling.ActionSheetFragment
import sheets.AgendaSheetFragment
import utils.ComponentDeleteDialog

/**
 * position is captured when the listener is created, so it must still index the same item in the
 * adapter's list when the click arrives.
 */
class ItemClickListener(
    val owner: Any,
    val position: Int,
    val payload: Any,
    val clickKind: Int
) : View.OnClickListener {

    /**
     * Accepts payload before position and forwards to the primary constructor, so both argument
     * orders build the same listener.
     */
    constructor(owner: Any, payload: Any, position: Int, clickKind: Int) : this(owner, position, payload, clickKind)

    /**
     * Each branch casts owner and payload with as, so types that do not match clickKind throw
     * ClassCastException when the view is clicked.
     */
    override fun onClick(view: View) {
        when (clickKind) {
            // Reports the filter's name to the listener, or an empty string when the name is null.
            0 -> (owner as FilterHolder).let { holder ->
                (payload as FilterType).let { data ->
                    holder.listener?.onFilterSelected(data.name ?: "")
                }
            }
            // Sets inBrifcase to NO on the document at position before the listener is told about
            // the removal.
            1 -> (owner as DocumentAdapter).let { adapter ->
                (payload as PopupWindow).let { popup ->
                    adapter.documents.get(position).inBrifcase = ("NO")
                    // Both file names are unwrapped with !!, so a document without fileName or
                    // realFileName throws here, before the popup is dismissed.
                    adapter.listener?.onDocumentAction("REMOVE", adapter.documents.get(position).fileName!!, adapter.documents.get(position).realFileName!!)
                    popup.dismiss()
                }
            }
            // Single selection: every template is cleared, the tapped one is set, and the whole
            // list is redrawn.
            2 -> (owner as TemplateAdapter).let { adapter ->
                (payload as TemplateVo).let { template ->
                    adapter.templates.forEach { it.selected = false }
                    adapter.templates.get(position).selected = true
                    adapter.notifyDataSetChanged()
                    // Position 0 saves an empty value with default; any other position saves
                    // Store.baseUrl + feed/default/ + the name, together with the name. For
                    // example, a template named blue yields Store.baseUrl followed by
                    // feed/default/blue, saved with blue.
                    if (position == 0) {
                        adapter.prefs.save("", "default")
                    } else {
                        adapter.prefs.save(Store.baseUrl + "feed/default/" + template.name, template.name.toString())
                    }
                }
            }
            // Nothing inside the next block runs unless the item at position and its context are
            // both non-null. Each context value below is tested by its own if, and since a context
            // holds one value, at most one of those branches acts per tap.
            3 -> (owner as ContestQnAModel).let { adapter ->
                (payload as ContestQnAModel.ViewHolder).let { holder ->
                    adapter.items.get(position)?.let { item ->
                        if (item.context != null) {
                            // PROFILE_VIEW opens the action sheet for the attendee whose id is the
                            // item's contextId, with ConfirmationListener attached.
                            if (item.context != null && item.context == "PROFILE_VIEW") {
                                val args = Bundle()
                                args.putString(
                                    "AttendeeId",
                                    adapter.items.get(position)?.contextId
                                )
                                ActionSheetFragment.TAG
                                val sheetFragment = ActionSheetFragment.newInstance(
                                    ContestQnAModel::class.java.simpleName,
                                    position,
                                    "",
                                    adapter.items.get(position)?.contextId.toString()
                                )
                                sheetFragment.listener = ConfirmationListener()
                                sheetFragment.show(
                                    (adapter.activity as FragmentActivity).supportFragmentManager,
                                    ActionSheetFragment.TAG
                                )
                                // The row stays disabled for 500 ms after the sheet is shown, so a
                                // second tap within that time is not handled.
                                holder.itemView.isEnabled = false
                                Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 500)
                            }
                            // MEETING_SEND opens MyScheduleMeetingActivity from the adapter's
                            // context, with no extras.
                            if (item.context == "MEETING_SEND") {
                                adapter.context.startActivity(
                                    Intent(
                                        adapter.context,
                                        MyScheduleMeetingActivity::class.java
                                    )
                                )
                            }
                            // POLL_CREATED, and POST_CREATED just below, pass the contextId to
                            // notifyItem together with the same context name; a null contextId
                            // becomes the text null through toString.
                            adapter.items.get(position)?.let {
                                if (it.context == "POLL_CREATED") {
                                    adapter.notifyItem(
                                        adapter.items.get(position)?.contextId.toString(),
                                        "POLL_CREATED"
                                    )
                                }
                            }
                            adapter.items.get(position)?.let {
                                if (it.context == "POST_CREATED") {
                                    adapter.notifyItem(
                                        adapter.items.get(position)?.contextId.toString(),
                                        "POST_CREATED"
                                    )
                                }
                            }
                            // MEETING_CANCELLED acts only when the adapter's activity is a
                            // MainActivity. The listener is unwrapped with !!, so it must be set;
                            // it is cleared before the meeting screen opens.
                            adapter.items.get(position)?.let {
                                if (it.context == "MEETING_CANCELLED" && adapter.activity is MainActivity) {
                                    adapter.listener!!.clear()
                                    adapter.context.startActivity(
                                        Intent(
                                            adapter.context,
                                            MyScheduleMeetingActivity::class.java
                                        )
                                    )
                                }
                            }
                            adapter.items.get(position)?.let {
                                if (it.context == "POST_COMMENT") {
                                    adapter.notifyItem(
                                        adapter.items.get(position)?.contextId.toString(),
                                        "POST_COMMENT"
                                    )
                                }
                            }
                            // FEED_TAG and TAGGED_MSG are both passed on as POST_COMMENT, so they
                            // follow the same notifyItem path as a comment.
                            if (adapter.items.get(position)?.context == "FEED_TAG") {
                                adapter.notifyItem(
                                    adapter.items.get(position)?.contextId.toString(),
                                    "POST_COMMENT"
                                )
                            } else if (adapter.items.get(position)?.context == "TAGGED_MSG") {
                                adapter.notifyItem(
                                    adapter.items.get(position)?.contextId.toString(),
                                    "POST_COMMENT"
                                )
                            }
                            // AGENDA_TAG acts only inside MainActivity: it clears the listener and
                            // switches to the AGENDA tab, passing the contextId as CONTEXT_ID with
                            // SHOW_LIVE set to false.
                            adapter.items.get(position)?.let {
                                if (it.context == "AGENDA_TAG" && adapter.activity is MainActivity) {
                                    adapter.listener!!.clear()
                                    val bundle = Bundle()
                                    bundle.putString("camefrom", ContestQnAModel::class.java.simpleName)
                                    bundle.putBoolean("SHOW_LIVE", false)
                                    bundle.putString(
                                        "CONTEXT_ID",
                                        adapter.items.get(position)?.contextId
                                    )
                                    (adapter.activity as MainActivity).navigateToTab(bundle, "AGENDA")
                                }
                            }
                        }
                    }
                    // ORGANISER_NOTIF is checked outside the null guard above, but a null item
                    // yields a null context, which compares unequal, so nothing happens in that
                    // case.
                    if (adapter.items.get(position)?.context == "ORGANISER_NOTIF") {
                        // A null meta or link becomes the text null. That text is not empty but
                        // does not contain survey, so only a link that contains survey opens
                        // anything.
                        val link = adapter.items.get(position)?.meta?.link.toString()
                        if (link.isNotEmpty() && link.contains("survey")) {
                            // The survey id is the last slash-separated segment, so a link ending
                            // in survey/42 opens survey 42; a trailing slash would pass an empty
                            // id.
                            val path = link.split("/")
                            val id = path.get(path.size - 1)
                            val intent = Intent(adapter.activity, SurveyQuestionActivity::class.java)
                            intent.putExtra("survey_id", id)
                            intent.putExtra(
                                SurveyQuizFeature.SURVEY.toString(),
                                SurveyQuizFeature.SURVEY
                            )
                            intent.putExtra("session", "GENERAL")
                            intent.putExtra("camefrom", "NOTIFICATION")
                            adapter.activity.startActivity(intent)
                        }
                    }
                    // After the checks above, and even when the item is null, the row's layoutRoot
                    // is hidden with INVISIBLE, so it keeps its space in the layout; a null
                    // binding skips this step.
                    holder.binding?.layoutRoot?.visibility = View.INVISIBLE
                }
            }
            // Here owner is the comment list and payload is the adapter. The bounds check skips
            // positions outside the list, and action 1 is sent with the comment id, or an empty id
            // when it is null.
            4 -> (owner as ArrayList<CommentsItem>).let { data ->
                (payload as QnaAdapter).let { adapter ->
                    if (data.size > position && position >= 0) {
                        adapter.listener?.onAction(1, position, "", data.get(position).id ?: "", "")
                    }
                }
            }
            5 -> (owner as QnaAdapter).let { adapter ->
                (payload as PopupWindow).let { popup ->
                    val id = if (adapter.screenType != null && adapter.screenType == "SESSION_TYPE") {
                        adapter.sessionQnaItems?.get(position)?.id.toString()
                    } else {
                        adapter.listItems.get(position).id ?: ""
                    }
                    // Action 3 is reported before the popup closes.
                    adapter.listener?.onAction(3, position, "", id, "")
                    popup.dismiss()
                }
            }
            // Opens the agenda bottom sheet for the item at position; the item and its agendaId
            // are unwrapped with !!, so both must be non-null.
            6 -> (owner as AgendaAdapter2).let { adapter ->
                (payload as AgendaViewHolder).let { holder ->
                    val sheetFragment = AgendaSheetFragment.newInstance(
                        adapter.agendaItems.get(position)!!.agendaId!!,
                        adapter.agendaItems.get(position)!!,
                        adapter.cameFrom
                    )
                    sheetFragment.show(
                        (adapter.activity as FragmentActivity).supportFragmentManager,
                        AgendaSheetFragment.TAG
                    )
                    // The row is disabled for 200 ms after the sheet is shown, so repeated taps in
                    // that time are not handled.
                    holder.itemView.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 200)
                }
            }
            // Asks for confirmation before deleting. DeleteVideoAction receives position and
            // adapter, and adapter.context must be a FragmentActivity for the dialog to be shown.
            7 -> (owner as ContestLikesAdapter).let { adapter ->
                (payload as ContestLikesAdapter.VideoViewHolder).let { holder ->
                    ComponentDeleteDialog.showConfirmDialog(
                        adapter.context as FragmentActivity,
                        adapter.context.getString(R.string.DELETE_CONFIRMATION),
                        adapter.context.getString(R.string.SUB_HEADING_DELETE_CONFIRMATION),
                        adapter.context.getString(R.string.DELETE),
                        adapter.context.getString(R.string.CANCEL),
                        DeleteVideoAction(position, adapter)
                    )
                    // The delete button is disabled for 200 ms while the dialog appears, so
                    // repeated taps are not handled.
                    holder.binding!!.deleteButton.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed({ holder.binding!!.deleteButton.isEnabled = true }, 200)
                }
            }
            // Here owner is the row holder and payload is the adapter, reversed from most kinds,
            // as in kind 4.
            8 -> (owner as CountryAdapter.ViewHolder).let { holder ->
                (payload as CountryAdapter).let { adapter ->
                    holder.countryItemViewBinding!!.rlParent.let { view ->
                        val imm =
                            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Hides the soft keyboard using the tapped row's window token before the
                        // selection changes.
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                        // Clears every selection with a full refresh, then sets only the tapped
                        // country, so one country ends up selected; the listener is told before
                        // that row is redrawn.
                        if (!adapter.countries.isNullOrEmpty()) {
                            adapter.countries.forEach { it.isSelected = false }
                            adapter.notifyDataSetChanged()
                        }
                        adapter.countries.get(position).isSelected = true
                        adapter.listener.onCountrySelected()
                        adapter.notifyItemChanged(position)
                    }
                }
            }
            else -> (owner as VirtualBoothAdapter).let { adapter ->
                (payload as UserViewHolder).let { holder ->
                    val args = Bundle()
                    // The user id is read at holder.absoluteAdapterPosition, while the sheet receives the
                    // constructor's position.
                    args.putString("AttendeeId", adapter.items.get(holder.absoluteAdapterPosition).userId)
                    ActionSheetFragment.TAG
                    // Any clickKind other than 0 to 8 lands here: it shows the action sheet for
                    // the booth user, tagged with QnaAdapter's simple name and the stored
                    // position, with VirtualBoothListener attached.
                    val sheetFragment = ActionSheetFragment.newInstance(
                        QnaAdapter::class.java.simpleName,
                        position,
                        "",
                        adapter.items.get(holder.absoluteAdapterPosition).userId.toString()
                    )
                    sheetFragment.listener = VirtualBoothListener()
                    sheetFragment.show(
                        (adapter.activity as FragmentActivity).supportFragmentManager,
                        ActionSheetFragment.TAG
                    )
                    // The user row is disabled for 500 ms after the sheet opens, the same guard as
                    // for profile views.
                    holder.binding!!.userLayout.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed({ holder.binding!!.userLayout.isEnabled = true }, 500)
                }
            }
        }
    }
}
