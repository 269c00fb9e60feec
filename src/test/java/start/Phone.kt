package start

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit

/** Sets Robolectric's device up as a phone that runs the app: online, and notifications allowed. */
fun setUpPhone(app: Application) {
    val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
}

/**
 * Before each test's application (StartDriver's too; META-INF/services names it): Retrofit answers on
 * the main thread as on a phone. It asks once, when it first loads, whether the VM is a phone's
 * (java.vm.name "Dalvik"); only it is told so, since OkHttp and the local server's netty read the same name.
 */
class PhoneRetrofit : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try { Retrofit.Builder() } finally { System.setProperty("java.vm.name", vm) }
    }
}
