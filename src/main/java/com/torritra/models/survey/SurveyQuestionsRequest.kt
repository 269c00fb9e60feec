package com.torritra.models.survey

// Body of survey/details; no caller sets any field yet.
class SurveyQuestionsRequest
