package interfaces

import com.torritra.models.onboarding.Timezone

/** A list that shows the time zones handed to it. */
interface TimezoneAdapter {
    fun setTimezones(timezones: List<Timezone>)
}
