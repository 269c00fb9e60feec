/*
 * Shows one feed post in detail, with its comments, likes, poll voting and mention handling.
 * onCreate takes the post from the intent extras; when opened from ViewAllNavigationActivity it
 * instead requests the post by FEED_ID. It then reads the logged-in user from preferences, sets
 * the content view and calls setupViews. setupViews passes the post to bindFeed, which picks a
 * per-type binder, and then starts loading comments. Taps go to small listener objects that are
 * handed this activity, and replies from the view models arrive through observers registered here.
 * Every view access goes through binding, so views are only filled after onCreate has set it.
 */
package com.torritra.ui.activity.feed

import actions.IntroFooterClickListener
import actions.PollFooterClickListener
import app.ui.AttendeeAdapter
import adapters.AttendeeListAdapter
import app.ui.CommentsAdapter
import app.ui.FeedAdapter
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import clicks.MediaFooterClickListener
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.enumeration.FeedType
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.main.MainActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import common.FormatUtils
import config.EventConfig
import databinding.ActivityFeedDetailBinding
import databinding.ItemFeedFooterBinding
import app.datetime.AppPreferences
import app.datetime.CommonUtils
import app.datetime.MessageHelper
import app.datetime.DateTimeUtils
import app.datetime.EntityHoverNavigator
import kotlin.jvm.internal.Ref
import listeners.FeedActionListener
import com.google.android.exoplayer2.ExoPlayer as VideoPlayer
import screens.ActivityClickListener
import app.controls.listeners.BaseActivity
import screens.ClickDispatcher
import screens.CommentClickListener
import screens.CommentsObserver
import screens.ContentLayoutListener
import screens.DiscussionMentionListener
import app.listener.DispatchingClickListener
import screens.FeedActionClickListener
import app.feed.listeners.FeedDetailResponseObserver
import app.feed.listeners.FeedDetailScrollListener
import screens.FeedItemClickListener
import screens.HoverObserver
import screens.IntroClickListener
import screens.LikeObserver
import screens.LinkActions
import screens.NavigationObserver
import screens.PollOptionClickListener
import screens.ScrollChangedListener
import screens.TagSuggestionObserver
import clicklisteners.ViewClickDispatcher
import app.meeting.scheduling.ActionSheetFragment
import java.io.File

/**
 * Screen for a single feed post. It also receives comment mention clicks from CommentsAdapter and
 * hashtag-style tag detection from the comment input.
 */
