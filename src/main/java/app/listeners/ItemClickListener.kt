/*
 * Routes a click to one of four handlers, chosen by whichever constructor built the listener. Each
 * constructor stores its arguments in untyped fields, and onClick casts them back. A session slot
 * click forwards recording details to the search adapter. An agenda click drops the session from
 * the user's schedule, and a Q&A avatar click opens an action sheet for the commenter. An option
 * click toggles a survey or quiz selection and rebuilds the request answer before refreshing the
 * fragment.
 */
package app.listeners

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.adapter.holders.SessionAgendaViewHolder
import app.meeting.scheduling.ActionSheetFragment
import app.survey.SurveyQuizFragment
import app.ui.QnaAdapter
import app.ui.SheetItemFactory
import com.torritra.cxfssummit.R
import com.torritra.enumeration.SessionEnum
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.survey.Option
import com.torritra.session.model.response.AgendaX

/**
 * Click listener shared by session slots, agenda items, Q&A avatars and
 * survey/quiz options; [view] selects which click is handled.
 */
class ItemClickListener : View.OnClickListener {

    /**
     * Every constructor overwrites the default -1 with 0 to 3, and any value other than 0, 1 or 2
     * falls to the survey/quiz branch.
     */
    private var view: Int = -1
    /**
     * owner, data and extra are typed Any so that all four modes share one set of fields; their
     * real types are fixed by the constructor that ran.
     */
    private var owner: Any? = null
    private var data: Any? = null
    private var position: Int = -1
    private var extra: Any? = null

    /**
     * Slot mode. It differs from the next constructor only in parameter order (owner before data),
     * which is what lets overload resolution tell them apart.
     */
    constructor(
        position: Int,
        owner: SessionViewHolder?,
        data: AgendaX?,
        extra: Int?
    ) {
        this.view = 0
        this.position = position
        this.owner = owner
        this.data = data
        this.extra = extra
    }

    constructor(
        position: Int,
        data: AgendaX?,
        owner: SessionAgendaViewHolder?,
        extra: Int?
    ) {
        this.view = 1
        this.position = position
        this.owner = owner
        this.data = data
        this.extra = extra
    }

    /**
     * Q&A mode: owner is the comment list, data is the adapter whose activity hosts the sheet, and
     * extra is the tapped avatar.
     */
    constructor(
        owner: ArrayList<CommentsItem>,
        position: Int,
        data: QnaAdapter,
        extra: HDSCustomAvatarCircularImageView
    ) {
        this.view = 2
        this.position = position
        this.owner = owner
        this.data = data
        this.extra = extra
    }

    /**
     * In survey/quiz mode, data carries a survey option and extra a quiz option, and onClick
     * chooses between them by which question the fragment holds.
     */
    constructor(
        owner: SurveyQuizFragment?,
        data: Option?,
        position: Int,
        extra: com.torritra.models.quiz.Option?
    ) {
        this.view = 3
        this.position = position
        this.owner = owner
        this.data = data
        this.extra = extra
    }

