package com.torritra.models.people

// Body of getRecommendations; no caller reads or sets a member.
class RecommendationRequest
