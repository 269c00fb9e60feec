/*
 * Shows one contest's content in a list and keeps it in step with likes, deletions and new posts
 * made elsewhere in the app. onCreateView reads the contest from the arguments, and onViewCreated
 * sets up the lists, registers a broadcast receiver and requests the contest details.
 * loadContestFeed then asks the view models for entries, quiz questions or responses, depending on
 * the contest type, and registers each observer only once per view through the subscribed* flags.
 * EventBus like events and the nested ContestActionReceiver change adapter rows in place. EventBus
 * registration starts in onResume, and onDestroyView undoes both registrations and clears pending
 * requests.
 */
package app.contest

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import org.greenrobot.eventbus.EventBus
import com.torritra.analytics.AnalyticsEnum
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.ContestType
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.Comment
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ProfilePictures
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.UserData
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import app.databinding.ContestDetailBinding
import app.datetime.MessageHelper
import app.datetime.AppPreferences
import app.analytics.AnalyticsHelper
import app.meeting.scheduling.CommentsDialogFragment
import app.quiz.ui.ContestEntryAdapter
import app.quiz.ui.ContestFeedAdapter
import app.quiz.ui.QuizContestAdapter
import app.quiz.ui.QuizWinnersAdapter
import app.quiz.ui.ContestPopupClickListener
import clicklisteners.ViewClickDispatcher
import app.listener.ClickDispatcher
import app.observers.ResponseObserver
import app.contest.QuizResponseObserver
import app.events.FragmentRefreshListener
import app.events.ResponseLikeEvent
import app.events.ContestLikeEvent
import app.events.BaseFragment
import app.clicks.ViewListener
import screens.NavigationObserver
import app.common.KotlinStringUtils
import config.EventConfig
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.io.File

class ContestListFragment : BaseFragment() {
    /**
     * Built anew in every onViewCreated and unregistered in onDestroyView; null until the first
     * view exists.
     */
    var contestReceiver : ContestActionReceiver? = null
    /**
     * The receiver is registered for this action only, so only broadcasts carrying it reach
     * ContestActionReceiver while a view is alive.
     */
    val contestAction_ = "com.example.ACTION_SOMETHING"

    companion object{
        /**
         * Starting value for both currentPage and entryPage.
         */
        const val INITIAL_PAGE_INDEX = 0

        // True when an option of the last question in the list is checked
        @JvmStatic
        fun isOptionChecked(list: ArrayList<QuizContestItem>): Boolean {
            // An empty list skips the loop and returns false.
            var isChecked = false
            for (i in 0 until list.size) {
                val options = list[i].options
                isChecked = false
                for (j in 0 until options?.size!!) {
                    if (options!![j]?.isChecked.equals("YES", true)) {
                        isChecked = true
                    }
                }
            }
            return isChecked
        }

        /** True when any question in the list has a checked option. */
        @JvmStatic
        fun anyOptionChecked(list: ArrayList<QuizContestItem>): Boolean =
            list.any { item -> item.options?.any { it?.isChecked.equals("YES", true) } == true }
    }

    /**
     * Inflated in onCreateView; every view access goes through ?., so a call made before inflation
     * or after the binding is gone changes nothing.
     */
    @JvmField
    var binding: ContestDetailBinding? = null

    /**
     * Set from requireActivity in onCreateView; the adapters and the receiver read it with !!, so
     * it must be set before any list is shown.
     */
    var hostActivity: FragmentActivity? = null

    /**
     * The status name from the "SelectedContestType" argument, compared case-insensitively with
     * ContestStatus names; it stays empty when the argument is absent, and with an empty status
     * updateCreateButton always hides the create button.
     */
    var contestStatus: String = ""

    /**
     * Read from the "ContestDataItem" argument; onCreateView requires it to be present and
     * non-null.
     */
    var contest: ContestListItem? = null

    /**
     * Backs the response contest rows; showResponses refills it with each page it receives.
     */
    var feedItems: ArrayList<ResponseContestItem>? = null

    /**
     * Backs the entry contest rows; showEntries refills it with each page it receives.
     */
    var entryItems: ArrayList<ResponseContestItem>? = null

    var quizItems: ArrayList<QuizContestItem>? = null

    var pendingQuizItems: ArrayList<QuizContestItem>? = null

    /**
     * Read by updateCreateButton (isMultipleEntries, myEntries), by the responses request (feedId)
     * and by the receiver (entries, banner, content); while it is null the create button stays
     * hidden.
     */
    var contestDetail: ContestDetailResponse? = null

    /**
     * Used for RESPONSE contests; created by showResponses or by the receiver when the first
     * response is posted.
     */
    var responseAdapter: ContestEntryAdapter? = null

    /**
     * Used for ENTRY contests; created by the first call to showEntries.
     */
    var entryAdapter: ContestFeedAdapter? = null

    var questionAdapter: QuizContestAdapter? = null

    /** How many options of the shown question are picked; the options adapter counts them. */
    @JvmField
    var selectedCount = 0

