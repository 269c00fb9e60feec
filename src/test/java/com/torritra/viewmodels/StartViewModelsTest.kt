package com.torritra.viewmodels

import androidx.room.Room
import app.datetime.AppPreferences
import app.datetime.resetPreferenceSingletons
import app.network.RemoteApi
import app.network.account.LoginRepository
import app.network.proxy.ServiceProxy
import com.torritra.database.AppDatabase
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.login.UserRequest
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.statecall.StateCallRequest
import com.torritra.stubs.server.LocalServer
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.navigation.LiveStatusViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.user.UserViewModel
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.EventListRepository
import repository.NavigationRepository
import repository.StateCallRepository
import usecases.EventListUseCase

/** The start and home view models against the local server: replies fill their LiveData, errors their error LiveData. */
@RunWith(RobolectricTestRunner::class)
class StartViewModelsTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalServer
    private lateinit var db: AppDatabase

    @Before
    fun start() {
        resetPreferenceSingletons()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = LocalServer().start(0)
        Store.baseUrl = server.baseUrl()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun stop() {
        db.close()
        server.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun userViewModel() = UserViewModel(LoginRepository(RemoteApi(context), db.loginDao()))

    private fun login(email: String, password: String) =
        userViewModel().apply { login(Request(Payload(UserRequest(email = email, password = password, eventId = "101")))) }

    private fun logInAsAda() {
        val token = login("ada@example.com", "summit-ada").loginResponse.value?.success?.data?.accessToken
        AppPreferences.getInstance(context)!!.putString("AccessToken", token)
    }

    private fun stateRequest(eventId: Int) =
        Request(Payload(StateCallRequest(source = "COMMUNITY", event_id = eventId, device_type = "ANDROID")))

    @Test
    fun theLoginPostsTheUserAndAWrongPasswordTheError() {
        assertEquals("Ada", login("ada@example.com", "summit-ada").loginResponse.value?.success?.data?.firstName)
        val failed = login("ada@example.com", "wrong")
        assertNull(failed.loginResponse.value)
        assertEquals("401", failed.loginError.value?.code)
    }

    @Test
    fun theStateCallPostsTheEventAndKeepsItForTheOfflineRead() {
        val viewModel = StateCallViewModel(StateCallRepository(RemoteApi(context), db.stateCallDao()))
        viewModel.stateCall(101, stateRequest(101), true)
        assertEquals("CXFS Summit", viewModel.stateCallResponse.value?.success?.data?.eventName)

        val offline = StateCallViewModel(StateCallRepository(RemoteApi(context), db.stateCallDao()))
        offline.stateCall(101, stateRequest(101), false)
        assertEquals("CXFS Summit", offline.stateCallResponse.value?.success?.data?.eventName)

        viewModel.stateCall(999, stateRequest(999), true)
        assertEquals("404", viewModel.stateCallError.value?.code)
    }

    @Test
    fun navigationAsksTheServerForTheLoggedInUser() {
        val viewModel = NavigationCallViewModel(NavigationRepository(RemoteApi(context), db.navigateDao()))
        val request = Request(Payload(NavigateCallRequest(source = "COMMUNITY")))
        viewModel.fetchNavigation(request, true)
        assertEquals("401", viewModel.navigationApiError.value?.code)

        logInAsAda()
        viewModel.fetchNavigation(request, true)
        assertEquals(101, viewModel.navigationResponse.value?.success?.data?.id)
        val stored = NavigationCallViewModel(NavigationRepository(RemoteApi(context), db.navigateDao()))
        stored.fetchNavigation()
        assertEquals(101, stored.navigationResponse.value?.success?.data?.id)
    }

    @Test
    fun liveStatusPostsTheUnreadCounts() {
        val viewModel = LiveStatusViewModel(ServiceProxy(RemoteApi(context)))
        val request = Request(Payload(LiveStatusCallRequest(source = "COMMUNITY")))
        viewModel.fetchLiveStatus(request, true)
        assertEquals("401", viewModel.liveStatusError.value?.code)

        logInAsAda()
        viewModel.fetchLiveStatus(request, true)
        val status = viewModel.liveStatusResponse.value?.success?.data
        // The bell counts Ada's unread notifications in the summit (the seed's "notifications": one).
        assertEquals(1, status?.count?.notificationCount)
        assertEquals(true, status?.agendaIsLive)
    }

    @Test
    fun theEventListPostsAPageOfEvents() {
        val viewModel = EventListViewModel(EventListUseCase(EventListRepository(RemoteApi(context), db.eventListDao())))
        val request = Request(Payload(EventListRequest(page = 1, limit = 10, type = "ALL")))
        viewModel.fetchEventList(request)
        val page = viewModel.eventListLiveData.value?.success?.data
        assertEquals(listOf("CXFS Summit", "Expo Days", "Data Week"), page?.eventList?.map { it.name })
        assertEquals(2, page?.ongoingCount)

        Store.baseUrl = server.baseUrl() + "nowhere/"
        val offTrack = EventListViewModel(EventListUseCase(EventListRepository(RemoteApi(context), db.eventListDao())))
        offTrack.fetchEventList(request)
        assertEquals("404", offTrack.errorLiveData.value?.code)
    }
}
