package com.torritra.models.onboarding

// Result of getCoverImages; no caller reads a member.
class CoverImages