    @JvmField
    var quizAdapter: QuizContestAdapter? = null

    /** An ended quiz's winners, in the horizontal list above its questions. */
    var winnersAdapter: QuizWinnersAdapter? = null

    var appContext: Context? = null

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: LinearLayoutManager

    var offset: Int = 0

    /**
     * Sent as the page of every entries, questions and responses request that loadContestFeed
     * makes.
     */
    var currentPage: Int = INITIAL_PAGE_INDEX

    var isLoading = false

    var isActive: Boolean = true

    var totalPages = 0

    var responseCount: Int = 0

    /**
     * Taken from the "SeeAllEntries" argument; stays false when the argument is missing.
     */
    var seeAllEntries: Boolean = false

    /**
     * Each subscribed flag guards one group of observe calls, so loading further pages does not
     * stack duplicate observers on the same LiveData.
     */
    var subscribedEntries: Boolean = false

    var subscribedQuiz: Boolean = false

    var subscribedQuizSubmit: Boolean = false

    var subscribedResponses: Boolean = false

    var isDeleteObserved: Boolean = false

    var subscribedLike: Boolean = false

    var subscribedLoad: Boolean = false

    var isNavigationObserved: Boolean = false

    /**
     * viewModels() scopes these to this fragment, so they outlive a view recreation but not the
     * fragment.
     */
    val contestViewModel: ContestViewModel by viewModels()

    private val contestOptionsViewModel: ContestOptionsViewModel by viewModels()

    val feedViewModel: FeedViewModel by viewModels()

    private val navigationViewModel: NavigationCallViewModel by viewModels()

    var isRefreshing = false

    /** The contest shown, as the quiz observers name it. */
    val contestItem: ContestListItem?
        get() = contest

    /** The contest's kind (a ContestType name), which the create button hands to the entry form. */
    val contestType: String?
        get() = contest?.contestType

    /** How many quiz questions have a checked option. */
    var answeredCount: Int = 0

    /** False once the last quiz page has loaded. */
    var canLoadMore: Boolean = true

    /**
     * Passed on to the comments dialog by showCommentDialog.
     */
    var navigateResponse: NavigateCallResponse? = null

    var entryPage: Int = INITIAL_PAGE_INDEX

    var selectedItem: ResponseContestItem? = null

