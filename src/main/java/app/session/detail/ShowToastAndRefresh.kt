/*
 * Shows a toast for a response message and redraws one item in the comment sheet.
 */
package app.session.detail

import android.widget.Toast
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.session.SessionDetailActivity

class ShowToastAndRefresh(
    private val activity: SessionDetailActivity, private val position: Int
) : Function1<CommonResponse<*>?, Unit> {
    override fun invoke(res: CommonResponse<*>?) {
        // The toast appears only for a non-empty success message.
        if (!res?.success?.message.isNullOrEmpty()) {
            Toast.makeText(activity, res?.success?.message ?: "", Toast.LENGTH_SHORT).show()
        }
        // The item is redrawn even when the response is null; nothing happens if commentSheet is
        // null.
        activity.commentSheet?.notifyItemChanged(position)
    }
}
