package interaction

import android.widget.Toast
import io.reactivex.functions.Consumer

/** Shows the session question's messages as toasts over the asking fragment, while it is attached. */
class SessionToastHandler(private val fragment: AskQuestionFragment) : Consumer<String> {
    override fun accept(message: String) {
        val context = fragment.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