    /**
     * Inflates the layout, starts the navigation fetch, reads the arguments and, for ended or
     * upcoming contests, sets the empty state before any data arrives.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutInflater = LayoutInflater.from(fragmentContext)
        // Inflated with a null parent and attachToRoot false; the fragment container attaches the
        // returned root.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_category_contests_list, null, false)
        navigationViewModel.fetchNavigation()
        // The observer is bound to the view lifecycle, so it stops receiving when the view is
        // destroyed.
        navigationViewModel.navigationResponse.observe(viewLifecycleOwner, NavigationObserver(this))
        arguments?.run {
            // The !! throws when the argument is missing or null, so a ContestListItem must always
            // be passed.
            contest = (getSerializable("ContestDataItem") as ContestListItem?)!!
            if (containsKey("SelectedContestType")) {
                // If the key holds a null value, toString turns it into the text "null", which
                // matches no status.
                contestStatus = getString("SelectedContestType").toString()
            }
            if (containsKey("SeeAllEntries")) {
                seeAllEntries = getBoolean("SeeAllEntries")
            }
            when {
                contestStatus.equals(ContestStatus.ENDED.toString(), true) -> {
                    binding?.emptyState?.actionButton?.visibility = View.GONE
                    binding?.createButton?.visibility = View.GONE
                    // Every type other than ENTRY, including QUIZ and a null type, gets the
                    // response wording.
                    if (contest!!.contestType.equals(ContestType.ENTRY.toString(), true)) {
                        binding?.emptyState?.messageText?.text = getString(R.string.CONTEST_ENDED_NO_ENTRIES_FOR_THIS_CONTEST)
                    } else {
                        binding?.emptyState?.messageText?.text = getString(R.string.CONTEST_ENDED_NO_RESPONSE_FOR_THIS_CONTEST)
                    }
                }
                contestStatus.equals(ContestStatus.UPCOMING.toString(), true) -> {
                    binding?.createButton?.visibility = View.GONE
                    binding?.emptyState?.actionButton?.visibility = View.GONE
                    if (contest!!.contestType.equals(ContestType.ENTRY.toString(), true)) {
                        binding?.emptyState?.messageText?.text = getString(R.string.ENTRY_CONTEST_NOT_STARTED_YET)
                    } else {
                        binding?.emptyState?.messageText?.text = getString(R.string.RESPONSE_CONTEST_NOT_STARTED_YET)
                    }
                }
            }
        }
        // Both values are cached here, after the arguments are read, for the adapters, the popup
        // and the receiver to use later.
        hostActivity = requireActivity()
        appContext = requireContext()
        return binding?.root
    }

    /**
     * Undoes what onResume and onViewCreated set up, so a destroyed view gets no more events,
     * broadcasts or request results.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // clear() disposes the pending requests but leaves the CompositeDisposable usable, which
        // the next view needs when it loads again.
        contestViewModel.compositeDisposable.clear()
        // The field keeps its value, and the next onViewCreated replaces it with a new receiver.
        if(contestReceiver!=null)activity?.unregisterReceiver(contestReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers below are bound to this view, so a new view subscribes again.
        subscribedEntries = false; subscribedQuiz = false; subscribedQuizSubmit = false
        subscribedResponses = false; subscribedLike = false; subscribedLoad = false; isDeleteObserved = false

        // The constructor records how many fragments the host holds at this moment; onReceive
        // later uses that count to find the fragment to update.
        contestReceiver=ContestActionReceiver(hostActivity)
        activity?.let {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
            ContextCompat.registerReceiver(it, contestReceiver, IntentFilter(contestAction_), ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.contestRecyclerView?.layoutManager = layoutManager
        binding?.contestRecyclerView?.setDemoLayoutReference(R.layout.shimar_feed)
        // The drawable is asserted with !!, so the spacing resource must exist.
        binding?.contestRecyclerView?.addItemDecoration(
            DividerItemDecoration(
                appContext!!,
                LinearLayoutManager.VERTICAL
            ).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        appContext!!,
                        R.drawable.recyclerview_item_drawable_space
                    )!!
                )
            }
        )
        (binding?.contestRecyclerView?.itemAnimator!! as? SimpleItemAnimator)?.run {
            // With change animations off, notifyItemChanged from like events rebinds a row in
            // place instead of cross-fading it.
            supportsChangeAnimations = false
        }
        binding?.contestRecyclerView?.itemAnimator?.run {
            changeDuration = 0
        }
        binding?.horizontalRecyclerView?.layoutManager =  LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
        // A single accent color is spread into the varargs, so the refresh spinner does not cycle
        // colors.
        binding?.swipeRefreshLayout?.setColorSchemeColors(
            *intArrayOf(
                HDSThemeColorHelper.getThemeColor(
                    requireContext(),
                    getString(R.string.ACCENT_COLOR)
                )
            )
        )

        binding?.actionView?.setOnClickListener(ClickDispatcher(23,this))
        binding?.swipeRefreshLayout?.setOnRefreshListener(FragmentRefreshListener(this,3))
        binding?.createButton?.setOnClickListener(ViewClickDispatcher(23,this))
        binding?.secondaryActionView?.setOnClickListener(ViewListener(17,this))
        // Routes the empty-state button through the create button, so both share one handler.
        binding?.emptyState?.actionButton?.setOnClickListener { binding?.createButton?.performClick() }
        // The details request goes out before the scroll listener is attached.
        loadContestResults()
        // Clearing first ensures exactly one ContestListScrollListener is attached.
        binding?.contestRecyclerView?.clearOnScrollListeners()
        binding?.contestRecyclerView?.addOnScrollListener(ContestListScrollListener(this))
    }

    /**
     * Applies a like change to the response list. singleOrNull finds the item only when exactly
     * one row has the event id, so a missing or duplicated id changes nothing. The item is removed
     * and re-added at the same index, so it keeps its place. For example, with rows [a, b, c] and
     * an event for b, only row 1 rebinds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponseLikeEvent(event: ResponseLikeEvent?) {
        responseAdapter?.let { adapter ->
            adapter.items.singleOrNull { it.id == event?.id }?.also {
                val index = adapter.items.indexOf(it)
                it.isLiked = event?.liked
                it.likes = event?.likes
                if (index != -1) {
                    adapter.items.apply {
                        removeAt(index)
                        add(index, it)
                    }
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Same update for the entry list; likeFeed posts these events, so the row changes before the
     * server replies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContestLikeEvent(event: ContestLikeEvent?) {
        entryAdapter?.let { adapter ->
            adapter.items.singleOrNull { it.id == event?.id }?.also {
                // A null items list gives -1, which skips the rebind.
                val index = adapter.items?.indexOf(it) ?: -1
                it.isLiked = event?.liked
                it.likes = event?.likes
                if (index != -1) {
                    adapter.items?.apply {
                        removeAt(index)
                        add(index, it)
                    }
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Shows the user's avatar, refreshes the create button, then chooses a request by contestType,
     * compared without case. Each request asks for 10 items of currentPage, and each result
     * observer is attached on the first call only. A type that matches none of the three loads
     * nothing.
     */
    fun loadContestFeed(contest: ContestListItem) {
        val preferences = AppPreferences.getInstance(requireContext())
        // Missing preferences give empty strings, so the avatar falls back to initials built from
        // an empty name.
        val loggedInUserName = preferences?.getString("LoggedInUserFirstName", "") ?: ""
        val thumb = preferences?.getString("LoggedInUserProfileThumb", "") ?: ""
        GlideHelper.loadProfileImage(binding?.userHeader?.avatar!!, binding?.userHeader?.avatar!!.context, thumb, MessageHelper.getInitials(loggedInUserName))
        binding?.userHeader?.avatar!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        updateCreateButton()
        when {
            contest.contestType.equals(ContestType.ENTRY.toString(), true) -> {
                contestViewModel.loadEntries(Request(Payload(ContestRequest().apply {
                    this.contestId = this@ContestListFragment.contest?.id
                    this.page = currentPage
                    this.limit = 10
                    this.type = "ALL"
                })))
                if (subscribedEntries.not()) {
                    subscribedEntries = true
                    // Both the feed result and the error stream are observed here, once per view.
                    contestViewModel.feedResponse.observe(viewLifecycleOwner, ContestResponseObserver(this@ContestListFragment, 1))
                    contestViewModel.errorResponse.observe(viewLifecycleOwner,ErrorResponseObserver(0))
                }
            }
            contest.contestType.equals(ContestType.QUIZ.toString(), true) -> {
                // Quizzes never show the create button, even if updateCreateButton just made it
                // visible.
                binding?.createButton?.visibility = View.GONE
                contestViewModel.loadQuestions(Request(Payload(ContestRequest().apply {
                    this.contestId = this@ContestListFragment.contest?.id
                    // The status is sent in upper case; for example "ongoing" becomes "ONGOING".
                    this.status = contestStatus.uppercase()
                    this.limit = 10
                    this.page = currentPage
                })))
                if (subscribedQuiz.not()) {
                    subscribedQuiz = true
                    contestViewModel.quizResponse.observe(viewLifecycleOwner, ResponseObserver(5, this))
                }
            }
            contest.contestType.equals(ContestType.RESPONSE.toString(), true) -> {
                contestViewModel.loadResponses(Request(Payload(ContestRequest().apply {
                    this.contestId = this@ContestListFragment.contest?.id
                    // The feedId comes from contestDetail and is null if the details have not
                    // arrived yet.
                    this.feedId = this@ContestListFragment.contestDetail?.feedId
                    this.limit = 10
                    this.page = currentPage
                })))
                if (subscribedResponses.not()) {
                    subscribedResponses = true
                    contestViewModel.likeResponse.observe(viewLifecycleOwner, ContestListObserver(this, 0))
                }
            }
        }
    }

