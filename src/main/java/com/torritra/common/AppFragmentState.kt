package com.torritra.common

/** The screens that an activity's navigator can load into its fragment container. */
enum class AppFragmentState {
    CONTEST_DETAIL,
    EXHIBITOR_CENTRAL,
    EXHIBITOR_CENTRAL_ADD_PRODUCT,
    POST_CONTEST,
    QUIZ_FINISH
}
