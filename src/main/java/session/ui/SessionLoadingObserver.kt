package session.ui

import androidx.lifecycle.Observer
import app.onboarding.Loader

/** Shows the loader while the detail sheet's session is loading, and hides it once it has come. */
class SessionLoadingObserver(private val sheet: SessionDetailBottomSheet) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (value && sheet.isAdded) Loader.show() else Loader.hide()
    }
}