    /**
     * The button is visible only when the status is ONGOING and either multiple entries are
     * allowed (isMultipleEntries == 1) or the user has no entries (myEntries == 0). For example,
     * isMultipleEntries 0 and myEntries 2 hide it. A null contestDetail fails both checks and
     * hides it.
     */
    fun updateCreateButton() {
        if (contestDetail?.isMultipleEntries == 1) {
            if (contestStatus.equals(ContestStatus.ONGOING.toString(), true)) {
                binding?.createButton?.visibility = View.VISIBLE
            } else {
                binding?.createButton?.visibility = View.GONE
            }
        } else if (contestDetail?.myEntries == 0) {
            if (contestStatus.equals(ContestStatus.ONGOING.toString(), true)) {
                binding?.createButton?.visibility = View.VISIBLE
            } else {
                binding?.createButton?.visibility = View.GONE
            }
        } else {
            binding?.createButton?.visibility = View.GONE
        }
        // ENDED hides the button whatever the branches above decided.
        if (contestStatus.equals(ContestStatus.ENDED.toString(), true)) {
            binding?.createButton?.visibility = View.GONE
        }
    }

    /**
     * Picks the plural string when there is more than one question, otherwise the singular one;
     * both receive the formatted unanswered and total counts. For example, 2 of 5 uses
     * QUESTIONS_ARE_UNANSWERED, while a total of 1 or 0 uses QUESTION_IS_UNANSWERED.
     */
    fun getUnansweredText(unanswered: Int, totalQuestions: Int): String {
        return if (totalQuestions > 1) {
            getString(
                R.string.QUESTIONS_ARE_UNANSWERED,
                MessageHelper.getCharCountSuffix(unanswered),
                MessageHelper.getCharCountSuffix(totalQuestions)
            )
        } else {
            getString(
                R.string.QUESTION_IS_UNANSWERED,
                MessageHelper.getCharCountSuffix(unanswered),
                MessageHelper.getCharCountSuffix(totalQuestions)
            )
        }
    }

    /**
     * Requests the contest details by id; the detail and error observers are attached on the first
     * call per view only.
     */
    fun loadContestResults() {
        contestViewModel.getResults(Request(Payload(ContestRequest().apply {
            contestId = this@ContestListFragment.contest?.id
        })))
        if (subscribedLoad.not()) {
            subscribedLoad = true
            contestViewModel.detailResponse.observe(viewLifecycleOwner, ContestResponseObserver(this, 0))
            // For an ENTRY contest, loadContestFeed adds a second observer to the same
            // errorResponse, and each error then reaches both observers.
            contestViewModel.errorResponse.observe(viewLifecycleOwner, QuizResponseObserver(this, 0))
        }
    }

