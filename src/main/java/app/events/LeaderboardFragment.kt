/*
 * Shows a paged leaderboard: the first page fills a three-place podium and the list below it, and
 * later pages go only to the list adapter. onViewCreated resets the paging fields, shows a shimmer
 * placeholder and calls fetchLeaderboard. fetchLeaderboard sends a request through
 * LeaderBoardViewModel and, on its first call for each view, registers the one observer that
 * renders every response. Scrolling the NestedScrollView down to the end of the list moves to the
 * next page while hasMore is true and isLoading is false. Swipe-to-refresh starts over at page 0,
 * and podium taps open an action sheet for the matching id in attendeeIds.
 */
package app.events

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.map
import app.banners.SponsoredBannerManager
import app.bus.AppEventBus
import com.torritra.hdscomponents.util.HelperFunctionality
import app.databinding.LeaderboardFragLayoutBinding
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.datetime.ScrollTouchBinder
import app.bus.ScrollStateEvent
import network.NetworkUtils
import app.listeners.ScrollStateListener
import app.meeting.scheduling.ActionSheetFragment
import app.ui.LeaderBoardAdapter
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import app.controls.listeners.BaseActivity
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import java.util.Timer
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * onViewCreated registers this fragment as the click listener for the podium, gift, points and
 * current-user views.
 */
class LeaderboardFragment : HiltBaseHostFragment(), View.OnClickListener {

    companion object {


        /**
         * Page number that onViewCreated resets currentPage to before the first fetch.
         */
        const val INITIAL_VALUE = 0


        /**
         * Loads imageUrl into view, or urlMain when imageUrl is empty, and gives GlideHelper
         * initials built from the joined name as its fallback. For firstName "Ana" and lastName
         * "", the name is "Ana ", which is trimmed to "Ana" before MessageHelper.getInitials sees
         * it.
         */
        fun loadAvatar(
            firstName: String,
            lastName: String,
            view: HDSCustomAvatarCircularImageView,
            imageUrl: String,
            urlMain: String
        ) {
            var lastname = if (firstName.isNotEmpty()) firstName + " " else ""
            if (lastName.isNotEmpty()) {
                lastname += lastName
            }

            var imageUrl = imageUrl

            // If both URLs are empty, GlideHelper receives an empty URL and only the initials
            // argument has content.
            if (imageUrl.isEmpty()) {
                imageUrl = if (urlMain.isNotEmpty()) {
                    urlMain
                } else {
                    ""
                }
            }
            GlideHelper.loadImage(
                view,
                view.context,
                imageUrl,
                MessageHelper.getInitials(lastname.trim())
            )

            view.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        }

    }

    /**
     * Inflated in onCreateView; every other method reads it, so none of them may run before that.
     */
    private lateinit var fragmentLayoutBinding: LeaderboardFragLayoutBinding
    /** The fragment's layout, as the response observers read it. */
    val binding: LeaderboardFragLayoutBinding get() = fragmentLayoutBinding
    /**
     * Assigned in onViewCreated and replaced through setLayoutManager when the first list arrives.
     * The scroll listener checks isInitialized before it reads this field.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var recyclerViewLayoutParams: ConstraintLayout.LayoutParams
    /**
     * Page sent with each request. A value of 0 selects the podium branch of the observer, and any
     * larger value selects the list-only branch.
     */
    @JvmField
    var currentPage = 0
    /**
     * Set when a scroll-triggered fetch starts and cleared when a non-null list arrives, so
     * another page is not requested while one is pending.
     */
    @JvmField
    var isLoading = false
    @JvmField
    var scrollOffset = 0
    /**
     * False until a response holds a full page; the scroll listener fetches only while this is
     * true.
     */
    @JvmField
    var hasMore = false
    /**
     * Makes fetchLeaderboard attach its observer once per view; onCreateView resets it.
     */
    private var leaderboardRequested = false
    var adapter: LeaderBoardAdapter? = null
    var refreshTimer: Timer? = null
    /**
     * True from onViewCreated until the first list arrives; it tells the observer to swap the
     * shimmer for the real layout manager.
     */
    private var shimmerShown: Boolean = false
    private val leaderBoardViewModel: LeaderBoardViewModel by viewModels()
    var users: ArrayList<LeaderBoardUsersItem> = ArrayList()
    var attendeeIds: ArrayList<String> = ArrayList()
    private val stateCallViewModel: StateCallViewModel by viewModels()
    /**
     * Value of the camefrom argument. "ViewAllNavigationActivity" keeps the toolbar title from the
     * layout.
     */
    var source = ""


