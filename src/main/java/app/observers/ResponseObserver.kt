/*
 * Routes each emitted value to the screen picked by the integer kind: it casts target to that
 * screen's class and value to either an Error or a CommonResponse. Simple branches only show the
 * error or success message. The comment, contest-quiz and analytics branches change state that the
 * target screen owns: its lists, adapters, page counters and view bindings. Later pages rely on
 * the values that earlier emissions left in that state. A kind paired with the wrong target class
 * fails at the first emission with a ClassCastException. Any kind without its own branch falls
 * through to the BaseErrorFragment branch.
 */
package app.observers

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.contest.CommentsFragment
import app.contest.ContestListFragment
import app.contest.ContestTask
import app.contest.QuizProgressListener
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.engage.AnalyticsSummaryAdapter
import app.engage.EngageUserAdapter
import app.errors.BaseErrorFragment
import app.events.AgendaFragment2
import app.events.ReplyFragment
import app.chat.ChatFragment
import app.controls.listeners.BaseActivity
import app.databinding.ContestDetailBinding
import app.exhibitor.AnalyticsFragment
import app.exhibitor.ErrorFragmentFour
import app.exhibitor.ErrorFragmentThree
import app.exhibitor.ExhibitorCentralEngagementFragment
import app.exhibitor.ExhibitorCentralFragment
import app.exhibitor.ExhibitorCentralInfoFragment
import app.exhibitor.ExhibitorCtaFragment
import app.handlers.ResponseErrorHandler
import app.quiz.ui.CommentAdapter
import app.quiz.ui.QuizContestAdapter
import com.torritra.common.AppFragmentState
import com.torritra.cxfssummit.R
import com.torritra.enumeration.ContestStatus
import com.torritra.models.AnalyticsSummaryModel
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentItem
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.UserData
import com.torritra.models.error.Error
import com.torritra.models.exhibitorcentral.AnalyticsItem
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.viewmodels.chat.DeleteChatViewModel
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

/**
 * Shared observer for several screens; [kind] selects which screen [target] is
 * and how the observed value is handled.
 */