    /**
     * The first call creates the adapter, attaches it and fills it from the list. Later calls put
     * the new list into feedItems and append it to the adapter's rows, so each page adds to the
     * rows already shown before a full rebind.
     */
    fun showResponses(list: ArrayList<ResponseContestItem>) {
        if (null == responseAdapter) {
            feedItems = list
            responseAdapter = ContestEntryAdapter(
                hostActivity!!,
               this
            )
            binding?.contestRecyclerView?.adapter = responseAdapter
            responseAdapter?.items?.addAll(feedItems!!)
        }else{
            feedItems?.clear()
            feedItems?.addAll(list)
            responseAdapter?.items?.addAll(feedItems!!)
            responseAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Works like showResponses for entry contests: the first call creates and attaches a
     * ContestFeedAdapter, and later calls append their items and rebind everything.
     */
    fun showEntries(list: ArrayList<ResponseContestItem>) {
        if (null == entryAdapter) {
            entryItems = list
            entryAdapter =
                ContestFeedAdapter(requireActivity(),requireContext(),this,null,ContestListFragment::class.java.simpleName)
            binding?.contestRecyclerView?.adapter = entryAdapter
            entryAdapter?.items?.addAll(entryItems!!)
        }else{
            entryItems?.clear()
            entryItems?.addAll(list)
            entryAdapter?.apply {
                this.items.addAll(entryItems!!)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Paging uses the same append path as the first load.
     */
    fun addEntries(list: ArrayList<ResponseContestItem>) = showEntries(list)

    /**
     * Opens the comments dialog for a feed on the given activity's fragment manager, passing
     * isFromResponseContest through the arguments bundle.
     */
    fun showCommentDialog(activity: ContestNavigationActivity, feedId: String?, isFromResponseContest: Boolean) {
        CommentsDialogFragment.newInstance(
                    feedId,
                    true,
                navigateResponse
            ).run {
                arguments = Bundle().apply {
                    this.putBoolean("isFromResponseContest", isFromResponseContest)
                }
                show(activity.supportFragmentManager, CommentsDialogFragment.TAG)
            }
    }

    fun getOptionsViewModel() = contestOptionsViewModel

    /**
     * The property contestViewModel already compiles to getContestViewModel() on the JVM, so this
     * function takes another JVM name to avoid a clashing signature.
     */
    @JvmName("contestViewModelOf")
    fun getContestViewModel() = contestViewModel

    /**
     * Registers for EventBus like events and sets the title from the contest name; the !! throws
     * if the contest or its name is null.
     */
    override fun onResume() {
        super.onResume()
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
        setToolbarTitle(contest?.contestName!!)
    }

    /**
     * When online, works out the new like state and count, posts a ContestLikeEvent so the row
     * updates at once, logs the action and sends the like request. The error observer is attached
     * once. For example, liked with 5 likes sends isLike "" and 4; not liked with null likes posts
     * 0, and a negative result is posted as 0.
     */
    fun likeFeed(item: ResponseContestItem) {
        if (KotlinStringUtils.isNetworkAvailable(requireContext())) {
            val request = FeedRequest()
            FeedsItem().position = item.position
            // item.position is asserted with !!, so items liked here must carry a position.
            AppPreferences.getInstance(requireContext())?.putInt(item.position!!, "itemPosition")

            request.feedId = item.id

            // An empty isLike asks for an unlike and "YES" asks for a like; the comparison ignores
            // case.
            val likes = if (item.isLiked.equals("YES", true)) {
                request.isLike = ""
                item.likes?.minus(1) ?: 0
            } else {
                request.isLike = "YES"
                item.likes?.plus(1) ?: 0
            }

            EventBus.getDefault().post(
                ContestLikeEvent(
                    item.id ?: "",
                    request.isLike ?: "",
                    if (likes >= 0) likes else 0
                )
            )

            trackContestAction("like",item.contestId, contest?.contestName!!)
            contestOptionsViewModel.loadLikes(Request(Payload(request)))
            if (subscribedLike.not()) {
                subscribedLike = true
                contestOptionsViewModel.unlikeResponse.observe(viewLifecycleOwner, ErrorResponseObserver(1))
            }

        } else {
            // With no connection, only a toast is shown, and only if the string resource is
            // non-empty.
            val string = resources.getString(R.string.NO_INTERNET_CONNECTION)
            if (string.isNotEmpty()) {
                Toast.makeText(requireActivity(), string, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Logs one analytics event in AMPLITUDE mode, with the action, contest id and name as JSON
     * properties; the contest type property is always sent as "entry".
     */
    fun trackContestAction(action: String, contestId: String?, contestName: String) {
        AnalyticsHelper().logEvent2(
            requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "contest action", ContestListFragment::class.java.simpleName,
            Bundle(),
            JSONObject().apply {
                put("action", action)
                put("contest id", contestId)
                put("contest name", contestName)
                put("contest type", "entry")
            }
        )
    }

    /**
     * Shows a small popup next to the tapped icon, offering Delete when the item belongs to the
     * logged-in user and Report otherwise; tapping it passes the popup, model and status to
     * ContestPopupClickListener.
     */
    fun showDeletePopup(selectedView: CustomThemeImageView, status: Int, model: ResponseContestItem) {
        val popupWindow = PopupWindow(fragmentContext)
        var layout = LayoutInflater.from(fragmentContext)
        val popupView = layout.inflate(R.layout.comment_delete_popup_layout, null)

        val popWidth = WindowManager.LayoutParams.WRAP_CONTENT
        val popHeight = WindowManager.LayoutParams.WRAP_CONTENT

        // Make Inactive Items Outside Of PopupWindow
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Close the popupwindow when clicked outside
        popupWindow.isOutsideTouchable = true

        // Set window dimensions
        popupWindow.width = popWidth
        popupWindow.height = popHeight

        // Set the popup view on the popup window
        popupWindow.contentView = popupView

        // If API level 21 and above then set elevation on the popupWindow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.elevation = 20.0f
        }

        //Set the location of the window on the screen
        val array = IntArray(2)
        // getLocationInWindow fills [x, y]; only the anchor's top y is used.
        selectedView.getLocationInWindow(array)
        val listPopUpWindowImageButtonY: Int = array[1]

        val displayMetrics = requireActivity().resources.displayMetrics
        val isTablet = requireActivity().resources.getBoolean(R.bool.isTablet)
        // Traced example: on a phone with heightPixels 2000, screenHeight is 4400.0 and widthBy3
        // is 1466.
        val screenHeight = displayMetrics.heightPixels *
                if (isTablet) 2.4 else 2.2
        val widthBy3 = (screenHeight / 3).toInt()

        val middle = selectedView.height - 20
        // A popup built in this call is not showing yet, so this check passes.
        if (!popupWindow.isShowing) {
            // Anchors whose bottom lies below widthBy3 get a fixed upward offset (-115 on tablets,
            // -150 on phones). Others are shifted by middle / 2 - 25; for example, an icon 60 px
            // tall gives 40 / 2 - 25 = -5.
            if (selectedView.height + listPopUpWindowImageButtonY > widthBy3) {
                if (isTablet) {
                    popupWindow.showAsDropDown(selectedView, 0, -115)
                } else {
                    popupWindow.showAsDropDown(selectedView, 0, -150)
                }
            } else {
                popupWindow.showAsDropDown(selectedView, 0, middle / 2 - 25)
            }
        }

        val container = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // inflated view is added to the window-surface of the popup's window
            popupWindow.contentView.parent.parent as View
        } else {
            // inflated view is added directly to the decor view of the popup's window
            popupWindow.contentView.parent as View
        }

        // This has to run after showAsDropDown, because the container only gets its window layout
        // params once the popup is attached.
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p: WindowManager.LayoutParams = container.layoutParams as WindowManager.LayoutParams
        // FLAG_DIM_BEHIND is set with dimAmount 0.0f, so no visible dimming is applied.
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.0f
        wm.updateViewLayout(container, p)
        val textViewDelete = popupWindow.contentView.findViewById<TextView>(R.id.tvDelete)!!
        val imageDelete = popupWindow.contentView.findViewById<ImageView>(R.id.ivDelete)!!
        val clParent = popupWindow.contentView.findViewById<ConstraintLayout>(R.id.clDeleteCommentParent)!!
        textViewDelete.movementMethod = ScrollingMovementMethod()
        // Requires the host to be a ContestNavigationActivity; with no loginResponse, the text and
        // icon keep the layout defaults.
        if ((activity as ContestNavigationActivity).loginResponse != null) {
            // Ownership is decided by comparing the logged-in id with the item author's id,
            // ignoring case.
            if (((activity as ContestNavigationActivity).loginResponse)?.id.equals(model.user?.id, true)) {
                textViewDelete.text = getString(R.string.DELETE)
                imageDelete.setImageResource(R.drawable.ic_delete)
            } else {
                textViewDelete.text = getString(R.string.REPORT)
                imageDelete.setImageResource(R.drawable.ic_report)
            }
        }

        textViewDelete.setOnClickListener(ClickDispatcher(24,clParent))

        // The whole popup body is the tap target for the chosen action.
        clParent.setOnClickListener(ContestPopupClickListener(popupWindow,textViewDelete,this,model,status,1))

    }

    /**
     * Receives this app's contest broadcasts and updates one ContestListFragment in place. The
     * target is the fragment at fragmentIndex - 1, meaning the last fragment present when the
     * receiver was built; nothing happens if that fragment is not a ContestListFragment. The
     * extras decide the case, checked in order: delete, like, new entry, comment, new response.
     * Only the first matching key is handled.
     */
    class ContestActionReceiver(hostActivity: FragmentActivity?) : BroadcastReceiver() {
        val activity: Context? = hostActivity
        /**
         * Traced example: if the host holds 2 fragments at construction, onReceive updates
         * fragments[1].
         */
        val fragmentIndex : Int = (hostActivity as ContestNavigationActivity).supportFragmentManager.fragments.size

        override fun onReceive(contextWithin: Context?, intent: Intent?) {
            when{
                // Acts only for a non-empty id when an entry adapter exists. It lowers feedCount
                // by one, treating null as 0, and stores the result in feedCount and entries only
                // if it is still 0 or more. For example, 3 becomes 2, while a null count gives -1,
                // which is not stored.
                intent?.getExtras()?.containsKey("DeleteContestWithId") ==true ->{

                    val id :String?=intent.getStringExtra("DeleteContestWithId")

                    val prevFragment = (activity as ContestNavigationActivity).supportFragmentManager.fragments[fragmentIndex - 1]
                    if (prevFragment is ContestListFragment) {
                        println("New entry deleted")
                        prevFragment.run {
                            if (id?.isNotEmpty() == true) {
                                if (entryAdapter != null) {
                                    println("post deleted")
                                    (contest?.feedCount ?: 0).minus(1).apply {
                                        if (this > -1) {
                                            contest?.feedCount = this
                                            contestDetail?.entries = this
                                        }
                                    }
                                    // Only a single matching row is removed; zero or several
                                    // matches leave the list unchanged.
                                    val removeResponse=entryAdapter?.items?.singleOrNull { it.id==id }

                                    if(removeResponse!=null){
                                        val index = entryAdapter?.items?.indexOf(removeResponse) ?: -1
                                        if (index != -1) {
                                            entryAdapter?.apply {
                                                items.removeAt(index)
                                                notifyItemRemoved(index)
                                                // Rows after the removed one are rebound so that
                                                // anything bound to their position updates.
                                                notifyItemRangeChanged(index,itemCount)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Replaces the matching entry row with the item from the broadcast, at the same
                // index, and rebinds only that row.
                intent?.getExtras()?.containsKey("LikeFeedPosition") ==true ->{

                    val bundle = intent.extras?.getSerializable("LikeFeedPosition") as? ResponseContestItem
                    val prevFragment = (activity as ContestNavigationActivity).supportFragmentManager.fragments[fragmentIndex - 1]
                    if (prevFragment is ContestListFragment && bundle!=null) {
                        prevFragment.run {
                            if (entryAdapter != null) {
                                val removePost= entryAdapter?.items?.singleOrNull { it.id==bundle.id }
                                if (removePost != null) {
                                    val index = entryAdapter?.items?.indexOf(removePost) ?: -1
                                    if (index != -1) {
                                        entryAdapter?.apply {
                                            items.removeAt(index)
                                            items.add(index, bundle)
                                            notifyItemChanged(index)
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                // Attaches the logged-in user's name, designation, id and thumbnail to the new
                // entry, raises both counters, and inserts the entry at the top of the entry list.
                intent?.getExtras()?.containsKey("CreateFeedData") == true ->{

                val feedData = intent.getExtras()?.getSerializable("CreateFeedData") as? ResponseContestItem
                val mLoginResponse = (activity as ContestNavigationActivity).loginResponse
                if (mLoginResponse != null && feedData!=null) {
                    feedData.user = UserData().apply {
                        firstName = mLoginResponse.firstName
                        lastName = mLoginResponse.lastName
                        designation = mLoginResponse.designation
                        // organisationName is copied only when non-empty; otherwise UserData keeps
                        // its own default.
                        if (mLoginResponse.organisationName.isNullOrEmpty().not()) {
                            organisationName = mLoginResponse.organisationName
                        }
                        id = mLoginResponse.id
                        profilePictures = ProfilePictures().apply {
                            thumb = mLoginResponse.profilePictures?.thumb
                        }
                    }
                }
                val prevFragment = (activity as ContestNavigationActivity).supportFragmentManager.fragments[fragmentIndex - 1]
                    if (prevFragment is ContestListFragment && feedData!=null) {
                        println("New entry done")
                        prevFragment.run {
                            // Null counts are treated as 0, so a null feedCount becomes 1.
                            contest?.feedCount = (contest?.feedCount ?: 0) + 1
                            contestDetail?.entries = (contestDetail?.entries ?: 0) + 1
                            if (null != entryAdapter) {
                                entryAdapter?.let {
                                    it.items.add(0, feedData)
                                    it.notifyItemInserted(0)
                                    it.notifyItemChanged(0)
                                    it.notifyItemRangeChanged(0, it.items.size)
                                    // When the first entry arrives while the list is hidden, the
                                    // list is shown and the empty layout hidden.
                                    if (binding?.contestRecyclerView?.visibility == View.GONE) {
                                        binding?.contestRecyclerView?.visibility = View.VISIBLE
                                        binding?.emptyLayout?.visibility = View.GONE
                                    }
                                }
                            }
                            updateCreateButton()
                        }
                    }
                }
                // Swaps the matching entry row for the updated item from the broadcast, so its new
                // state rebinds at the same position.
                intent?.extras?.containsKey("FeedCommentData") ==true ->{
                    println("New comment added")
                    val commentData= intent.extras?.getSerializable("FeedCommentData") as ResponseContestItem
                    val prevFragment = (activity as ContestNavigationActivity).supportFragmentManager.fragments[fragmentIndex - 1]
                    if (prevFragment is ContestListFragment) {
                        prevFragment.run {
                            if (entryAdapter != null) {
                                    val removePost= entryAdapter?.items?.singleOrNull { it.id==commentData.id }
                                    if (removePost != null) {
                                        val index = entryAdapter?.items?.indexOf(removePost) ?: -1
                                        if (index != -1) {
                                            entryAdapter?.apply {
                                                items.removeAt(index)
                                                items.add(index, commentData)
                                                notifyItemChanged(index)
                                            }
                                        }
                                    }
                                }

                            }
                        }
                }
                // Builds a response row from the broadcast Comment, attaches the logged-in user,
                // raises both counters and puts the row at the top of the response list.
                intent?.extras?.containsKey("CreateResponseContestFeed") ==true->{

                    val parameter = intent.extras?.getSerializable("CreateResponseContestFeed") as Comment

                    val feedData= ResponseContestItem().also {
                        it.position=parameter.position
                        it.likes=parameter.likes
                        it.localCreatedAt=parameter.localCreatedAt
                        it.comment=parameter.comment
                        it.isDeleted=parameter.isDeleted
                        it.isApproved=parameter.isApproved
                        it.feedId=parameter.feedId
                        it.id=parameter.id
                        it.createdAt=parameter.createdAt
                        it.localCreatedAt=parameter.localCreatedAt

                    }

                    val mLoginResponse = (activity as ContestNavigationActivity).loginResponse
                    if (mLoginResponse != null) {

                        feedData.user = UserData().apply {
                            firstName = mLoginResponse.firstName
                            lastName = mLoginResponse.lastName
                            designation = mLoginResponse.designation
                            id = mLoginResponse.id
                            if (mLoginResponse.organisationName.isNullOrEmpty().not()) {
                                organisationName = mLoginResponse.organisationName
                            }
                            profilePictures = ProfilePictures().apply {
                                thumb = mLoginResponse.profilePictures?.thumb
                            }
                        }
                    }
                    val prevFragment = (activity as ContestNavigationActivity).supportFragmentManager.fragments[fragmentIndex - 1]
                    if (prevFragment is ContestListFragment ) {
                        println("New response done")
                        prevFragment.run {
                            contest?.feedCount = (contest?.feedCount ?: 0) + 1
                            contestDetail?.entries = (contestDetail?.entries ?: 0) + 1
                            if (null != responseAdapter) {
                                responseAdapter?.let {
                                    it.items.add(0, feedData)
                                    it.notifyItemInserted(0)
                                    it.notifyItemChanged(0)
                                    it.notifyItemRangeChanged(0, it.items.size)
                                    // Visibility follows the adapter's count after the insert: the
                                    // list shows when there are rows, and the empty layout
                                    // otherwise.
                                    if (responseAdapter?.itemCount != 0) {
                                        binding?.contestRecyclerView?.visibility = View.VISIBLE
                                        binding?.emptyLayout?.visibility = View.GONE
                                    } else {
                                        binding?.contestRecyclerView?.visibility = View.GONE
                                        binding?.emptyLayout?.visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                // No response adapter exists yet, so a fresh adapter is built and
                                // the banner is shown along with the list.
                                feedItems = ArrayList<ResponseContestItem>()
                                responseAdapter =
                                    ContestEntryAdapter(hostActivity!!,this)
                                binding?.contestRecyclerView?.visibility = View.VISIBLE
                                binding?.emptyLayout?.visibility = View.GONE
                                binding?.bannerImage?.visibility = View.VISIBLE
                                binding?.bannerContainer?.visibility = View.VISIBLE
                                // The banner loads only when contestDetail.banner is set. Its URL
                                // joins Store.baseUrl, "contest/", the event id, a path separator
                                // and contestDetail.content.
                                if (contestDetail?.banner!=null){
                                    GlideHelper.loadImage(
                                        binding?.bannerImage,
                                        binding?.bannerImage?.context,
                                        "${Store.baseUrl}contest/${EventConfig.getEventId()}${File.separator}${contestDetail?.content}",
                                        GlideHelper.requestOptions(
                                            R.drawable.ic_bg_contest_placeholder, null, 400, 400
                                        ),
                                    )
                                }
                                responseAdapter =
                                    ContestEntryAdapter(hostActivity!!,this)
                                // The new response goes first, followed by the contents of
                                // feedItems, which was just created empty.
                                responseAdapter?.items?.add(0, feedData)
                                binding?.contestRecyclerView?.adapter = responseAdapter
                                responseAdapter?.let {
                                    it.items.addAll(feedItems!!)
                                }
                            }
                            // Re-evaluates the create button against the current contestDetail and
                            // status.
                            updateCreateButton()
                        }
                    }
                }
            }
        }
    }

}
