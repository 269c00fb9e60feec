package app.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.meeting.scheduling.ActionSheetFragment
import com.torritra.cxfssummit.R

/**
 * What the Q&A rows' buttons do, shared by their click listeners. The adapter's listener gets
 * action 1 to pin, 2 to remove, 3 to submit an answer and 4 to upvote (LikeClickListener and
 * ListClickListener send the same codes).
 */
object QnaRowActions {
    const val ACTION_SUBMIT_ANSWER = 3
    const val ACTION_UPVOTE = 4

    /** The answer field allows this many characters. */
    const val ANSWER_MAX_LENGTH = 300

    /**
     * Asks the listener to flip the viewer's upvote on question [id] at [position]: "YES" to
     * upvote, "NO" when [isLiked] is already "YES". Hosts cannot upvote; a null id is sent as "".
     */
    fun upvote(adapter: QnaAdapter, position: Int, id: String?, isLiked: String?) {
        if (position < 0 || adapter.isHost) return
        val vote = if (isLiked == "YES") "NO" else "YES"
        adapter.listener?.onAction(ACTION_UPVOTE, position, vote, id ?: "", "")
    }

    /** Opens the profile sheet of the person who asked; anonymous questions (no user id) open nothing. */
    fun openProfile(adapter: QnaAdapter, userId: String?) {
        if (userId.isNullOrEmpty()) return
        ActionSheetFragment.newInstance(AttendeeAdapter::class.java.simpleName, 0, "", userId)
            .show(adapter.activity.supportFragmentManager, ActionSheetFragment.TAG)
    }

    /** Sends the typed answer for question [id]; an empty answer sends nothing. Returns whether it was sent. */
    fun submitAnswer(adapter: QnaAdapter, position: Int, id: String?, answer: String): Boolean {
        if (answer.isBlank() || position < 0) return false
        adapter.listener?.onAction(ACTION_SUBMIT_ANSWER, position, "", id ?: "", answer)
        return true
    }

    /** Opens the answer field with [text] (empty for a new answer) and the submit label. */
    fun openAnswerInput(adapter: QnaAdapter, input: View?, field: EditText?, submit: TextView?, text: String) {
        input?.visibility = View.VISIBLE
        submit?.text = adapter.context.getString(R.string.SUBMIT)
        field?.setText(text)
        field?.setSelection(field.length())
        field?.requestFocus()
    }
}
