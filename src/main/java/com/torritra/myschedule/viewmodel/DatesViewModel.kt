package com.torritra.myschedule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonArrayResponse
import com.torritra.myschedule.model.response.DatesResponse

import repository.DatesRepository

/**
 * Holds the dates repository and the dates response of my schedule
 */
class DatesViewModel constructor(var datesRepo: DatesRepository) : ViewModel() {
    /** data holder to be observed; the instance survives configuration changes */
    var datesLiveData: MutableLiveData<CommonArrayResponse<DatesResponse>> =
        MutableLiveData<CommonArrayResponse<DatesResponse>>()
}
