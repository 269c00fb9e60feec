package session.ui

import androidx.lifecycle.Observer
import app.datetime.MessageHelper
import com.torritra.models.error.Error

/** Shows why the detail sheet's request to join a Zoom session failed. */
class ZoomErrorObserver(private val sheet: SessionDetailBottomSheet) : Observer<Error> {

    override fun onChanged(value: Error) {
        val activity = sheet.activity ?: return
        MessageHelper.showError(activity, value, "")
    }
}
