package app.adapter.holders

import android.view.View

/**
 * A click on a day of the session date strip: kind 0 reports the day and its position to the
 * holder's listener.
 */
class DateClickListener(
    private val holder: SessionDateHolder,
    private val position: Int,
    private val date: String,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> holder.listener?.onDateSelected(position, date)
        }
    }
}