    /**
     * Chooses between the list views and the no-data layout based only on whether the RecyclerView
     * has an adapter, not on how many entries arrived.
     */
    private fun updateListVisibility() {
        if (fragmentLayoutBinding.leaderboardRecyclerView.adapter != null) {
            fragmentLayoutBinding.noDataLayout.setVisibility(View.GONE)
            fragmentLayoutBinding.linListContainer.setVisibility(View.VISIBLE)
            fragmentLayoutBinding.podiumLayout.setVisibility(View.VISIBLE)
            fragmentLayoutBinding.leaderboardRecyclerView.setVisibility(View.VISIBLE)
        } else {
            fragmentLayoutBinding.noDataLayout.setVisibility(View.VISIBLE)
            fragmentLayoutBinding.linListContainer.setVisibility(View.GONE)
            fragmentLayoutBinding.podiumLayout.setVisibility(View.GONE)
            fragmentLayoutBinding.linFourthUser.setVisibility(View.GONE)
            fragmentLayoutBinding.leaderboardRecyclerView.setVisibility(View.GONE)
        }
    }

    /**
     * Called from onViewCreated and again after each configuration change, so the label offsets
     * follow the current card heights.
     */
    private fun registerLayoutListeners() {
        // Each name label overlaps the bottom 12dp of its podium card
        fragmentLayoutBinding.constraintLayoutFirst.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Removes itself on its first call, so the margin is set once per registration; the
            // catch keeps a failed removal from skipping the margin.
            override fun onGlobalLayout() {
                try {
                    fragmentLayoutBinding.constraintLayoutFirst.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val height: Int = fragmentLayoutBinding.constraintLayoutFirst.height
                val params = fragmentLayoutBinding.txtFirstUserName.layoutParams as ConstraintLayout.LayoutParams
                // applyDimension returns pixels as a float, and toInt truncates them before the
                // subtraction. With a 300px card on a 2.0-density screen, 12dp is 24px and the top
                // margin becomes 276px.
                params.topMargin =
                    height - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        resources.displayMetrics
                    )
                        .toInt()
                fragmentLayoutBinding.txtFirstUserName.layoutParams = params
            }
        })
        fragmentLayoutBinding.constraintLayoutSecond.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Same one-shot rule and 12dp overlap, applied to the second card.
            override fun onGlobalLayout() {
                try {
                    fragmentLayoutBinding.constraintLayoutSecond.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val height: Int = fragmentLayoutBinding.constraintLayoutSecond.height
                val params = fragmentLayoutBinding.txtSecondUserName.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin =
                    height - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        resources.displayMetrics
                    )
                        .toInt()
                fragmentLayoutBinding.txtSecondUserName.layoutParams = params
            }
        })
        fragmentLayoutBinding.constraintLayoutThird.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Same one-shot rule and 12dp overlap, applied to the third card.
            override fun onGlobalLayout() {
                try {
                    fragmentLayoutBinding.constraintLayoutThird.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val height: Int = fragmentLayoutBinding.constraintLayoutThird.height
                val params = fragmentLayoutBinding.txtThirdUserName.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin =
                    height - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        resources.displayMetrics
                    )
                        .toInt()
                fragmentLayoutBinding.txtThirdUserName.layoutParams = params
            }
        })


        // Posts a ScrollStateEvent on every state change: unlocked when the scroll view reports
        // the bottom, locked otherwise. onViewCreated binds the same listener again.
        ScrollTouchBinder.bindTouchListener(fragmentLayoutBinding.nestedScrollView, object : ScrollStateListener {
            override fun onScrollStateChanged(isAtBottom: Boolean) {
                if (isAtBottom) {
                    val scrollStateEvent = ScrollStateEvent()
                    scrollStateEvent.isLocked = false
                    AppEventBus.getInstance().post(scrollStateEvent)
                } else if (!isAtBottom) {
                    val scrollStateEvent = ScrollStateEvent()
                    scrollStateEvent.isLocked = true
                    AppEventBus.getInstance().post(scrollStateEvent)
                }
            }
        })

        // Only downward scrolls are checked. The setter replaces any earlier listener, so repeated
        // calls of registerLayoutListeners do not stack it.
        fragmentLayoutBinding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > oldScrollY) {
                    if (::layoutManager.isInitialized) {
                        val layoutManager = layoutManager
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                        if (!isLoading && hasMore) {
                            // Fires when the last visible row reaches the end of the list. With 5
                            // rows shown starting at position 5 of 10, 5 + 5 >= 10 triggers the
                            // next page. A negative first position, meaning nothing is laid out,
                            // blocks it.
                            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                                // Set before the fetch, so further scroll events in the same
                                // gesture skip this block.
                                isLoading = true

                                scrollOffset += 10
                                // The observer treats any page above 0 as data for the list only.
                                currentPage++
                                fetchLeaderboard()
                            }
                        }
                    }
                }
                // If scrolling up, do nothing
            })


    }


    /** Requests the current page again (SwipeRefreshListener's refresh). */
    fun loadData() = fetchLeaderboard()

    /**
     * Sends a request on every call for currentPage with a limit of 10, together with the current
     * connectivity state; topUsers is sent as the string "false".
     */
    private fun fetchLeaderboard() {
        val leaderBoardRequest = LeaderBoardRequest()
        leaderBoardRequest.topUsers = "false"
        leaderBoardRequest.currentPage = currentPage
        leaderBoardRequest.limit = 10
        val payLoads = Payload(leaderBoardRequest)
        val request = Request(payLoads)
        leaderBoardViewModel.loadLeaderBoard(request, NetworkUtils.isConnected(requireActivity()))
        // The observer attached on the first call renders the results of every later request, and
        // it lives as long as the view's lifecycle owner.
        if (!leaderboardRequested) {
            leaderboardRequested = true
            // Only the leaderBoardUsers list of a response reaches the block. A response with no
            // success data maps to null, and isLoading then stays set.
            leaderBoardViewModel.leaderBoard.map { it?.success?.data?.leaderBoardUsers }.observe(this.viewLifecycleOwner) {
                if (it != null) {
                    isLoading = false

                    // The first list after the shimmer replaces the placeholder with a new
                    // LinearLayoutManager and hides the sponsored banner. The manager is stored
                    // through setLayoutManager so that the scroll listener measures the real rows.
                    if (shimmerShown || fragmentLayoutBinding.leaderboardRecyclerView.getAdapter() == null) {
                        shimmerShown = false
                        fragmentLayoutBinding.leaderboardRecyclerView.hideShimmerAdapter()
                        val layoutManager = LinearLayoutManager(requireActivity())
                        setLayoutManager(layoutManager)
                        fragmentLayoutBinding.leaderboardRecyclerView.setLayoutManager(layoutManager)
                        fragmentLayoutBinding.sponsoredBannerLayout.root.visibility =
                            View.GONE
                    }
                    // Later pages go straight to the adapter, and a page of fewer than 10 entries
                    // ends paging.
                    if (currentPage > 0) {
                        if (it != null) {
                            try {
                                if (adapter != null) {
                                    adapter!!.submitList(it)
                                }
                                hasMore = !(it.size < 10)
                            } catch (d: Exception) {

                            }

                        }
                    } else {
                        try {

                            // Ids of up to the first three entries, in order, for the podium taps;
                            // a missing userId becomes an empty string.
                            attendeeIds = ArrayList(it.take(3).map { item -> item.userId.orEmpty() })
                            // Three or more entries fill the podium from indexes 0, 1 and 2, and
                            // each slot is skipped when its user is null.
                            if (it.count() > 2) {

                                fragmentLayoutBinding.linFourthUser.visibility = View.VISIBLE
                                fragmentLayoutBinding.linThirdUser.visibility = View.VISIBLE
                                fragmentLayoutBinding.linFirstUser.visibility = View.VISIBLE
                                if (it[0].user != null) {
                                    // Both branches pass userProfileImg as the image. The first
                                    // branch also passes it as the fallback URL, and the second
                                    // passes an empty fallback.
                                    if (it[0].user?.userProfileImg != null && it[0].user?.userProfileImg?.isNotEmpty()!!) {
                                        loadAvatar(
                                            it[0].user?.firstName?.trim { it <= ' ' }
                                                .orEmpty(),
                                            it[0].user?.lastName?.trim { it <= ' ' }.orEmpty(),
                                            fragmentLayoutBinding.imgFirstUser,
                                            it[0].user?.userProfileImg.orEmpty(),
                                            (it[0].user?.userProfileImg).orEmpty()
                                        )
                                    } else {
                                        loadAvatar(
                                            it[0].user?.firstName?.trim { it <= ' ' }
                                                .orEmpty(),
                                            it[0].user?.lastName?.trim { it <= ' ' }.orEmpty(),
                                            fragmentLayoutBinding.imgFirstUser,
                                            (it[0].user?.userProfileImg).orEmpty(),
                                            ""
                                        )
                                    }

                                    // trim { it <= ' ' } strips spaces and control characters from
                                    // both ends of each name before they are joined with one
                                    // space. For first name " Ana" and last name "Lee ", the label
                                    // reads "Ana Lee".
                                    fragmentLayoutBinding.txtFirstUserName.text =
                                        it[0].user?.firstName?.trim { it <= ' ' }
                                            .orEmpty() + " " + it[0].user?.lastName?.trim { it <= ' ' }
                                            .orEmpty()
                                    fragmentLayoutBinding.txtFirstUserRank.text = it[0].totalRank.toString().replace("\\u00A0", "")+"th"
                                    // For 120 points, the label reads "120 pts".
                                    fragmentLayoutBinding.txtFirstUserPoints.text = it[0].points.toString() + " pts"

                                }
                                if (it[1].user != null) {
                                    if (it[1].user?.userProfileImg != null && it[1].user?.userProfileImg?.isNotEmpty()!!) {


                                        loadAvatar(
                                            it[1].user?.firstName?.trim { it <= ' ' }
                                                .orEmpty(),
                                            it[1].user?.lastName?.trim { it <= ' ' }.orEmpty(),
                                            fragmentLayoutBinding.imgSecondUser,
                                            it[1].user?.userProfileImg.orEmpty(),
                                            (it[1].user?.userProfileImg).orEmpty()
                                        )
                                    } else {
                                        loadAvatar(
                                            it[1].user?.firstName?.trim { it <= ' ' }
                                                .orEmpty(),
                                            it[1].user?.lastName?.trim { it <= ' ' }.orEmpty(),
                                            fragmentLayoutBinding.imgSecondUser,
                                            (it[1].user?.userProfileImg).orEmpty(),
                                            ""
                                        )
                                    }

                                    fragmentLayoutBinding.txtSecondUserName.text =
                                        it[1].user?.firstName?.trim { it <= ' ' }
                                            .orEmpty() + " " + it[1].user?.lastName?.trim { it <= ' ' }
                                            .orEmpty()
                                    fragmentLayoutBinding.txtSecondUserRank.text = it[1].totalRank.toString().replace("\\u00A0", "")+"th"
                                    fragmentLayoutBinding.txtSecondUserPoints.text = it[1].points.toString() + " pts"
                                }
                                if (it[2].user != null) {
                                    if (it[2].user?.userProfileImg != null && it[2].user?.userProfileImg?.isNotEmpty()!!) {
                                        loadAvatar(
                                            it[2].user?.firstName?.trim { it <= ' ' }
                                                .orEmpty(),
                                            it[2].user?.lastName?.trim { it <= ' ' }.orEmpty(),
                                            fragmentLayoutBinding.imgThirdUser,
                                            (it[2].user?.userProfileImg).orEmpty(),
                                            (it[2].user?.userProfileImg).orEmpty()
                                        )
                                    } else {
                                        loadAvatar(
                                            it[2].user?.firstName?.trim { it <= ' ' }
                                                .orEmpty(),
                                            it[2].user?.lastName?.trim { it <= ' ' }.orEmpty(),
                                            fragmentLayoutBinding.imgThirdUser,
                                            (it[2].user?.userProfileImg).orEmpty(),
                                            ""
                                        )
                                    }

                                    fragmentLayoutBinding.txtThirdUserName.text =
                                        it[2].user?.firstName?.trim { it <= ' ' }
                                            .orEmpty() + " " + it[2].user?.lastName?.trim { it <= ' ' }
                                            .orEmpty()
                                    fragmentLayoutBinding.txtThirdUserRank.text = it[2].totalRank.toString().replace("\\u00A0", "")+"th"
                                    fragmentLayoutBinding.txtThirdUserPoints.text = it[2].points.toString() + " pts"
                                }

                                // Exactly three entries go to the adapter in full, so the podium
                                // users also appear in the list.
                                if (it.count() == 3) {
                                    if (it != null) {

                                        adapter!!.submitList(it as MutableList<LeaderBoardUsersItem?>?)
                                    }

                                } else if (it.count() > 3) {
                                    if (it != null) {

                                        // With more than three entries, the podium's three are
                                        // left out. For example, 5 entries give the adapter 2,
                                        // indexes 3 and 4, ranked 4th and 5th.
                                        adapter!!.submitList(it.filterIndexed { index, _ -> index > 2 }
                                            .toMutableList() as MutableList<LeaderBoardUsersItem?>?)
                                    }
                                }
                                // A first page of 12 or more entries turns on paging.
                                hasMore = !(it.size < 12)

                            } else {
                                // One or two entries hide the podium rows and the current-user
                                // row, and all entries go to the list. An empty list makes it[0]
                                // throw; the empty catch below then skips updateListVisibility.
                                fragmentLayoutBinding.linFourthUser.visibility = View.GONE
                                fragmentLayoutBinding.linThirdUser.visibility = View.GONE
                                fragmentLayoutBinding.linFirstUser.visibility = View.GONE
                                loadAvatar(
                                    it[0].user?.firstName.orEmpty(),
                                    it[0].user?.lastName.orEmpty(),
                                    fragmentLayoutBinding.imgFirstUser,
                                    it[0].user?.userProfileImg.orEmpty(),
                                    ""
                                )
                                if (it != null) {
                                    adapter!!.submitList(it as MutableList<LeaderBoardUsersItem?>?)
                                }
                                hasMore = !(it.size < 12)
                            }
                            // Runs after each first-page render, including after a refresh, but
                            // only when nothing above threw.
                            updateListVisibility()
                        } catch (e: Exception) {

                        }

                    }
                }
            }
        } else {
            println("Error")
        }
        // The error observer does nothing with the values it receives.
        leaderBoardViewModel.error.observe(viewLifecycleOwner) {}
    }


    /**
     * Opens ActionSheetFragment for the given user id in the host activity's fragment manager. A
     * null id is passed as an empty string, and the change listener ignores every callback.
     */
    fun openAttendeeProfile(selectedId: String?) {
        val arguments = Bundle()
        arguments.putString("AttendeeId", selectedId)
        val loadId = selectedId

        val actionSheetFragment = ActionSheetFragment.ConfirmDialogFactory.newInstance(
            LeaderboardFragment::class.java.simpleName,
            0,
            "",
            loadId ?: ""
        )
        actionSheetFragment.valueChangeListener = object : ActionSheetFragment.ValueChangeListener {
            override fun onValueChanged(dialogTypeName: Int, isValueAssigned: Boolean) {

            }
        }
        // The cast throws if the fragment is no longer attached to an activity.
        val mainTemp = (activity as FragmentActivity)
        actionSheetFragment.show(mainTemp.supportFragmentManager, ActionSheetFragment.TAG)
    }

    fun showConfetti() {
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        fragmentLayoutBinding.konfettiView.build()
            .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(2000L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(12))
            .setPosition(-50f, metrics.widthPixels + 50f, -50f, -50f)
            .streamFor(2000, 2_000L)
    }

    /**
     * Stores the manager that the scroll listener and onConfigurationChanged use; it does not
     * attach the manager to the RecyclerView.
     */
    fun setLayoutManager(lm: LinearLayoutManager) {
        layoutManager = lm
    }

    /**
     * Gift and points taps open the same activity, and the camefrom extra tells them apart.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.frmGift -> {
                val i = Intent(requireContext(), LeadearboardPointsRewardActivity::class.java)
                i.putExtra("camefrom", "rewards")
                startActivity(i)
            }
            R.id.linPoints -> {
                val i = Intent(requireContext(), LeadearboardPointsRewardActivity::class.java)
                i.putExtra("camefrom", "points")
                startActivity(i)
            }
            // attendeeIds holds the podium's user ids, in podium order, from the first page. The
            // tap only acts while the matching row is visible.
            R.id.constraintLayoutFirstMain -> {
                if (fragmentLayoutBinding.linFirstUser.visibility == View.VISIBLE) {
                    openAttendeeProfile(attendeeIds[0])
                }
            }
            R.id.constraintLayoutSecondMain -> {
                if (fragmentLayoutBinding.linSecondUser.visibility == View.VISIBLE) {
                    openAttendeeProfile(attendeeIds[1])
                }
            }
            R.id.constraintLayoutThirdMain -> {
                if (fragmentLayoutBinding.linThirdUser.visibility == View.VISIBLE) {
                    openAttendeeProfile(attendeeIds[2])
                }
            }
            // Opens the logged-in user's profile using the id kept in AppPreferences. A missing
            // preferences instance passes null, which openAttendeeProfile turns into an empty id.
            R.id.linFourthUser -> {
                val sharedPreference = AppPreferences.getInstance(requireActivity())
                openAttendeeProfile(sharedPreference?.getString("LoggedInUSerMongoId", ""))
            }
        }
    }

    /**
     * Recomputes the podium label offsets for the new card sizes and reattaches the stored layout
     * manager to the list.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        registerLayoutListeners()
        fragmentLayoutBinding.leaderboardRecyclerView.setLayoutManager(layoutManager)
        if (::recyclerViewLayoutParams.isInitialized) {
            fragmentLayoutBinding.leaderboardRecyclerView.layoutParams = recyclerViewLayoutParams
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with no parent, so the root's XML layout parameters are not applied at
        // inflation.
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.leaderboard_frag_layout,
            null,
            false
        )
        // A new view has a new lifecycle owner, and the old observer was removed together with the
        // old owner, so the next fetch must attach the observer again.
        leaderboardRequested = false
        // Creates a fresh Timer each time, because onDestroyView cancels the previous one and a
        // cancelled Timer cannot schedule new tasks.
        refreshTimer = Timer()
        return fragmentLayoutBinding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any tasks scheduled on the timer that was handed to SponsoredBannerManager.
        refreshTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // camefrom is read only when it is present and non-null; otherwise source stays empty.
        if (bundle != null && bundle.containsKey("camefrom")) {
            val firstArg = bundle.get("camefrom")
            if (firstArg != null) {
                source = bundle.getString("camefrom", "")
            }
        }
        // Attaches a layout manager and adapter only when the list has none. The adapter must
        // exist before the first page arrives, because the observer calls adapter!!.
        if (fragmentLayoutBinding.leaderboardRecyclerView.adapter == null) {
            layoutManager = LinearLayoutManager(requireActivity())
            fragmentLayoutBinding.leaderboardRecyclerView.setLayoutManager(layoutManager)
            adapter = LeaderBoardAdapter(
                LeaderboardFragment::class.java.simpleName,
                requireActivity(),
                false
            )
            fragmentLayoutBinding.leaderboardRecyclerView.setAdapter(adapter)

        }


        registerLayoutListeners()
        fragmentLayoutBinding.frmGift.setBackground(
            HelperFunctionality.createBackground(
                ContextCompat.getColor(requireContext(), R.color.white),
                ContextCompat.getColor(requireContext(), R.color.color_e0e0e0),
                2,
                resources.getDimension(R.dimen._500sdp),
                1
            )
        )
        fragmentLayoutBinding.linPoints.setOnClickListener(this)
        fragmentLayoutBinding.frmGift.setOnClickListener(this)
        fragmentLayoutBinding.constraintLayoutFirstMain.setOnClickListener(this)
        fragmentLayoutBinding.constraintLayoutSecondMain.setOnClickListener(this)
        fragmentLayoutBinding.constraintLayoutThirdMain.setOnClickListener(this)
        fragmentLayoutBinding.linFourthUser.setOnClickListener(this)
        // The shimmer placeholder stays until the first non-null list arrives; shimmerShown, set
        // below, tells the observer to hide it.
        fragmentLayoutBinding.leaderboardRecyclerView.setDemoLayoutReference(R.layout.leaderboard_list_item_shimmer_placeholder)
        fragmentLayoutBinding.leaderboardRecyclerView.showShimmerAdapter()
        val orientation: Int = resources.configuration.orientation
        // Screens opened with source "ViewAllNavigationActivity" keep the layout's own toolbar
        // title.
        if (requireActivity() is BaseActivity<*> && source != "ViewAllNavigationActivity") {
            fragmentLayoutBinding.toolbarLayout.titleText.text = (requireActivity() as BaseActivity<*>).getModuleName(
                "LEADERBOARD"
            )
        }
        // Paging state starts over on every new view, before the first fetch.
        currentPage = INITIAL_VALUE
        isLoading = false
        scrollOffset = 0
        hasMore = false
        // Binds the sponsored banners for the LEADERBOARD module to this view's lifecycle and to
        // refreshTimer.
        SponsoredBannerManager().bind(
            viewLifecycleOwner,
            stateCallViewModel,
            requireActivity(),
            requireContext(),
            "LEADERBOARD",
            fragmentLayoutBinding.sponsoredBannerLayout.viewpagersponsoredBanner,
            refreshTimer
        )
        shimmerShown = true
        fetchLeaderboard()

        fragmentLayoutBinding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.appColor)
        )
        // A refresh starts again at page 0 and clears the spinner at once rather than waiting for
        // the response; isLoading is left as it was.
        fragmentLayoutBinding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            run {
                currentPage = 0
                hasMore = false

                fetchLeaderboard()
                fragmentLayoutBinding.swipeRefreshLayout.isRefreshing = false
            }
        })

        // Binds the same lock-on-bottom listener that registerLayoutListeners also sets.
        ScrollTouchBinder.bindTouchListener(fragmentLayoutBinding.nestedScrollView, object : ScrollStateListener {
            override fun onScrollStateChanged(isAtBottom: Boolean) {
                if (isAtBottom) {
                    val scrollStateEvent = ScrollStateEvent()
                    scrollStateEvent.isLocked = false
                    AppEventBus.getInstance().post(scrollStateEvent)
                } else if (!isAtBottom) {
                    val scrollStateEvent = ScrollStateEvent()
                    scrollStateEvent.isLocked = true
                    AppEventBus.getInstance().post(scrollStateEvent)
                }
            }
        })

    }
}
