/*
 * Function object that turns an optional Error into a message. Code "412" is shown as the code
 * itself, while any other code or a null error shows an empty message.
 */
package app.controls.listeners

import com.torritra.models.error.Error
import callbacks.MessageHandler

class ErrorCodeHandler(private val messenger: MessageHandler) :
    (Error?) -> Unit {
    override fun invoke(error: Error?) {
        if (error != null) {
            if (error.code == "412") {
                messenger.showMessage(error.code ?: "")
            } else {
                messenger.showMessage("")
            }
        } else {
            messenger.showMessage("")
        }

    }
}
