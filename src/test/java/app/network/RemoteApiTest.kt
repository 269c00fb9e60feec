package app.network

import app.datetime.AppPreferences
import app.datetime.resetPreferenceSingletons
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.statecall.StateCallRequest
import com.torritra.stubs.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own client (RemoteApi's EventApiService) against the local server. */
@RunWith(RobolectricTestRunner::class)
class RemoteApiTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalServer

    @Before
    fun start() {
        resetPreferenceSingletons()
        server = LocalServer().start(0)
        Store.baseUrl = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    private fun stateCall(eventId: Int) = RemoteApi(context).service
        .getWebState(Request(Payload(StateCallRequest(source = "COMMUNITY", event_id = eventId, device_type = "ANDROID"))))
        .blockingGet()

    @Test
    fun theStateCallReturnsWhatTheServerHoldsForTheEvent() {
        val state = stateCall(101)
        assertNull(state.error)
        assertEquals(101, state.success?.data?.eventId)
        assertEquals("CXFS Summit", state.success?.data?.eventName)
        assertNotNull(state.success?.data?.accessToken)
    }

    @Test
    fun anUnknownEventReachesTheCallerAsTheErrorEnvelope() {
        val state = stateCall(999)
        assertNull(state.success)
        assertEquals("404", state.error?.code)
        assertEquals(state.error?.message, state.toErrorMessage())
    }

    @Test
    fun theStoredAccessTokenIsSentAsABearerToken() {
        val service = RemoteApi(context).service
        val navigate = Request(Payload(NavigateCallRequest(source = "COMMUNITY")))
        assertEquals("401", service.getNavigation(navigate).blockingGet().error?.code)

        val login = service.login(Request(Payload(UserRequest(email = "ada@example.com", password = "summit-ada", eventId = "101"))))
            .blockingGet()
        AppPreferences.getInstance(context)!!.putString("AccessToken", login.success?.data?.accessToken)
        assertNull(service.getNavigation(navigate).blockingGet().error)
    }
}
