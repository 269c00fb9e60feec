package com.torritra.ui.activity.session

import com.torritra.ui.activity.survey.SurveyQuestionActivity
import app.meeting.scheduling.ActionSheetFragment
import androidx.lifecycle.ViewModelProvider
import app.session.detail.QuizResponseHandler
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.viewmodels.quiz.QuizViewModel
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.torritra.session.viewmodel.SessionViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.databinding.ActivitySessionDetailBinding
import app.session.detail.SessionDetailBaseActivity
import com.torritra.models.FragmentWithTitle
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.ProfilePictures
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.models.session.Engagement
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.chat.SessionChatViewModel
import androidx.lifecycle.Observer
import io.reactivex.disposables.CompositeDisposable
import com.torritra.models.common.Request
import com.torritra.models.common.Payload
import com.torritra.models.feeds.FeedRequest
import app.network.RemoteApi
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import app.datetime.MessageHelper
import app.session.detail.EngagementOrderComparator
import app.session.detail.SessionControlClickListener
import app.session.detail.SessionCountdownTimer
import app.session.detail.SessionRatingListener
import app.session.detail.UpcomingSessionTimer
import app.session.detail.VideoPlayerSetupRunnable
import com.torritra.cxfssummit.R
import com.torritra.models.session.SessionDetailRequest
import fragments.SessionAskQuestionStatusFragment
import interaction.AskQuestionFragment
import kotlin.jvm.internal.Ref
import usecases.ApiError

/**
 * The session screen: the session's stream and its player, the countdown to its start, its
 * description, and the comment bar. Its helpers in app.session.detail read and change its state.
 */
class SessionDetailActivity : SessionDetailBaseActivity<ActivitySessionDetailBinding>(), View.OnClickListener {

    lateinit var binding: ActivitySessionDetailBinding

    /** The player of the session's recorded video, once it is prepared. */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /** The session's type (SessionEnum.SessionType's string form: JOIN…). */
    @JvmField
    var sessionType: String? = null

    /** The player's height in portrait, measured once it is laid out (LayoutHeightListener). */
    var videoHeight: Int = 0

    /** Slides the notification banner out of sight when it hides. */
    @JvmField
    val slideOutAnimation: Animation = AlphaAnimation(1f, 0f).apply { duration = 300 }

    /** Brings the player's controls into sight. */
    @JvmField
    val slideInAnimation: Animation = AlphaAnimation(0f, 1f).apply { duration = 300 }

    /** The session's id (the "AGENDA_ID" extra) and the screen that opened this one ("camefrom"). */
    @JvmField
    var agendaId: String? = null
    var cameFrom: String = ""

    /** The context that the screen's adapters and messages use. */
    val contextToPass: Context
        get() = this

    /** The stream: its type (SessionEnum.SessionLiveStreamVideoType's string form), start and end. */
    @JvmField
    var liveStreamVideoType: String? = null
    var sessionStartTime: Long = 0
    var endTime: Long = 0

    /** The web player's state: loaded, playing the stream (endIndex 1), paused or stopped. */
    @JvmField
    var isDataLoaded = false
    @JvmField
    var endIndex = 0
    @JvmField
    var isPaused = false
    @JvmField
    var isStopped = false
    var isAutoRefresh = false
    var isEpitomeActive = false
    var isLandscape = false

    /** Whether leaving the screen ends it rather than shrinking the stream into a window. */
    var finishOnStop = false

    /** The bottom sheet (chat, Q&A, polls): collapsed again after its first expansion. */
    var isFirstLoad = true
    var bottomSheetLayout: View? = null

    var isLoading = false
    var isActivityVisible = false
    var countDownTimer: CountDownTimer? = null
    private var upcomingSessionTimer: CountDownTimer? = null
    val compositeDisposable = CompositeDisposable()

    /** The session's quiz: its response, whether it is done, and the last item's type, id and fill time. */
    var quizResponse: GeneralQuizResponse? = null
    var autoPlay = false
    var message: String? = null
    var comment: String? = null
    var fillTime: String = ""
    var isBound = false

    /** What the main stage shows: a poll, a chat message or a Q&A comment. */
    var pollItem: PollListItem? = null
    var activeMessage: MessagesItem? = null
    @JvmField
    var activeComment: CommentsItem? = null

    /** The feed that the session's Q&A comments belong to, for the list of a comment's likes. */
    @JvmField
    var feedId: String? = null

    /** Whether the session's description is expanded (SessionDetailClickListener's mode 0 toggles it). */
    @JvmField
    var isLoadingPolls = false

    var navigateResponse: NavigateCallResponse? = null

    /** The session's engagement tabs (chat, Q&A, polls…), in the pager's order. */
    var engagements: List<Engagement?>? = null

