package app.helpers

import android.content.Context
import android.widget.TextView

/** Puts a string resource into a text view, when there is one. */
object StatementBinder {
    @JvmStatic
    fun setText(context: Context, resId: Int, view: TextView?) {
        view?.text = context.getString(resId)
    }
}
