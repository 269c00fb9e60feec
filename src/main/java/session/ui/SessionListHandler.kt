/*
 * Applies a paged session-list response to SessionsFragment's agenda list, slots adapter, count
 * label and paging flags. On error it shows the message and clears isLoading. On success, page 0
 * replaces the list and refreshes the adapter, while later pages append to both. After a success
 * it sets the count text from the first agenda's total and marks isListEnd once page passes the
 * computed page count.
 */
package session.ui

import android.view.View
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.models.common.CommonResponse
import com.torritra.session.model.response.SessionListResponse
import app.common.AppIdentifier

internal class SessionListHandler(private val fragment: SessionsFragment) :
	(CommonResponse<SessionListResponse>?) -> Unit {
	override fun invoke(it: CommonResponse<SessionListResponse>?) {
		it?.let {
			it.error?.let { error ->
				MessageHelper.showError(
					fragment.requireActivity(),
					error,
					"${error.message}"
				)
				// The error path also clears isLoading, just as the success path does at its end.
				fragment.isLoading = false
			} ?: run {
				fun isStartItem(position: Int) = position == 0
				fun handleFirstPageResponse(sessionListResponse: SessionListResponse) {
					fragment.agendas?.clear()
					// liveAgenda wins when both lists are non-empty. If both are empty, the first
					// page leaves the list cleared.
					if (sessionListResponse.liveAgenda.isNullOrEmpty().not()) {
						fragment.agendas?.addAll(sessionListResponse.liveAgenda ?: ArrayList())
					} else if (sessionListResponse.agenda.isNullOrEmpty().not()) {
						fragment.agendas?.addAll(sessionListResponse.agenda ?: ArrayList())
					}
					fragment.slotsAdapter?.refreshList(fragment.agendas)
				}

				fun handleOtherPageResponses(sessionListResponse: SessionListResponse) {
					// Later pages append to fragment.agendas and pass the same slice to the
					// adapter, so the two stay in step. Empty pages change neither.
					if (sessionListResponse.liveAgenda.isNullOrEmpty().not()) {
						fragment.agendas?.addAll(sessionListResponse.liveAgenda ?: ArrayList())
						fragment.slotsAdapter?.addAgendas(sessionListResponse.liveAgenda)
					} else if (sessionListResponse.agenda.isNullOrEmpty().not()) {
						fragment.agendas?.addAll(sessionListResponse.agenda ?: ArrayList())
						fragment.slotsAdapter?.addAgendas(sessionListResponse.agenda)
					}
				}

				it.success?.data?.let { successData ->
					fragment.layoutBottomSheetBinding.rvAllSessions.visibility = View.VISIBLE
					if (isStartItem(fragment.page)) {
						handleFirstPageResponse(successData)
					} else {
						handleOtherPageResponses(successData)
					}

					if (fragment.agendas.isNullOrEmpty().not() && fragment.agendas?.size!! >= 1)
						fragment.layoutBottomSheetBinding.tvSessionCount.text =
							fragment.agendas?.firstOrNull()?.total.toString()
								.plus(" ").plus(fragment.requireActivity().resources.getString(R.string.SESSIONS))

					// Assumes ten items per page. For example, total 25 gives 2.5 before
					// AppIdentifier.pageCount. With no agendas, pages becomes 0.
					val pages = fragment.agendas?.firstOrNull()?.total?.toDouble()?.div(10)
						?.let { AppIdentifier.pageCount(it) } ?: 0
					// With pages 0, any page above 0 sets isListEnd.
					if (fragment.page > pages) {
						fragment.isListEnd = true
					}
					fragment.isLoading = false
				}
			}
		}
	}
}
