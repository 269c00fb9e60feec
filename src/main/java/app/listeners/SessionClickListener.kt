/*
 * One click listener handles several unrelated taps, selected by an integer action code fixed at
 * construction. Each of the three constructors fills its own set of fields: the generic
 * first/second/item trio for file and contest actions, the QnA list, adapter and view for actions
 * 2 and 3, or the holder and agenda for action 0. onClick reads only the fields its branch needs,
 * force-unwrapping or casting them back, so an action code paired with the wrong constructor fails
 * at click time. Several branches disable the tapped view for a short delay so repeated taps do
 * not fire twice.
 */
package app.listeners

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.session.adapter.FilesAndDocumentsAdapter
import com.torritra.session.model.response.AgendaX
import app.adapter.holders.FileViewHolder
import app.databinding.ContestImageBinding
import app.databinding.ContestVideoBinding
import app.databinding.ItemFileBinding
import app.meeting.scheduling.ActionSheetFragment
import app.qna.QnaSheet
import app.quiz.ui.ContestEntryAdapter
import app.quiz.ui.ContestFeedAdapter
import app.ui.ActionSheetListener
import app.ui.QnaAdapter
import android.os.Bundle

class SessionClickListener : View.OnClickListener {
  /**
   * Index into sessionQnAList for actions 2 and 3; the other branches pass it on to the schedule
   * callback or the delete popup.
   */
  private var position = 0

  // Values of the file and contest actions, cast back in onClick by action
  private var first: Any? = null
  private var second: Any? = null
  private var item: Any? = null

  /**
   * 0 removes from the schedule, 1 is the briefcase action, 2 opens the likes sheet, 3 the profile
   * sheet, 4 and 5 the image or video contest delete popup, and any other value the contest entry
   * delete popup.
   */
  private var action: Int = 0

  private var sessionQnAList: ArrayList<CommentsItem>? = null
  private var adapter: QnaAdapter? = null
  private var clickedView: View? = null

  private var agenda: AgendaX? = null
  private var holder: SessionViewHolder? = null

  /**
   * May be null from the schedule constructor; branch 0 sends -1 in that case.
   */
  private var sessionId: Int? = 0


  override fun onClick(v: View) {
    when (action) {
      0 -> {
        // The local model and the buttons are updated first, so the card flips back to "add" even
        // when searchCallback is null; a null agenda id is reported as 0.
        agenda!!.isInMySchedule = false
        holder!!.binding.btnAddToCalender.visibility = View.VISIBLE
        holder!!.binding.btnAddedToCalender.visibility = View.GONE

        holder!!.searchCallback?.onSessionActionClick(agenda!!.id ?: 0,SessionInteractionClickAction.REMOVE_FROM_MYSCHEDULE,
            sessionId ?: -1,position,agenda!!)
      }

      1 -> {
        val itemFileBinding = first as ItemFileBinding
        val fileViewHolder = second as FileViewHolder
        val multi = item as MultipleFileItemDetail?
        itemFileBinding.briefcaseButton.isEnabled = false
        // The holder's bindingAdapter must be a FilesAndDocumentsAdapter, or this cast throws.
        val adapter = fileViewHolder.bindingAdapter as FilesAndDocumentsAdapter
        adapter.listener?.onFileAction(
            FilesAndDocumentsAdapter.FileAndDocumentActionType.BRIEFCASE.toString(), multi
        )
        Handler(Looper.getMainLooper()).postDelayed({
          itemFileBinding.briefcaseButton.isEnabled = true
        }, 200)
      }
      2 -> {
        val likeCount = clickedView as TextView
        // Guards against a stale position after the list changes: with size 3, position 3 or -1
        // does nothing.
        if (sessionQnAList!!.size > position && position >= 0) {
          // The likes sheet opens only when there is at least one like; a null count counts as 0.
          if ((sessionQnAList!![position].likes ?: 0) > 0) {
            QnaSheet.Factory.create(
                adapter!!.exhibitorId,
                (sessionQnAList!![position].id ?: ""),
                adapter!!.screenType,
                sessionQnAList!![position].feedId ?: ""
            ).show(
                (adapter!!.activity as FragmentActivity).supportFragmentManager, QnaSheet.TAG
            )
            likeCount.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed(Runnable { likeCount.isEnabled = true }, 200)
          }
        }
      }

      3 -> {
        val imageView = clickedView as HDSCustomAvatarCircularImageView
        if (sessionQnAList!!.size > position && position >= 0) {
          // The profile sheet is skipped for authors named "Anonymous" in any letter case; a null
          // first name counts as not anonymous.
          if (!sessionQnAList!![position].user?.firstName.equals("Anonymous", true)) {
            //viewProfile
            val bundle = Bundle()
            bundle.putString("AttendeeId", sessionQnAList!![position].user?.id)
            ActionSheetFragment.Factory.create(
                QnaAdapter::class.java.simpleName, position, "",
                sessionQnAList!![position].user?.id.toString()
            ).apply {
              this.listener = ActionSheetListener()
            }.show(
                (adapter!!.activity as FragmentActivity).supportFragmentManager,
                ActionSheetFragment.TAG
            )
            // The avatar uses a longer 500 ms lockout than the 200 ms used elsewhere.
            imageView.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
              imageView.isEnabled = true
            }, 500)
          }
        }
      }

      4 -> {
        val contestAdapter = first as ContestFeedAdapter
        // The binding may be null, and then there is no view to anchor the popup, so none opens.
        val contestImageBinding = second as ContestImageBinding?
        val contest = item as ResponseContestItem
        contestImageBinding?.nameContainer?.imgMore?.let { contestAdapter.contestFragment.showDeletePopup(it,position,contest) }
      }

      5 -> {
        val contestAdapter = first as ContestFeedAdapter
        val contestVideoBinding = second as ContestVideoBinding
        val contest = item as ResponseContestItem
        // Unlike branch 4, the video binding must be non-null or the cast throws.
        contestAdapter.contestFragment.showDeletePopup(contestVideoBinding.nameContainer.imgMore,position,contest)
      }

      else -> {
        // Reached for any action value not matched above, such as 6 or -1.
        val contestEntryAdapter = first as ContestEntryAdapter
        val entryViewHolder = second as ContestEntryAdapter.EntryViewHolder
        val contest = item as ResponseContestItem
        contestEntryAdapter.contestFragment.showDeletePopup(entryViewHolder.binding.nameContainer.ivMore,position,contest)
      }
    }
  }


  /**
   * Used for the file and contest actions; the caller supplies the action code, and the QnA and
   * schedule fields stay null.
   */
  constructor(first: Any?, second: Any?, position: Int, item: Any?, action: Int) {
    this.first = first
    this.second = second
    this.position = position
    this.item = item
    this.action = action
  }

  /**
   * Used for the QnA like and avatar actions, 2 and 3.
   */
  constructor(
    sessionQnAList: ArrayList<CommentsItem>,
    position: Int,
    adapter: QnaAdapter,
    view: View,
    action: Int
  ) {
    this.sessionQnAList = sessionQnAList
    this.position = position
    this.adapter = adapter
    this.clickedView = view
    this.action = action
  }

  /**
   * Schedule removal constructor; it always sets action 0.
   */
  constructor(
      position: Int, holder: SessionViewHolder, agenda: AgendaX, sessionId: Int?
  ) {
    this.position = position
    this.holder = holder
    this.agenda = agenda
    this.sessionId = sessionId
    this.action = 0
  }

}
