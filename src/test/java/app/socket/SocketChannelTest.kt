package app.socket

import app.datetime.AppPreferences
import app.datetime.resetPreferenceSingletons
import app.network.RemoteApi
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import com.torritra.stubs.server.LocalServer
import config.EventConfig
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's socket code (SocketListeners, DefaultSocketSession, SocketChannel) against the local server. */
@RunWith(RobolectricTestRunner::class)
class SocketChannelTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalServer
    private val frames = Frames()

    class Frames {
        val received = LinkedBlockingQueue<SocketEvent>()

        @Subscribe
        fun onSocketEvent(event: SocketEvent) {
            received.add(event)
        }
    }

    @Before
    fun start() {
        resetPreferenceSingletons()
        server = LocalServer().start(0)
        Store.baseUrl = server.baseUrl()
        Store.socketUrl = server.socketUrl()
        EventConfig.eventId = 101
        EventBus.getDefault().register(frames)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(frames)
        server.stop()
    }

    @Test
    fun aSubscriberGetsAFrameBroadcastOnItsChannel() {
        val login = RemoteApi(context).service
            .login(Request(Payload(UserRequest(email = "ada@example.com", password = "summit-ada", eventId = "101"))))
            .blockingGet()
        AppPreferences.getInstance(context)!!.putString("AccessToken", login.success?.data?.accessToken)
        val listeners = SocketListeners(context)
        val session = DefaultSocketSession(listeners)
        session.connect()
        try {
            SocketChannel(listeners.socket, "globalConfig", "").subscribe()
            // The subscription is asynchronous: broadcast until the first frame arrives.
            var event: SocketEvent? = null
            val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(15)
            while (event == null && System.nanoTime() < deadline) {
                server.broadcast("globalConfig_101", mapOf("type" to "session", "payload" to mapOf("data" to mapOf("isLive" to true))))
                event = frames.received.poll(200, TimeUnit.MILLISECONDS)
            }
            assertNotNull("no frame on globalConfig_101", event)
            val frame = Gson().fromJson(event!!.data.toString(), SocketResponse::class.java)
            assertEquals("globalConfig_101", frame.channel)
            assertEquals("session", frame.data?.type)
            assertTrue(frame.data?.payload?.getAsJsonObject("data")?.get("isLive")?.asBoolean == true)
        } finally {
            session.disconnect()
        }
    }
}
