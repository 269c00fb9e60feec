package com.torritra.models.onboarding

data class Timezones(
    var timeZoneList: ArrayList<Timezone>? = null
)