class FeedDetailActivity : BaseActivity<ActivityFeedDetailBinding>(),
    FeedActionListener,
    CommentsAdapter.CommentListener,
    CustomThemeMultiAutoCompleteTextView.OnTagDetectListener {

    /**
     * Stays null until onCreate calls setContentView; every binder uses safe calls, so a call made
     * before that does nothing.
     */
    @JvmField
    var binding: ActivityFeedDetailBinding? = null
    @JvmField
    var tagAdapter: CommentsAdapter? = null
    @JvmField
    var feedItem: FeedsItem? = null
    /**
     * loadComments sets this on its first call and, while it is true, does not add another
     * comments observer.
     */
    var isLoading: Boolean = false
    var isEditing: Boolean = false
    var isRefreshing: Boolean = false
    var commentsLoaded: Boolean = false
    var layoutManager: LinearLayoutManager? = null
    @JvmField
    var comments: ArrayList<CommentsItem>? = null
    /**
     * While true, likeFeed ignores further taps, so only one like request can be in flight from
     * this screen.
     */
    var isLikeInProgress: Boolean = false
    var isLikeRequested: Boolean = false
    var scrollOffset: Int = 0
    var pageNumber = 0
    var totalItems: Int = 0
    var isOwnFeed: Boolean = false
    /**
     * Activity already has a setVisible(boolean) method, so the generated setter is renamed to
     * avoid a JVM signature clash.
     */
    @set:JvmName("assignVisible")
    var isVisible: Boolean = false
    /**
     * likeFeed uses this flag only to register the like-response observer once, on the first like.
     */
    var isPollVoted: Boolean = false
    /**
     * Paused in onPause, stopped and released in onDestroy, and moved to a returned position in
     * onActivityResult.
     */
    var videoPlayer: VideoPlayer? = null
    var navigateResponse: NavigateCallResponse? = null
    /**
     * Event id captured in onCreate; onStart compares it with the current event to detect an event
     * switch.
     */
    var savedGroupId = 0
    var suggestionAdapter: MentionSuggestionAdapter? = null
    /**
     * Self-reference used as the Context for the theme, format and string helpers in the binders.
     */
    var activity: FeedDetailActivity = this
    /**
     * Page number sent with each comments request; it starts at 1.
     */
    var currentPage: Int = 1

    val feedViewModel: FeedViewModel by viewModels()

    var canLoadMore: Boolean = true
    /**
     * Id parsed from the stored login JSON. If nothing can be parsed, the safe call yields null
     * and toString turns it into the text "null".
     */
    var loggedInUserId: String = ""
    /**
     * onActivityResult only reacts to results that carry this request code.
     */
    val videoRequestCode = 105

    val navigationViewModel: NavigationCallViewModel by viewModels()

    val groupChatViewModel: GroupChatViewModel by viewModels()

    /**
     * Records where the last mention tap came from, either "feed comment" or "feed post".
     */
    var mentionSource: String = ""
    /**
     * Passed to every setMentionText call; onCreate turns it off when the screen was opened from
     * FeedAdapter.
     */
    var isTaggingEnabled: Boolean = true

    companion object {
        @JvmField
        val DEFAULT_INDEX: Int = 0
        @JvmField
        val defaultId: Int = DEFAULT_INDEX
    }

    /**
     * Handles a tap on a mention. Taps without a meta cId are ignored. For a mention that cannot
     * navigate, it requests hover details, which arrive through the hoverResponse observer set up
     * in onCreate. A navigable mention goes straight to EntityHoverNavigator with meta c, or an
     * empty string.
     */
    fun handleMentionClick(item: MentionTextView.MentionItem, source: String) {
        // The source is stored before the early return, so it is updated even for a tap that is
        // then ignored.
        mentionSource = source
        if (item.metaBlocks?.meta?.cId.isNullOrEmpty()) {
            return
        }
        if (!item.isNavigable) {
            // The item travels with the request so that the hover reply can be matched back to the
            // tapped mention.
            groupChatViewModel.getHoverDetails(
                Request(
                    Payload(
                        HoverRequest(
                            item.metaBlocks?.meta?.c,
                            item.metaBlocks?.meta?.cId
                        )
                    )
                ), item
            )

        } else {
            EntityHoverNavigator.navigate(
                this,
                item.metaBlocks?.meta?.c ?: "",
                null
            )
        }
    }

    fun showAttendeeProfile(attendeeId: String) {
        Bundle().putString("AttendeeId", attendeeId)
        // Opens the action sheet keyed by the AttendeeListAdapter simple name, together with the
        // attendee id.
        val sheet = ActionSheetFragment.newInstance(
            AttendeeListAdapter::class.java.simpleName,
            0,
            "",
            attendeeId
        )
        // The listener is attached before show so the sheet can report back as soon as it is on
        // screen.
        sheet.listener = AttendeeSheetListener()
        sheet.show(supportFragmentManager, ActionSheetFragment.TAG)
    }

    /**
     * Restyles the comment input with a primary-colour fill, a 12sdp corner radius and a border.
     * strokeColor is a theme colour key, and the helper resolves it to a colour. setupViews calls
     * this with STATE_STROKE_80 at start, and the focus listener switches it to ACCENT_COLOR while
     * the input has focus.
     */
    fun setRoundedBackground(strokeWidth: Int, strokeColor: String) {
        binding?.commentInput?.let {
            val backgroundColor = HDSThemeColorHelper.getColor(
                activity, activity.getString(R.string.PRIMARY_COLOR)
            )
            val mStrokeColor = HDSThemeColorHelper.getColor(
                activity, strokeColor
            )
            it.background = com.torritra.hdscomponents.util.HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                backgroundColor,
                resources.getDimension(R.dimen._12sdp),
                strokeWidth,
                mStrokeColor,
                0
            )
        }
    }

    /**
     * Compares the post's type string with each FeedType's toString value and shows the matching
     * layout. Photo and video go to bindMediaFeed, polls to bindPollFeed and intro posts to
     * bindIntroFeed, while discussion and link posts are bound inline. A type that matches no
     * branch shows no type layout, but the comments list is still made visible.
     */
    fun bindFeed(feedsItem: FeedsItem) {
        val feedType = feedsItem.getFeedType()
        when {
            feedType == FeedType.DISCUSSION.toString() -> {
                binding?.discussionLayout?.visibility = View.VISIBLE
                // The discussion layout becomes visible even when the activity is finishing; only
                // the filling of its content is skipped in that case.
                if (!isFinishing) {
                    binding?.discussionHeader?.moreOptions?.visibility = View.GONE

                    binding?.discussionText?.setMentionText(
                        feedsItem.getMBlocks(),
                        feedsItem.getInfo() ?: "",
                        isTaggingEnabled = isTaggingEnabled
                    )

                    // Mention taps in discussion text go through DiscussionMentionListener, which
                    // is given this activity.
                    binding?.discussionText?.setOnMentionClickListener(DiscussionMentionListener(this))

                    bindLikeAndCommentCounts(feedsItem, binding?.discussionFooter)

                    // A liked post tints the heart with the accent colour, otherwise with the
                    // primary font colour. Each binder repeats this rule for its own footer.
                    if (feedsItem.isLiked == true) {
                        binding?.discussionFooter?.likeIcon?.setColorFilter(
                            HDSThemeColorHelper.getColorWithAlpha(
                                this,
                                getString(R.string.ACCENT_COLOR)
                            )
                        )

                    } else {
                        binding?.discussionFooter?.likeIcon?.setColorFilter(
                            HDSThemeColorHelper.getColorWithAlpha(
                                this,
                                getString(R.string.PRIMARY_FONT_COLOR)
                            )
                        )

                    }

                    // A missing local creation time is formatted as 0 ms.
                    binding?.discussionHeader?.timeText?.text =
                        FormatUtils.formatTimeAgo(
                            feedsItem.getLocalCreatedAt() ?: 0L,
                            activity
                        )

                    // The name is built as "first last" and also written to the screen title, and
                    // the avatar falls back to initials taken from that name.
                    feedsItem.getUserId()
                        ?.let { userId ->

                            val userName = "${userId.getFirstName()} ${userId.getLastName()}"
                            binding?.titleText?.text = userName
                            binding?.discussionHeader?.nameText?.text = userName
                            binding?.discussionHeader?.avatar?.let {
                                GlideHelper.loadProfileImage(
                                    it,
                                    it.context,
                                    userId.getProfilePictures()?.getThumb(),
                                    MessageHelper.getInitials(userName)
                                )
                            }
                        }

                    // The same listener class gets code 1 for every header avatar in this file,
                    // and code 0 for the video play button.
                    binding?.discussionHeader?.avatar?.setOnClickListener(
                        FeedItemClickListener(
                            1,
                            feedsItem,
                            this
                        )

                    )


                    // ClickDispatcher gets code 2 here; the media footer uses 1 and the poll
                    // footer 0.
                    binding?.discussionFooter?.likeIcon?.setOnClickListener(
                        ClickDispatcher(
                            2,
                            feedsItem,
                            this
                        )

                    )
                }
            }
            // Photo and video posts share mediaLayout; the boolean tells bindMediaFeed which media
            // views to show.
            feedType == FeedType.PHOTO.toString() -> {
                binding?.mediaLayout?.visibility = View.VISIBLE
                bindMediaFeed(feedsItem, false)


            }

            feedType == FeedType.VIDEO.toString() -> {
                binding?.mediaLayout?.visibility = View.VISIBLE
                bindMediaFeed(feedsItem, true)

            }
            feedType == FeedType.POLLS.toString() -> {
                binding?.pollLayout?.visibility = View.VISIBLE
                bindPollFeed(feedsItem)
            }
            // Link posts are bound regardless of isFinishing, unlike the discussion branch.
            feedType == FeedType.LINKS.toString() -> {
                binding?.linkLayout?.visibility = View.VISIBLE
                binding?.linkHeader?.moreOptions?.visibility = View.GONE

                binding?.linkText?.setMentionText(
                    feedsItem.getMBlocks(),
                    feedsItem.getInfo() ?: "",
                    isTaggingEnabled = isTaggingEnabled
                )
                // Mention taps in link text go through LinkActions, which is given this activity.
                binding?.linkText?.setOnMentionClickListener(LinkActions(this))

                binding?.linkTitle?.text = feedsItem.getTitle() ?: ""
                binding?.linkDescription?.text = feedsItem.getDescription()

                bindLikeAndCommentCounts(feedsItem, binding?.linkFooter)

                if (feedsItem.isLiked == true) {
                    binding?.linkFooter?.likeIcon?.setColorFilter(
                        HDSThemeColorHelper.getColorWithAlpha(
                            this,
                            getString(R.string.ACCENT_COLOR)
                        )
                    )

                } else {
                    binding?.linkFooter?.likeIcon?.setColorFilter(
                        HDSThemeColorHelper.getColorWithAlpha(
                            this,
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )

                }

                binding?.linkFooter?.likeIcon?.setOnClickListener(
                    FeedActionClickListener(
                        0,
                        feedsItem,
                        this
                    )

                )


                // This branch parses getCreatedAt as a number instead of using the local time.
                // When it is missing or not numeric the text becomes null, which a TextView shows
                // as empty.
                binding?.linkHeader?.timeText?.text = feedsItem.getCreatedAt()?.toLongOrNull()?.let {
                    FormatUtils.formatTimeAgo(
                        it,
                        activity
                    )
                }
                binding?.linkFooter?.likeIcon?.setOnClickListener(
                    FeedActionClickListener(
                        0, feedsItem, this
                    )

                )

                feedsItem.getUserId()
                    ?.let { userId ->

                        val userName = "${userId.getFirstName()} ${userId.getLastName()}"
                        binding?.linkHeader?.nameText?.text = userName
                        binding?.linkHeader?.avatar?.let {
                            GlideHelper.loadProfileImage(
                                it,
                                it.context,
                                userId.getProfilePictures()?.getThumb(),
                                MessageHelper.getInitials(userName)
                            )
                        }
                    }
                binding?.linkHeader?.avatar?.setOnClickListener(
                    FeedItemClickListener(
                        1,
                        feedsItem, this
                    )

                )


                // The preview image is only requested when both the view context and the URL
                // exist. DiskCacheStrategy.ALL caches the downloaded data as well as the decoded
                // result.
                binding?.linkImage?.let { imageView ->
                    val context = imageView.context
                    val imageUrl = feedsItem.getImageUrl()
                    if (context != null && imageUrl != null) {
                        com.bumptech.glide.Glide.with(context).load(imageUrl)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .into(imageView)
                    }
                }
            }
            feedType == FeedType.INTRO.toString() -> {
                binding?.introLayout?.visibility = View.VISIBLE
                bindIntroFeed(feedsItem)
            }

        }
        // Runs for every type, after whichever branch was taken.
        binding?.commentsList?.visibility = View.VISIBLE
    }

    /**
     * Writes the like and comment counts into a footer, choosing a singular or plural string. Each
     * count is formatted with getCharCountSuffix, and null is treated as 0.
     */
    private fun bindLikeAndCommentCounts(feedsItem: FeedsItem, footer: ItemFeedFooterBinding?) {
        val likeCount = feedsItem.getLikeCount()
        val commentsCount = feedsItem.getCommentCount()

        // Singular text only for one (or an unknown) count, plural for zero and above one
        footer?.likesText?.apply {
            // Traces for likeCount: 1 gives COUNT_LIKE; 0 gives COUNT_LIKES; 7 gives COUNT_LIKES;
            // null gives COUNT_LIKE with 0; a negative count also passes the first test.
            if ((likeCount ?: 0) <= 1 && likeCount != 0) {
                text = activity.getString(
                    R.string.COUNT_LIKE,
                    MessageHelper.getCharCountSuffix(likeCount ?: 0)
                )
            } else {
                text = activity.getString(
                    R.string.COUNT_LIKES,
                    MessageHelper.getCharCountSuffix(likeCount ?: 0)
                )
            }
        }

        footer?.commentsText?.let {
            // Follows the same rule as likes, so a null comment count shows the singular form with
            // 0.
            if ((commentsCount ?: 0) <= 1 && commentsCount != 0) {
                it.text = activity.getString(
                    R.string.COUNT_COMMENT,
                    MessageHelper.getCharCountSuffix(commentsCount ?: 0)
                )
            } else {
                it.text = activity.getString(
                    R.string.COUNT_COMMENTS,
                    MessageHelper.getCharCountSuffix(commentsCount ?: 0)
                )
            }
        }
    }


    /**
     * Broadcasts the deletion message and position under the extras FeedMessage and
     * DeleteFeedPosition, then leaves the screen through onBackPressed.
     */
    override fun onFeedDeleted(position: Int, message: String) {
        val intent = Intent()
        intent.action = "com.example.ACTION_SOMETHING"
        intent.putExtra("FeedMessage", message)
        intent.putExtra("DeleteFeedPosition", position)
        sendBroadcast(intent)
        onBackPressed()
    }

    /**
     * Returning from the video screen with RESULT_OK and code 105 resumes the player where the
     * viewer stopped. videoDuration is read as a millisecond position and applied to the current
     * window; a missing extra seeks to 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == videoRequestCode) {
            val player = videoPlayer
            if (player != null && data != null) {
                val duration = data.getLongExtra("videoDuration", 0L)
                player.seekTo(player.currentWindowIndex, duration)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * The steps run in a set order. Status bar styling and the navigation fetch come first, then
     * intent extras and the user id, then setContentView. Only after that come the views,
     * setupViews and the listeners, which all need binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = HDSThemeColorHelper.getStatusBarColor(this)

        // Luminance below 0.5 counts as a dark bar. For example, black (0.0) gets light icons and
        // white (1.0) gets dark icons.
        val isDarkBackground = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        val flags = decorView.systemUiVisibility
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep their
        // existing flags.
        decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDarkBackground) {
                // Dark background, use light icons
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                // Light background, use dark icons
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            flags
        }
        // NavigationObserver is given this activity and receives the fetched navigation response.
        navigationViewModel.fetchNavigation()
        navigationViewModel.navigationResponse.observe(this, NavigationObserver(this))
        intent.extras?.let {

            if (intent != null && intent.extras != null && intent.extras!!.containsKey("FeedsItem")) {
                // The post arrives as a Serializable extra; without it feedItem stays null and
                // setupViews binds nothing.
                feedItem = intent.extras!!.getSerializable("FeedsItem") as FeedsItem?
            }

            if (intent != null && intent.extras != null && intent.extras!!.containsKey("camefrom")) {
                val cameFrom = intent.extras!!.getString("camefrom", "")
                // From ViewAllNavigationActivity only an id is passed, so the post is requested,
                // and FeedDetailResponseObserver receives the reply.
                if (cameFrom == "ViewAllNavigationActivity") {
                    if (intent != null && intent.extras != null && intent.extras!!.containsKey("FEED_ID")) {
                        val feedId = intent.extras!!.getString("FEED_ID", "")
                        if (feedId != null) {
                            val requst = FeedDetailsRequst()
                            requst.setFeedId(feedId)
                            val payload = Payload(requst)
                            val request = Request(payload)
                            feedViewModel.getFeedDetail(request)
                            feedViewModel.feedDetailResponse.observe(this, FeedDetailResponseObserver(this, 0))
                        }
                    }
                } else if (cameFrom == FeedAdapter::class.java.simpleName) {
                    isTaggingEnabled = false
                }
            }
        }


        val prefs = AppPreferences.getInstance(this@FeedDetailActivity)
        val loggedInUserData = prefs?.getString("LoggedInUserData", "")
        // Gson returns null for an empty string, so a missing login entry gives a null response
        // here.
        val loggedInUserResponse: LoginResponse? =
            com.google.gson.Gson().fromJson(loggedInUserData, LoginResponse::class.java)
        loggedInUserId = loggedInUserResponse?.getId().toString()
        // The comparison is case-sensitive and uses LoggedInUserData; bindIntroFeed instead checks
        // LoggedInUSerMongoId and ignores case.
        isOwnFeed = feedItem?.getUserId()?.getId().equals(loggedInUserId, ignoreCase = false)

        // Everything above avoids views because binding is only assigned here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_detail)
        val preferences = AppPreferences.getInstance(this@FeedDetailActivity)
        // The TAGGING_ENABLED preference defaults to false, so mention detection in the comment
        // input stays off unless it is stored as true.
        if (preferences != null && preferences.getBoolean("TAGGING_ENABLED", false)) {
            binding?.commentInput?.editTextView?.setTagDisable(false)
        } else {
            binding?.commentInput?.editTextView?.setTagDisable(true)
        }
        // Stored for onStart, so a later event change can be detected.
        savedGroupId = EventConfig.getEventId()
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Adds spacing between comment rows using the recyclerview_item_drawable_space drawable.
        binding?.commentsList?.let {
            val dividerItemDecoration = DividerItemDecoration(this@FeedDetailActivity, LinearLayoutManager.VERTICAL)
            val horizontalDivider = ContextCompat.getDrawable(
                this@FeedDetailActivity,
                R.drawable.recyclerview_item_drawable_space
            )
            dividerItemDecoration.setDrawable(horizontalDivider!!)
            it.addItemDecoration(dividerItemDecoration)
        }
        binding?.commentsList?.layoutManager = layoutManager
        initView(this, false, EventConfig.getEventId())
        // The suggestion adapter starts empty; the tag suggestion observer set up in setupViews
        // receives the results.
        suggestionAdapter = MentionSuggestionAdapter(this, ArrayList())
        // The same adapter instance feeds the input's drop-down for mention suggestions.
        binding?.commentInput?.editTextView?.setAdapter(suggestionAdapter)
        binding?.commentInput?.let {
            CommonUtils.applyInputStyle(applicationContext, it, 0)
        }
        // CommentClickListener gets code 0 for the send button and code 1 for the comments button.
        binding?.sendCommentButton?.setOnClickListener(CommentClickListener(this, 0))
        setupViews()

        // Each footer's likes text gets its own listener and code. Only one footer is visible,
        // because bindFeed shows a single type layout.
        binding?.mediaFooter?.likesText?.setOnClickListener(MediaFooterClickListener(6, this))
        binding?.discussionFooter?.likesText?.setOnClickListener(ActivityClickListener(this, 0))
        binding?.linkFooter?.likesText?.setOnClickListener(MediaFooterClickListener(7, this))
        binding?.pollFooter?.likesText?.setOnClickListener(PollFooterClickListener(14, this))

        binding?.introCard?.footer?.likesText?.setOnClickListener(IntroFooterClickListener(10, this))
        binding?.commentsButton?.setOnClickListener(CommentClickListener(this, 1))

        // Shared between the layout listener and the scroll listener
        val contentHeight = Ref.IntRef()
        // The listener gets the same IntRef that is later given to the scroll listener, so both
        // work with one height value.
        binding?.feedContentLayout?.viewTreeObserver?.addOnGlobalLayoutListener(
            ContentLayoutListener(this, contentHeight)
        )

        binding?.scrollView?.setOnScrollChangeListener(
            FeedDetailScrollListener(
                this,
                contentHeight
            )
        )

        binding?.scrollButton?.setOnClickListener(ActivityClickListener(this, 1))

        // Without this observer, the hover request sent by handleMentionClick would have no
        // receiver on this screen.
        groupChatViewModel.hoverResponse.observe(this, HoverObserver(this))
    }

    /**
     * Clears the feed view model's Rx disposables, then stops playback before releasing the
     * player.
     */
    override fun onDestroy() {
        super.onDestroy()
        feedViewModel.disposables.dispose()
        if (videoPlayer != null) {
            if (videoPlayer?.isPlaying == true) {
                videoPlayer?.setPlayWhenReady(false)
            }
            videoPlayer?.release()
        }

    }

    /**
     * Only pauses the player; it is kept for resuming and released in onDestroy.
     */
    override fun onPause() {
        super.onPause()
        if (videoPlayer != null && videoPlayer?.isPlaying == true) {
            videoPlayer?.setPlayWhenReady(false)
        }
    }

    /**
     * In MULTI mode, a change of event while this screen was in the background restarts
     * MainActivity. For example, saved 12 and current 15 triggers it, while a saved id of 0 never
     * does.
     */
    override fun onStart() {
        super.onStart()
        if (Store.appType == "MULTI") {
            if (savedGroupId != 0 && savedGroupId != EventConfig.getEventId()) {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    /**
     * Comment mentions use the same handling as post mentions, tagged with the source "feed
     * comment".
     */
    override fun onMentionClicked(item: MentionTextView.MentionItem) {
        handleMentionClick(item, "feed comment")
    }

    /**
     * Fills the intro card: text, counts, author, the interest button (whose state depends on
     * ownership), the like tint, the title from the intro type, both avatars and a background
     * image. The ownership block has to follow the interested and not-interested block, because it
     * overwrites the button text and colours set there.
     */
    fun bindIntroFeed(feedsItem: FeedsItem) {

        // The more-options and action rows are hidden on this screen.
        binding?.introCard?.header?.moreOptions?.visibility = View.GONE
        binding?.introCard?.actionLayout?.visibility = View.GONE

        binding?.introCard?.introText?.setMentionText(
            feedsItem.getMBlocks(),
            feedsItem.getInfo() ?: "",
            isTaggingEnabled = isTaggingEnabled
        )
        binding?.introCard?.introText?.setOnMentionClickListener(object : MentionTextView.OnMentionClickListener {
            override fun onMentionClick(item: MentionTextView.MentionItem) {
                handleMentionClick(item, "feed post")
            }
        })

        bindCountsFor(feedsItem, binding?.introCard?.footer)

        feedsItem.getUserId()
            ?.let { userId ->

                val userName = "${userId.getFirstName()} ${userId.getLastName()}"
                binding?.titleText?.text = userName
                binding?.introCard?.header?.nameText?.text =
                    userName

            }

        // The time text uses the primary font colour at alpha 60.
        binding?.introCard?.header?.timeText?.text = FormatUtils.formatTimeAgo(
            feedsItem.getLocalCreatedAt() ?: 0L,
            this
        )

        binding?.introCard?.header?.timeText?.setTextColor(
            HDSThemeColorHelper.getColorWithAlpha(
                this,
                getString(R.string.PRIMARY_FONT_COLOR), 60
            )
        )

        // The interested state gives an accent-filled button; otherwise an outlined primary button
        // invites the user to show interest.
        if (feedsItem.isIntrested.toBoolean()) {
            binding?.introCard?.interestButton?.text = getString(R.string.INTERESTED)
            binding?.introCard?.interestButton?.setTextColor(
                HDSThemeColorHelper.getColor(
                    activity,
                    activity.getString(R.string.TERTIARY_FONT_COLOR)
                )
            )

            binding?.introCard?.interestButton?.setButtonBgAndBorder(
                0,
                activity.getString(R.string.ACCENT_COLOR),
                activity.getString(R.string.ACCENT_COLOR)
            )
        } else {
            binding?.introCard?.interestButton?.text = getString(R.string.I_AM_INTERESTED)
            binding?.introCard?.interestButton?.setTextColor(
                HDSThemeColorHelper.getColor(
                    activity,
                    activity.getString(R.string.ACCENT_COLOR)
                )
            )

            binding?.introCard?.interestButton?.setButtonBgAndBorder(
                1,
                activity.getString(R.string.PRIMARY_COLOR),
                activity.getString(R.string.ACCENT_COLOR)
            )

        }

        // The post belongs to the current user when the author id matches the stored
        // LoggedInUSerMongoId, ignoring case. A missing author id counts as not owned.
        val isOwnPost: Boolean = feedsItem.getUserId()?.getId()?.let { id ->
            val preferences = AppPreferences.getInstance(applicationContext)
            val loggedInUserMongoId = preferences?.getString("LoggedInUSerMongoId", "")
            id.equals(loggedInUserMongoId, ignoreCase = true)
        } ?: false
        // The owner sees the number of interested users, and the button label switches to the
        // option to view them.
        if (isOwnPost) {
            binding?.introCard?.interestedCount?.visibility = View.VISIBLE
            binding?.introCard?.interestedCount?.text =
                activity.getString(
                    R.string.PEOPLE_INTERESTED,
                    MessageHelper.getCharCountSuffix(
                        feedsItem.getInterested()?.size ?: 0
                    )
                )

            binding?.introCard?.interestButton?.text =
                activity.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)
            binding?.introCard?.interestButton?.setTextColor(
                HDSThemeColorHelper.getColor(
                    activity,
                    activity.getString(R.string.ACCENT_COLOR)
                )
            )
            binding?.introCard?.interestButton?.setButtonBgAndBorder(
                1,
                activity.getString(R.string.PRIMARY_COLOR),
                activity.getString(R.string.ACCENT_COLOR)
            )

        } else {
            binding?.introCard?.interestedCount?.visibility = View.GONE
        }
        // Worked cases: the owner with no interested users sees no button; the owner with 3
        // interested users sees it; anyone else always sees it.
        binding?.introCard?.interestButton?.visibility =
            if (isOwnPost && feedsItem.getInterested()
                    .isNullOrEmpty()
            ) View.GONE else View.VISIBLE


        if (feedsItem.isLiked == true) {
            binding?.introCard?.footer?.likeIcon?.setColorFilter(
                HDSThemeColorHelper.getColorWithAlpha(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )

        } else {
            binding?.introCard?.footer?.likeIcon?.setColorFilter(
                HDSThemeColorHelper.getColorWithAlpha(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )

        }


        // Only the exact, case-sensitive value LOOK gives the looking-for title; any other value,
        // including null, gives the offering title.
        if (feedsItem.getIntroType()
                .equals("LOOK", ignoreCase = false)
        ) binding?.introCard?.introTitle?.text =
            "${feedsItem.getUserId()?.getFirstName()} ${getString(R.string.IS_LOOKING_FOR)}"
        else binding?.introCard?.introTitle?.text =
            "${feedsItem.getUserId()?.getFirstName()} ${getString(R.string.IS_OFFERING)}"

        // The header avatar and the card avatar use the same thumbnail and the same initials
        // fallback.
        val profilePic = feedsItem.getUserId()?.getProfilePictures()?.getThumb()
        val name = feedsItem.getUserId()?.getFirstName()
        binding?.introCard?.header?.avatar?.let {
            GlideHelper.loadProfileImage(
                it,
                it.context,
                profilePic,
                MessageHelper.getInitials(name.toString())
            )
        }
        binding?.introCard?.avatar?.let {
            GlideHelper.loadProfileImage(
                it,
                it.context,
                profilePic,
                MessageHelper.getInitials(name.toString())
            )
        }

        // The card background is loaded from the template path under the base URL, and Glide
        // delivers the drawable into IntroBackgroundTarget, which is given the post and this
        // activity.
        val imageUrl =
            Store.baseUrl + "feed/default/" + feedsItem.getFeedIntroductionTemplate()
        val target = IntroBackgroundTarget(feedsItem, this)
        val requestBuilder =
            com.bumptech.glide.Glide.with(this)
                .asDrawable()
                .load(imageUrl)
        requestBuilder.into(
            target
        )
        binding?.introCard?.header?.avatar?.setOnClickListener(
            IntroClickListener(
                0,
                this,
                feedsItem
            )
        )

        // Clips the card's children to the background outline, so the loaded image follows the
        // card's shape.
        binding?.introCard?.cardBackground?.clipToOutline = true
        // FeedActionClickListener gets code 1 for the intro like icon and code 2 for the interest
        // button; links use code 0.
        binding?.introCard?.footer?.likeIcon?.setOnClickListener(
            FeedActionClickListener(
                1,
                feedsItem, this
            )
        )

        binding?.introCard?.interestButton?.setOnClickListener(
            FeedActionClickListener(
                2,
                feedsItem,
                this
            )
        )

    }


    /**
     * Currently just forwards to bindLikeAndCommentCounts.
     */
    private fun bindCountsFor(feedsItem: FeedsItem, footer: ItemFeedFooterBinding?) {
        bindLikeAndCommentCounts(feedsItem, footer)
    }


    /**
     * Binds a photo or video post. For a photo it loads a square thumbnail; for a video it shows a
     * thumbnail and a play button. The caption is hidden when empty, and the footer, header and
     * avatar are wired to listeners.
     */
    fun bindMediaFeed(feedsItem: FeedsItem, isVideo: Boolean) {
        binding?.mediaHeader?.moreOptions?.visibility = View.GONE
        binding?.mediaText?.setMentionText(
            feedsItem.getMBlocks(),
            feedsItem.getInfo() ?: "",
            isTaggingEnabled = isTaggingEnabled
        )
        binding?.mediaText?.setOnMentionClickListener(object : MentionTextView.OnMentionClickListener {
            override fun onMentionClick(item: MentionTextView.MentionItem) {
                handleMentionClick(item, "feed post")
            }
        })

        // Whitespace-only text such as "   " also hides the caption, since isBlank is true for it.
        if (!feedsItem.getInfo().isNullOrEmpty() &&
            !feedsItem.getInfo()!!.isBlank()
        ) {
            binding?.mediaText?.visibility = View.VISIBLE
        } else binding?.mediaText?.visibility = View.GONE



        feedsItem.getUserId()
            ?.let { userId ->

                val userName = "${userId.getFirstName()} ${userId.getLastName()}"
                binding?.titleText?.text = userName
                binding?.mediaHeader?.nameText?.text =
                    userName

            }
        binding?.mediaHeader?.timeText?.text = FormatUtils.formatTimeAgo(
            feedsItem.getLocalCreatedAt() ?: 0L,
            activity
        )


        bindCountsFor(feedsItem, binding?.mediaFooter)


        if (feedsItem.isLiked == true) {
            binding?.mediaFooter?.likeIcon?.setColorFilter(
                HDSThemeColorHelper.getColorWithAlpha(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )

        } else {
            binding?.mediaFooter?.likeIcon?.setColorFilter(
                HDSThemeColorHelper.getColorWithAlpha(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )

        }


        // The screen width gives the square size for photo thumbnails; when it is null the photo
        // is not loaded at all.
        val size: Int? = CommonUtils.getScreenWidth(this)

        if (isVideo) {
            binding?.videoPlayButton?.visibility = View.VISIBLE
            binding?.photoImage?.visibility = View.GONE

            binding?.videoThumbnail?.visibility = View.VISIBLE
            binding?.videoThumbnail?.let {
                val context = it.context
                // Worked path: with base B, event 7 and image name a.jpg, this gives
                // Bfeed/7/videos/thumb/a.jpg; on Android File.separator is "/".
                val imageUrl = Store.baseUrl + "feed/" +
                        EventConfig.getEventId() + File.separator + "videos/thumb/" +
                        feedsItem.getImageUrl()
                if (context != null) {
                    com.bumptech.glide.Glide.with(context).load(imageUrl)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(it)
                }
            }

        } else {
            binding?.photoImage?.visibility = View.VISIBLE
            binding?.videoThumbnail?.visibility = View.GONE
            binding?.videoPlayButton?.visibility = View.GONE


            binding?.photoImage?.let {
                val context = it.context
                // Photos use the image's thumbnail name under the event folder, without the
                // videos/thumb segment.
                val imageUrl = Store.baseUrl + "feed/" +
                        EventConfig.getEventId() + File.separator + feedsItem.getImage()
                    ?.getThumb()
                if (context != null && size != null) {
                    com.bumptech.glide.Glide.with(context).load(imageUrl)
                        .override(size, size)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(it)
                }
            }

        }

        // The play-button listener is set for photos too, where the button is hidden.
        binding?.videoPlayButton?.setOnClickListener(FeedItemClickListener(0, feedsItem, this))
        // Unlike the other binders, the avatar is only loaded when the author has a profile
        // picture object.
        if (feedsItem.getUserId()?.getProfilePictures() != null) {
            val name = feedsItem.getUserId()?.getFirstName()
            binding?.mediaHeader?.avatar?.let {
                GlideHelper.loadProfileImage(
                    it,
                    it.context,
                    feedsItem.getUserId()?.getProfilePictures()?.getThumb(),
                    MessageHelper.getInitials(name.toString())
                )
            }
        }

        binding?.mediaHeader?.avatar?.setOnClickListener(FeedItemClickListener(1, feedsItem, this))
        binding?.mediaFooter?.likeIcon?.setOnClickListener(ClickDispatcher(1, feedsItem, this))

    }

    /**
     * Builds the poll card. It shows active or ended state with vote and time texts, and adds one
     * view per option: a tinted progress bar at the option's result percentage, with the title and
     * percentage overlaid. Taps are only wired while the poll is still open.
     */
    fun bindPollFeed(feedsItem: FeedsItem) {
        binding?.pollHeader?.moreOptions?.visibility = View.GONE
        // Old option rows are removed so that binding again, for example after a vote, does not
        // stack duplicate rows.
        if ((binding?.pollOptionsLayout?.childCount ?: 0) > 0) {
            binding?.pollOptionsLayout?.removeAllViews()
        }

        bindCountsFor(feedsItem, binding?.pollFooter)

        binding?.pollHeader?.timeText?.text = FormatUtils.formatTimeAgo(
            feedsItem.getLocalCreatedAt() ?: 0L,
            activity
        )

        feedsItem.getUserId()?.let { userId ->
            val name = "${userId.getFirstName()} ${userId.getLastName()}"
            binding?.titleText?.text = name

            binding?.pollHeader?.nameText?.text = name

            binding?.pollHeader?.avatar?.let {
                GlideHelper.loadProfileImage(
                    it,
                    it.context,
                    userId.getProfilePictures()?.getThumb(),
                    MessageHelper.getInitials(name)
                )
            }
        }

        binding?.pollHeader?.avatar?.setOnClickListener(FeedItemClickListener(1, feedsItem, this))
        // Milliseconds until the poll closes. For example, an end time 300000 ms ahead is active
        // with that much time left, while a missing end time gives 0 minus now, which is negative
        // and shows the poll as ended.
        val differ =
            (feedsItem.getPollEndMilli() ?: 0L) -
                    System.currentTimeMillis()
        if (differ > 0) {
            binding?.endedPollQuestion?.visibility = View.GONE
            binding?.activePollQuestion?.visibility = View.VISIBLE
            // Here only exactly 1 vote takes the singular form; 0 and null take the plural, unlike
            // the footer count rule.
            if ((feedsItem.getTotalVotes() ?: 0) == 1) binding?.votesText?.text =
                getString(R.string.COUNT_VOTE, MessageHelper.getCharCountSuffix(feedsItem.getTotalVotes() ?: 0))
            else binding?.votesText?.text =
                getString(
                    R.string.COUNT_VOTES,
                    MessageHelper.getCharCountSuffix(feedsItem.getTotalVotes() ?: 0)
                )


            binding?.pollTimeLeft?.visibility = View.VISIBLE
            binding?.pollTimeLeft?.text = DateTimeUtils.formatTimeLeft(differ, this)


        } else {
            binding?.endedPollQuestion?.visibility = View.VISIBLE
            binding?.activePollQuestion?.visibility = View.GONE

            binding?.pollTimeLeft?.visibility = View.GONE

            if ((feedsItem.getTotalVotes() ?: 0) == 1)
                binding?.votesText?.text =
                    "${getString(R.string.POLL_ENDED)} - ${
                        getString(
                            R.string.COUNT_VOTE,
                            MessageHelper.getCharCountSuffix(feedsItem.getTotalVotes() ?: 0)
                        )
                    }"
            else
                binding?.votesText?.text =
                    "${getString(R.string.POLL_ENDED)} - ${
                        getString(
                            R.string.COUNT_VOTES,
                            MessageHelper.getCharCountSuffix(feedsItem.getTotalVotes() ?: 0)
                        )
                    }"
        }


        if (feedsItem.isLiked == true) {
            binding?.pollFooter?.likeIcon?.setColorFilter(
                HDSThemeColorHelper.getColorWithAlpha(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )

        } else {
            binding?.pollFooter?.likeIcon?.setColorFilter(
                HDSThemeColorHelper.getColorWithAlpha(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )

        }



        val title = feedsItem.getPollQuestion() ?: ""

        // Both question views get the same text; the active or ended check above decides which one
        // is visible.
        binding?.endedPollQuestion?.setMentionText(
            feedsItem.getMBlocks(), title, isTaggingEnabled = isTaggingEnabled
        )
        binding?.activePollQuestion?.setMentionText(
            feedsItem.getMBlocks(), title, isTaggingEnabled = isTaggingEnabled
        )

        binding?.endedPollQuestion?.setOnMentionClickListener(object : MentionTextView.OnMentionClickListener {
            override fun onMentionClick(item: MentionTextView.MentionItem) {
                handleMentionClick(item, "feed post")
            }
        })
        binding?.activePollQuestion?.setOnMentionClickListener(object : MentionTextView.OnMentionClickListener {
            override fun onMentionClick(item: MentionTextView.MentionItem) {
                handleMentionClick(item, "feed post")
            }
        })



        binding?.pollFooter?.likeIcon?.setOnClickListener(
            ClickDispatcher(0, feedsItem, this)
        )
        // Each option starts with default colours. The user's own vote switches to accent colours,
        // and an option that has voters gets the hover shade for the remaining part. The progress
        // colour is PRIMARY_COLOR in every case.
        for (data in 0 until (feedsItem.getOption()?.size ?: 0)) {
            val isMyVote = feedsItem.getOption()?.get(data)?.isVote == true

            var progressColor = HDSThemeColorHelper.getColor(
                activity, activity.getString(R.string.PRIMARY_COLOR)
            )
            var remainingColor = HDSThemeColorHelper.getColor(
                activity, activity.getString(R.string.MAIN_BACKGROUND_COLOR)
            )
            var fontColor = HDSThemeColorHelper.getColor(
                activity, activity.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
            )
            var border = HDSThemeColorHelper.getColor(
                activity, activity.getString(R.string.STATE_STROKE_80)
            )

            if (isMyVote) {
                progressColor = HDSThemeColorHelper.getColor(
                    activity,
                    activity.getString(R.string.PRIMARY_COLOR)
                )
                remainingColor = HDSThemeColorHelper.getColor(
                    activity,
                    activity.getString(R.string.ACCENT_COLOR_PRESSED_10)
                )
                fontColor = HDSThemeColorHelper.getColor(
                    activity, activity.getString(R.string.ACCENT_COLOR)
                )
                border = HDSThemeColorHelper.getColor(
                    activity, activity.getString(R.string.ACCENT_COLOR)
                )
            } else {
                if (!feedsItem.getOption()?.get(data)?.getVoters().isNullOrEmpty()) {
                    progressColor = HDSThemeColorHelper.getColor(
                        activity,
                        activity.getString(R.string.PRIMARY_COLOR)
                    )
                    remainingColor = HDSThemeColorHelper.getColor(
                        activity,
                        activity.getString(R.string.STATE_HOVER_90)
                    )
                    fontColor = HDSThemeColorHelper.getColor(
                        activity, activity.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                    )
                    border = HDSThemeColorHelper.getColor(
                        activity, activity.getString(R.string.STATE_STROKE_80)
                    )
                }
            }
            // Each option row is 36sdp tall, with 4dp vertical and 1dp horizontal margins.
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen._36sdp).toInt()
            )

            val mainContainer = RelativeLayout(this)
            params.topMargin = HelperFunctionality.dpToPx(
                resources,
                4
            )
            params.bottomMargin =

                HelperFunctionality.dpToPx(
                    resources,
                    4
                )
            params.leftMargin =

                HelperFunctionality.dpToPx(
                    resources,
                    1
                )
            params.rightMargin =

                HelperFunctionality.dpToPx(
                    resources,
                    1
                )
            val padding = resources.getDimension(R.dimen._1sdp).toInt()
            mainContainer.setPadding(
                padding,
                padding,
                padding,
                padding
            )
            mainContainer.layoutParams = params


            // This text row sits on top of the progress bar inside the RelativeLayout and is
            // centred vertically.
            val progressLayout = LinearLayout(this)
            val progressParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            progressLayout.gravity = Gravity.CENTER_VERTICAL
            progressParams.addRule(RelativeLayout.CENTER_VERTICAL)
            progressLayout.layoutParams = progressParams

            mainContainer.background = HelperFunctionality.createBackground(
                progressColor,
                border,
                resources.getDimension(R.dimen._1sdp).toInt(),
                resources.getDimension(R.dimen._10sdp),
                0
            )
            // Width 0 with weight 1 lets the title take all remaining width, which keeps the
            // percentage at the end of the row.
            val progressParams1 = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            progressParams1.marginStart =

                HelperFunctionality.dpToPx(
                    resources,
                    12
                )


            val segoeBlack = ResourcesCompat.getFont(
                activity,
                R.font.cc_poppins_regular_400
            )
            val option = TextView(this)
            option.text =
                feedsItem.getOption()?.get(data)?.getTitle()
            option.typeface = segoeBlack
            option.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                12F
            )
            option.gravity = Gravity.NO_GRAVITY
            progressParams1.gravity = Gravity.NO_GRAVITY
            option.layoutParams =
                progressParams1
            progressLayout.addView(option)


            val percentageParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            percentageParams.setMarginEnd(

                HelperFunctionality.dpToPx(
                    resources,
                    12
                )
            )
            val votePercentage = TextView(this)
            val result = feedsItem.getResult()
            // The percentage is read from the result map keyed by the option id as a string; a
            // missing map or a missing key gives 0.
            val percentage = if (result != null) {
                val value = result[feedsItem.getOption()?.get(data)?.getId().toString()]
                if (value != null) FormatUtils.roundPercent(value) else 0
            } else 0
            votePercentage.text =
                MessageHelper.getCharCountSuffix(percentage) + "%"
            votePercentage.typeface = segoeBlack
            votePercentage.setTextColor(fontColor)
            votePercentage.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                12F
            )
            votePercentage.gravity = Gravity.NO_GRAVITY
            progressParams1.gravity = Gravity.NO_GRAVITY
            votePercentage.layoutParams =
                percentageParams
            progressLayout.addView(votePercentage)

            option.setTextColor(fontColor)


            // A horizontal progress bar whose maximum is 100, so a percentage of 40 fills 40
            // percent of the row.
            val progress =
                ProgressBar(
                    this,
                    null,
                    android.R.attr.progressBarStyleHorizontal
                )
            progress.progress = percentage

            progress.max = 100
            val lp = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            progress.layoutParams = lp
            progress.progressDrawable = ContextCompat.getDrawable(this, R.drawable.progress_drawable)
            // The progress drawable is used as a layer list: layer 0 is tinted with progressColor
            // and layer 1 with remainingColor, using SRC_IN to replace their colours.
            val drawable = progress.progressDrawable as LayerDrawable
            val d = drawable.getDrawable(0)
            val d1 = drawable.getDrawable(1)
            d.setColorFilter(progressColor, PorterDuff.Mode.SRC_IN)
            d1.setColorFilter(remainingColor, PorterDuff.Mode.SRC_IN)


            // The bar is added before the text row, so the RelativeLayout draws the text on top of
            // it.
            mainContainer.addView(progress)
            mainContainer.addView(progressLayout)
            binding?.pollOptionsLayout?.addView(mainContainer)
            // Voting is only possible while the poll is still running
            if (differ > 0) {
                // The option index goes with the tap, so the listener knows which option of this
                // post was chosen.
                progressLayout.setOnClickListener(
                    PollOptionClickListener(this, feedsItem, data, 0)
                )

            }

        }
    }

    /**
     * Recolours the intro card's texts and icons with one font colour. A liked post keeps the
     * accent tint on its heart instead of the given colour.
     */
    fun setTextColors(fontColor: Int, isLiked: Boolean) {
        binding?.introCard?.introTitle?.setTextColor(fontColor)
        binding?.introCard?.introText?.setTextColor(fontColor)
        binding?.introCard?.header?.nameText?.setTextColor(fontColor)
        binding?.introCard?.footer?.likesText?.setTextColor(fontColor)
        binding?.introCard?.footer?.commentsText?.setTextColor(fontColor)
        binding?.introCard?.interestedCount?.setTextColor(fontColor)
        if (isLiked) {
            binding?.introCard?.footer?.likeIcon?.setColorFilter(
                HDSThemeColorHelper.getColorWithAlpha(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )

        } else {
            binding?.introCard?.footer?.likeIcon?.setColorFilter(
                fontColor
            )

        }
        binding?.introCard?.footer?.commentIcon?.setColorFilter(fontColor)
    }


    /**
     * Requests one page of 10 comments for the post at currentPage each time it is called. The
     * comments observer is only registered on the first call, while isLoading is still false.
     * Later calls therefore send a request but reuse the observer already attached.
     */
    fun loadComments(feedsItem: FeedsItem) {

        val commentsRequest = FeedRequest()
        commentsRequest.setFeedId(feedsItem.getId())
        commentsRequest.setCurrent_Page(currentPage)
        commentsRequest.setLimit(10)
        val payload = Payload(commentsRequest)
        val request = Request(payload)
        feedViewModel.getFeedComments(request)

        if (!isLoading) {
            isLoading = true
            feedViewModel.commentsResponse.observe(this, CommentsObserver(0, this))
        }
    }

    /**
     * Asks for up to 10 suggestions matching the typed tag; the tagSuggestions observer set up in
     * setupViews receives them.
     */
    override fun onTagDetected(tag: String) {
        groupChatViewModel.getTagSuggestions(
            Request(
                Payload(
                    TagSuggestionRequest(
                        tag,
                        "",
                        0,
                        10
                    )
                )
            )
        )

    }

    /**
     * Attaches tag detection, the scroll listener and the suggestion observer. If a post is
     * present it binds it and loads its comments, then gives the comment input its resting border.
     * onCreate calls this after binding and the comments layout manager are in place.
     */
    fun setupViews() {
        supportActionBar?.elevation = 0f
        binding?.commentsList?.setDemoLayoutReference(R.layout.shimar_comment_row_layout)

        binding?.commentInput?.editTextView?.setOnTagDetectListener(this)
        binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(ScrollChangedListener(0, this))

        groupChatViewModel.tagSuggestions.observe(
            this,
            TagSuggestionObserver(
                this
            )
        )
        val orientation = resources.configuration.orientation
        // When the post is still null, for example while the detail request is pending, nothing is
        // bound and no comments are requested here.
        feedItem?.let {
            bindFeed(it)
            feedItem?.let { item -> loadComments(item) }
        }
        val string =
            getString(R.string.STATE_STROKE_80)
        setRoundedBackground(
            this.resources.getDimension(
                R.dimen._1sdp
            ).toInt(),
            string
        )

        // The border switches to the accent colour while the input has focus and back to
        // STATE_STROKE_80 when focus leaves.
        binding?.commentInput?.editTextView?.setOnFocusChangeListener(
            View.OnFocusChangeListener { _, hasFocus -> setRoundedBackground(resources.getDimension(R.dimen._1sdp).toInt(), getString(if (hasFocus) R.string.ACCENT_COLOR else R.string.STATE_STROKE_80)) }
        )
    }


    /**
     * Sends a like toggle for the post: a liked post sends NO and any other post sends YES. Taps
     * are ignored while isLikeInProgress is set. The post's list position, when known, is saved
     * under itemPosition.
     */
    fun likeFeed(feedsItem: FeedsItem) {
        if (!isLikeInProgress) {

            isLikeInProgress = true
            val updatedFeed = FeedsItem()

            if (feedsItem.getPosition() != null) {
                updatedFeed.setPosition(feedsItem.getPosition())

                val preferences = AppPreferences.getInstance(this@FeedDetailActivity)
                preferences?.putInt(feedsItem.getPosition() ?: -1, "itemPosition")

            }
            val likeFeedRequest = FeedRequest()
            likeFeedRequest.setFeedId(feedsItem.getId())
            if (feedsItem.isLiked == true) likeFeedRequest.setLike("NO")
            else likeFeedRequest.setLike("YES")


            val payload = Payload(likeFeedRequest)
            val request = Request(payload)
            feedViewModel.likeFeed(request)

            // The like-response observer is added only on the first like, and it is given the post
            // that was liked then.
            if (!isPollVoted) {
                isPollVoted = true
                feedViewModel.likeResponse.observe(this, LikeObserver(feedsItem, this))

            }

        }
    }

}
