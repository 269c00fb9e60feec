/*
 * Runs the main event screen. It fetches the user's navigate profile and then the event state,
 * turns the state's web tabs into a bottom bar of at most five items plus a bottom sheet listing
 * the overflow tabs, and swaps tab fragments in one container on a back stack keyed by tag. Tab
 * visibility is judged against the navigate profile, so onCreate starts fetchNavigateData, whose
 * observer starts fetchStateCall, and whichever observer has both responses sets up the tabs once,
 * guarded by isTabsLoaded. Most results are also written to AppPreferences, which updateEventLogo,
 * updateLiveStatuses and other screens read back. Live badges for the agenda, rooms and lounge
 * tabs come from a live status call and from socket events delivered through EventBus, while the
 * sheet, the keyboard and visibility events slide or hide the bottom bar.
 */
package com.torritra.ui.activity.main

import adapters.TabBottomNavigationRecyclerAdapter
import agenda.AgendaFragment
import app.analytics.AnalyticsHelper
import android.app.Activity
import android.content.Context
import oc.KeyboardUtils
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.main.BindingActivityBase
import app.main.SheetCallback
import app.main.LiveStatusHandler
import app.main.AppUpdateHandler
import booth.VirtualBoothTabsFragment
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.analytics.AnalyticsEnum
import com.torritra.constants.Common
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.TabsModel
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error as ApiError
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.navigate.Profile
import com.torritra.models.statecall.EventSettings
import com.torritra.models.statecall.MemberGroupItem
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.welcomevideo.WelcomeItemModel
import com.torritra.models.welcomevideo.WelcomeModel
import com.torritra.myschedule.ui.MyScheduleMeetingActivity
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.login.LoggedInUsers
import app.main.AgendaListHandler
import app.main.SwitchEventHandler
import app.meeting.scheduling.EventSwitchDialog
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.navigation.LiveStatusViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.quiz.QuizViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.user.UserViewModel
import com.torritra.viewmodels.welcomevideo.WelcomeVideoViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.pixplicity.sharp.Sharp
import com.pixplicity.sharp.SharpDrawable
import config.EventConfig
import app.contest.ContestListFragment2
import app.databinding.ActivityMainBinding
import app.eventlist.LoggedInEventAdapter
import events.BottomNavVisibilityEvent
import events.SnackbarEvent
import events.WelcomeScreenEvent
import app.events.FeedFragment
import listeners.DialogClickListener
import meetings.MeetingsFragment
import network.NetworkUtils
import notifications.NotificationsBottomSheet
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.socket.SocketChannel
import app.socket.SocketEvent
import app.socket.SocketResponse
import tabs.HappeningNowFragment
import app.events.LeaderboardFragment
import app.events.LoungeFragment
import app.events.PeopleHostFragment
import app.events.ReceptionFragment
import tabs.RoomsFragment
import app.datetime.AppPreferences
import app.datetime.CommonUtils
import app.datetime.MessageHelper
import app.datetime.EntityHoverNavigator
import java.net.URLDecoder
import java.util.Locale
import java.util.TimeZone

/**
 * Main event screen with the bottom navigation tabs and the sheet holding the remaining tabs.
 */
class MainActivity : BindingActivityBase<ActivityMainBinding>(), View.OnClickListener {

    /**
     * Set to this activity in onCreate. onClick casts it to FragmentActivity to reach the fragment
     * manager for the notifications sheet, so it must be assigned before any click arrives.
     */
    var activityRef: MainActivity? = null
    /**
     * Behaviour of the drawer that holds the overflow tabs. It is created in onCreate after
     * fetchNavigateData has started, so toggleBottomSheet, collapseBottomSheet, onBackPressed and
     * the bottom bar listener rely on onCreate having finished; reading it earlier throws because
     * it is lateinit.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private var isBottomSheetExpanded = false
    /**
     * Measured height of the bottom bar container, refreshed on every layout pass. The sheet
     * callback and the visibility events slide the bar down by this many pixels to take it off
     * screen.
     */
    private var bottomNavHeight = 0
    private var bottomSheetSlideOffset = 0f
    /**
     * Delay in milliseconds before the bottom bar is shown again after toggleBottomSheet hides the
     * sheet from its collapsed state.
     */
    private var tabClickShowNav: Long = 10
    /**
     * Both are created in onCreate. toggleBottomSheet posts the runnable through this handler to
     * show the bar once the sheet is hidden.
     */
    lateinit var handlerToShowBottomBar: Handler
    lateinit var runnableToShowBottomBar: Runnable
    @JvmField var bottomBarAlpha = 0f
    @JvmField var bottomBarAnimationDelay: Long = 10
    /** Set to skip the status bar's colour animation on the sheet's next collapse. */
    var hale = false
    /**
     * Set when onboarding comes back with RESULT_OK, so a later state call response doesn't open
     * onboarding a second time.
     */
    private var onboardingStarted = false
    var hasGeneralQuiz = false
    /**
     * Menu item id of the last bottom tab the user picked. Item ids equal their index in
     * bottomFragmentArray, and a back press while the sheet is showing restores this selection.
     */
    var bottomNavSelectedIndex = 0
    /**
     * True once the user has picked a bottom tab. A back press that returns to the oldest fragment
     * clears it, and while it is false a back press with the sheet open keeps every bottom item
     * unchecked.
     */
    private var isBottomNavEnabled: Boolean = false

    /**
     * Each of these tab fragments is created once in onCreate and reused. tabsMap and
     * onMoreTabClicked both refer to these same objects.
     */
    private var loungeFragment: LoungeFragment? = null
    private var dorteRexFragment: VirtualBoothTabsFragment? = null
    private var peopleFragment: PeopleHostFragment? = null
    private var roomsFragment: RoomsFragment? = null
    private var leaderboardFragment: LeaderboardFragment? = null
    private var agendaFragment: AgendaFragment? = null
    private var engageFragment: ContestListFragment2? = null
    private var feedFragment: FeedFragment? = null
    private var receptionFragment: ReceptionFragment? = null
    private var meetingsFragment: MeetingsFragment? = null
    private var happeningNowFragment: HappeningNowFragment? = null

    /**
     * Profile from the last navigate response. Visibility checks for tabs, subsections and the QR
     * code are judged against it, and it stays null until that response arrives.
     */
    private var profile: Profile? = null
    private var navigateCallResponse: NavigateCallResponse? = null
    private var bottomTabAdapter: TabBottomNavigationRecyclerAdapter? = null
    var multiEventAdapter: LoggedInEventAdapter? = null
    /** The measured height of the bottom sheet drawer, once its first layout pass has run. */
    var bottomSheetOffset = 0
    /** The open event switch dialog, kept so that it can be dismissed. */
    var bottomNavBinding: EventSwitchDialog? = null
    /**
     * Copied from the first welcome video entry. A value of 1 lets the video play for a logged-in
     * user after onboarding.
     */
    private var showWelcomeAfterLogin = 0
    /**
     * Name of the tab to open first, taken from the "NavigateTo" extra or set by navigateToTab. It
     * is matched against each tab's original section name as tabs are added.
     */
    private var navigateToTabName: String? = null
    /**
     * Index of the tab to open first. It points into bottomFragmentArray while bottomTabSelected
     * is true and into receptionFragmentArray while it is false.
     */
    private var fragmentToShowIndex = 0
    /**
     * Guards setupBottomTabs so the bottom menu is built only once, by whichever of the navigate
     * and state call observers has both responses first.
     */
    private var isTabsLoaded = false
    /**
     * Set just before navigateToTab selects the last menu item in code. The item listener then
     * swallows that one selection instead of expanding the sheet.
     */
    private var isRedirectedFromMoreTab = false
    private var isKeyboardVisible = false
    private var generalQuizVisible = false

    private val stateCallViewModel by viewModels<StateCallViewModel>()
    private val quizViewModel by viewModels<QuizViewModel>()
    private val navigationViewModel by viewModels<NavigationCallViewModel>()
    private val liveStatusViewModel by viewModels<LiveStatusViewModel>()
    /**
     * Known tabs keyed by section meta name, filled in onCreate. A web tab whose name isn't a key
     * is skipped. The VIRTUAL_BOOTH and PEOPLE keys are removed for the rest of the activity's
     * life once a response hides all their subsections.
     */
    private val tabsMap = HashMap<String, TabsModel>()
    /**
     * Visible tabs shown in the bottom bar. addTabInListForDisplay puts the first four here and
     * every later one in receptionFragmentArray, which is the list the bottom sheet shows.
     */
    private val bottomFragmentArray = ArrayList<TabsModel>()
    private val receptionFragmentArray = ArrayList<TabsModel>()
    /**
     * Names, labels and sort orders of the visible PEOPLE subsections, kept in the same order so
     * that index i describes one subsection in all three. The getters below return these same
     * lists, which each state call response clears and refills in place.
     */
    var peopleSubsectionNames = ArrayList<String>()
    private var peopleSubsectionLabels = ArrayList<String>()
    private var peopleSubsectionSortOrders = ArrayList<String>()
    val peopleList get() = peopleSubsectionNames
    val peopleLableList get() = peopleSubsectionLabels
    val peopleSortOrderList get() = peopleSubsectionSortOrders
    val sectionNames get() = peopleSubsectionNames
    val sectionSortTypes get() = peopleSubsectionSortOrders

    /** A tab's content has loaded: the loader over the screen goes. */
    fun onContentLoaded() = hideLoader()
    private val eventListViewModel by viewModels<EventListViewModel>()
    /**
     * A welcome video setting equal to this text counts as no video.
     */
    private val emptyWelcomeVideoJson = "[[]]"
    private var welcomeVideoType: String? = ""
    private var welcomeVideoLink: String? = ""
    private val welcomeVideoViewModel by viewModels<WelcomeVideoViewModel>()
    private var welcomeVideoJson = ""
    /**
     * Request code for the onboarding screen. onActivityResult refetches navigate data when that
     * screen comes back with RESULT_OK.
     */
    private val onboardingRequestCode = 100
    private val userViewModel by viewModels<UserViewModel>()
    /**
     * True when the first tab to open is in the bottom bar and false when it is in the sheet's
     * list. setupBottomTabs opens a bottom tab only while this is true.
     */
    private var bottomTabSelected = true
    /**
     * Value of the "TAG_ENTITY_SOURCE" extra. While it is non-empty, showFragment adds it to the
     * arguments of each fragment it shows.
     */
    private var entitySource = ""
    /**
     * Whether the bottom bar is slid in, as tracked by the BottomNavVisibilityEvent handler.
     */
    private var isBottomNavShown = true

    private val mBinding: ActivityMainBinding
        get() = getBinding() as ActivityMainBinding

    /** The screen's layout, as the click dispatchers read it. */
    @get:JvmName("mainBinding")
    val binding: ActivityMainBinding
        get() = mBinding

    /**
     * Plays the event's welcome video at most once per event and user. The video list comes from
     * the state call's event settings, or else from the value kept in welcomeVideoJson, and only
     * its first entry is read. The play record is keyed as "<eventId>_<user id>", for example
     * "42_abc", and it is saved before the video screen starts, so a later call finds it and does
     * nothing. Callers are the navigate and state call observers and the handler for the welcome
     * screen closing.
     */
    @Synchronized
    fun showWelcomeVideoIfNeeded() {
        if (!stateCallResponse?.eventSettings?.welcomeVideo.isNullOrEmpty()) {
            welcomeVideoJson = stateCallResponse?.eventSettings?.welcomeVideo ?: ""
        }

        // False only when showOnboarding is true and onboardingDone is null or "NO" in any case,
        // which means onboarding is still pending. Every other combination makes it true, for
        // example showOnboarding false, or onboardingDone "YES".
        val showOnboarding: Boolean = (navigateCallResponse?.profile?.onboardingDone.equals(
            getString(R.string.YES_CAPS),
            true
        ) && navigateCallResponse?.showOnboarding == true)
                || (!navigateCallResponse?.profile?.onboardingDone.equals("NO", true)
                && navigateCallResponse?.profile?.onboardingDone != null)
                || navigateCallResponse?.showOnboarding != true

        val loggedInUserMongoId =
            AppPreferences.getInstance(this)?.getString("LoggedInUSerMongoId", "")

        EventConfig.getEventId()

        if (welcomeVideoJson.isNotEmpty() && welcomeVideoJson != emptyWelcomeVideoJson) {
            val jsonString = welcomeVideoJson
            val gson = Gson()
            // A list that fails to parse becomes empty through the catch. In that case nothing is
            // read from it, and the video type and link keep their earlier values.
            val welcomeModels: ArrayList<WelcomeItemModel> =
                if (jsonString.isNotEmpty()) {
                    try {
                        val listType = object : TypeToken<List<WelcomeItemModel>?>() {}.type
                        gson.fromJson(jsonString, listType)
                    } catch (e: Exception) {
                        ArrayList()
                    }
                } else {
                    ArrayList()
                }

            if (welcomeModels.isNotEmpty()) {
                welcomeVideoType = welcomeModels[0].welcomeVideoType
                welcomeVideoLink = welcomeModels[0].welcomeVideoLink
                showWelcomeAfterLogin = welcomeModels[0].isShowAfterLogin
            }

            // The video plays for a logged-in user after onboarding, or when onboarding is switched off
            val isAfterLogin = showWelcomeAfterLogin == 1 && AppPreferences.getInstance(this)
                ?.getBoolean("IsLoggedIn", false) == true && showOnboarding
            // The method goes on only when the after-login case holds or showOnboarding is
            // explicitly false. A null showOnboarding returns here unless isAfterLogin is true.
            if (!isAfterLogin && navigateCallResponse?.showOnboarding != false) {
                return
            }

            val welcomeVideoId = "${stateCallResponse?.eventId}_$loggedInUserMongoId"
            // An empty result means this event and user have not had the video yet.
            if (welcomeVideoViewModel.getWelcomeVideos(welcomeVideoId).isEmpty()) {
                val welcomeModel = WelcomeModel()
                welcomeModel.welcomeVideoId = welcomeVideoId
                welcomeVideoViewModel.saveWelcomeVideo(welcomeModel)
                val intent = Intent(this, WelcomeVideoActivity::class.java)
                intent.putExtra("SESSION_VIDEO_TYPE", welcomeVideoType)
                intent.putExtra("SESSION_VIDEO_ID", welcomeVideoLink)
                startActivity(intent)
            }
        }
    }

