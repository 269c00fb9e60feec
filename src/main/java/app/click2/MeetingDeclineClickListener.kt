package app.click2

import android.os.Handler
import android.os.Looper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet whose choices close it a moment after the tap, so the tap's feedback shows first. The
 * click dispatchers close it this way before they run the chosen action.
 */
open class MeetingDeclineClickListener : BottomSheetDialogFragment() {

    /**
     * Closes the sheet after [delayMillis], if it is still shown then; [allowStateLoss] closes it
     * even after the host saved its state.
     */
    fun dismissDelayed(delayMillis: Long, allowStateLoss: Boolean) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
            }
        }, delayMillis)
    }

    /** The same as [dismissDelayed], as some screens call it. */
    fun dismissWithDelay(delayMillis: Long, allowStateLoss: Boolean) = dismissDelayed(delayMillis, allowStateLoss)
}
