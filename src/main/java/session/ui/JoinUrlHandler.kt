/*
 * Opens a URL from a user-interaction response with an ACTION_VIEW intent started from the
 * fragment, but only when the response has no error. Attendees and hosts get join_url, and
 * everyone else gets browser_url. If the chosen URL is null, nothing happens.
 */
package session.ui

import android.content.Intent
import android.net.Uri
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse

internal class JoinUrlHandler(
    private val isAttendee: Boolean,
    private val isHost: Boolean,
    private val fragment: SessionsFragment
) : (CommonResponse<UserInteractionResponse>) -> Unit {
    override fun invoke(response: CommonResponse<UserInteractionResponse>) {
        response.let {
            // When the response carries an error, this handler shows nothing and starts no
            // activity.
            if (it.error == null) {
                // Either flag is enough. For example, isAttendee=false with isHost=true still
                // opens join_url, and only false/false falls through to browser_url.
                if (isAttendee || isHost) {
                    if (it.success?.data?.join_url != null) {
                        val link =
                            (it.success?.data?.join_url)
                        // Open URL in browser
                        val viewIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(link)
                        )
                        fragment.startActivity(viewIntent)
                    }
                } else {
                    if (it.success?.data?.browser_url != null) {
                        val link =
                            (it.success?.data?.browser_url)
                        // Open URL in browser
                        val viewIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(link)
                        )
                        fragment.startActivity(viewIntent)
                    }
                }

            }
        }

    }
}
