package com.torritra.models.people

// Result of getSimilarProfiles; no caller reads a member.
class SimilarProfile
