package app.ui

import android.view.View
import android.widget.EditText
import com.torritra.models.feeds.CommentsItem

/**
 * The submit button of a session question's answer field: a typed answer closes the field and goes
 * to the adapter's listener (action 3) with the question's id; an empty field sends nothing.
 */
class SubmitAnswerClickListener(
    private val items: ArrayList<CommentsItem>,
    private val holder: QnaAdapter.QnaItemViewHolder,
    private val field: EditText?,
    private val answerInput: View?,
    private val adapter: QnaAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.adapterPosition
        if (position !in items.indices) return
        if (QnaRowActions.submitAnswer(adapter, position, items[position].id, field?.text?.toString().orEmpty())) {
            answerInput?.visibility = View.GONE
        }
    }
}
