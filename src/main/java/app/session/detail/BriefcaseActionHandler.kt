/*
 * Turns a briefcase action picked in the dialog into a request on the current session's file:
 * onAction fills a BriefcaseActionRequest, wraps it in Payload and Request, and submits it through
 * the activity's chat view model. The result observer is attached only while the activity's
 * isActivityVisible flag is false.
 */
package app.session.detail

import androidx.lifecycle.Observer
import app.ui.BriefcaseActionDialog
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.ui.activity.session.SessionDetailActivity

class BriefcaseActionHandler(
    private val activity: SessionDetailActivity
) : BriefcaseActionDialog.BriefcaseActionListener {

    override fun onAction(
        actionName: String,
        position: Int,
        realFileName: String,
        savedFileName: String?
    ) {

        val request = BriefcaseActionRequest().apply {
            action = actionName
            briefcaseType = "FILE"
            // An empty realFileName falls back to savedFileName, so "" and "a.pdf" give filename
            // "a.pdf"; realFilename gets savedFileName in both cases.
            filename =
                if (realFileName.isNotEmpty())
                    realFileName
                else
                    savedFileName
            realFilename = savedFileName

            type = "SESSION"
            typeId = activity.agendaId
        }

        val payload = Payload(request)

        val actionRequest = Request(payload)

        val viewModel = activity.chatViewModel
        viewModel.submit(actionRequest)

        // Setting the flag here means no further ShowToastAndRefresh observer is added while it
        // stays true.
        if (!activity.isActivityVisible) {
            activity.isActivityVisible = true

            val listener = ShowToastAndRefresh(activity,position)

            viewModel.actionResult.observe(
                activity,
                Observer(listener)
            )
        }
    }
}
