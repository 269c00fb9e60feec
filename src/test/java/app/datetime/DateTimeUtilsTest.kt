package app.datetime

import config.EventConfig
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DateTimeUtilsTest {

    @Before
    fun freshPreferences() = resetPreferenceSingletons()

    @Test
    fun sessionTimesShowInTheUsersZoneAndHourFormatForTheEvent() {
        val context = RuntimeEnvironment.getApplication()
        EventConfig.eventId = 502
        val preferences = AppPreferences.getInstance(context)!!
        assertEquals(TimeZone.getDefault(), DateTimeUtils.getUserTimeZone(context))

        preferences.putString("TimeZoneName_502", "Asia/Kolkata")
        val pattern = DateTimeUtils.getTimePattern(context)
        assertEquals("03:43 AM", DateTimeUtils.formatTimestamp(1700000000000, context, pattern, true))

        preferences.putBoolean("IS_24_HOUR_FORMAT_502", true)
        assertEquals("03:43", DateTimeUtils.formatTimestamp(1700000000000, context, DateTimeUtils.getTimePattern(context), true))
    }
}