class ResponseObserver(val kind: Int, val target: Any) : Observer<Any?> {
    /**
     * Dispatches on kind. Several branches force-unwrap the cast value with !!, so emitting null
     * there throws NullPointerException. The Error branches instead ignore a null value.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Login-with-code screen: only a non-null Error does anything. A null emission leaves
            // the views as they are.
            0 -> {
                val fragment = target as LoginWithCodeActivity
                val error = value as Error?
                if (error != null) {
                    // Builds the text as the ERROR_CODE resource, the numeric code, " : ", then
                    // the SOMETHING_WENT_WRONG resource. For example, code 401 puts 401 between
                    // the two resource texts.
                    val msg: String =
                        fragment.getString(R.string.ERROR_CODE) + error.code + " : " + fragment.getString(
                            R.string.SOMETHING_WENT_WRONG
                        )
                    // Shown over the activity's decor view, with 3000 as the last argument, the
                    // same value every showMessage call in this class passes.
                    MessageHelper.showMessage(
                        fragment, msg, fragment.window.decorView as ViewGroup,
                        3000
                    )
                    // Views are re-enabled only on this error path, so the form can be used again
                    // after a failure.
                    fragment.setViewsEnabled(true)
                }
            }

            // Agenda screen. On success, a non-empty success message becomes a short Toast. On
            // error, the text from toErrorMessage is shown through MessageHelper.
            1 -> {
                val fragment = target as AgendaFragment2
                val commonResponse = value as CommonResponse<*>?
                if (commonResponse!!.error == null) {
                    // The success message is cast to String, so a message of any other type throws
                    // ClassCastException here.
                    if (commonResponse.success?.message != null && (commonResponse.success?.message
                    as String).length > 0
                    ) {
                        val activity = fragment.requireActivity()
                        val message = commonResponse.success?.message as String
                        if (message.length > 0) Toast.makeText(
                            activity,
                            message,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } else {
                    val error: String = commonResponse.toErrorMessage()
                    MessageHelper.showMessage(
                        fragment.requireActivity(),
                        error,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            // Reply screen: same as the agenda branch, except the Toast also needs a non-empty
            // replyId on the fragment.
            2 -> {
                val f = target as ReplyFragment
                val commonResponse = value as CommonResponse<*>?
                if (commonResponse!!.error == null) {
                    if (!commonResponse.success?.message.isNullOrEmpty() && !f.replyId.isNullOrEmpty()) {
                        val activity = f.requireActivity()
                        // A null message falls back to "", which the length check then skips.
                        val message = commonResponse.success?.message ?: ""
                        if (message.length > 0) Toast.makeText(
                            activity, message, Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    val error: String = commonResponse.toErrorMessage()
                    MessageHelper.showMessage(
                        f.requireActivity(), error, f.requireActivity().window.decorView
                                as ViewGroup, 3000
                    )
                }
            }

            // Chat screen: the emitted value is not read, and any emission acts as the trigger to
            // delete the current chat.
            3 -> {
                val f = target as ChatFragment
                // The isAdded guard keeps requireBinding from being called on a fragment that is
                // no longer attached.
                if (f.isAdded) {
                    // The local items are cleared and the list redrawn before the server call, so
                    // the chat empties on screen at once.
                    f.chatItems.clear()
                    f.requireBinding().chatRecyclerView?.adapter?.notifyDataSetChanged()
                    f.setLoading(true)
                    // The chat id is posted on the default EventBus only when it is non-null, so
                    // subscribers to that type receive the id.
                    f.chatId?.let { EventBus.getDefault().post(it) }
                    val id = f.chatId
                    // Sends a delete request whose chatIds list holds exactly this one id, wrapped
                    // as Request(Payload(...)).
                    if (id != null) {
                        val deleteChatRequest = DeleteChatRequest()
                        val list: ArrayList<String?> = ArrayList()
                        list.add(id)
                        deleteChatRequest.chatIds = list
                        val deleteChatViewModel: DeleteChatViewModel = f.deleteChatViewModel.value
                        deleteChatViewModel.deleteChat(Request(Payload(deleteChatRequest)))
                    }
                }
            }

            // Comment screen: both the fragment and the response are force-unwrapped, and only a
            // success response does anything.
            4 -> {
                val f = target as CommentsFragment?
                val response = value as CommonResponse<*>?
                val popUpBinding = f!!.binding

                if (response!!.error == null) {
                    // A success with no data returns early, and the list and counters stay
                    // unchanged. Data of another type throws ClassCastException on this cast.
                    if (response.success?.data as (ContestCommentResponse?) == null) {
                        return
                    }

                    val contestCommentItem: ContestCommentItem? =
                        (response.success?.data as (ContestCommentResponse)).comment

                    // The first successful post creates commentList and the adapter and attaches
                    // the adapter to the recycler. Later posts only clear commentList. The new
                    // item goes into the adapter's own comments list, not into commentList.
                    if (f.commentList == null) {
                        f.commentList = ArrayList()
                        // The adapter receives the logged-in user id stored under
                        // "LoggedInUSerMongoId", or "" when none is stored.
                        f.commentAdapter = CommentAdapter(
                            f.hostActivity!!,
                            AppPreferences.getInstance(f.requireContext())!!.getString(
                                "LoggedInUSerMongoId",
                                ""
                            ).orEmpty(),
                            f,
                            f.contestId
                        )
                        (popUpBinding?.commentsRecyclerView)?.adapter = f.commentAdapter
                    } else {
                        f.commentList?.clear()
                    }

                    // Runs only once the adapter and its comments list exist. It copies the server
                    // comment into a ResponseContestItem and inserts it at index 0, so the newest
                    // comment is first. This needs a non-null comment and a host activity of type
                    // ContestNavigationActivity, otherwise !! throws.
                    f.commentAdapter?.comments?.let {
                        val commentItem = contestCommentItem!!
                        val mActivity = (f.hostActivity as ContestNavigationActivity?)!!
                        var loginResponse: LoginResponse? = mActivity.loginResponse
                        val responseContestItem = ResponseContestItem()
                        responseContestItem.id = commentItem.id
                        responseContestItem.feedId = commentItem.feedId
                        responseContestItem.likes = commentItem.likes
                        responseContestItem.isApproved = commentItem.isApproved
                        responseContestItem.comment = commentItem.comment
                        // Without a login response, no user is attached and the item keeps its
                        // default user.
                        if (loginResponse != null) {
                            val userData = UserData()
                            userData.firstName = loginResponse.firstName
                            userData.lastName = loginResponse.lastName
                            userData.profilePictures = com.torritra.models.contest.ProfilePictures(
                                loginResponse.profilePictures?.thumb,
                                loginResponse.profilePictures?.orignal
                            )
                            userData.userId = loginResponse.id
                            // The login id is used both as userId and as id of the attached user.
                            userData.id = loginResponse.id
                            responseContestItem.user = userData
                        }
                        responseContestItem.localCreatedAt = commentItem.localCreatedAt
                        it.add(0, responseContestItem)
                    }

                    // Redraws the whole list and empties the input field after the insert.
                    f.commentAdapter?.notifyDataSetChanged()
                    popUpBinding?.commentEditText?.setText("")
                    // Increments the feed item's count, for example from 4 to 5. A null
                    // commentCount throws here.
                    f.feedItem?.let { it.commentCount = it.commentCount!! + 1 }
                    popUpBinding?.commentsRecyclerView?.visibility = (View.VISIBLE)
                    f.onCommentAdded()

                    // Broadcasts the updated feed item under "FeedCommentData", so receivers
                    // registered for this action can refresh their copy.
                    val intent = Intent()
                    intent.action = "com.example.ACTION_SOMETHING"
                    intent.putExtra("FeedCommentData", f.feedItem)
                    f.hostActivity?.sendBroadcast(intent)

                    // Scrolls the recycler to 0 in a post to the container, so the scroll runs
                    // after the pending redraw and the new top comment is visible.
                    popUpBinding?.commentsContainer?.post { popUpBinding.commentsRecyclerView?.scrollToPosition(0) }
                }
            }

            // Contest quiz list. It handles paged responses, the first-load setup, answer counting
            // and the footer state for each contest status.
            5 -> {
                val f = target as ContestListFragment
                val commonResponse = value as CommonResponse<*>?
                val binding: ContestDetailBinding? = f.binding

                if (commonResponse!!.error == null) {
                    if (commonResponse.success != null && commonResponse.success?.data != null) {

                        // totalPages is updated only when the response carries it, otherwise the
                        // earlier value stays.
                        if ((commonResponse.success?.data as (QuizContestResponse?))?.totalPages != null)
                            f.totalPages = (commonResponse.success?.data as (QuizContestResponse)).totalPages as Int

                        val contestResponse: QuizContestResponse? =
                            commonResponse.success?.data as QuizContestResponse?

                        val list: MutableList<QuizContestItem>? = contestResponse?.list

                        // An empty first page shows the empty state with the QUIZ_ONGOING text
                        // instead of the list. An empty later page changes nothing here.
                        if (f.currentPage == 0 && (list == null || list.isEmpty())) {
                            binding?.noDataContainer?.visibility = (View.VISIBLE)
                            binding?.quizRecyclerView?.visibility = (View.GONE)
                            binding?.noDataLayout?.noDataImage?.visibility = (View.GONE)
                            binding?.noDataLayout?.noDataText?.text = (f.getString(R.string.QUIZ_ONGOING))
                        } else if (list != null && !list.isEmpty()) {
                            binding?.quizRecyclerView?.visibility = (View.VISIBLE)
                            val quizList = list as ArrayList<QuizContestItem>

                            // A null quizAdapter marks the first load. It shows the submit
                            // controls and sets the status text to all unanswered, for example (5,
                            // 5) for five questions.
                            if (f.quizAdapter == null) {
                                binding?.submitButton?.visibility = (View.VISIBLE)
                                binding?.answerStatusLayout?.visibility = (View.VISIBLE)
                                binding?.submitButton?.setButtonEnabled(true)
                                binding?.answerStatusText?.text =
                                    (f.getUnansweredText(quizList.size, quizList.size))
                                // From here f.quizItems is the same list object as quizList.
                                f.quizItems = quizList

                                f.quizAdapter = QuizContestAdapter(
                                    f.fragmentContext!!,
                                    f.contestItem?.isWinnerDeclared,
                                    f.contestStatus,
                                    f,
                                    QuizProgressListener(f)
                                )

                                binding?.quizRecyclerView?.adapter = f.quizAdapter
                                // The submit handler reads the questions from questionAdapter.
                                f.questionAdapter = f.quizAdapter

                                // The adapter's list is filled from f.quizItems after the adapter
                                // is attached to the recycler.
                                f.quizAdapter?.let {
                                    it.quizItems.addAll(
                                        f.quizItems!!
                                    )
                                }

                                val isResultDeclared: Boolean =
                                    f.contestItem?.isWinnerDeclared == 1

                                // When a winner is declared, the branch counts options that are
                                // both correct and checked, ignoring case. For example, 2 such
                                // options out of 3 questions formats CORRECT_ANSWER with 2 and 3.
                                // The count is per option, so one question with two correct
                                // checked options adds 2.
                                if (isResultDeclared) {
                                    var correctAnswersCount = 0
                                    f.quizItems!!.forEach { quizItem ->
                                        quizItem.options!!.forEach { option ->
                                            if ((option?.isCorrectAnswer).equals("YES", true) &&
                                                (option?.isChecked).equals("YES", true)
                                            )
                                                correctAnswersCount++
                                        }
                                    }
                                    binding?.correctAnswersLayout?.visibility = (View.VISIBLE)
                                    binding?.correctAnswersText?.text = (java.lang.String.format(
                                        f.resources.getString(R.string.CORRECT_ANSWER),
                                        correctAnswersCount,
                                        quizList.size
                                    ))
                                }
                            } else {
                                // On later loads, f.quizItems is replaced by this page's items.
                                // The adapter's list is appended to, not cleared, so it grows with
                                // each page.
                                f.quizItems?.clear()
                                f.quizItems?.addAll(quizList)

                                f.quizAdapter?.let { it.quizItems.addAll(f.quizItems!!) }
                                f.quizAdapter?.notifyDataSetChanged()
                            }

                            // Any checked option makes the screen treat the answers as submitted.
                            // The status text then says so, and the result info text depends on
                            // whether the contest has ENDED.
                            if (ContestListFragment.anyOptionChecked(f.quizItems!!)) {
                                binding?.answerStatusLayout?.visibility = (View.VISIBLE)

                                if (f.contestStatus.equals(ContestStatus.ENDED.toString(), true)) {
                                    binding?.resultInfoLayout?.visibility = (View.VISIBLE)
                                    binding?.resultInfoText?.text =
                                        (f.resources.getString(R.string.CONTEST_ENDED_RESULTS_WILL_BE_DECLARED_SOON))
                                } else {
                                    binding?.resultInfoLayout?.visibility = (View.VISIBLE)
                                    binding?.resultInfoText?.text =
                                        (f.resources.getString(R.string.RESULT_WILL_BE_DECLARED_ONCE_THE_CONTEST_END))
                                }

                                val isWinnerDeclared: Boolean =
                                    f.contestItem?.isWinnerDeclared == 1

                                // A declared winner hides the result info that was just shown.
                                if (isWinnerDeclared) {
                                    binding?.resultInfoLayout?.visibility = (View.GONE)
                                }

                                binding?.answerStatusText?.text =
                                    (f.getString(R.string.ANSWER_ALL_QUESTIONS_SUBMITTED))
                            } else {
                                // Counts checked options, not questions. For example, 2 checked
                                // out of 5 questions stores answeredCount 2 and shows
                                // getUnansweredText(3, 5).
                                var count = 0
                                f.quizItems!!.forEach { quizItem ->
                                    quizItem.options!!.forEach { option ->
                                        if ((option?.isChecked).equals("YES", true)) {
                                            count++
                                        }
                                    }
                                }

                                f.answeredCount = count
                                binding?.answerStatusText?.text =
                                    (f.getUnansweredText(quizList.size - count, quizList.size))
                            }

                            // An ENDED contest hides the answer status whatever was set above.
                            if (f.contestStatus.equals(ContestStatus.ENDED.toString(), true)) {
                                binding?.answerStatusLayout?.visibility = (View.GONE)
                            }

                            // These checks decide the final visibility of the result info and
                            // override the earlier settings: hidden when a winner is declared or
                            // nothing in this page is checked, visible otherwise.
                            val isResultDeclared: Boolean =
                                f.contestItem?.isWinnerDeclared == 1

                            if (isResultDeclared) {
                                binding?.resultInfoLayout?.visibility = (View.GONE)
                            } else if (!ContestListFragment.anyOptionChecked(quizList))
                                binding?.resultInfoLayout?.visibility = (View.GONE)
                            else
                                binding?.resultInfoLayout?.visibility = (View.VISIBLE)
                        }
                        // This footer step runs for any success with data, including an empty
                        // page.
                        if (!f.contestStatus.equals(
                                ContestStatus.ENDED.toString(),
                                true
                            )
                        ) {
                            binding?.footerLayout?.visibility = (View.VISIBLE)

                            if (f.contestStatus.equals(
                                    ContestStatus.UPCOMING.toString(),
                                    true
                                )
                            ) {
                                // An UPCOMING contest shows the not-started empty state even when
                                // questions arrived.
                                binding?.noDataContainer?.visibility = (View.VISIBLE)
                                binding?.quizRecyclerView?.visibility = (View.GONE)
                                binding?.noDataLayout?.noDataImage?.visibility = (View.GONE)
                                binding?.noDataLayout?.noDataText?.text =
                                    (f.getString(R.string.QUIZ_CONTEST_NOT_STARTED_YET))
                            } else {
                                // For a running contest: the submit button is made visible when
                                // nothing is checked, and only enabled when some option is
                                // checked.
                                val quizList = list as ArrayList<QuizContestItem>?
                                if (quizList != null && !quizList.isEmpty())
                                    if (!ContestListFragment.anyOptionChecked(quizList))
                                        binding?.submitButton?.visibility = (View.VISIBLE)
                                    else
                                        binding?.submitButton?.setButtonEnabled(true)
                            }
                        } else {
                            // An ENDED contest hides both the footer and the submit button.
                            binding?.footerLayout?.visibility = (View.GONE)
                            binding?.submitButton?.visibility = (View.GONE)
                        }
                    }
                    // Stops further paging once the current page reaches the total. For example,
                    // currentPage 2 and totalPages 2 sets canLoadMore to false. This also runs
                    // when the response had no data.
                    if (f.currentPage >= f.totalPages) {
                        f.canLoadMore = false
                    }
                    // The loading view is hidden only on success. The error path leaves it as it
                    // is.
                    binding?.loadingView?.visibility = android.view.View.INVISIBLE
                } else {
                    // Errors are passed to ResponseErrorHandler with the activity and the error
                    // object.
                    ResponseErrorHandler.handle(
                        commonResponse,
                        MessageHelper,
                        f.requireActivity(),
                        commonResponse.error
                    )
                }
            }

            // Error-only screen: a non-null Error is shown with an empty third argument, and null
            // is ignored. Kinds 7, 10 and 11 do the same for their own fragment classes.
            6 -> {
                val f = target as ErrorFragmentThree
                val error = value as Error?
                if (error != null) {
                    MessageHelper.showError(f.requireActivity(), error, "")
                }
            }

            7 -> {
                val f = target as ErrorFragmentFour
                val error = value as Error?
                if (error != null) {
                    MessageHelper.showError(f.requireActivity(), error, "")
                }
            }

            // Analytics screen. It is handled in handleAnalyticsResponse because of its size.
            8 -> {
                handleAnalyticsResponse(value)
            }

            // Exhibitor CTA screen. On success it shows the success message, or "" when there is
            // none. It then posts ContestTask with code 2 for this fragment to the main looper 200
            // ms later, so the task runs after this callback returns.
            9 -> {
                val f = target as ExhibitorCtaFragment
                val response = value as CommonResponse<*>?
                if (response!!.error == null) {
                    MessageHelper.showMessage(
                        f.requireActivity(),
                        response.success?.message as String? ?: "",
                        f.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                    Handler(Looper.getMainLooper()).postDelayed(
                        ContestTask(
                            2,
                            f

                        ), 200
                    )
                } else {
                    ResponseErrorHandler.handle(
                        response,
                        MessageHelper,
                        f.requireActivity(),
                        response.error
                    )
                }
            }

            10 -> {
                val f = target as ExhibitorCentralEngagementFragment
                val error = value as Error?
                if (error != null) {
                    MessageHelper.showError(f.requireActivity(), error, "")
                }
            }

            11 -> {
                val f = target as ExhibitorCentralInfoFragment
                val error = value as Error?
                if (error != null) {
                    MessageHelper.showError(f.requireActivity(), error, "")
                }
            }

            // Exhibitor central screen. On success it asks the activity's navigator to load
            // EXHIBITOR_CENTRAL with EC_NAVIGATION_PAGE set to 1. The activity must be an
            // ExhibitorCentralActivity. A null navigator leaves the screen unchanged.
            12 -> {
                val f = target as ExhibitorCentralFragment
                val response = value as CommonResponse<*>?
                if (response!!.error == null) {
                    val bundle = Bundle()
                    bundle.putInt("EC_NAVIGATION_PAGE", 1)
                    (f.requireActivity() as ExhibitorCentralActivity)
                        .fragmentNavigator
                        ?.loadFragment(AppFragmentState.EXHIBITOR_CENTRAL, bundle)
                } else {
                    ResponseErrorHandler.handle(response, MessageHelper, f.requireActivity(), response.error)
                }
            }

            else -> {
                // Fallback for every other kind. It hides the activity's progress whenever the
                // activity is a BaseActivity, even when the value is null, and then shows any
                // non-null Error.
                val f = target as BaseErrorFragment
                val error = value as Error?
                if (f.requireActivity() is BaseActivity<*>) {
                    (f.requireActivity() as BaseActivity<*>).hideProgress()
                }
                if (error != null) {
                    MessageHelper.showError(f.requireActivity(), error, "")
                }
            }
        }
    }

    /**
     * The value is cast without ?, so a null emission throws here. isLoading is reset first,
     * before any branch, so it is cleared on both success and error.
     */
    private fun handleAnalyticsResponse(value: Any?) {
        val f: AnalyticsFragment = target as AnalyticsFragment
        val commonResponse: CommonResponse<*> = value as CommonResponse<*>
        f.isLoading = false
        if (commonResponse.error == null) {
            // The success data is cast without ?, so a success with no data throws here.
            val exhibitorAnalyticsResponse: ExhibitorAnalyticsResponse =
                commonResponse.success?.data as ExhibitorAnalyticsResponse
            // Each count is copied only when present, so a field missing from the response keeps
            // the fragment's earlier value.
            if (exhibitorAnalyticsResponse.profileViewCount != null) {
                f.profileViewCount = exhibitorAnalyticsResponse.profileViewCount
            }
            if (exhibitorAnalyticsResponse.profileDownloadCount != null) {
                f.profileDownloadCount = exhibitorAnalyticsResponse.profileDownloadCount
            }
            if (exhibitorAnalyticsResponse.chatCount != null) {
                f.chatCount = exhibitorAnalyticsResponse.chatCount
            }
            if (exhibitorAnalyticsResponse.meetingCount != null) {
                f.meetingCount = exhibitorAnalyticsResponse.meetingCount
            }
            if (exhibitorAnalyticsResponse.ctaCount != null) {
                f.ctaCount = exhibitorAnalyticsResponse.ctaCount
            }
            if (exhibitorAnalyticsResponse.imageViewCount != null) {
                f.imageViewCount = exhibitorAnalyticsResponse.imageViewCount
            }
            if (exhibitorAnalyticsResponse.videoViewCount != null) {
                f.videoViewCount = exhibitorAnalyticsResponse.videoViewCount
            }
            if (exhibitorAnalyticsResponse.businessCount != null) {
                f.businessCount = exhibitorAnalyticsResponse.businessCount
            }
            if (exhibitorAnalyticsResponse.loungeMeetingCount != null) {
                f.loungeMeetingCount = exhibitorAnalyticsResponse.loungeMeetingCount
            }
            if (exhibitorAnalyticsResponse.leadsScanned != null) {
                f.leadsScanned = exhibitorAnalyticsResponse.leadsScanned
            }
            // Lead list paging. Page 0 takes totalPages, which must be present, and clears the
            // list before appending. Later pages append to the list built so far.
            val leadUserList: MutableList<AnalyticsItem>? = exhibitorAnalyticsResponse.analytics
            if (leadUserList != null && !leadUserList.isEmpty()) {
                if (f.currentPage == 0) {
                    f.totalPages = exhibitorAnalyticsResponse.totalPages!!
                    f.analyticsList.clear()
                }
                f.analyticsList.addAll(exhibitorAnalyticsResponse.analytics)
                // Page 0 builds a new adapter over analyticsList and shows the header. Later pages
                // only notify the adapter, which already wraps the same list.
                if (f.currentPage == 0) {
                    if (!f.analyticsList.isEmpty()) {
                        f.requireBinding().engageUserHeader.setVisibility(View.VISIBLE)
                        f.requireBinding().engageUserLayout.setVisibility(View.VISIBLE)
                        f.engageUserAdapter = EngageUserAdapter(
                            f.requireActivity(),
                            f.requireContext(),
                            f.analyticsList
                        )
                        f.requireBinding().engageUserRecyclerView.setAdapter(f.engageUserAdapter)
                    } else {
                        f.requireBinding().engageUserLayout.setVisibility(View.GONE)
                    }
                } else if (!f.analyticsList.isEmpty()) {
                    f.engageUserAdapter?.notifyDataSetChanged()
                }
            } else if (f.currentPage == 0) {
                f.totalPages = 0
                f.analyticsList.clear()
                f.requireBinding().engageUserHeader.setVisibility(View.GONE)
                if (f.engageUserAdapter != null) {
                    f.engageUserAdapter?.notifyDataSetChanged()
                }
            }
            // The summary list is rebuilt on each success, in a fixed order of nine tiles. Each
            // tile pairs a resource label and icon with the count currently stored on the
            // fragment.
            val activity = f.requireActivity()
            f.requireBinding().summaryLayout.setVisibility(View.VISIBLE)
            val summaries: MutableList<AnalyticsSummaryModel?> = ArrayList()
            var summaryModel: AnalyticsSummaryModel = AnalyticsSummaryModel()
            summaryModel.setSummaryCategory(f.requireContext().resources.getString(R.string.PRODUCT_VIEWS_UPPERCASE))
            summaryModel.setImageId(R.drawable.ic_u_box)
            summaryModel.setSummaryCount(f.imageViewCount)
            summaries.add(summaryModel)
            summaryModel = AnalyticsSummaryModel()
            summaryModel.setSummaryCategory(f.requireContext().resources.getString(R.string.VIDEO_VIEWS_UPPERCASE))
            summaryModel.setImageId(R.drawable.ic_flex__video_on)
            summaryModel.setSummaryCount(f.videoViewCount)
            summaries.add(summaryModel)
            summaryModel = AnalyticsSummaryModel()
            summaryModel.setSummaryCategory(f.requireContext().resources.getString(R.string.BUSINESS_CARDS_UPPERCASE))
            summaryModel.setImageId(R.drawable.ic_u_credit_card)
            summaryModel.setSummaryCount(f.businessCount)
            summaries.add(summaryModel)
            summaryModel = AnalyticsSummaryModel()
            summaryModel.setSummaryCategory(f.requireContext().resources.getString(R.string.PROFILE_VIEWS))
            summaryModel.setImageId(R.drawable.ic_u_user)
            summaryModel.setSummaryCount(f.profileViewCount)
            summaries.add(summaryModel)
            summaryModel = AnalyticsSummaryModel()
            summaryModel.setSummaryCategory(f.requireContext().resources.getString(R.string.DOWNLOADS_UPPERCASE))
            summaryModel.setImageId(R.drawable.ic_flex__download)
            summaryModel.setSummaryCount(f.profileDownloadCount)
            summaries.add(summaryModel)
            summaryModel = AnalyticsSummaryModel()
            summaryModel.setSummaryCategory(f.requireContext().resources.getString(R.string.CHATS_UPPERCASE))
            summaryModel.setImageId(R.drawable.ic_flex__chat_bubble_message)
            summaryModel.setSummaryCount(f.chatCount)
            summaries.add(summaryModel)
            summaryModel = AnalyticsSummaryModel()
            summaryModel.setSummaryCategory(f.requireContext().resources.getString(R.string.SCHEDULE_MEETINGS_UPPERCASE))
            summaryModel.setImageId(R.drawable.ic_flex__calendar_filled)
            summaryModel.setSummaryCount(f.meetingCount)
            summaries.add(summaryModel)
            summaryModel = AnalyticsSummaryModel()
            summaryModel.setSummaryCategory(f.requireContext().resources.getString(R.string.LOUNGE_MEETINGS_UPPERCASE))
            summaryModel.setImageId(R.drawable.ic_lounge_line)
            summaryModel.setSummaryCount(f.loungeMeetingCount)
            summaries.add(summaryModel)
            summaryModel = AnalyticsSummaryModel()
            summaryModel.setSummaryCategory(f.requireContext().resources.getString(R.string.CTA_CLICK))
            summaryModel.setImageId(R.drawable.ic_flex__cursor_arrow)
            summaryModel.setSummaryCount(f.ctaCount)
            summaries.add(summaryModel)
            // A leads-scanned tile is added as a tenth entry when either the IS_HYBRID or the
            // IS_IN_PERSON preference is true. If AppPreferences.getInstance returns null, the
            // comparison with true fails and no tile is added.
            val hybrid: Boolean? = AppPreferences.getInstance(f.requireContext())?.getBoolean(
                "IS_HYBRID",
                false
            )
            if (hybrid == true || AppPreferences.getInstance(f.requireContext())?.getBoolean(
                    "IS_IN_PERSON",
                    false
                ) == true
            ) {
                summaryModel = AnalyticsSummaryModel()
                summaryModel.setSummaryCategory(f.requireContext().resources.getString(R.string.LEADS_SCANNED))
                summaryModel.setImageId(R.drawable.ic_u_box)
                summaryModel.setSummaryCount(f.leadsScanned)
                summaries.add(summaryModel)
            }
            // A new summary adapter replaces the previous one on each success.
            f.summaryAdapter =
                AnalyticsSummaryAdapter(activity, summaries)
            f.requireBinding().summaryRecyclerView.setAdapter(f.summaryAdapter)
            // For example, an empty page 0 sets totalPages to 0. Then 0 >= 0 holds and canLoadMore
            // becomes false.
            if (f.currentPage >= f.totalPages) {
                f.canLoadMore = false
            }
        } else {
            // Errors go to ResponseErrorHandler. isLoading has already been reset above.
            ResponseErrorHandler.handle(
                commonResponse,
                MessageHelper,
                f.requireActivity(),
                commonResponse.error
            )
        }
    }
}
