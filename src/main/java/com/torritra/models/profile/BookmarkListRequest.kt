package com.torritra.models.profile

// Body of listBookmarks; no caller reads or sets a member.
class BookmarkListRequest
