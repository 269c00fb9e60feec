package com.torritra.models.survey

// Reply of survey/list; no caller reads any field yet.
class GeneralSurveyResponse
