/*
 * Pairs a meetings repository with a live holder for the meeting response; callers post values
 * into the holder, since the class never sets it.
 */
package com.torritra.myschedule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingResponse

import repository.MeetingsRepository

class MyMeetingsViewModel(var meetingsRepo: MeetingsRepository) :
    ViewModel() {
    // watcher for api response
    var meetingsLiveData: MutableLiveData<CommonResponse<MeetingResponse>> =
        MutableLiveData<CommonResponse<MeetingResponse>>()
}
