package com.torritra.models.session

// Reply of sessions/live-agenda/get on the Single API; no caller reads any field yet.
class SessionDetailResponse
