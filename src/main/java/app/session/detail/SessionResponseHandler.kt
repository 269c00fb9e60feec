/*
 * Handles the upcoming-sessions response for the session detail screen. It clears the view model's
 * loading state first. A success with a non-empty result list shows the upcoming section with a
 * bordered background, a counted heading and a horizontal list of SessionsAdapter items. An error
 * response is shown through MessageHelper.showMessage with a duration argument of 3000. Both
 * branches then hide the progress indicator.
 */
package app.session.detail

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.datetime.MessageHelper
import app.ui.SessionsAdapter
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionResponse
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionResponseHandler(
    private val activity: SessionDetailActivity
) : (CommonResponse<*>) -> Unit {

    override fun invoke(commonResponse: CommonResponse<*>) {
        activity.sessionViewModel.clearLoading()

        if (commonResponse.error == null) {
            // When error is null the data must be present, since a null here makes the !! on the
            // next line throw.
            val response = commonResponse.success?.data as SessionResponse?
            val list = response!!.results

            if (!list.isNullOrEmpty()) {
                val context = activity.contextToPass
                val binding = activity.binding.sessionDetail

                binding.linearThree.setVisibility(View.VISIBLE)
                binding.bodyTextSix.setVisibility(View.VISIBLE)
                binding.imageThree.setOnClickListener(activity)

                val bgColor = HDSThemeColorHelper.getBackgroundColor(context)
                val borderColor = HDSThemeColorHelper.getThemeColor(
                    context,
                    activity.getString(R.string.PRIMARY_FONT_COLOR)
                )
                val radius = activity.resources.getDimension(R.dimen._12sdp)

                binding.linearThree.background =
                    HelperFunctionality.createBackground(bgColor, borderColor, 2, radius, 0)

                // The singular label is chosen only when the suffix parses as exactly 1. Any other
                // number, or a suffix that is not a plain integer, gets the plural.
                val countSuffix = MessageHelper.getCharCountSuffix(list?.size ?: 0)
                val label = if (countSuffix.toIntOrNull() == 1) {
                    activity.getString(R.string.SESSION)
                } else {
                    activity.getString(R.string.SESSIONS)
                }

                binding.headingTextFive.text =
                    activity.resources.getString(
                        R.string.UPCOMING_NEXT,
                        MessageHelper.getCharCountSuffix(list?.size ?: 0),
                        label
                    )

                binding.recyclerFour.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                // The width comes from the system display metrics, not from the activity window.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels

                binding.recyclerFour.adapter =
                    SessionsAdapter(list, activity, context, screenWidth)

                binding.bodyTextSix.setOnClickListener(
                    SessionControlClickListener(activity, 3)
                )
            }

        } else {
            val errorMessage = commonResponse.toErrorMessage()
            MessageHelper.showMessage(
                activity,
                errorMessage,
                activity.window.decorView as ViewGroup,
                3000
            )
        }

        // Runs after both branches, so a success with an empty list still hides progress.
        activity.hideProgress()
    }
}
