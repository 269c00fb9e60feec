package oc

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /**
     * Hides the soft keyboard from the window of the activity behind context. Nothing happens when
     * context does not lead to an activity.
     */
    @JvmStatic
    fun hideKeyboard(context: Context?) {
        var ctx = context
        while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
        val activity = ctx as? Activity ?: return
        val token = (activity.currentFocus ?: activity.window?.decorView)?.windowToken ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(token, 0)
        activity.currentFocus?.clearFocus()
    }
}