    /** Set when the polls page is to load afresh the next time it shows. */
    var isFirstLoad2 = false

    /** Whether the quiz is on screen, and whether the stream plays as sound only. */
    @JvmField
    var isQuizVisible = false
    @JvmField
    var isAudioOnly = false

    /** The session's details, once loaded. */
    var sessionDetails: com.torritra.models.session.SessionDetailResponse? = null

    /** Set when the screen opens on the moderator's ask-question tab. */
    var openAskQuestionTab = false

    val exhibitorRatingViewModel: ExhibitorRatingViewModel by viewModels()

    /** The session's upcoming sessions (UpcomingSessionTimer) and its files' briefcase actions. */
    val sessionViewModel: SessionViewModel by viewModels()

    /** The view model that the briefcase actions on the session's files go through. */
    val chatViewModel: SessionViewModel
        get() = sessionViewModel

    /** The list of the session's files, whose row is redrawn once a briefcase action is done. */
    var commentSheet: RecyclerView.Adapter<*>? = null

    /** The session's video details (VideoPlayerSetupRunnable), and its observers' one registration. */
    val userInteractionViewModel: UserInteractionViewModel by viewModels()
    @JvmField
    var observersRegistered = false

    /** The link of the session's video (a Mux .m3u8 stream or a page to embed). */
    @JvmField
    var videoUrl: String? = null

    /** The session's live chat: pinning and unpinning its messages. */
    val groupChatViewModel: SessionChatViewModel by viewModels()

    /** Hands each value that one of the screen's LiveData sends to [handler]. */
    class SessionObserver<V>(private val handler: (V) -> Unit) : Observer<V> {
        override fun onChanged(value: V) = handler(value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySessionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sessionType = intent.getStringExtra(EXTRA_SESSION_TYPE)
        agendaId = intent.getStringExtra(EXTRA_AGENDA_ID)
        cameFrom = intent.getStringExtra(EXTRA_CAME_FROM) ?: ""
        isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        isLoading = true
        binding.sessionDetail.ratingBar.onRatingChangeListener = SessionRatingListener(this)
        loadSession()
    }

    /** Loads the session (sessions/live-agenda/get) and shows it. */
    private fun loadSession() {
        val request = Request(Payload(SessionDetailRequest(agenda_id = agendaId?.toIntOrNull(), is_stream = true)))
        compositeDisposable.add(
            RemoteApi(this).service.getLiveAgenda(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val details = response.success?.data
                    if (details != null) showSession(details)
                    else MessageHelper.showError(this, response.error, response.error?.message)
                }, { MessageHelper.showError(this, ApiError.from(it), it.message) })
        )
    }

