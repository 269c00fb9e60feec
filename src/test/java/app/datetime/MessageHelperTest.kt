package app.datetime

import com.torritra.models.onboarding.Language
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageHelperTest {

    @Before
    fun freshPreferences() = resetPreferenceSingletons()

    @Test
    fun languageFallsBackToTheEventsBaseLanguageUntilTheUserChooses() {
        val context = RuntimeEnvironment.getApplication()
        val eventId = 501
        MessageHelper.saveLanguage(context, Language("1", "en", "English", 1), eventId, fromStateCall = true)
        assertEquals("English", MessageHelper.getDefaultLabel(context, eventId = eventId))
        assertEquals("1", MessageHelper.getLanguageCode(context, eventId = eventId))
        assertEquals("en", MessageHelper.getFallbackLabel(context, eventId))

        MessageHelper.saveLanguage(context, Language("4", "de", "Deutsch"), eventId)
        MessageHelper.saveLanguage(context, Language("1", "en", "English", 1), eventId, fromStateCall = true)
        assertEquals("Deutsch", MessageHelper.getDefaultLabel(context, eventId = eventId))
        assertEquals("English", MessageHelper.getDefaultLabel(context, fromStateCall = true, eventId = eventId))
        assertEquals("de", MessageHelper.getFallbackLabel(context, eventId))
    }
}