    /**
     * Shows a tab's content by its original section name. An embedded app gets a new
     * WebViewFragment tagged with the tab id, so two embedded tabs never share a tag. Scan leads
     * opens its own activity. Every other tab shows its kept fragment, tagged by class name.
     */
    fun openTab(model: TabsModel) {
        when (model.tabOrignalName) {
            "Embed Your App" -> {
                showFragment(
                    WebViewFragment.newInstance(
                        model.embedCode,
                        model.fileName,
                        model.id,
                        true
                    ), model.tabId.toString()
                )
            }

            "SCAN_LEADS" -> startActivity(Intent(this, ScanLeadActivity::class.java))
            else -> showFragment(model.tabFragment)
        }
    }

    /**
     * This hides the sheet rather than collapsing it: the sheet goes fully off screen, and the
     * sheet callback then shows the bottom bar again.
     */
    fun collapseBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Builds the icon for an unselected tab. The SVG text is URL-decoded, and every
     * fill="currentcolor", in any case, gets the theme's primary font colour. Every "/>" also gets
     * fill-opacity="0.5" inserted, which draws all self-closing elements at half opacity. Any
     * failure in decoding, colour lookup or parsing returns null, and setupBottomTabs then adds no
     * menu item for that tab.
     */
    fun loadTintedSvgSecondary(
        svgString: String
    ): SharpDrawable? {
        return try {
            val decodedSvg = URLDecoder.decode(svgString, "UTF-8")

            val rgbColor = getString(R.string.PRIMARY_FONT_COLOR)
            val primaryColor = HDSThemeColorHelper.getHexColor(this, rgbColor)

            val tintedSvg = decodedSvg
                .replace("fill=\"currentcolor\"", "fill=\"$primaryColor\"", ignoreCase = true)
                .replace("/>", " fill-opacity=\"0.5\"/>", ignoreCase = false)

            Sharp.loadString(tintedSvg).drawable
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds the icon for the selected tab and for the first tab. It works like
     * loadTintedSvgSecondary, but fills with the accent colour at full opacity. It also returns
     * null on any failure.
     */
    fun loadAccentSvg(
        svgString: String
    ): SharpDrawable? {
        return try {
            val decodedSvg = URLDecoder.decode(svgString, "UTF-8")

            val rgbColor = getString(R.string.ACCENT_COLOR)
            val primaryColor = HDSThemeColorHelper.getHexColor(this, rgbColor)

            val tintedSvg = decodedSvg
                .replace("fill=\"currentcolor\"", "fill=\"$primaryColor\"", ignoreCase = true)

            Sharp.loadString(tintedSvg).drawable
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads back stack entry 0, which is the oldest entry, and finds the fragment whose tag equals
     * that entry's name. showFragment names each entry after its fragment's tag, so this returns
     * the first fragment still on the stack, or null when the stack is empty.
     */
    fun getTopFragment(): Fragment? {
        val fm = supportFragmentManager
        val count = fm.backStackEntryCount
        return if (count == 0) {
            null
        } else {
            fm.findFragmentByTag(fm.getBackStackEntryAt(0).name)
        }
    }

    /**
     * Applies the logo settings stored by the last state call. The event logo loads from
     * Store.imageBaseUrl + "logo/" + organiser id + "/300/" + file name, so organiser 7 and file
     * a.png give "logo/7/300/a.png" after the base. Branding counts as on when it has never been
     * stored.
     */
    fun updateEventLogo() {
        val eventLogo = AppPreferences.getInstance(this)?.getString("EVENT_LOGO_IN_NAV", "")
        val isEventLogoEnabled =
            AppPreferences.getInstance(this)?.getBoolean("ENABLE_EVENT_LOGO_IN_NAV", false) == true
        val isTorritraBrandingEnabled =
            AppPreferences.getInstance(this)?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true

        if ((eventLogo ?: "").isNotEmpty() && isEventLogoEnabled) {
            val url = Store.imageBaseUrl + "logo/" + EventConfig.organiserId + "/300/" + eventLogo
            mBinding.imgEventLogo.context?.let {
                Glide.with(it)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBinding.imgEventLogo)
            }
        }

        when {
            // With both settings off, both logos and the title are hidden. With branding alone,
            // the branded logo and the title show. With the event logo enabled, only the event
            // logo shows, whatever branding says.
            isTorritraBrandingEnabled.not() && isEventLogoEnabled.not() -> {
                mBinding.imgTorritraLogo.visibility = View.GONE
                mBinding.imgEventLogo.visibility = View.GONE
                mBinding.toolBarTitle.visibility = View.GONE
            }

            isTorritraBrandingEnabled && isEventLogoEnabled.not() -> {
                mBinding.imgTorritraLogo.visibility = View.VISIBLE
                mBinding.imgEventLogo.visibility = View.GONE
                mBinding.toolBarTitle.visibility = View.VISIBLE
            }

            isTorritraBrandingEnabled && isEventLogoEnabled -> {
                mBinding.imgTorritraLogo.visibility = View.GONE
                mBinding.imgEventLogo.visibility = View.VISIBLE
                mBinding.toolBarTitle.visibility = View.GONE
            }

            isTorritraBrandingEnabled.not() && isEventLogoEnabled -> {
                mBinding.imgTorritraLogo.visibility = View.GONE
                mBinding.imgEventLogo.visibility = View.VISIBLE
                mBinding.toolBarTitle.visibility = View.GONE
            }
        }

        when {
            // When nothing shows in the toolbar, the anchor uses the exit icon instead of the
            // arrow.
            isTorritraBrandingEnabled.not() && isEventLogoEnabled.not() -> {
                mBinding.ivNavigationAnchor.setImageResource(R.drawable.ic_u_exit)
            }

            else -> {
                mBinding.ivNavigationAnchor.setImageResource(R.drawable.ic_arrow_right)
            }
        }
    }

    /**
     * Reapplies the live flags kept in preferences to the current tab lists, so badges come back
     * after the lists are rebuilt. A flag for a tab that isn't present changes nothing.
     */
    fun updateLiveStatuses() {
        val prefs = AppPreferences.getInstance(this)
        setSessionLive(prefs?.getBoolean("AGENDA_IS_LIVE", false) ?: false)
        setRoomLive(prefs?.getBoolean("ROOM_IS_LIVE", false) ?: false)
        setLoungeLive(prefs?.getBoolean("LOUNGE_IS_LIVE", false) ?: false)
    }

    /**
     * Requests the event state and handles each response. The handler resets derived preferences
     * and tab lists and may start onboarding. It then stores event details, builds the visible tab
     * lists by judging web tabs against profile, and finally sets up the More list, the survey
     * and, once only, the bottom bar. Because profile comes from the navigate call, tab visibility
     * is right only if that call answered first; the navigate observer starts this call to ensure
     * that. isEventSwitched goes to the view model, turns on preview data and skips the onboarding
     * check.
     */
    fun fetchStateCall(isEventSwitched: Boolean) {
        val stateCallRequest = StateCallRequest()
        stateCallRequest.source = "COMMUNITY"
        stateCallRequest.event_id = EventConfig.getEventId()
        stateCallRequest.app_version = "1.0.0"
        stateCallRequest.device_type = "ANDROID"
        stateCallRequest.language = EventConfig.getLanguage().toIntOrNull() ?: 34
        val payload = Payload(stateCallRequest)
        val request = Request(payload)
        request.payload = payload
        stateCallViewModel.stateCall(EventConfig.getEventId(), request, isEventSwitched)
        stateCallViewModel.stateCallResponse.observe(this) { response ->
            AppPreferences.getInstance(this)?.putString("ON_SITE_GROUPS", "")
            // Everything derived from a previous response is cleared before it is rebuilt, so a
            // repeated response doesn't append the same tabs or subsections twice. The
            // ON_SITE_GROUPS preference above is reset for the same reason.
            bottomFragmentArray.clear()
            receptionFragmentArray.clear()
            dorteRexLabels.clear()
            dorteRexEventSubsection?.clear()
            peopleSubsectionNames.clear()
            peopleSubsectionLabels.clear()
            peopleSubsectionSortOrders.clear()

            if (!isEventSwitched) {
                // stateCallResponse is reassigned only below, so the language and timezone checks
                // read this response's data directly.
                val onboardingDone = navigateCallResponse?.profile?.onboardingDone
                val newStateCallResponse = response.success?.data as StateCallResponse?
                // Onboarding opens while it is pending, or when the language or timezone still needs a choice
                val shouldStartOnboarding =
                    ((onboardingDone.equals("NO") || onboardingDone == null) && navigateCallResponse?.showOnboarding == true)
                            || (onboardingDone.equals("NO") && navigateCallResponse?.showOnboarding == false
                            && ((newStateCallResponse?.supportedLanguages?.size ?: 0) > 1
                            || newStateCallResponse?.eventSettings?.timezone?.name.let {
                        it != null && it != TimeZone.getDefault().id
                    }))
                // onboardingStarted stops a completed onboarding from being reopened, and
                // IS_ONBOARD_STARTED later stops this observer from playing the welcome video. For
                // example, showOnboarding false, onboardingDone "NO" and two supported languages
                // together start onboarding.
                if (shouldStartOnboarding && !onboardingStarted) {
                    AppPreferences.getInstance(this)?.putBoolean("IS_ONBOARD_STARTED", true)
                    AnalyticsHelper().logEvent2(
                        this,
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "start onboarding",
                        "MainActivity",
                        Bundle(),
                        JSONObject()
                    )
                    val intent = Intent(applicationContext, OnBoardingActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.putExtra(
                        "onBoardingEnabled",
                        navigateCallResponse?.showOnboarding ?: false
                    )
                    startActivityForResult(intent, onboardingRequestCode)
                }
            }

            // The three tab visibility flags for this event start as false on every response.
            // updateBoothVisibilityPreferences sets them to true as matching sections are met
            // below.
            AppPreferences.getInstance(this)?.putBoolean(
                "SPEAKERS_TAB_VISIBILITY${EventConfig.getEventId()}", false
            )

            AppPreferences.getInstance(this)?.putBoolean(
                "ATTENDEES_TAB_VISIBILITY${EventConfig.getEventId()}", false
            )

            AppPreferences.getInstance(this)?.putBoolean(
                "BOOTHS_TAB_VISIBILITY${EventConfig.getEventId()}", false
            )

            // A response whose event id differs from the current event is ignored, so a late
            // answer after an event switch doesn't rebuild this screen.
            if (response.error == null) {
                stateCallResponse = response.success?.data as StateCallResponse?
                if (stateCallResponse != null && stateCallResponse?.eventId == EventConfig.getEventId()) {
                    val memberGroup = stateCallResponse?.memberGroup
                    AppPreferences.getInstance(this)
                        ?.putString("EVENT_NAME", stateCallResponse?.eventName)
                    if (stateCallResponse?.eventSettings != null) {
                        val eventSettings = stateCallResponse?.eventSettings
                        if (!eventSettings?.startTimeMilli.isNullOrEmpty()) {
                            // Start and end times arrive as text holding milliseconds, and each is
                            // stored only when present.
                            AppPreferences.getInstance(this)?.putLong(
                                eventSettings?.startTimeMilli?.toLong() ?: 0L, "EVENT_START_MILLI"
                            )
                        }
                        if (!eventSettings?.endTimeMilli.isNullOrEmpty()) {
                            AppPreferences.getInstance(this)?.putLong(
                                eventSettings?.endTimeMilli?.toLong() ?: 0L, "EVENT_END_MILLI"
                            )
                        }
                    }

                    // Branding is on unless isPoweredBy is present and not 1. The event logo is on
                    // only when enableEventLogoInNavigation is exactly 1.
                    AppPreferences.getInstance(this)
                        ?.putBoolean(
                            "IS_TORRITRA_BRANDING_ON",
                            (stateCallResponse?.eventSettings?.isPoweredBy
                                ?: 1) == 1
                        )

                    AppPreferences.getInstance(this)
                        ?.putBoolean(
                            "ENABLE_EVENT_LOGO_IN_NAV",
                            (stateCallResponse?.eventSettings?.enableEventLogoInNavigation
                                ?: 0) == 1
                        )

                    if ((stateCallResponse?.eventData?.size ?: 0) > 0) {
                        // Only a single logo at position "1" is used; none or several leave it empty
                        val imgFileName = stateCallResponse?.eventData
                            ?.singleOrNull { eventDataItem ->
                                !eventDataItem?.imgFileName.isNullOrEmpty() && (eventDataItem?.position ?: "") == "1"
                            }?.imgFileName ?: ""
                        AppPreferences.getInstance(this)?.putString(
                            "EVENT_LOGO_IN_NAV",
                            imgFileName
                        )
                    } else {
                        AppPreferences.getInstance(this)?.putString(
                            "EVENT_LOGO_IN_NAV",
                            ""
                        )
                    }
                    // Called here because the logo preferences have just been rewritten.
                    updateEventLogo()

                    if (!memberGroup.isNullOrEmpty()) {
                        // Stores the ids of on-site member groups as one comma-separated text, so
                        // groups 3 and 9 give "3,9".
                        val onSiteGroups = memberGroup
                            .filter { it?.attendanceType?.lowercase(Locale.ROOT) == "on_site" }
                        val builder = StringBuilder("")
                        onSiteGroups.joinTo(builder, ",") { it?.id.toString() }
                        AppPreferences.getInstance(this)?.putString(
                            "ON_SITE_GROUPS",
                            builder.toString()
                        )
                    } else {
                        AppPreferences.getInstance(this)
                            ?.putString("ON_SITE_GROUPS", "")
                    }

                    AppPreferences.getInstance(this)?.putBoolean(
                        "IS_PHYSICAL_MEET",
                        stateCallResponse?.isPhysicalMeet == "1"
                    )
                    // The QR code flag depends on profile as well as on the member groups, so it
                    // is only right once navigate data has arrived.
                    val isShowQrCode = isUserInSiteAttendanceGroup(stateCallResponse?.memberGroup, profile)
                    AppPreferences.getInstance(this)?.putBoolean(
                        "IS_SHOW_QR_CODE", isShowQrCode
                    )
                    updateSiteCodeButtonVisibility()

                    // Stores the labels of the MEETINGS and AGENDA tabs for other screens. The
                    // main loop below writes the same keys again.
                    getWebTabList(stateCallResponse)?.let {
                        if (it.isNotEmpty()) {
                            for (i in it.indices) {
                                if (it[i]?.eventSectionMetaName == "MEETINGS") {
                                    AppPreferences.getInstance(this)
                                        ?.putString("MEETING_TAB_TITLE", it[i]?.label)
                                }
                                if (it[i]?.eventSectionMetaName == "AGENDA") {
                                    AppPreferences.getInstance(this)
                                        ?.putString("SCHEDULE_TAB_TITLE", it[i]?.label)
                                }
                            }
                        }
                    }

                    if (!getWebTabList(stateCallResponse).isNullOrEmpty()) {
                        for (i in getWebTabList(stateCallResponse)?.indices ?: listOf()) {
                            val item = getWebTabList(stateCallResponse)?.get(i)
                            val eventSectionMetaName = item?.eventSectionMetaName ?: ""
                            val eventSectionMetaId = item?.eventSectionMetaId
                                ?: item?.integratedAppId
                                ?: "0"
                            // The tab id falls back from the section meta id to the integrated app
                            // id, and then to 0. It serves as an embedded app's fragment tag and
                            // selects the tab in the More list.
                            val tabId = eventSectionMetaId.toInt()
                            // Only names present in tabsMap become tabs. Each time, a new
                            // TabsModel reuses the kept fragment and default name, and the
                            // server's label and icon replace the defaults when they are
                            // non-empty.
                            if (tabsMap.containsKey(eventSectionMetaName)) {
                                val savedTab = tabsMap.getValue(eventSectionMetaName)
                                val model = TabsModel(
                                    savedTab.tabName,
                                    savedTab.tabFragment
                                )
                                model.tabId = tabId
                                model.tabOrignalName = eventSectionMetaName
                                if (!item?.label.isNullOrEmpty()) {
                                    model.tabName = item?.label ?: ""
                                }
                                if (!item?.svgIcon.isNullOrEmpty()) {
                                    model.iconSvg = item?.svgIcon ?: ""
                                }
                                model.embedCode = item?.embedCode ?: ""
                                model.fileName = item?.fileName ?: ""
                                model.id = item?.id ?: ""

                                // MEETINGS is never added as a tab: its visibility is forced to
                                // false here, and both adding paths below need it to be true.
                                var isUserPartOfVisiblity = isUserPartOfVisiblity(item?.visibleTo, profile)
                                if (isUserPartOfVisiblity && item?.eventSectionMetaName == "MEETINGS") {
                                    isUserPartOfVisiblity = false
                                }

                                val hybridEvent =
                                    stateCallResponse?.eventType == "HYBRID"
                                val isInpersonEvent =
                                    stateCallResponse?.eventType == "IN_PERSON"
                                val isOnSiteEvent = checkIsOnSiteEvent(
                                    stateCallResponse?.memberGroup
                                )

                                // These event type flags are written again for every known tab,
                                // with the same values throughout one response.
                                AppPreferences.getInstance(this)?.putBoolean(
                                    "IS_HYBRID",
                                    hybridEvent
                                )

                                AppPreferences.getInstance(this)?.putBoolean(
                                    "IS_IN_PERSON",
                                    isInpersonEvent
                                )

                                AppPreferences.getInstance(this)?.putBoolean(
                                    "IS_ON_SITE",
                                    isOnSiteEvent
                                )

                                // Hidden tabs and scan leads are only added for exhibitors of hybrid or in-person events
                                val notConditionMet = !isUserPartOfVisiblity ||
                                        item?.eventSectionMetaName == "SCAN_LEADS"
                                // An exhibitor is a user whose profile has a non-zero exhibitor id
                                // at a hybrid or in-person event. Worked cases: a visible
                                // SCAN_LEADS tab is added for such an exhibitor and skipped for
                                // anyone else. A hidden tab passes this outer check for an
                                // exhibitor, but it fails the visibility test inside and so is not
                                // added.
                                val isExhibitor = (hybridEvent || isInpersonEvent) &&
                                        profile?.exhibitorId != null && profile?.exhibitorId != 0
                                if (!notConditionMet || isExhibitor) {
                                    // HAPPENING_NOW also needs the user to be able to see at least
                                    // one of the agenda, rooms or lounge tabs.
                                    if (item?.eventSectionMetaName == "HAPPENING_NOW") {
                                        if (isUserInRoomLoungeAgenda() && isUserPartOfVisiblity) {
                                            addTabInListForDisplay(model)
                                        }
                                    } else if (isUserPartOfVisiblity) {
                                        addTabInListForDisplay(model)
                                    }
                                }
                            }

                            // Collects the virtual booth subsections this user may see, with their
                            // labels, for the booth fragment. If none is visible, the
                            // VIRTUAL_BOOTH tab leaves tabsMap and both tab lists. Later responses
                            // in this activity won't add it back, because the key is gone.
                            if (item != null && item.eventSectionMetaName == "VIRTUAL_BOOTH") {
                                val eventSubsections = item.eventSubsections
                                if (!eventSubsections.isNullOrEmpty()) {
                                    var arrAllTabHidden = true
                                    for (j in 0 until eventSubsections.size) {
                                        val isUserPartOfVisiblity =
                                            isUserPartOfVisiblity(eventSubsections[j].visibleTo, profile)

                                        println("VB -> addtab $isUserPartOfVisiblity")
                                        println("VB -> addtab $isUserPartOfVisiblity")
                                        if (isUserPartOfVisiblity) {
                                            dorteRexEventSubsection?.add(eventSubsections[j])
                                            dorteRexLabels.add(eventSubsections[j].label ?: "")
                                            arrAllTabHidden = false
                                        }
                                    }
                                    println("VB -> arrAllTabHidden $arrAllTabHidden")
                                    println("VB -> dorteRexEventSubsection ${dorteRexEventSubsection?.size}")
                                    if (arrAllTabHidden && tabsMap.containsKey(
                                            eventSectionMetaName
                                        )
                                    ) {
                                        val removedTab = tabsMap[eventSectionMetaName]
                                        tabsMap.remove(eventSectionMetaName)
                                        receptionFragmentArray.removeAll { it.tabOrignalName == eventSectionMetaName }
                                        bottomFragmentArray.removeAll { it.tabOrignalName == eventSectionMetaName }
                                    }
                                }
                                // Marks booths as visible for this event whenever a VIRTUAL_BOOTH
                                // section is present, whether or not any subsection passed the
                                // visibility test.
                                updateBoothVisibilityPreferences(
                                    item.eventSectionMetaName.toString()
                                )
                            }
                            // Applies the same filtering to PEOPLE subsections and fills the three
                            // parallel lists. Each subsection's name also sets the ATTENDEES or
                            // SPEAKERS visibility flag, whether or not this user can see that
                            // subsection.
                            if (item != null && item.eventSectionMetaName == "PEOPLE") {
                                val eventSubsections = item.eventSubsections
                                if (!eventSubsections.isNullOrEmpty()) {
                                    var arrAllTabHidden = true
                                    for (j in 0 until eventSubsections.size) {
                                        val isUserPartOfVisiblity =
                                            isUserPartOfVisiblity(eventSubsections[j].visibleTo, profile)

                                        if (isUserPartOfVisiblity) {
                                            peopleSubsectionNames.add(
                                                eventSubsections[j].eventSubectionMetaName.toString()
                                            )
                                            peopleSubsectionLabels.add(
                                                eventSubsections[j].label.toString()
                                            )
                                            peopleSubsectionSortOrders.add(
                                                eventSubsections[j].defaultSortOrder.toString()
                                            )
                                            arrAllTabHidden = false
                                        }
                                        updateBoothVisibilityPreferences(
                                            eventSubsections[j].eventSubectionMetaName.toString()
                                        )
                                    }

                                    if (arrAllTabHidden && tabsMap.containsKey(
                                            eventSectionMetaName
                                        )
                                    ) {
                                        val removedTab = tabsMap[eventSectionMetaName]
                                        tabsMap.remove(eventSectionMetaName)
                                        receptionFragmentArray.removeAll { it.tabOrignalName == eventSectionMetaName }
                                        bottomFragmentArray.removeAll { it.tabOrignalName == eventSectionMetaName }
                                    }
                                }
                            }
                            if (item?.eventSectionMetaName == "MEETINGS") {
                                AppPreferences.getInstance(this)?.putString(
                                    "MEETING_TAB_TITLE",
                                    item.label
                                )
                            }
                            if (item?.eventSectionMetaName == "AGENDA") {
                                AppPreferences.getInstance(this)?.putString(
                                    "SCHEDULE_TAB_TITLE",
                                    item.label
                                )
                            }
                        }
                        // Builds the More list from receptionFragmentArray now that every tab has
                        // been placed.
                        setBoothsTabsAfterInit()
                    }

                    // The event name shown on screen comes from the event settings. The general
                    // quiz flag falls back to false when the settings lack it.
                    if (stateCallResponse?.eventSettings != null) {
                        setUIAfterEventSetting(stateCallResponse?.eventSettings)
                        generalQuizVisible =
                            stateCallResponse?.eventSettings?.isGeneralQuizVisible ?: false
                    }

                    // hasGeneralQuiz holds whatever the quiz list request had reported by the time
                    // this response arrived.
                    setupGeneralSurvey(
                        mBinding.tvTakeSurvey,
                        mBinding.tvSurveyTitle,
                        navigateCallResponse,
                        mBinding.ivGeneralSurvey,
                        mBinding.llGeneralSurvey,
                        generalQuizVisible,
                        hasGeneralQuiz
                    )

                    if (isEventSwitched) {
                        val previewData = stateCallResponse?.previewData ?: ""
                        setPreviewData(previewData)
                    }

                    val isOnboardingFlagSet =
                        AppPreferences.getInstance(this)?.getBoolean("IS_ONBOARD_STARTED", false)
                            ?: false

                    // Tabs are set up here only when navigate data has already arrived. Otherwise
                    // the navigate observer sets them up when its response lands, and isTabsLoaded
                    // stops both from doing it.
                    if (!isTabsLoaded) {
                        if (!getWebTabList(stateCallResponse).isNullOrEmpty()) {
                            if (navigateCallResponse != null) {
                                isTabsLoaded = true
                                setupBottomTabs()
                                showBottomNav()
                            }
                        }
                    }

                    // The welcome video waits while onboarding is flagged as started.
                    if (!isOnboardingFlagSet) {
                        showWelcomeVideoIfNeeded()
                    }
                }
            } else {
                val message = response.error?.message ?: getString(R.string.SOMETHING_WENT_WRONG)
                MessageHelper.showMessage(this, message, window.decorView as ViewGroup, 3000)
            }
        }
        // Request failures are shown only while the device is online.
        stateCallViewModel.stateCallError.observe(this) {
            if (it != null && NetworkUtils.isConnected(this)) {
                MessageHelper.showError(this, it, "", false)
            }
        }
    }

    /**
     * Marks the lounge tab as live or not. A bottom bar tab gets the animated LIVE badge;
     * otherwise a tab in the More list has its isLive flag set and its row redrawn. The flag is
     * stored only when the tab exists in one of the lists, so updateLiveStatuses can replay it.
     * For example, with LOUNGE as the sixth tab, it sits at index 1 of the More list, and that row
     * is redrawn.
     */
    fun setLoungeLive(isLoungeIsLive: Boolean) {
        val tabOriginalName = "LOUNGE"

        val mainTabPos = bottomFragmentArray.indexOfFirst { it.tabOrignalName.trim() == tabOriginalName }
        val reptionTabPos = receptionFragmentArray.indexOfFirst { it.tabOrignalName.trim() == tabOriginalName }

        if (mainTabPos != -1) {
            showSessionMainTabNotification(mainTabPos, isLoungeIsLive)
            AppPreferences.getInstance(this)?.putBoolean("LOUNGE_IS_LIVE", isLoungeIsLive)

        } else if (reptionTabPos != -1) {
            receptionFragmentArray[reptionTabPos].isLive = isLoungeIsLive
            AppPreferences.getInstance(this)?.putBoolean("LOUNGE_IS_LIVE", isLoungeIsLive)
            bottomTabAdapter?.notifyItemChanged(reptionTabPos)
        }
    }

    /**
     * Fetches live statuses and navigate data (profile, role and partner details) together.
     * Observers are removed before being added again, so a second call, such as the one
     * onActivityResult makes after onboarding, leaves one observer of each kind. With
     * isOnboardingCompleted false, on the first run, a successful response also checks for an app
     * update, sets up chat and starts fetchStateCall. With true, it refreshes the navigate data,
     * timezone, socket and welcome video only.
     */
    fun fetchNavigateData(isOnboardingCompleted: Boolean) {
        val navigateCallRequest = NavigateCallRequest()
        navigateCallRequest.source = "COMMUNITY"
        val navigatePayload = Payload(navigateCallRequest)
        val navigateRequest = Request(navigatePayload)
        val liveStatusCallRequest = LiveStatusCallRequest()
        liveStatusCallRequest.source = "COMMUNITY"
        val liveStatusPayload = Payload(liveStatusCallRequest)
        val liveStatusRequest = Request(liveStatusPayload)

        liveStatusViewModel.fetchLiveStatus(liveStatusRequest, NetworkUtils.isConnected(this))
        liveStatusViewModel.liveStatusResponse.removeObservers(this)
        liveStatusViewModel.liveStatusResponse.observe(this) { response ->
            LiveStatusHandler(this).invoke(response)
            if (response.error == null) {
                updateLiveStatuses()
            }
        }
        liveStatusViewModel.liveStatusError.removeObservers(this)
        liveStatusViewModel.liveStatusError.observe(this) { error ->
            if (error != null && NetworkUtils.isConnected(this)) {
                MessageHelper.showError(this, error, "", false)
            }
        }

        navigationViewModel.fetchNavigation(navigateRequest, NetworkUtils.isConnected(this))
        navigationViewModel.navigationResponse.removeObservers(this)
        navigationViewModel.navigationResponse.observe(this) { response ->
            if (response.error == null) {
                navigateCallResponse = response.success?.data as NavigateCallResponse?
                if (navigateCallResponse?.isRegisterByTicketPurchase != null) {
                    AppPreferences.getInstance(this)?.putBoolean(
                        "REGISTER_BY_TICKET_PURCHASE",
                        navigateCallResponse?.isRegisterByTicketPurchase!!
                    )
                }
                // Partner details are stored for exhibitor screens. Without them only the booth
                // name is cleared, so the other partner keys keep their earlier values.
                if (navigateCallResponse?.partnerDetails != null) {
                    AppPreferences.getInstance(this)
                        ?.putInt(navigateCallResponse?.partnerDetails?.eId ?: 0, "PartnerId")
                    AppPreferences.getInstance(this)
                        ?.putString("BoothName", navigateCallResponse?.partnerDetails?.eName)
                    AppPreferences.getInstance(this)
                        ?.putString("BOOTH_LOGO_PATH", navigateCallResponse?.partnerDetails?.eProfileImg)
                    if (navigateCallResponse?.partnerDetails?.isPremium != null) {
                        AppPreferences.getInstance(this)
                            ?.putInt(navigateCallResponse?.partnerDetails?.isPremium ?: 0, "isPremium")
                    }
                    if (navigateCallResponse?.partnerDetails?.isShowAnalytics != null) {
                        AppPreferences.getInstance(this)?.putInt(
                            navigateCallResponse?.partnerDetails?.isShowAnalytics ?: 0,
                            "isShowAnalytics"
                        )
                    }
                    if (navigateCallResponse?.partnerDetails?.isManageProfile != null) {
                        AppPreferences.getInstance(this)?.putInt(
                            navigateCallResponse?.partnerDetails?.isManageProfile ?: 0,
                            "isManageProfile"
                        )
                    }
                } else {
                    AppPreferences.getInstance(this)?.putString("BoothName", "")
                }

                // The whole response and the profile are each cached per event id as JSON.
                if (navigateCallResponse != null) {
                    AppPreferences.getInstance(this)?.putString(
                        "NAVIGATE_NEW_API_DATA_${EventConfig.getEventId()}",
                        Gson().toJson(navigateCallResponse ?: NavigateCallResponse())
                    )
                }

                if (navigateCallResponse?.profile != null) {
                    profile = navigateCallResponse?.profile
                    AppPreferences.getInstance(this)?.putString(
                        "NAVIGATE_NEW_DATA_${EventConfig.getEventId()}",
                        Gson().toJson(profile ?: Profile())
                    )
                    onProfileUpdated()
                    AppPreferences.getInstance(this)?.putString(
                        "TIME_FORMAT_VALUE",
                        navigateCallResponse?.profile?.timeFormat.toString()
                    )
                    AppPreferences.getInstance(this)?.putString(
                        "speaker_id",
                        navigateCallResponse?.profile?.speaker_id.toString()
                    )
                    // HOST_ID is stored only for a non-zero host id, so an older value stays when
                    // the new one is 0 or missing.
                    if (navigateCallResponse?.profile?.host_id != null &&
                        navigateCallResponse?.profile?.host_id != 0
                    ) {
                        AppPreferences.getInstance(this)
                            ?.putInt(navigateCallResponse?.profile?.host_id ?: 0, "HOST_ID")
                    }
                    AppPreferences.getInstance(this)
                        ?.putString("QR_CODE_HASH", navigateCallResponse?.profile?.qrCodeHash)
                }

                // A user without a role is stored as ATTENDEE.
                if (navigateCallResponse?.userRole != null) {
                    AppPreferences.getInstance(this)
                        ?.putString("USER_ROLE", navigateCallResponse?.userRole)
                } else {
                    AppPreferences.getInstance(this)?.putString("USER_ROLE", "ATTENDEE")
                }

                // The timezone is settled once. With none saved, the profile's timezone is tried
                // first and then the device's. Only if both are empty is the event's timezone
                // saved directly and the tabs set up. Otherwise a dialog is shown, the candidate
                // is saved on confirmation, and the tabs are left to the state call observer.
                if (CommonUtils.getSavedTimeZone(this).isEmpty()) {
                    var timeZone = navigateCallResponse?.profile?.timeZone
                        ?: CommonUtils.getDeviceTimeZone()
                    var timeZoneDescription = navigateCallResponse?.profile?.timeZone
                        ?: CommonUtils.getDeviceTimeZone()
                    if (timeZone.isNullOrEmpty()) {
                        timeZone = stateCallResponse?.eventSettings?.timezone?.name ?: ""
                        val description = stateCallResponse?.eventSettings?.timezone?.description ?: ""
                        timeZoneDescription = description
                        MessageHelper.saveTimezone(this, timeZone, description)
                        if (!isTabsLoaded && !getWebTabList(stateCallResponse).isNullOrEmpty()) {
                            isTabsLoaded = true
                            setupBottomTabs()
                            showBottomNav()
                        }
                    } else {
                        showTimeZoneDialog {
                            MessageHelper.saveTimezone(this, timeZone, timeZoneDescription)
                        }
                    }
                } else {
                    // With a timezone already saved, the tabs are set up here if the state call
                    // answered first.
                    if (!isTabsLoaded && !getWebTabList(stateCallResponse).isNullOrEmpty()) {
                        isTabsLoaded = true
                        setupBottomTabs()
                        showBottomNav()
                    }
                }

                // Profile lists are stored as JSON text only when they are non-empty, so an empty
                // list leaves the previous value in place.
                if (!navigateCallResponse?.profile?.industry.isNullOrEmpty()) {
                    val industry = Gson().toJson(navigateCallResponse?.profile?.industry)
                    AppPreferences.getInstance(this)?.putString("INDUSTRY", industry)
                }
                if (!navigateCallResponse?.profile?.offer?.offering.isNullOrEmpty()) {
                    val offering = Gson().toJson(navigateCallResponse?.profile?.offer?.offering)
                    AppPreferences.getInstance(this)?.putString("OFFERING", offering)
                }
                if (!navigateCallResponse?.profile?.look?.lookingFor.isNullOrEmpty()) {
                    val lookingFor = Gson().toJson(navigateCallResponse?.profile?.look?.lookingFor)
                    AppPreferences.getInstance(this)?.putString("LOOKING", lookingFor)
                }
                if (!navigateCallResponse?.profile?.intrests.isNullOrEmpty()) {
                    val interests = Gson().toJson(navigateCallResponse?.profile?.intrests)
                    AppPreferences.getInstance(this)?.putString("INTEREST", interests)
                }
                // 24-hour format is on only when timeFormat is exactly 24.
                AppPreferences.getInstance(this)?.putBoolean(
                    "IS_24_HOUR_FORMAT_${EventConfig.getEventId()}",
                    navigateCallResponse?.profile?.timeFormat == 24
                )

                socketChannel?.subscribe()
                socketChannel?.unsubscribe()
                // Connects the socket if it isn't active and subscribes to the global config
                // channel. onSocketRecieveEvent then reacts to that channel's session, room and
                // lounge messages.
                val socket = getSocketManager().getSocket()
                if (socket != null) {
                    if (!socket.isActive) getSocketManager().connect()
                    SocketChannel(socket, "globalConfig", "").subscribe()
                }

                if (!isOnboardingCompleted) {
                    val isLoggedIn =
                        AppPreferences.getInstance(this)?.getBoolean("IsLoggedIn", false) == true
                    val isOnboardingFinished = navigateCallResponse?.showOnboarding == false ||
                            navigateCallResponse?.profile?.onboardingDone.equals(
                                getString(R.string.YES_CAPS), true
                            )
                    // The app update check runs at most once per process, tracked by
                    // Common.isAppUpdateShown. It runs only for a logged-in user who has finished
                    // or skipped onboarding, and a successful answer sets the flag. Single-event
                    // builds send the event id; multi-event builds leave it out.
                    if (isLoggedIn && isOnboardingFinished && !Common.isAppUpdateShown) {
                        userViewModel.appUpdateResponse.observe(this) { updateResponse ->
                            AppUpdateHandler(this).invoke(updateResponse)
                            if (updateResponse.error == null) {
                                Common.isAppUpdateShown = true
                            }
                        }
                        userViewModel.appUpdateError.observe(this) { }
                        val isMultiEvent = Store.appType == "MULTI"
                        val appUpdateRequest = AppUpdateRequest()
                        appUpdateRequest.appVersion = "1.0.0"
                        appUpdateRequest.deviceType = "ANDROID"
                        if (!isMultiEvent) {
                            appUpdateRequest.eventId = EventConfig.getEventId()
                        }
                        appUpdateRequest.organiserId = EventConfig.organiserId.toInt()
                        val appUpdatePayload = Payload(appUpdateRequest)
                        val appUpdateRequestBody = Request(appUpdatePayload)
                        userViewModel.checkAppUpdate(appUpdateRequestBody, NetworkUtils.isConnected(this))
                    }
                    AppPreferences.getInstance(this)?.putBoolean(
                        "IS_CHAT_ENABLED",
                        navigateCallResponse?.isChatEnabled ?: false
                    )
                    // Chat is only ever made visible here. A response with chat off leaves the
                    // layout as it was.
                    if (navigateCallResponse?.isChatEnabled == true) {
                        mBinding.chatLayout.visibility = View.VISIBLE
                    }
                    // The state call starts only after the navigate data is stored, so its tab
                    // visibility checks have a profile to use.
                    fetchStateCall(false)
                }
                showWelcomeVideoIfNeeded()
            } else {
                val message = response.error?.message ?: getString(R.string.SOMETHING_WENT_WRONG)
                MessageHelper.showMessage(this, message, window.decorView as ViewGroup, 3000)
            }
        }
        navigationViewModel.navigationError.removeObservers(this)
        // An HTTP failure carries its status code into the error shown. Any other throwable shows
        // the generic message.
        navigationViewModel.navigationError.observe(this) { throwable ->
            if (throwable is HttpException) {
                val error = ApiError(throwable.code().toString(), throwable.localizedMessage)
                MessageHelper.showError(this, error, getString(R.string.SOMETHING_WENT_WRONG))
            } else {
                MessageHelper.showMessage(
                    this,
                    getString(R.string.SOMETHING_WENT_WRONG),
                    window.decorView as ViewGroup,
                    3000
                )
            }
        }
    }

    /**
     * Opens a tab chosen from the sheet's list. The list is redrawn, the sheet is hidden, and the
     * tab's kept fragment is shown by its original name; names not listed show nothing. Scan leads
     * first sets the bottom selection back to the last picked item and then opens its activity.
     * Half a second later, the list marks the tab as selected by its tab id.
     */
    fun onMoreTabClicked(model: TabsModel) {
        mBinding.rvMoreTabs.adapter?.notifyDataSetChanged()
        collapseBottomSheet()
        when (model.tabOrignalName) {
            "LOUNGE" -> {
                // Tells the lounge it was opened from here. This takes effect only while the
                // lounge's arguments bundle exists.
                loungeFragment?.arguments?.putString("camefrom", MainActivity::class.simpleName)
                showFragment(loungeFragment)
            }
            "PEOPLE" -> showFragment(peopleFragment)
            "RECEPTION" -> showFragment(receptionFragment)
            "Embed Your App" -> openTab(model)
            "MEETINGS" -> showFragment(meetingsFragment)
            "ROOMS" -> showFragment(roomsFragment)
            "LEADERBOARD" -> showFragment(leaderboardFragment)
            "VIRTUAL_BOOTH" -> showFragment(dorteRexFragment)
            "HAPPENING_NOW" -> showFragment(happeningNowFragment)
            "SCAN_LEADS" -> {
                mBinding.staticBottomNavigationView.bottomNav.selectedItemId = bottomNavSelectedIndex
                startActivity(Intent(this, ScanLeadActivity::class.java))
            }
            "EVENT_FEED" -> showFragment(feedFragment)
            "AGENDA" -> showFragment(agendaFragment)
            "ENGAGE" -> showFragment(engageFragment)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            bottomTabAdapter?.selectTab(model.tabId)
        }, 500)
    }

    /**
     * Shows a fragment in the main container under a tag, which defaults to the fragment's class
     * name. If the tag is on the back stack, popBackStackImmediate pops back to that entry and
     * adds nothing new. If it isn't, and no fragment holds the tag, the fragment replaces the
     * current one and is pushed under the tag. A null fragment becomes an empty Fragment. For
     * example, reopening tab A after A, B, C pops back to A.
     */
    fun showFragment(
        fragment: Fragment?,
        tag: String? = (fragment ?: Fragment()).javaClass.name
    ) {
        // Entity data from the launching intent replaces the fragment's arguments. The extra is
        // removed only after a new transaction is committed; after that, later fragments don't
        // receive it.
        if (intent.hasExtra("TAG_ENTITY_RESPONSE_DATA")) {
            val entityResponse = intent.getParcelableExtra<Parcelable>("TAG_ENTITY_RESPONSE_DATA")
            val bundle = Bundle()
            bundle.putParcelable("TAG_ENTITY_RESPONSE_DATA", entityResponse)
            fragment?.arguments = bundle
        }

        // The source is added only to a fragment that already has arguments.
        if (entitySource.isNotEmpty() && fragment != null) {
            fragment.arguments?.putString("TAG_ENTITY_SOURCE", entitySource)
        }

        val defTag: String = tag ?: ""
        val fm = supportFragmentManager
        if (!fm.popBackStackImmediate(defTag, 0) && fm.findFragmentByTag(defTag) == null) {
            fm.beginTransaction()
                .replace(R.id.layout_inflate, fragment ?: Fragment(), defTag)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .addToBackStack(defTag)
                .commit()
            if (intent.hasExtra("TAG_ENTITY_RESPONSE_DATA")) {
                intent.removeExtra("TAG_ENTITY_RESPONSE_DATA")
            }
        }

        // Whenever a fragment is shown, the bottom item of the requested tab is checked again half
        // a second later, provided that tab is in the bottom bar.
        val model = bottomFragmentArray.firstOrNull { it.tabOrignalName == navigateToTabName }
        if (model != null) {
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding.staticBottomNavigationView.bottomNav.menu
                    .findItem(bottomFragmentArray.indexOf(model))?.isChecked = true
            }, 500)
        }
    }

    fun setUIAfterEventSetting(eventSettingData: EventSettings?) {
        if (!eventSettingData?.name.isNullOrEmpty()) {
            mBinding.tvEventName.text = eventSettingData?.name
        }
    }

    /**
     * Opens a tab by original section name, using bundle as its fragment's arguments. A bottom tab
     * becomes the tab to show, its item is selected, and setupBottomTabs opens it. A tab in the
     * More list opens through onMoreTabClicked after the last menu item is selected, with
     * isRedirectedFromMoreTab set so the listener ignores that selection. An absent lounge, rooms
     * or agenda tab shows a not-accessible dialog, and any other absent name does nothing.
     */
    fun navigateToTab(bundle: Bundle?, tabOrginalName: String) {
        val model = bottomFragmentArray.firstOrNull { it.tabOrignalName == tabOrginalName }
        if (model == null) {
            val moreTabReDirect =
                receptionFragmentArray.firstOrNull { it.tabOrignalName == tabOrginalName }
            moreTabReDirect?.tabFragment?.arguments = bundle
            moreTabReDirect?.tabFragment?.arguments = bundle
            when {
                moreTabReDirect != null -> {
                    if (mBinding.staticBottomNavigationView.bottomNav.menu.size() > 0) {
                        isRedirectedFromMoreTab = true
                        mBinding.staticBottomNavigationView.bottomNav.selectedItemId =
                            mBinding.staticBottomNavigationView.bottomNav.menu.size() - 1
                    }
                    onMoreTabClicked(moreTabReDirect)
                    bottomTabAdapter?.selectTab(moreTabReDirect.tabId)
                }
                else -> {
                    when (tabOrginalName) {
                        "LOUNGE" -> EntityHoverNavigator.showNotAccessibleDialog(
                            this, "LOUNGE",
                            getString(R.string.LOUNGE_NOT_ACCESSIBLE)
                        )
                        "ROOMS" -> EntityHoverNavigator.showNotAccessibleDialog(
                            this, "ROOM",
                            getString(R.string.ROOM_NOT_ACCESSIBLE)
                        )
                        "AGENDA" -> EntityHoverNavigator.showNotAccessibleDialog(
                            this, "AGENDA",
                            getString(R.string.SESSION_NOT_ACCESSIBLE)
                        )
                    }
                }
            }
        } else {
            val pos =
                bottomFragmentArray.indexOf(model)
            bottomFragmentArray[pos].tabFragment?.arguments =
                bundle
            fragmentToShowIndex = pos
            bottomTabSelected = true
            navigateToTabName = tabOrginalName
            // The menu item is selected only if the menu already has it. setupBottomTabs opens the
            // tab either way.
            if (pos < mBinding.staticBottomNavigationView.bottomNav.menu.size()) {
                mBinding.staticBottomNavigationView.bottomNav.selectedItemId = pos
            }
            setupBottomTabs()
        }
    }

    /**
     * Works like setLoungeLive for the ROOMS tab, using the ROOM_IS_LIVE key.
     */
    fun setRoomLive(value: Boolean) {
        val tabOriginalName = "ROOMS"

        val mainTabPos = bottomFragmentArray.indexOfFirst { it.tabOrignalName.trim() == tabOriginalName }
        val reptionTabPos = receptionFragmentArray.indexOfFirst { it.tabOrignalName.trim() == tabOriginalName }

        println("Socket Bottom session position -> $mainTabPos")
        println("Socket Reception session position -> $reptionTabPos")

        if (mainTabPos != -1) {
            showSessionMainTabNotification(mainTabPos, value)
            AppPreferences.getInstance(this)?.putBoolean("ROOM_IS_LIVE", value)

        } else if (reptionTabPos != -1) {
            receptionFragmentArray[reptionTabPos].isLive = value
            AppPreferences.getInstance(this)?.putBoolean("ROOM_IS_LIVE", value)
            bottomTabAdapter?.notifyItemChanged(reptionTabPos)
        }
    }

    /**
     * Adds an item in group 0 with item id index, but only while the menu holds no more than index
     * items, so running setupBottomTabs again doesn't add the same item twice. For example, with 3
     * items already present, index 3 is added and index 2 is skipped. The selection listener
     * relies on the item id matching the position in bottomFragmentArray.
     */
    fun addBottomMenuItem(index: Int, title: String, drawable: Drawable) {
        if (mBinding.staticBottomNavigationView.bottomNav.menu.size() <= index) {
            mBinding.staticBottomNavigationView.bottomNav.apply {
                menu.add(0, index, 0, title)
                    .setIcon(drawable)
            }
        }
    }

    /**
     * Steps the sheet down one state. Expanded collapses, with the bottom bar slid back up over
     * 700 ms and shown. Collapsed hides the sheet and shows the bar after tabClickShowNav ms. A
     * sheet that is hidden, dragging or settling is left alone.
     */
    fun toggleBottomSheet() {
        when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                mBinding.staticBottomNavigationView.bottomNavContainer.clearAnimation()
                mBinding.staticBottomNavigationView.bottomNavContainer.animate()
                    .translationY(0f)
                    .setDuration(700)
                mBinding.staticBottomNavigationView.bottomNavContainer.alpha = 1f

                // Posted so that it runs after this call returns and the collapse below has been
                // requested.
                mBinding.rootLayout.post {
                    showBottomNav()
                }

                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                handlerToShowBottomBar.postDelayed(
                    runnableToShowBottomBar,
                    tabClickShowNav
                )
            }
        }
    }

    /**
     * Builds the bottom menu from the tab lists and opens the first tab when it is a bottom tab.
     * Items 0 to 3 are the first four bottom tabs; the first gets the accent icon and the rest are
     * dimmed. Index 4 holds the More item, or the single sheet tab itself. For example, six
     * visible tabs give four tab items and More at index 4, and selecting index 4 expands the
     * sheet because it is past bottomFragmentArray's size. An item whose icon fails to load is not
     * added.
     */
    fun setupBottomTabs() {
        if (bottomFragmentArray.isNotEmpty()) {

            if (bottomTabSelected) {
                openTab(bottomFragmentArray[fragmentToShowIndex])
            }
            if (bottomFragmentArray.size >= 1) {
                val drawable = loadAccentSvg(bottomFragmentArray[0].iconSvg)
                drawable?.let { addBottomMenuItem(0, bottomFragmentArray[0].tabName, it) }
            }
            if (bottomFragmentArray.size >= 2) {
                val drawable = loadTintedSvgSecondary(bottomFragmentArray[1].iconSvg)
                drawable?.let { addBottomMenuItem(1, bottomFragmentArray[1].tabName, it) }
            }
            if (bottomFragmentArray.size >= 3) {
                val drawable = loadTintedSvgSecondary(bottomFragmentArray[2].iconSvg)
                drawable?.let { addBottomMenuItem(2, bottomFragmentArray[2].tabName, it) }
            }

            if (bottomFragmentArray.size == 4) {
                val drawable = loadTintedSvgSecondary(bottomFragmentArray[3].iconSvg)
                drawable?.let { addBottomMenuItem(3, bottomFragmentArray[3].tabName, it) }
            } else if (bottomFragmentArray.size > 4) {
                val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_more)
                drawable?.let { addBottomMenuItem(4, getString(R.string.MORE), it) }
            }

            // With four bottom tabs and exactly one sheet tab, index 4 shows that tab's own icon
            // and name. With four bottom tabs and two or more sheet tabs, index 4 shows More.
            if (receptionFragmentArray.size == 1 && bottomFragmentArray.size == 4) {
                val drawable = loadTintedSvgSecondary(receptionFragmentArray[0].iconSvg)
                drawable?.let { addBottomMenuItem(4, receptionFragmentArray[0].tabName, it) }
            } else if (receptionFragmentArray.size >= 1 && bottomFragmentArray.size >= 4) {
                val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_more)
                drawable?.let { addBottomMenuItem(4, getString(R.string.MORE), it) }
            } else if (receptionFragmentArray.size >= 1 && bottomFragmentArray.size > 0 && bottomFragmentArray.size <= 4) {
                val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_more)
                drawable?.let {
                    addBottomMenuItem(
                        bottomFragmentArray.size - 1, getString(R.string.MORE),
                        it
                    )
                }
            } else if (receptionFragmentArray.size >= 1 && bottomFragmentArray.size == 0) {
                val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_more)
                drawable?.let { addBottomMenuItem(0, getString(R.string.MORE), it) }
            } else if (receptionFragmentArray.size == 1 && bottomFragmentArray.size == 0) {
                bottomFragmentArray.add(receptionFragmentArray[0])
                val drawable = loadTintedSvgSecondary(
                    bottomFragmentArray[bottomFragmentArray.size - 1].iconSvg
                )
                drawable?.let {
                    addBottomMenuItem(
                        bottomFragmentArray.size - 1, bottomFragmentArray[bottomFragmentArray.size - 1]
                            .tabName, it
                    )
                }
            }
        }
        // Live badges are reapplied at the end, once the menu items exist for
        // showSessionMainTabNotification to find.
        updateLiveStatuses()
    }

    fun showBottomNav() {
        mBinding.staticBottomNavigationView.bottomNavContainer.visibility = View.VISIBLE
    }

    /**
     * Adds an animated LIVE badge to the bottom item at position. Only a true makeVisible does
     * anything, and an item that already holds a view tagged LIVE_BADGE is left as it is, so
     * repeated live events don't stack badges. The text scales in over 250 ms from its bottom
     * right corner, and 3 seconds later it is replaced by the playing ripple. The start padding in
     * pixels is 130 for one or two tabs, 70 for three, 50 for four, and 30 for four plus More.
     */
    fun showSessionMainTabNotification(position: Int, makeVisible: Boolean) {
        if (makeVisible && mBinding.staticBottomNavigationView.bottomNav.getChildAt(0) != null) {

            val mbottomNavigationMenuView =
                mBinding.staticBottomNavigationView.bottomNav
                    .getChildAt(0) as BottomNavigationMenuView

            if (mbottomNavigationMenuView.childCount > position) {
                val itemView =
                    mbottomNavigationMenuView.getChildAt(position) as BottomNavigationItemView
                if (itemView.findViewWithTag<View>("LIVE_BADGE") != null) {
                    return
                }
                val badge =
                    mBinding.staticBottomNavigationView.bottomNav.getBadge(position)
                if (badge != null && badge.badgeGravity != BadgeDrawable.TOP_START) {
                    badge.badgeGravity = BadgeDrawable.TOP_START
                }

                val notificationBadge: View =
                    LayoutInflater.from(this)
                        .inflate(
                            R.layout.notification_badge,
                            itemView, false
                        )
                notificationBadge.tag = "LIVE_BADGE"
                val rippleAnimation =
                    notificationBadge.findViewById<LottieAnimationView>(R.id.ripple)
                val mainTabFrameLayout =
                    notificationBadge.findViewById<FrameLayout>(R.id.frame)!!
                if (bottomFragmentArray.size == 1) {
                    mainTabFrameLayout.setPaddingRelative(
                        130, 0, 0,
                        0
                    )
                } else if (bottomFragmentArray.size == 2) {
                    mainTabFrameLayout.setPaddingRelative(
                        130, 0, 0,
                        0
                    )
                } else if (bottomFragmentArray.size == 3) {
                    mainTabFrameLayout.setPaddingRelative(
                        70, 0, 0,
                        0
                    )
                } else if (bottomFragmentArray.size == 4 && receptionFragmentArray.size >= 1) {
                    mainTabFrameLayout.setPaddingRelative(
                        30, 0, 0,
                        0
                    )
                } else if (bottomFragmentArray.size == 4 && receptionFragmentArray.size == 0) {
                    mainTabFrameLayout.setPaddingRelative(
                        50, 0, 0,
                        0
                    )
                }
                val notificationCount =
                    notificationBadge.findViewById<TextView>(R.id.notifications_badge)

                notificationCount?.text = getString(R.string.LIVE)

                val scaleAnimation: Animation = ScaleAnimation(
                    0f, 1f, 0f, 1f,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 1f
                )
                scaleAnimation.fillAfter = true
                scaleAnimation.duration = 250

                mainTabFrameLayout?.startAnimation(scaleAnimation)
                Handler(Looper.getMainLooper()).postDelayed({
                    mainTabFrameLayout?.visibility = View.GONE
                    rippleAnimation?.visibility = View.VISIBLE
                    rippleAnimation?.playAnimation()
                }, 3000)

                val bottomNavLayout =
                    mBinding.staticBottomNavigationView.bottomNav
                        .getChildAt(0) as BottomNavigationMenuView
                val bottomNavView =
                    bottomNavLayout.getChildAt(position)
                            as BottomNavigationItemView
                bottomNavView.addView(notificationBadge)
            }
        }
    }

    /**
     * Only an onboarding that comes back with RESULT_OK refreshes navigate data. The true argument
     * stops that refresh from starting the state call and the app update check again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            onboardingRequestCode -> {
                if (resultCode == Activity.RESULT_OK) {
                    onboardingStarted = true
                    fetchNavigateData(true)
                }
            }
        }
    }

    /**
     * With the sheet hidden and more than one back stack entry, the press returns to the oldest
     * entry, unchecks every bottom item, dims the selected item's icon, clears the More list's
     * selection and selects item 0. With exactly one entry, it asks before closing the socket and
     * calling finishAffinity; with none, it falls back to the default. With the sheet showing, it
     * steps the sheet down one state and restores a picked bottom tab.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            if (supportFragmentManager.backStackEntryCount > 1 && getTopFragment() != null) {
                showFragment(
                    getTopFragment(),
                    getTopFragment()?.tag
                )
                isBottomNavEnabled = false

                // Uncheck every bottom tab
                mBinding.staticBottomNavigationView.bottomNav.menu.setGroupCheckable(0, false, true)
                val selectedMenuItem = mBinding.staticBottomNavigationView.bottomNav.selectedItemId
                if (selectedMenuItem < bottomFragmentArray.size) {
                    mBinding.staticBottomNavigationView.bottomNav.menu.getItem(selectedMenuItem).icon =
                        loadTintedSvgSecondary(bottomFragmentArray[selectedMenuItem].iconSvg)
                }

                val selectedMoreTab = receptionFragmentArray.firstOrNull { it.isSelected }
                if (selectedMoreTab != null) {
                    receptionFragmentArray[receptionFragmentArray.indexOf(selectedMoreTab)].isSelected = false
                    bottomTabAdapter?.notifyItemChanged(receptionFragmentArray.indexOf(selectedMoreTab))
                }
                mBinding.staticBottomNavigationView.bottomNav.selectedItemId = 0
                return
            }
            if (supportFragmentManager.backStackEntryCount == 1) {
                CommonUtils.showAlertDialog(
                    this,
                    this,
                    resources.getString(R.string.EXIT_APP_TITLE),
                    resources.getString(R.string.EXIT_APP_MESSAGE),
                    resources.getString(R.string.YES),
                    resources.getString(R.string.CANCEL),
                    object : DialogClickListener {
                        override fun onPositiveClick() {
                            disconnectSocket()
                            finishAffinity()
                        }

                        override fun onNegativeClick() {}
                    }
                )
            } else {
                super.onBackPressed()
            }
        } else {
            toggleBottomSheet()
            if (bottomNavSelectedIndex < bottomFragmentArray.size && isBottomNavEnabled) {
                mBinding.staticBottomNavigationView.bottomNav.selectedItemId = bottomNavSelectedIndex
            }
            if (!isBottomNavEnabled) {
                mBinding.staticBottomNavigationView.bottomNav.menu.setGroupCheckable(0, false, true)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgUserProfile -> {
                // A visitor who isn't logged in goes to login, and finishAffinity closes this
                // activity and those below it. A logged-in user opens the profile.
                if (AppPreferences.getInstance(this)?.getBoolean("IsLoggedIn", false) != true) {
                    startActivity(Intent(applicationContext, LoginActivity::class.java))
                    finishAffinity()
                } else startActivity(
                    Intent(
                        this,
                        ProfileActivity::class.java
                    )
                )
            }
            R.id.imgChat -> {
                // The chat badge, like the notification badge below, is hidden as soon as it is
                // tapped.
                mBinding.tvChatBadge.visibility = View.GONE
                startActivity(Intent(this, MessageListActivity::class.java))
            }
            R.id.imgNotification -> {
                mBinding.tvNotificationBadge.visibility = View.GONE
                val cameFrom = MainActivity::class.simpleName
                val notificationsSheet = NotificationsBottomSheet.newInstance(cameFrom ?: "")
                notificationsSheet.show(
                    (activityRef as FragmentActivity).supportFragmentManager,
                    NotificationsBottomSheet.TAG
                )
            }
            R.id.imgMyMeetings -> startActivity(
                Intent(
                    this,
                    MyScheduleMeetingActivity::class.java
                )
            )
            R.id.imgScanLead -> startActivity(
                Intent(
                    this,
                    ScanLeadActivity::class.java
                )
            )
            // These three views get this listener only in multi-event builds, where they open the
            // event drawer.
            R.id.linLogo, R.id.toolBarTitle, R.id.ivNavigationAnchor -> mBinding.eventDrawer.open()
            R.id.tvExitToEventList -> {
                // On Android 8 and later, a "pip_video_control" broadcast with control_type
                // FINISH_PIP is sent before the socket closes and the event list opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val intent = Intent()
                    intent.action = "pip_video_control"
                    intent.putExtra("control_type", "FINISH_PIP")
                    sendBroadcast(intent)
                }
                disconnectSocket()
                startActivity(Intent(this, EventListActivity::class.java))
            }
            R.id.ivGeneralSurvey -> {
                // Toggles the survey label. When hidden, the row slides in from half its own width
                // over 700 ms (150 px for a 300 px row) and the arrow turns to 0°. When shown, the
                // label slides out by half its width over 500 ms, is hidden, and the arrow turns
                // to 180°.
                if (mBinding.tvTakeSurvey.visibility == View.GONE) {

                    // taking width of view
                    val width = mBinding.llGeneralSurvey.width.toFloat() / 2

                    // applying the slide transaction animation
                    val animation =
                        TranslateAnimation(
                            width,
                            0f, 0f, 0f
                        )
                    animation.duration = 700
                    mBinding.llGeneralSurvey.startAnimation(animation)
                    mBinding.tvTakeSurvey.visibility =
                        View.VISIBLE
                    mBinding.ivGeneralSurvey.rotation = 0f
                } else {
                    // taking width of view
                    val width = mBinding.tvTakeSurvey.width.toFloat() / 2

                    // applying the slide transaction animation
                    val animation =
                        TranslateAnimation(
                            0f,
                            width,
                            0f, 0f
                        )
                    animation.duration = 500
                    mBinding.tvTakeSurvey.startAnimation(animation)
                    mBinding.tvTakeSurvey.visibility =
                        View.GONE
                    mBinding.ivGeneralSurvey.rotation = 180f
                }
            }
            R.id.tvTakeSurvey -> {
                startActivity(Intent(this, GeneralSurveyActivity::class.java))
            }
        }
    }

    /**
     * Sets up the window, the tab fragments and tabsMap, the bottom bar and its listener, and the
     * sheet, then starts fetchNavigateData, which in turn starts the state call. The toolbar is
     * first drawn from preferences kept by earlier state calls. The event list for the multi-event
     * drawer is fetched for the events in the stored logins.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = HDSThemeColorHelper.getStatusBarColor(this)

        // A luminance below 0.5 counts as a dark status bar: the light status bar flag is cleared
        // so the icons draw light. Otherwise the flag is set for dark icons. Before Android 6 the
        // flags are left unchanged.
        val isBackgroundDark = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView: View = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isBackgroundDark) {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            systemUiVisibility
        }

        activityRef = this
        bindLayout(R.layout.activity_main)
        isTabsLoaded = false

        if (intent.hasExtra("NavigateTo")) {
            navigateToTabName = intent.getStringExtra("NavigateTo")
        }

        mBinding.mainContainer.setBackgroundColor(
            HDSThemeColorHelper.getColor(this, resources.getString(R.string.MAIN_BACKGROUND_COLOR))
        )

        // hasGeneralQuiz becomes true when the first page of general quizzes, 10 per page and
        // untrimmed, comes back without an error. The state call passes it on to
        // setupGeneralSurvey.
        quizViewModel.quizListResponse.observe(this) { response ->
            hasGeneralQuiz = response.error == null
        }

        val map = HashMap<String, String>()
        map["limit"] = "10"
        map["page"] = "1"
        map["trim"] = "false"
        map["type"] = "GENERAL"
        quizViewModel.fetchQuizList(map)

        navigationViewModel.navigationApiError.observe(this) { error ->
            if (error != null && NetworkUtils.isConnected(this)) {
                MessageHelper.showError(this, error, "", false)
            }
        }

        peopleFragment = PeopleHostFragment()
        val cameFrom = MainActivity::class.simpleName ?: ""
        loungeFragment =
            LoungeFragment().apply {
                arguments = Bundle().apply {
                    putInt("arg_id", 1)
                    putString("camefrom", cameFrom)
                }
            }
        roomsFragment = RoomsFragment()
        dorteRexFragment = VirtualBoothTabsFragment()
        leaderboardFragment = LeaderboardFragment()
        agendaFragment = AgendaFragment()
        feedFragment = FeedFragment()
        receptionFragment = ReceptionFragment()
        meetingsFragment = MeetingsFragment()
        happeningNowFragment = HappeningNowFragment()
        engageFragment = ContestListFragment2()

        // Default tab names keyed by section meta name. SCAN_LEADS and Embed Your App hold a plain
        // Fragment because openTab and onMoreTabClicked handle those two names separately.
        tabsMap["RECEPTION"] = TabsModel("Reception", receptionFragment)
        tabsMap["EVENT_FEED"] = TabsModel("Feed", feedFragment)
        tabsMap["PEOPLE"] = TabsModel("People", peopleFragment)
        tabsMap["AGENDA"] = TabsModel("Session", agendaFragment)
        tabsMap["VIRTUAL_BOOTH"] = TabsModel("Virtual Booth", dorteRexFragment)
        tabsMap["LOUNGE"] = TabsModel("Lounge", loungeFragment)
        tabsMap["HAPPENING_NOW"] = TabsModel("HAPPENING NOW", happeningNowFragment)
        tabsMap["LEADERBOARD"] = TabsModel("Leader Board", leaderboardFragment)
        tabsMap["ROOMS"] = TabsModel("Room", roomsFragment)
        tabsMap["ENGAGE"] = TabsModel("Contest", engageFragment)
        tabsMap["MEETINGS"] = TabsModel("My Schedule", meetingsFragment)
        tabsMap["SCAN_LEADS"] = TabsModel("Scan Leads", Fragment())
        tabsMap["Embed Your App"] = TabsModel("Embed Your App", Fragment())

        mBinding.staticBottomNavigationView.bottomNavContainer.viewTreeObserver.addOnGlobalLayoutListener {
            bottomNavHeight = mBinding.staticBottomNavigationView.bottomNavContainer.height
        }

        // Checked items use the accent colour. Every other state falls through to the empty state
        // set and uses STATE_DISABLE_50.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), intArrayOf()
        )

        val colors = intArrayOf(
            HDSThemeColorHelper.getColor(this, getString(R.string.ACCENT_COLOR)),
            HDSThemeColorHelper.getColor(this, getString(R.string.STATE_DISABLE_50))
        )

        val colorStateList = ColorStateList(states, colors)
        mBinding.staticBottomNavigationView.bottomNav.itemIconTintList = colorStateList
        mBinding.staticBottomNavigationView.bottomNav.itemTextColor = colorStateList
        mBinding.staticBottomNavigationView.bottomNav.background = ColorDrawable(
            HDSThemeColorHelper.getColor(this, getString(R.string.PRIMARY_COLOR))
        )

        // Item ids are indices into bottomFragmentArray. An id below its size opens that tab with
        // the accent icon; any higher id, such as the More item, expands the sheet. For example,
        // with four bottom tabs, id 2 opens the third tab and id 4 expands the sheet. Returning
        // true lets the item show as selected.
        mBinding.staticBottomNavigationView.bottomNav.setOnItemSelectedListener {
            if (isRedirectedFromMoreTab) {
                isRedirectedFromMoreTab = false
                return@setOnItemSelectedListener true
            }

            isBottomNavEnabled = true
            // Picking an item makes the group checkable again after a back press had unchecked it.
            mBinding.staticBottomNavigationView.bottomNav.menu.setGroupCheckable(
                0,
                true, true
            )
            bottomNavSelectedIndex = it.itemId
            if (it.itemId < bottomFragmentArray.size) {
                it.icon = loadAccentSvg(bottomFragmentArray[it.itemId].iconSvg)
                openTab(bottomFragmentArray[it.itemId])
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            true
        }

        // This starts before bottomSheetBehavior is assigned. Its results arrive through LiveData
        // observers, which run only once the activity is started, after onCreate has finished.
        fetchNavigateData(false)

        val mainLooper = Looper.getMainLooper()
        handlerToShowBottomBar = Handler(mainLooper)
        runnableToShowBottomBar = Runnable {
            showBottomNav()
        }
        // The sheet starts hidden, so the bottom bar is the only navigation until More is picked.
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheetDrawer)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(SheetCallback(this))

        var previousVisibleHeight = 0
        // Hides the bottom bar while the keyboard is up, acting only when the visible height
        // changes. For example, on a 2000 px screen a visible height of 1400 leaves 600 px
        // covered, which is over the 300 px threshold, so the bar goes. A visible height of 1950
        // leaves 50 px, so the bar comes back.
        mBinding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            mBinding.contentLayout.getWindowVisibleDisplayFrame(rect)
            val visibleHeight = rect.height()
            if (visibleHeight != previousVisibleHeight) {
                val screenHeight = mBinding.contentLayout.rootView.height
                // keyboard is visible when it covers more than 15% of the screen
                isKeyboardVisible = screenHeight - visibleHeight > screenHeight * 0.15
                mBinding.staticBottomNavigationView.bottomNavContainer.visibility =
                    if (isKeyboardVisible) View.GONE else View.VISIBLE
                previousVisibleHeight = visibleHeight
            }
        }

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // Slides the bottom bar out by its height while the sheet is expanded and back while
            // it is collapsed, each over one second. Hiding the sheet makes the bar visible again.
            // isBottomSheetExpanded and bottomSheetSlideOffset only record the latest state and
            // offset.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                isBottomSheetExpanded = newState == BottomSheetBehavior.STATE_EXPANDED
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        mBinding.staticBottomNavigationView.bottomNavContainer.animate()
                            .translationY(bottomNavHeight.toFloat())
                            .setDuration(1000)
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        showBottomNav()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        mBinding.staticBottomNavigationView.bottomNavContainer.animate()
                            .translationY(0f)
                            .setDuration(1000)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                bottomSheetSlideOffset = slideOffset
            }
        })

        mBinding.sheetHandle.setOnClickListener {
            toggleBottomSheet()
        }

        mBinding.btnSheetMessages.setOnClickListener {
            startActivity(Intent(this, MessageListActivity::class.java))
        }

        // Draws the toolbar from preferences stored by earlier state calls, before this session's
        // state call answers. updateEventLogo applies the same rules again further down.
        val eventLogo = AppPreferences.getInstance(this)?.getString("EVENT_LOGO_IN_NAV", "")
        val isEventLogoEnabled =
            AppPreferences.getInstance(this)?.getBoolean("ENABLE_EVENT_LOGO_IN_NAV", false) == true
        val isTorritraBrandingEnabled =
            AppPreferences.getInstance(this)?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true

        if ((eventLogo ?: "").isNotEmpty() && isEventLogoEnabled) {
            val url = Store.imageBaseUrl + "logo/" + EventConfig.organiserId + "/300/" + eventLogo
            mBinding.imgEventLogo.context?.let {
                Glide.with(it)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBinding.imgEventLogo)
            }
        }

        when {
            isTorritraBrandingEnabled.not() && isEventLogoEnabled.not() -> {
                mBinding.imgTorritraLogo.visibility = View.GONE
                mBinding.imgEventLogo.visibility = View.GONE
                mBinding.toolBarTitle.visibility = View.GONE
            }

            isTorritraBrandingEnabled && isEventLogoEnabled.not() -> {
                mBinding.imgTorritraLogo.visibility = View.VISIBLE
                mBinding.imgEventLogo.visibility = View.GONE
                mBinding.toolBarTitle.visibility = View.VISIBLE
            }

            isTorritraBrandingEnabled && isEventLogoEnabled -> {
                mBinding.imgTorritraLogo.visibility = View.GONE
                mBinding.imgEventLogo.visibility = View.VISIBLE
                mBinding.toolBarTitle.visibility = View.GONE
            }

            isTorritraBrandingEnabled.not() && isEventLogoEnabled -> {
                mBinding.imgTorritraLogo.visibility = View.GONE
                mBinding.imgEventLogo.visibility = View.VISIBLE
                mBinding.toolBarTitle.visibility = View.GONE
            }
        }

        mBinding.imgUserProfile.setOnClickListener(this)
        mBinding.imgChat.setOnClickListener(this)
        mBinding.imgNotification.setOnClickListener(this)
        mBinding.imgScanLead.setOnClickListener(this)
        mBinding.imgMyMeetings.setOnClickListener(this)
        mBinding.tvExitToEventList.setOnClickListener(this)
        mBinding.tvTakeSurvey.setOnClickListener(this)
        mBinding.ivGeneralSurvey.setOnClickListener(this)

        // Only multi-event builds let the logo, title and anchor open the event drawer. Other
        // builds hide the anchor.
        when (Store.appType) {
            "MULTI" -> {
                mBinding.linLogo.setOnClickListener(this)
                mBinding.toolBarTitle.setOnClickListener(this)
                mBinding.ivNavigationAnchor.setOnClickListener(this)
            }
            else ->
                mBinding.ivNavigationAnchor.visibility = View.GONE
        }

        // The stored logins map event ids to login data as JSON. Missing or empty JSON parses to
        // null, and then no event list is fetched.
        val usersJson =
            AppPreferences.getInstance(this)
                ?.getString("MultiEventLoggedInUsersData", "")

        val loggedInUsers: HashMap<String, String>? =
            Gson().fromJson(usersJson, object : TypeToken<HashMap<String, String>>() {}.type)
        // Picking a different event asks before switching to the login kept for it.
        multiEventAdapter = LoggedInEventAdapter(this, EventConfig.getEventId(), SwitchEventHandler(this, LoggedInUsers.all(this)))
        val eventsList = mBinding.rvEvents
        eventsList.adapter = multiEventAdapter
        eventsList.layoutManager = LinearLayoutManager(this)

        // The fetched events go to AgendaListHandler, and failed responses are ignored.
        eventListViewModel.eventListLiveData.observe(this) { response ->
            if (response.error == null) {
                AgendaListHandler(this).invoke(response.success?.data?.eventList.orEmpty())
            }
        }

        if (loggedInUsers != null) {
            val eventIds = ArrayList(loggedInUsers.keys)
            eventListViewModel.fetchEventList(eventIds)
        }
        updateEventLogo()
        mBinding.ivNavigationAnchor.setImageTint(resources.getString(R.string.STATE_STROKE_80))
        mBinding.toolBarTitle.setFontColor(resources.getString(R.string.STATE_STROKE_80))

        showBottomNav()

        AnalyticsHelper().initialize(this, application)
        trackScreen(this, eventId = EventConfig.getEventId(), screenName = "MainActivity")

        // The source extra is kept so that showFragment passes it to every fragment shown
        // afterwards.
        if (intent.hasExtra("TAG_ENTITY_SOURCE")) {
            entitySource = intent.extras?.getString("TAG_ENTITY_SOURCE", "") ?: ""
        }
    }

    /**
     * The EventBus registration made in onStart is removed only here, so events also reach this
     * activity while it is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * When the welcome screen reports that it was destroyed, the video check runs again. Its play
     * record stops the same video from playing twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WelcomeScreenEvent) {
        if (event.message == "WelcomeScreenActivitydestroyed") {
            showWelcomeVideoIfNeeded()
        }
    }

    /**
     * Refreshes the toolbar avatar from the stored profile on every resume. The stored first and
     * last names supply initials, which are passed to GlideHelper together with the thumbnail URL,
     * which may be empty.
     */
    override fun onResume() {
        super.onResume()
        val firstName =
            if (AppPreferences.getInstance(this)
                    ?.getString("LoggedInUserFirstName", "")
                    ?.isNotEmpty() == true
            ) AppPreferences.getInstance(this)
                ?.getString("LoggedInUserFirstName", "") ?: ""
            else ""
        val lastName =
            if (AppPreferences.getInstance(this)
                    ?.getString("LoggedInUserLastName", "")
                    ?.isNotEmpty() == true
            ) AppPreferences.getInstance(this)
                ?.getString("LoggedInUserLastName", "") ?: ""
            else ""
        val imageUrl =
            if (AppPreferences.getInstance(this)?.getString("LoggedInUserProfileThumb", "")
                    ?.isNotEmpty() == true
            ) AppPreferences.getInstance(this)
                ?.getString("LoggedInUserProfileThumb", "") ?: ""
            else ""

        GlideHelper.loadProfileImage(
            mBinding.imgUserProfile, mBinding.imgUserProfile.context,
            imageUrl,
            MessageHelper.getInitials("$firstName $lastName")
        )
        mBinding.imgUserProfile.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Reacts only to global config messages for the current event, on channel
     * "globalConfig_<eventId>", for example globalConfig_42. A session, room or lounge message,
     * matched by type in any case, reads payload.data.isLive and updates that tab's live badge.
     * Other types and channels are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(socketEvent: SocketEvent?) {
        if (socketEvent?.data != null) {
            println("Socket response in screen main activity -> ${socketEvent.data}")
            val socketResponse =
                Gson().fromJson(socketEvent.data.toString(), SocketResponse::class.java)
            if (socketResponse != null) {
                val channelGlobalConfig =
                    "globalConfig_${EventConfig.getEventId()}"
                val channel = socketResponse.channel
                if (channel != null && channel == channelGlobalConfig) {
                    val data = socketResponse.data
                    if (data != null) {
                        if (data.type.equals("session", true)) {
                            setSessionLive(socketResponse.data?.payload?.getAsJsonObject("data")?.get("isLive")?.asBoolean as Boolean)
                        } else if (socketResponse.data?.type.equals("room", true)) {
                            setRoomLive(socketResponse.data?.payload?.getAsJsonObject("data")?.get("isLive")?.asBoolean as Boolean)
                        } else if (socketResponse.data?.type.equals("lounge", true)) {
                            setLoungeLive(socketResponse.data?.payload?.getAsJsonObject("data")?.get("isLive")?.asBoolean as Boolean)
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers for EventBus here, checking first so that a restart doesn't register twice.
     */
    override fun onStart() {
        super.onStart()
        AppPreferences.getInstance(this)
            ?.getString("AccessToken", "")
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Works like setLoungeLive for the AGENDA tab, using the AGENDA_IS_LIVE key. Both the live
     * status call and session socket messages end up here.
     */
    fun setSessionLive(value: Boolean) {
        val tabOriginalName = "AGENDA"

        val mainTabPos = bottomFragmentArray.indexOfFirst { it.tabOrignalName.trim() == tabOriginalName }
        val reptionTabPos = receptionFragmentArray.indexOfFirst { it.tabOrignalName.trim() == tabOriginalName }

        if (mainTabPos != -1) {
            showSessionMainTabNotification(mainTabPos, value)
            AppPreferences.getInstance(this)?.putBoolean("AGENDA_IS_LIVE", value)

        } else if (reptionTabPos != -1) {
            receptionFragmentArray[reptionTabPos].isLive = value
            AppPreferences.getInstance(this)?.putBoolean("AGENDA_IS_LIVE", value)
            bottomTabAdapter?.notifyItemChanged(reptionTabPos)
        }
    }

    /**
     * Shows any non-empty message posted on EventBus as a three-second message over the window.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SnackbarEvent) {
        val message = event.message
        if (!message.isNullOrEmpty()) {
            MessageHelper.showMessage(
                this,
                message,
                window.decorView as ViewGroup,
                3000
            )
        }
    }

    /**
     * Slides the bottom bar in or out over 200 ms, but only while the sheet is neither expanded
     * nor collapsed, because the sheet callback moves the bar in those states. A visible event
     * shows a bar that is slid out, and an event with isVisible false or null hides a bar that is
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BottomNavVisibilityEvent?) {
        when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                // DO NOTHING
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                // DO NOTHING
            }
            else -> {
                if (event?.isVisible == true && isBottomNavShown.not()) {
                    mBinding.staticBottomNavigationView.bottomNavContainer.clearAnimation()
                    mBinding.staticBottomNavigationView.bottomNavContainer.animate()
                        .translationY(0f)
                        .setDuration(200)
                    isBottomNavShown = true
                } else if (isBottomNavShown) {
                    mBinding.staticBottomNavigationView.bottomNavContainer.clearAnimation()
                    mBinding.staticBottomNavigationView.bottomNavContainer.animate()
                        .translationY(bottomNavHeight.toFloat())
                        .setDuration(200)
                    isBottomNavShown = false
                }
            }
        }
    }

    /**
     * True when some group on profile matches exactly one member group whose attendance type is
     * on_site, in any case. For example, profile groups ["5"] with member groups 5 on_site and 6
     * virtual give true. A missing profile, or empty groups on either side, give false.
     */
    fun checkIsOnSiteEvent(
        memberGroups: List<MemberGroupItem?>?
    ): Boolean {
        if (profile != null) {
            if (!profile?.groups.isNullOrEmpty() && !memberGroups.isNullOrEmpty()) {
                val groups = profile?.groups ?: emptyList()
                for (i in groups.indices) {
                    // A group counts only when exactly one on-site member group matches it
                    val memberGroup = memberGroups.singleOrNull {
                        (it?.id ?: "") == groups[i] && (it?.attendanceType
                            ?: "").equals("on_site", true)
                    }
                    if (memberGroup != null) return true
                }
            }
        }
        return false
    }

    /**
     * True when the user may see at least one of the agenda, rooms or lounge web tabs. Each lookup
     * uses singleOrNull, so a section that is missing or listed more than once counts as not
     * visible.
     */
    fun isUserInRoomLoungeAgenda(): Boolean {
        val agendaTab =
            getWebTabList(stateCallResponse)?.singleOrNull { it?.eventSectionMetaName == "AGENDA" }
        val isAgendaVisible = if (agendaTab != null) {
            isUserPartOfVisiblity(agendaTab.visibleTo, profile)
        } else {
            val webTabItem =
                getWebTabList(stateCallResponse)?.singleOrNull { it?.eventSectionMetaName == "AGENDA" }
            if (webTabItem != null) isUserPartOfVisiblity(webTabItem.visibleTo, profile) else false
        }

        val roomTab =
            getWebTabList(stateCallResponse)?.singleOrNull { it?.eventSectionMetaName == "ROOMS" }
        val isRoomVisible = if (roomTab != null) {
            isUserPartOfVisiblity(roomTab.visibleTo, profile)
        } else {
            val webTabItem =
                getWebTabList(stateCallResponse)?.singleOrNull { it?.eventSectionMetaName == "ROOMS" }
            if (webTabItem != null) isUserPartOfVisiblity(webTabItem.visibleTo, profile) else false
        }

        val loungeTab =
            getWebTabList(stateCallResponse)?.singleOrNull { it?.eventSectionMetaName == "LOUNGE" }
        val isLoungeVisible = if (loungeTab != null) {
            isUserPartOfVisiblity(loungeTab.visibleTo, profile)
        } else {
            val webTabItem =
                getWebTabList(stateCallResponse)?.singleOrNull { it?.eventSectionMetaName == "LOUNGE" }
            if (webTabItem != null) isUserPartOfVisiblity(webTabItem.visibleTo, profile) else false
        }

        return isAgendaVisible || isRoomVisible || isLoungeVisible
    }

    /**
     * Shows the my-meetings icon when the user may see either the agenda tab or the meetings tab,
     * each found as a single web tab. With no state response yet, the icon keeps its current
     * visibility.
     */
    fun updateSiteCodeButtonVisibility() {
        if (stateCallResponse != null) {
            val agendaTab =
                getWebTabList(stateCallResponse)?.singleOrNull { it?.eventSectionMetaName == "AGENDA" }
            val isAgendaVisible =
                if (agendaTab != null) isUserPartOfVisiblity(agendaTab.visibleTo, profile) else false
            val meetingsTab =
                getWebTabList(stateCallResponse)?.singleOrNull { it?.eventSectionMetaName == "MEETINGS" }
            val isMeetingsVisible =
                if (meetingsTab != null) isUserPartOfVisiblity(meetingsTab.visibleTo, profile) else false
            if (!isAgendaVisible && !isMeetingsVisible) {
                mBinding.imgMyMeetings.visibility = View.GONE
            } else {
                mBinding.imgMyMeetings.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets the per-event visibility flag for attendees, speakers or booths to true, and ignores
     * other names. fetchStateCall resets all three flags to false before its sections call this.
     */
    fun updateBoothVisibilityPreferences(cardSpectionMetaName: String) {
        when (cardSpectionMetaName) {
            "ATTENDEES" -> {
                AppPreferences.getInstance(this)?.putBoolean(
                    "ATTENDEES_TAB_VISIBILITY${EventConfig.getEventId()}",
                    true
                )
            }
            "SPEAKERS" -> {
                AppPreferences.getInstance(this)?.putBoolean(
                    "SPEAKERS_TAB_VISIBILITY${EventConfig.getEventId()}",
                    true
                )
            }
            "VIRTUAL_BOOTH" -> {
                AppPreferences.getInstance(this)
                    ?.putBoolean("BOOTHS_TAB_VISIBILITY${EventConfig.getEventId()}", true)
            }
        }
    }

    /**
     * Places a visible tab: while the bottom bar holds fewer than four tabs it goes there,
     * otherwise it goes to the sheet's list. If it is the requested tab, its index and list are
     * remembered for setupBottomTabs or setBoothsTabsAfterInit to open, and a sheet tab is also
     * marked as selected. For example, the sixth tab added lands at sheet index 1.
     */
    fun addTabInListForDisplay(tabs: TabsModel) {
        if (bottomFragmentArray.size < 4) {
            bottomFragmentArray.add(tabs)
            if (navigateToTabName != null && navigateToTabName == tabs.tabOrignalName) {
                fragmentToShowIndex = bottomFragmentArray.size - 1
                bottomTabSelected = true
            }
        } else {
            receptionFragmentArray.add(tabs)
            if (navigateToTabName != null && navigateToTabName == tabs.tabOrignalName) {
                receptionFragmentArray[receptionFragmentArray.size - 1].isSelected = true
                fragmentToShowIndex = receptionFragmentArray.size - 1
                bottomTabSelected = false
            }
        }
    }

    /**
     * Builds the sheet's list of tabs and opens the requested tab if it lives there. Change
     * animations are off, so notifyItemChanged for live flags redraws a row without a fade. A new
     * adapter is created only when the sheet has tabs; with none, any earlier adapter stays
     * attached.
     */
    fun setBoothsTabsAfterInit() {
        val itemAnimator = mBinding.rvMoreTabs.itemAnimator
        if (itemAnimator != null && itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        mBinding.rvMoreTabs.itemAnimator?.changeDuration = 0
        if (receptionFragmentArray.isNotEmpty()) {
            bottomTabAdapter =
                TabBottomNavigationRecyclerAdapter(
                    receptionFragmentArray, this
                ) { model: TabsModel ->
                    onMoreTabClicked(model)
                }
            mBinding.rvMoreTabs.adapter =
                bottomTabAdapter
        }
        // Opens the requested sheet tab at the index addTabInListForDisplay remembered.
        if (navigateToTabName != null && !bottomTabSelected) {
            onMoreTabClicked(receptionFragmentArray[fragmentToShowIndex])
        }
        updateLiveStatuses()
    }

    /**
     * Leaves this event for event [key], whose login [users] keeps, as picking another logged-in
     * event in the drawer does: the socket closes and the event opens with its login. An unknown
     * key only hides the progress.
     */
    fun switchToUser(key: Int, users: HashMap<Int, LoggedInUserDetails>, activity: MainActivity) {
        if (!users.containsKey(key)) {
            hideProgress()
            return
        }
        disconnectSocket()
        app.controls.listeners.BaseActivity.navigateToEvent(activity, activity, app.common.AppIdentifier.getAppId(activity), key, true, "MainActivity", null)
    }

    fun hideKeyboard(context: Context) {
        KeyboardUtils.hideKeyboard(context)
    }
}
