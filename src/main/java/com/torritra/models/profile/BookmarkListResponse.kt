package com.torritra.models.profile

// Result of listBookmarks; no caller reads a member.
class BookmarkListResponse
