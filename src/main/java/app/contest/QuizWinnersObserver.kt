package app.contest

import androidx.lifecycle.Observer
import app.datetime.MessageHelper
import app.errors.ErrorHandler
import app.quiz.ui.QuizWinnersAdapter
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.QuizContestResponse

/** Shows an ended quiz's winners (contests/quiz-winner/list) in the contest's horizontal list. */
class QuizWinnersObserver(private val fragment: ContestListFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val response = value as CommonResponse<*>? ?: return
        if (response.error != null) {
            ErrorHandler.handleError(response, MessageHelper, fragment.requireActivity(), response.error)
            return
        }
        val winners = (response.success?.data as QuizContestResponse?)?.list ?: return
        val adapter = fragment.winnersAdapter ?: QuizWinnersAdapter(fragment.requireContext(), fragment.requireActivity()).also {
            fragment.winnersAdapter = it
            fragment.binding?.horizontalRecyclerView?.adapter = it
        }
        adapter.winners.addAll(winners)
        adapter.notifyDataSetChanged()
    }
}
