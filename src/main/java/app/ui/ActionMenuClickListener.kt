package app.ui

import android.view.View
import com.torritra.models.dorteRex.ListItem

/**
 * Two buttons of a question row in a list of [ListItem]: the upvote count upvotes the question,
 * and the edit-answer button opens the answer field with the current answer.
 */
class ActionMenuClickListener private constructor(
    private val items: ArrayList<ListItem>,
    private val position: Int,
    private val adapter: QnaAdapter,
    private val screenType: String?,
    private val holder: QnaAdapter.QnaItemViewHolder,
    private val editAnswer: Boolean
) : View.OnClickListener {

    /** The upvote count of the row. */
    constructor(items: ArrayList<ListItem>, position: Int, adapter: QnaAdapter, screenType: String?, holder: QnaAdapter.QnaItemViewHolder) :
        this(items, position, adapter, screenType, holder, false)

    /** The edit-answer button of the row. */
    constructor(items: ArrayList<ListItem>, position: Int, holder: QnaAdapter.QnaItemViewHolder, adapter: QnaAdapter, screenType: String?) :
        this(items, position, adapter, screenType, holder, true)

    override fun onClick(v: View?) {
        if (position !in items.indices) return
        val item = items[position]
        if (!editAnswer) {
            QnaRowActions.upvote(adapter, position, item.id, item.isLiked)
            return
        }
        val binding = holder.binding ?: return
        binding.llAnswer.visibility = View.GONE
        binding.rlAnswerActions.visibility = View.GONE
        binding.llHostActions.visibility = View.GONE
        QnaRowActions.openAnswerInput(adapter, binding.rlAnswerInput, binding.edtAnswer, binding.btnSubmitAnswer, item.answer.orEmpty())
    }
}
