package listeners

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.quiz.ui.CommentAdapter
import app.quiz.ui.ContestPopupClickListener
import com.torritra.cxfssummit.R
import com.torritra.models.contest.ResponseContestItem

/**
 * The "more options" button of a comment row; [kind] picks the action.
 *
 * 5: a comment of the viewer's own opens a small popup whose delete action asks to confirm and
 * then deletes the comment at [position].
 */
class CommentOptionsClickListener(
    private val adapter: CommentAdapter,
    private val holder: CommentAdapter.CommentViewHolder,
    private val position: Int,
    private val contestItem: ResponseContestItem,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            5 -> {
                val popupView = LayoutInflater.from(adapter.context).inflate(R.layout.comment_delete_popup_layout, null)
                val popupWindow = PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popupWindow.isOutsideTouchable = true
                popupView.requireViewById<TextView>(R.id.tvDelete).text = adapter.context.getString(R.string.DELETE)
                popupView.requireViewById<ImageView>(R.id.ivDelete).setImageResource(R.drawable.ic_delete)
                popupView.requireViewById<ConstraintLayout>(R.id.clDeleteCommentParent).setOnClickListener(
                    ContestPopupClickListener(popupWindow, adapter, adapter.fragment, contestItem, position, 0)
                )
                popupWindow.showAsDropDown(holder.binding.moreOptions)
            }
        }
    }
}
