package com.torritra.survey

/** Which of the two question screens a survey-question screen opens as. */
class SurveyTypeEnum {
    enum class SurveyQuizFeature {
        SURVEY,
        QUIZ
    }
}
