package interaction

import android.widget.Toast
import io.reactivex.functions.Consumer

/** Shows the room or booth question's messages as toasts over the asking fragment, while it is attached. */
class QuestionToastHandler(private val fragment: AskQuestionFragment) : Consumer<String> {
    override fun accept(message: String) {
        val context = fragment.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
