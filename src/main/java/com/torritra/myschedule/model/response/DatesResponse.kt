package com.torritra.myschedule.model.response

/** One day of the user's schedule, as users/my-schedule/dates lists them. No caller reads a field yet. */
class DatesResponse
