package texts

import android.content.Context
import android.widget.TextView

/** Small text helpers: a label from a string resource, and strings joined from their parts. */
object StatementBinder {

    /** Shows the string resource [resId] in [view], when there is one. */
    @JvmStatic
    fun setText(context: Context, resId: Int, view: TextView?) {
        view?.text = context.getString(resId)
    }

    /** [builder] followed by [first], [second] and [third], as one string. */
    @JvmStatic
    fun buildString(builder: StringBuilder, first: Any?, second: String?, third: String?): String =
        builder.append(first).append(second).append(third).toString()

    /** [first] followed by [second]. */
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second
}
