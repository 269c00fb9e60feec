package app.controls.listeners

import androidx.databinding.ViewDataBinding
import app.datetime.resetPreferenceSingletons
import com.torritra.models.statecall.MobileTabItem
import com.torritra.models.statecall.StateCallResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    class Screen : BaseActivity<ViewDataBinding>("Screen")

    @Before
    fun freshPreferences() = resetPreferenceSingletons()

    @Test
    fun aLabelIsTheStateCallsElseTheStringResourceOfItsName() {
        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertEquals("Speakers", activity.getLabelValue("SPEAKERS"))

        activity.stateCallResponse =
            StateCallResponse(mobileTab = listOf(MobileTabItem(eventSectionMetaName = "SPEAKERS", label = "Presenters")))
        assertEquals("Presenters", activity.getLabelValue("SPEAKERS"))
    }
}
