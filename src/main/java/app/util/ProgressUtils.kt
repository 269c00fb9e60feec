package app.util

import android.app.Activity
import app.controls.listeners.BaseActivity

/** The app's progress overlay, shown over a screen while a request runs. */
object ProgressUtils {

    @JvmStatic
    fun showProgress(activity: Activity) {
        (activity as? BaseActivity<*>)?.showProgress(activity)
    }
}
