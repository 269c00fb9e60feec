package com.torritra.models.session

// Body of filters/tag/list; no caller sets any field yet.
class SessionFilterRequest
