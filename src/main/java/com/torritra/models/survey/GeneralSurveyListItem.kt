package com.torritra.models.survey

// An entry of survey/list; no caller reads any field yet.
class GeneralSurveyListItem