    override fun onClick(v: View?) {
        when (view) {

            // A null owner or data fails the cast and throws here. Nulls inside the session fall
            // back to "" for the link and 0 for the id and featured flag, and a null extra becomes
            // -1.
            0 -> (owner as SessionViewHolder).let {
                val session = data as AgendaX
                it.searchAdapter?.onSlotClick(
                    session.stream_recording_link ?: "",
                    session.id ?: 0,
                    session.is_featured ?: 0,
                    (extra as Int?) ?: -1,
                    position
                )
            }
            1 -> (owner as SessionAgendaViewHolder).let {
                val session = data as AgendaX
                // The model and both buttons switch to the not-added state before the callback is
                // made, without waiting for any result from it.
                session.isInMySchedule = false
                it.binding.btnAddToCalender.visibility = View.VISIBLE
                it.binding.btnAddedToCalender.visibility = View.GONE
                // The action sent is always REMOVE_FROM_MYSCHEDULE, so this mode has no add path.
                it.actions?.onSessionAction(
                    session.id ?: 0,
                    SessionEnum.SessionInteractionClickAction.REMOVE_FROM_MYSCHEDULE,
                    (extra as Int?) ?: -1,
                    position,
                    data as AgendaX
                )
            }

            2 -> (owner as ArrayList<CommentsItem>).let {
                var dialog: ActionSheetFragment
                val view: HDSCustomAvatarCircularImageView = extra as HDSCustomAvatarCircularImageView
                // Together the two checks admit only 0 to size-1: with three comments, position 3
                // passes the range test but fails size > position, so nothing opens.
                if (position in 0..it.size && it.size > position) {
                    // Authors named Anonymous, in any letter case, get no sheet. A null user or
                    // first name makes equals return false, so that comment proceeds.
                    if (!it[position].user?.firstName.equals("Anonymous", true)) {
                        val bundle = Bundle()
                        bundle.putString("AttendeeId", it[position].user?.id)

                        // The sheet is keyed by the adapter's class name and receives the position
                        // and the author's id as text.
                        dialog = ActionSheetFragment.ConfirmDialogFactory.newInstance(
                            QnaAdapter::class.java.simpleName, position, "", "" + it[position].user?.id
                        );

                        dialog.listener = SheetItemFactory()
                        dialog.show(
                            ((data as QnaAdapter).activity as FragmentActivity).supportFragmentManager, ActionSheetFragment.TAG
                        );
                        view.isEnabled = false
                        // Re-enable the avatar once the double-tap window has passed.
                        Handler(Looper.getMainLooper()).postDelayed({ view.isEnabled = true }, 500)

                    }
                }
            }

            else -> (owner as SurveyQuizFragment).let {
                // Survey questions take priority: the quiz branch runs only when the fragment
                // holds no survey question, and with neither question nothing changes.
                val other = data as Option?
                val option = extra as com.torritra.models.quiz.Option?

                if (it.getSurveyQuestion() != null) {
                    it.setAnswered( true)
                    it.hintView.visibility = View.GONE

                    // In single-select mode, clearAnswers runs and both answer fields are reset
                    // before the toggle, so the answer is then set from the tapped option alone.
                    if (it.isSingleSelect()) {
                        it.clearAnswers();

                        it.getSurveyRequest()?.setAnswer("");
                        it.getSurveyRequest()?.setAnswerOther("");
                    }
                    if (other != null) {
                        // The new state is the opposite of the passed option's isSelected, not of
                        // the list entry's, and a null option leaves the selection unchanged.
                        it.getSurveyOptions()?.get(position)?.setSelected(!other.isSelected);
                    }
                    it.getSurveyQuestion()?.setSaveSurvey(true);
                    if (it.isSingleSelect()) {
                        // If the tap deselected the option, the answer keeps the empty string set
                        // above.
                        if (it.getSurveyOptions()?.get(position)?.isSelected == true) {
                            // An id of -1 marks the free-text other option. Tapping option 7
                            // stores answer "7" and calls onOtherSelected(false), while tapping
                            // the -1 option stores the localized OTHER label in lower case and
                            // calls onOtherSelected(true).
                            if (it.getSurveyOptions()?.get(position)?.id != -1) {
                                it.getSurveyRequest()?.setAnswer(it.getSurveyOptions()?.get(
                                    position
                                )?.id?.toString());
                                it.onOtherSelected(false)
                            } else {
                                it.getSurveyRequest()?.setAnswer(
                                    it.requireContext().getString(R.string.OTHER).lowercase()
                                );
                                it.onOtherSelected(true)
                            }
                        }
                    } else {
                        if (it.getSurveyOptions()?.get(position)?.id != -1) {
                            // The loop keeps getSelectedIds free of duplicates: a selected id
                            // already in the list is not added again, and a deselected id is
                            // removed.
                            var isContain = false
                            if(it.getSurveyOptions()?.get(position)?.isSelected == true) {
                                for(items in it.getSelectedIds()) {
                                    if(it.getSurveyOptions()?.get(position)?.id == items)
                                       {
                                           isContain = true
                                           break
                                       }
                                }
                                if(!isContain && it.getSurveyOptions()?.get(position)?.id != null){
                                    it.getSurveyOptions()?.get(position)?.id?.let { it1 ->
                                        it.getSelectedIds().add(
                                            it1
                                        )
                                    }
                                }
                            }else{
                                it.getSelectedIds().remove(it.getSurveyOptions()?.get(position)?.id)
                            }

                        }else {
                            // For the other option, the typed value goes into answerOther in lower
                            // case, and deselecting it clears that field to an empty string.
                            if(it.getSurveyOptions()?.get(position)?.isSelected == true){
                                it.getSurveyRequest()
                                    ?.setAnswerOther(it.getSurveyOptions()?.get(position)?.value.let {it1 ->
                                        it1?.lowercase()
                                    });
                            }else{
                                it.getSurveyRequest()?.setAnswerOther("");
                            }

                        }
                        // Only an isRequired of NO, in any letter case, counts as optional and
                        // always sends the id list, even when it is empty. For any other value, no
                        // ids and blank other text send null, while no ids with other text "abc"
                        // send the empty list.
                        if (it.getSurveyQuestion()?.isRequired.equals("NO", true)) {
                            it.getSurveyRequest()?.setAnswer(it.getSelectedIds())
                        } else {
                            if (it.getSelectedIds().count() < 1 && !(it.getSurveyRequest()
                                    ?.getAnswerOther()?.isNotEmpty() == true)
                            ) {
                                it.getSurveyRequest()?.setAnswer(null)
                            } else
                                it.getSurveyRequest()?.setAnswer(it.getSelectedIds())
                        }
                    }
                    it.refreshUi()

                }else if (it.getQuizQuestion() != null) {
                    it.setAnswered( true)
                    it.hintView.visibility = View.GONE

                    // Unlike the survey branch, a single-select quiz resets the answer to null
                    // rather than to an empty string.
                    if (it.isSingleSelect()) {
                        it.clearAnswers();
                        it.getQuizRequest()?.setAnswer(null)
                    }
                    if (option != null) {
                        it.getQuizOptions()?.get(position)?.setSelected(!option.isSelected);
                    }
                    it.getQuizQuestion()?.setSaveQuiz(true);
                    if (it.isSingleSelect()) {
                        // A selected -1 option leaves the answer null and calls
                        // onOtherSelected(true). A selected regular option appends its id without
                        // the duplicate check used in multi-select, then sends the id list. A
                        // deselecting tap leaves the null set above.
                        if(it.getQuizOptions()?.get(position)?.isSelected == true && it.getQuizOptions()?.get(position)?.id == -1) {
                            it.getQuizRequest()?.setAnswer(null)
                            it.onOtherSelected(true)
                        }else if(it.getQuizOptions()?.get(position)?.isSelected == true){
                            if(it.getQuizOptions()?.get(
                                    position
                                )?.id != null){
                                it.getQuizOptions()?.get(
                                    position
                                )?.id?.let { it1 ->
                                    it.getSelectedIds().add(
                                        it1
                                    )
                                }
                            }
                            it.getQuizRequest()?.setAnswer(it.getSelectedIds())
                            it.onOtherSelected(false)
                        }
                    } else {
                        if (it.getQuizOptions()?.get(position)?.id != -1) {
                            var isContain = false
                            if(it.getQuizOptions()?.get(position)?.isSelected == true) {
                                for(items in it.getSelectedIds()) {
                                    if(it.getQuizOptions()?.get(position)?.id == items)
                                    {
                                        isContain = true
                                        break
                                    }
                                }
                                if(!isContain && it.getQuizOptions()?.get(position)?.id != null){
                                    it.getQuizOptions()?.get(position)?.id?.let { it1 ->
                                        it.getSelectedIds().add(
                                            it1
                                        )
                                    }
                                }
                            }
                            else{
                                it.getSelectedIds().remove(it.getQuizOptions()?.get(position)?.id)
                            }

                        }else {
                            if(it.getQuizOptions()?.get(position)?.isSelected == true){
                                it.getQuizRequest()
                                    ?.setAnswerOther(it.getQuizOptions()?.get(position)?.value.let {it1 ->
                                        it1?.lowercase()
                                    });
                            }else{
                                it.getQuizRequest()?.setAnswerOther("");
                            }

                        }

                        // As in the survey branch, an optional quiz always sends the id list, while
                        // a mandatory one with no ids and no other text sends null.
                        if (it.getQuizQuestion()?.isMandatory != true) {
                            it.getQuizRequest()?.setAnswer(it.getSelectedIds())
                        } else {
                            if (it.getSelectedIds().count() < 1 && !(it.getQuizRequest()
                                    ?.getAnswerOther()?.isNotEmpty() == true)
                            ) {
                                it.getQuizRequest()?.setAnswer(null)
                            } else
                                it.getQuizRequest()?.setAnswer(it.getSelectedIds())
                        }
                    }
                    it.refreshUi()
                }
            }
        }
    }

}
