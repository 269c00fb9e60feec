package com.torritra.myschedule.model.request

/** The body of users/my-schedule/dates. No caller sets a field yet, so it is sent empty. */
class DatesApiRequest
