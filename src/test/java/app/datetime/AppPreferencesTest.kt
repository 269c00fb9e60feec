package app.datetime

import android.content.Context
import com.torritra.cxfssummit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {

    @Before
    fun freshPreferences() = resetPreferenceSingletons()

    @Test
    fun stringsAreStoredEncryptedAndTheAccessTokenAlsoPlainUnderAccessTokenUnderscore() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = AppPreferences.getInstance(context)!!
        val file = context.getSharedPreferences("TORRITRA_APP_" + context.getString(R.string.app_name) + "_", Context.MODE_PRIVATE)

        preferences.putString("LoggedInUserName", "Ada")
        assertNotEquals("Ada", file.getString("LoggedInUserName", null))
        assertEquals("Ada", preferences.getString("LoggedInUserName", ""))

        preferences.putString("AccessToken", "token-1")
        assertEquals("token-1", file.getString("AccessToken_", null))
        assertNotEquals("token-1", file.getString("AccessToken", null))
        assertEquals("token-1", preferences.getString("AccessToken", ""))
    }
}