    /**
     * Shows the loaded session: its title and description, the countdown to its start, its
     * stream in the player, its engagement pages, and at its end the sessions that come next.
     */
    private fun showSession(details: com.torritra.models.session.SessionDetailResponse) {
        sessionDetails = details
        val info = details.agendaInfo
        binding.sessionDetail.headingTextThree.text = details.title ?: info.title
        binding.contentLayout.descriptionText.text =
            HtmlCompat.fromHtml(info.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
        sessionStartTime = info.start_time_milli?.toLongOrNull() ?: 0
        endTime = info.end_time_milli?.toLongOrNull() ?: 0
        videoUrl = info.stream_link
        val now = System.currentTimeMillis()
        if (isFutureSession()) {
            val info2 = binding.layoutSessionInfo
            countDownTimer = SessionCountdownTimer(Ref.LongRef().apply { element = sessionStartTime - now },
                info2.countdownTimer, this, binding.mainLayout.streamEndedText, info2.sessionStartedView).start()
        } else {
            binding.layoutSessionInfo.countdownView.visibility = View.GONE
            binding.contentLayout.liveTag.visibility = if (hasEnded()) View.GONE else View.VISIBLE
        }
        // The quiz prompt, which QuizResponseHandler shows, opens the session's quiz.
        binding.mainLayout.overlayLayout.setOnClickListener(SessionControlClickListener(this, 1))
        videoUrl?.takeIf { it.isNotEmpty() }?.let {
            VideoPlayerSetupRunnable(this, it, binding.contentLayout.progressBar, binding.mainLayout.webView, false).run()
        }
        engagements = details.engagements.orEmpty().sortedWith(EngagementOrderComparator())
        // One page an engagement, in the engagements' order, which the pager's callers index.
        val pages = engagements.orEmpty().mapNotNull {
            when (it?.engagementMetaName) {
                "Q&A", "QnA" -> SessionAskQuestionStatusFragment.newInstance(1, agendaId, null, details.title, sessionType, null, false)
                "Polls" -> SessionPollsFragment.newInstance(agendaId)
                else -> null
            }?.let { page -> FragmentWithTitle(it!!.engagementMetaName!!, page) }
        }
        binding.tabsLayout.viewPager.adapter = SectionsPagerAdapter(supportFragmentManager, pages)
        binding.tabsLayout.tabLayout.setupWithViewPager(binding.tabsLayout.viewPager)
        if (pages.any { it.fragment is SessionAskQuestionStatusFragment }) {
            val ask = AskQuestionFragment().apply {
                arguments = bundleOf("SOURCE" to "SessionDetailActivity", "MODULE_ID" to agendaId,
                    "SESSION_FEED_ID" to agendaId, "SESSION_NAME" to details.title)
            }
            supportFragmentManager.beginTransaction().replace(R.id.askQuestionContainer, ask).commitNow()
        }
        upcomingSessionTimer?.cancel()
        upcomingSessionTimer = UpcomingSessionTimer(maxOf(endTime - now, 1), this).also { it.start() }
    }

    /** The upcoming-sessions section's arrow leaves the screen, as the section's label does. */
    override fun onClick(view: View) {
        if (view === binding.sessionDetail.imageThree) {
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onResume() {
        super.onResume()
        isActivityVisible = true
    }

    override fun onPause() {
        isActivityVisible = false
        super.onPause()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        upcomingSessionTimer?.cancel()
        compositeDisposable.clear()
        super.onDestroy()
    }

    /** The spinner shown while the stream sets up. */
    fun getLoader(): ContentLoadingProgressBar = binding.mainLayout.loader

    /** Whether the session is yet to start. */
    fun isFutureSession(): Boolean = System.currentTimeMillis() < sessionStartTime

    /** Whether the session is over. */
    fun hasEnded(): Boolean = endTime in 1..System.currentTimeMillis()

    /** See [getAccessStatus]. */
    fun accessValue(module: String): String = getAccessStatus(module)

    /** Shows or hides the prompt that opens the session's quiz. */
    fun updateQuizUi(show: Boolean) {
        binding.mainLayout.overlayLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Reloads the bottom sheet's pages once a question was sent. */
    fun updateQuestionUI(refresh: Boolean) {
        if (!refresh) return
        supportFragmentManager.fragments.filterIsInstance<SessionAskQuestionStatusFragment>().forEach {
            it.currentPage = 0
            it.hasMore = true
            it.reload()
        }
    }

    /**
     * Shows what the main stage holds in the banner over the stream: a chat message (chatCtx 1)
     * with its author, a poll (2) with its question, or a Q&A comment (3).
     */
    fun bindSessionHeader(chatCtx: Int, userId: Any?, message: String, profile: ProfilePictures?) {
        val text = when (chatCtx) {
            1 -> activeMessage?.message?.let { if (message.isBlank()) it else "$message: $it" } ?: message
            2 -> pollItem?.pollQuestion ?: message
            3 -> activeComment?.comment ?: message
            else -> message
        }
        binding.contentLayout.progressBar.visibility = View.GONE
        binding.contentLayout.notificationBanner.text = text
        binding.contentLayout.notificationBanner.visibility =
            if (text.isBlank()) View.GONE else View.VISIBLE
    }

    /** Pauses whichever player plays the session. */
    fun pausePlayback() {
        isPaused = true
        mediaPlayer?.takeIf { it.isPlaying }?.pause()
        if (binding.contentLayout.videoView.isPlaying) binding.contentLayout.videoView.pause()
    }

    /** The toolbar's action: leaves the session, as Back does. */
    fun onToolbarActionClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Likes ([isLike] "YES") or unlikes ("NO") the Q&A comment [commentId] on the main stage; the
     * like button takes taps again once the reply arrives.
     */
    fun submitQnaVote(isLike: String, commentId: String) {
        val request = Request(
            Payload(FeedRequest(commentId = commentId, isLike = isLike))
        )
        compositeDisposable.add(
            RemoteApi(this).service.likeFeed(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.error == null && activeComment?.id == commentId) activeComment?.isLiked = isLike
                    enableLikeButton()
                }, { enableLikeButton() })
        )
    }

    private fun enableLikeButton() {
        binding.contentLayout.commentLayout.likeButton.isEnabled = true
        binding.contentLayout.commentLayout.likeButton.isClickable = true
    }

    /** Shows the player's controls when hidden, and hides them when shown. */
    fun toggleControls() {
        val controls = binding.mainLayout.controlsLayout
        if (controls.visibility == View.VISIBLE) {
            controls.startAnimation(slideOutAnimation)
            controls.visibility = View.GONE
        } else {
            controls.startAnimation(slideInAnimation)
            controls.visibility = View.VISIBLE
        }
    }

    /** Opens the session's quiz on its question screen. */
    fun openSurveyQuestion() {
        updateQuizUi(false)
        launchSurvey()
    }

    /** Starts the question screen for the session's quiz (the last quiz item's id). */
    fun launchSurvey() {
        val intent = Intent(this, SurveyQuestionActivity::class.java)
        intent.putExtra("quiz_id", comment)
        intent.putExtra("module_id", agendaId)
        intent.putExtra("session", "SESSION")
        startActivity(intent)
    }

    /** Shrinks the stream into a picture-in-picture window, where the device allows it. */
    fun enterPip(fromUser: Boolean) {
        if (isInPictureInPictureMode) return
        if (packageManager.hasSystemFeature("android.software.picture_in_picture")) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        } else if (fromUser) {
            finish()
        }
    }

    /** The countdown to the start: whether its timer runs and whether the countdown shows. */
    var isTimerActive = false
    var isCountdownActive = false

    /** The link of the session's pre-recorded video, played once the session starts. */
    var preRecordLink: String? = null

    /** The main stage's chat message and Q&A comment, "0" (or null) when there is none. */
    val messageText: String?
        get() = activeMessage?.message
    val commentText: String?
        get() = activeComment?.comment

    /** Whether the player waits for data. */
    var isBuffering = false

    /** A pre-recorded video has no live controls: they and the live tag go. */
    fun hideLiveControls() {
        binding.mainLayout.controlsLayout.visibility = View.GONE
        binding.contentLayout.liveTag.visibility = View.GONE
    }

    /**
     * Plays the video at [link] in the player, with the main stage's [message] (else its
     * [comment]) over it when there is one ("0" for none).
     */
    fun setupVideoPlayer(link: String, comment: String, message: String) {
        if (link.isEmpty()) return
        when {
            message != "0" -> bindSessionHeader(1, null, "", null)
            comment != "0" -> bindSessionHeader(3, null, "", null)
        }
        val video = binding.contentLayout.videoView
        binding.contentLayout.loadingView.visibility = View.VISIBLE
        video.setOnInfoListener { _, what, _ ->
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> isBuffering = true
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> isBuffering = false
            }
            false
        }
        video.setOnPreparedListener {
            mediaPlayer = it
            onVideoReady()
        }
        video.setVideoURI(Uri.parse(link))
        isPaused = false
        isStopped = false
        video.start()
    }

