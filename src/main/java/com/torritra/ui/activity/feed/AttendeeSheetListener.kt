package com.torritra.ui.activity.feed

/**
 * Told when an action is taken in an author's profile sheet. The post shown needs no refresh
 * for it, so nothing follows.
 */
class AttendeeSheetListener : () -> Unit {
    override fun invoke() {
    }
}
