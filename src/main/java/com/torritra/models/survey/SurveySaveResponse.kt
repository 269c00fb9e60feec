package com.torritra.models.survey

// Reply of survey/save; no caller reads any field yet.
class SurveySaveResponse
