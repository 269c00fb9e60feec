package session.ui

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse

/**
 * Opens the Zoom session that the detail sheet asked to join: a Torritra meeting or its host
 * joins through join_url, anyone else through browser_url. A reply with an error opens nothing.
 */
class ZoomMeetingObserver(
    private val isTorritraMeeting: Boolean,
    private val isHost: Boolean,
    private val sheet: SessionDetailBottomSheet
) : Observer<CommonResponse<UserInteractionResponse>> {

    override fun onChanged(value: CommonResponse<UserInteractionResponse>) {
        if (value.error != null || !sheet.isAdded) return
        val data = value.success?.data ?: return
        val link = if (isTorritraMeeting || isHost) data.join_url else data.browser_url
        if (!link.isNullOrEmpty()) {
            sheet.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }
}
