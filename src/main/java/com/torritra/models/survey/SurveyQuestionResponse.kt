package com.torritra.models.survey

// Reply of survey/details; no caller reads any field yet.
class SurveyQuestionResponse
