package com.torritra.models.mysession

// Body of sessions/my-schedules; no caller sets any field yet.
class MySessionRequest
