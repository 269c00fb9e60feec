package com.torritra.models.leaderboard

// Body of event/leaderboard/points; no caller sets any field yet.
class LeaderBoardPointRequest
