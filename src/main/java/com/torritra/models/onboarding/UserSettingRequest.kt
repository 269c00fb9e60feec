package com.torritra.models.onboarding

// Body of getLanguages / getTimezones; no caller reads or sets a member.
class UserSettingRequest
