/*
 * Reacts to the session rating bar. A change made by the user is logged as an analytics event,
 * sent as a rating request through the activity's exhibitor rating view model, and followed by
 * fresh result observers. Changes that do not come from the user are ignored.
 */
package app.session.detail

import android.os.Bundle
import androidx.lifecycle.Observer
import app.analytics.AnalyticsHelper
import app.common.AppIdentifier
import com.torritra.analytics.AnalyticsEnum
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.rating.HDSRatingBar
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.ui.activity.session.SessionDetailActivity
import org.json.JSONObject

class SessionRatingListener(private val activity: SessionDetailActivity) : HDSRatingBar.OnRatingChangeListener {

    /**
     * Holds a lambda that removes the last ratingDone subscription from the activity's
     * compositeDisposable. It is null until the first user rating.
     */
    private var removePreviousSubscription: (() -> Unit)? = null

    override fun onRatingChanged(rating: Float, fromUser: Boolean) {
        if (fromUser) {
            val bundle = Bundle()
            val json = JSONObject()
            json.put("session id", activity.agendaId)
            json.put("session name", activity.binding.sessionDetail.headingTextThree.text.toString())
            json.put("rating", rating)
            AnalyticsHelper().logEvent2(
                activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "rate session",  SessionDetailActivity::class.java.simpleName, bundle,json
            )
            val exhibitorRatingRequest = ExhibitorListRequest()
            // The rating is truncated, so 3.5 is sent as 3.
            exhibitorRatingRequest.rating = rating.toInt()
            exhibitorRatingRequest.type = activity.resources.getString(R.string.SCHEDULE_CAPS)
            exhibitorRatingRequest.typeId = "${activity.agendaId}"
            val payload = Payload(exhibitorRatingRequest)
            val request = Request(payload)
            activity.exhibitorRatingViewModel.submitRating(
                request,
                AppIdentifier.isNetworkAvailable(activity)
            )


            // Clearing this owner's observers first keeps repeated ratings from stacking
            // ExhibitorRatingHandler observers.
            activity.exhibitorRatingViewModel.ratingLiveData.removeObservers(activity)
            activity.exhibitorRatingViewModel.ratingLiveData.observe(activity, Observer(
                ExhibitorRatingHandler(activity)
            ))
            // The previous subscription is removed from compositeDisposable before a new one is added.
            removePreviousSubscription?.invoke()
            val disposable = activity.exhibitorRatingViewModel.ratingDone.observe()
                .subscribe(
                    ShowGenericErrorHandler(activity)::invoke
                )
            activity.compositeDisposable.add(disposable)
            // CompositeDisposable.remove also disposes, so the next rating ends this subscription
            // before it makes its own.
            removePreviousSubscription = { activity.compositeDisposable.remove(disposable) }


        }
    }
}