    /** Carries on with the paused video, else starts it. */
    fun resumeOrPlaySession() {
        isPaused = false
        isStopped = false
        val video = binding.contentLayout.videoView
        if (!video.isPlaying) video.start()
    }

    /** The video can play: its spinner goes. */
    fun onVideoReady() {
        isDataLoaded = true
        binding.contentLayout.loadingView.visibility = View.GONE
    }

    /** Whether the user hosts the session; a host's Q&A likes are not sent as votes. */
    var isHost = false

    /** Opens the attendee's profile sheet. */
    fun showAttendeeDialog(attendeeId: String) {
        // The sheet shows an attendee as it does for the attendee list (cameFrom "AttendeeListAdapter").
        val sheet = ActionSheetFragment.newInstance("AttendeeListAdapter", 0, "", attendeeId)
        sheet.show(supportFragmentManager, ActionSheetFragment.TAG)
    }

    /** The engagement pager's pages, each under its title. */
    class SectionsPagerAdapter(
        fragmentManager: FragmentManager,
        private val pages: List<FragmentWithTitle>
    ) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = pages.size

        override fun getItem(position: Int): Fragment = pages[position].fragment

        override fun getPageTitle(position: Int): CharSequence = pages[position].title
    }

    companion object {
        /** The mode that the screen's helper runnables are built with by default. */
        const val DEFAULT_STATE = 0

        const val EXTRA_SESSION_TYPE = "SESSION_TYPE"
        const val EXTRA_AGENDA_ID = "AGENDA_ID"
        const val EXTRA_CAME_FROM = "camefrom"

        /** Asks for the session's quiz; its reply sets the quiz prompt (QuizResponseHandler). */
        @JvmStatic
        fun loadQuiz(activity: SessionDetailActivity, agendaId: String) {
            val quizViewModel = ViewModelProvider(activity, AppViewModelFactory(activity))[QuizViewModel::class.java]
            quizViewModel.quizListResponse.removeObservers(activity)
            quizViewModel.quizListResponse.observe(activity) { QuizResponseHandler(activity).invoke(it) }
            quizViewModel.fetchQuizList(hashMapOf("type" to "SESSION", "agendaId" to agendaId, "page" to "1", "limit" to "10"))
        }

        /** Clears the stream's status notice. */
        @JvmStatic
        fun clearStatusText(activity: SessionDetailActivity) {
            activity.binding.mainLayout.streamEndedText.text = ""
            activity.binding.mainLayout.streamEndedLayout.visibility = View.GONE
        }
    }
}
