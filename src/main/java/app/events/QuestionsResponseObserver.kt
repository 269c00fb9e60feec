/*
 * Observes LiveData results for a ContestFragment, with kind choosing the handler: 0 handles the
 * reply to posting a question, any other value handles a page of Q&A questions. Both cast the
 * value to CommonResponse, so null or another type throws. On success the posting handler resets
 * the question form and may show a toast, while the list handler fills or extends the QnaAdapter
 * and updates paging state shared with the fragment. Errors in both are shown through
 * MessageHelper at the top of the activity's decor view.
 */
package app.events

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.f_2
import androidx.lifecycle.Observer
import app.datetime.MessageHelper
import app.ui.QnaAdapter
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.ListItem

class QuestionsResponseObserver(val owner: ContestFragment, val kind: Int) : Observer<Any> {

    override fun onChanged(response: Any?) {
        when (kind) {
            0 -> {
                val contestFragment = owner
                val commonResponse = response as CommonResponse<*>
                // A null error counts as success; the form is reset, the posted view shown, and a
                // toast appears only for a non-empty success message.
                if (commonResponse.error == null) {
                    contestFragment.binding.questionPostedView.visibility = View.VISIBLE
                    contestFragment.binding.questionInput.text?.clear()
                    contestFragment.binding.inputCounterText.visibility = View.GONE
                    contestFragment.binding.anonymousCheckBox.isChecked = false
                    if (commonResponse.success?.message != null) {
                        val successMessage = commonResponse.success!!.message
                        if (successMessage != null && successMessage.length > 0) {
                            Toast.makeText(contestFragment.requireActivity(), commonResponse.success!!.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    contestFragment.binding.questionInput.text?.clear()
                    contestFragment.binding.inputCounterText.visibility = View.GONE
                    contestFragment.binding.anonymousCheckBox.isChecked = false
                } else {
                    // The text shown comes from f_2.f over the whole response, unlike the list
                    // branch, which reads error.message directly.
                    val errorMessage = f_2.f(commonResponse)
                    MessageHelper.showMessage(contestFragment.requireActivity(), errorMessage, contestFragment.requireActivity().window.decorView as ViewGroup, 3000, false, Gravity.TOP)
                }
            }

            else -> {
                val contestFragment = owner
                val commonResponse = response as CommonResponse<*>
                // Handled only while the fragment is added, since requireActivity() and the
                // binding are used; otherwise the response is dropped and isLoading keeps its
                // value.
                if (contestFragment.isAdded) {
                    // Loading state is cleared before checking for an error, so the progress view
                    // is hidden in both cases.
                    contestFragment.isLoading = false
                    contestFragment.binding.loadingProgress.visibility = View.GONE
                    if (commonResponse.error == null) {
                        val successData = commonResponse.success
                        val questionsResponse = successData?.data as GetQnAQuestionsResponse?

                        if (questionsResponse != null) {
                            // totalPages is taken only from the first page's response, defaulting
                            // to 0 when absent.
                            if (contestFragment.currentPage == 0) {
                                contestFragment.totalPages = questionsResponse.totalPages ?: 0
                            }
                            // items is replaced by this page's list, not appended to; the cast
                            // throws if list is null or not an ArrayList. questionsLayout is shown
                            // for a non-empty page but never hidden here.
                            contestFragment.items = questionsResponse.list as ArrayList<ListItem>
                            if (contestFragment.items.size > 0) {
                                contestFragment.binding.questionsLayout.visibility = View.VISIBLE
                            }
                            contestFragment.isAnonymous = questionsResponse.isAnonymous ?: false
                            // Page 0 sets the empty view and builds a fresh QnaAdapter over items;
                            // later pages append to the existing adapter, which is skipped if
                            // adapter is null.
                            if (contestFragment.currentPage == 0) {
                                if (contestFragment.items.isEmpty()) {
                                    contestFragment.showEmptyView(true)
                                } else {
                                    contestFragment.showEmptyView(false)
                                }
                                val filter = contestFragment.filter
                                val items = contestFragment.items
                                val requireActivity = contestFragment.requireActivity()
                                val requireContext = contestFragment.requireContext()
                                val exhibitorId = contestFragment.exhibitorId
                                val isHost = contestFragment.isHost
                                val questionAdapterListener = ContestFragment.QuestionAdapterListener(contestFragment)
                                val screenType = contestFragment.screenType
                                contestFragment.adapter =
                                    QnaAdapter(0, filter, false, items, requireActivity, requireContext, exhibitorId, isHost, questionAdapterListener, screenType)
                                contestFragment.binding.questionsRecyclerView.adapter = contestFragment.adapter
                            } else {
                                contestFragment.adapter?.addItems(contestFragment.items, contestFragment.sessionItems, ContestFragment.QuestionPagingListener(contestFragment), false)
                            }
                        }
                        val totalPages = contestFragment.totalPages
                        // Runs even without data: with totalPages 3 paging stops at currentPage 3,
                        // and a missing total (0) stops it after page 0. hasNextPage is never set
                        // back to true here.
                        if (contestFragment.currentPage >= totalPages) {
                            contestFragment.hasNextPage = false
                        }
                    } else {
                        // A null error message is shown as an empty string.
                        val errorMessage = commonResponse.error.message ?: ""
                        MessageHelper.showMessage(contestFragment.requireActivity(), errorMessage, contestFragment.requireActivity().window.decorView as ViewGroup, 3000, false, Gravity.TOP)
                    }
                }
            }
        }
    }
}
