package com.torritra.models.survey

// Body of survey/list; no caller sets any field yet.
class GeneralSurveyRequest
