package com.torritra.filter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.filter.FilterUseCase
import com.torritra.filter.models.FilterMeta
import com.torritra.session.model.response.FilterType
import com.torritra.session.model.response.TimeRange
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The agenda's filters, shared by the session list and its filter sheet: the filter types, options
 * and time ranges the server offers, what the user selected, and how many selections each type has.
 */
class FilterViewModel(private val filterUseCase: FilterUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    /** True when the filter sheet cleared every selection and the list has to reload. */
    val clearFilters = MutableLiveData<Boolean>()
    /** Selections per filter type name, e.g. {"TIME_SLOTS"=1}. */
    val filterCounts = MutableLiveData<HashMap<String, Int>>(HashMap())
    val filterTypes = MutableLiveData<List<FilterType>?>()
    val timeRanges = MutableLiveData<List<TimeRange>?>()
    var selectedTimeRange: TimeRange? = null
    var selectedFilterCounts: HashMap<String, Int>? = HashMap()
    val selectedFilters = ArrayList<FilterMeta>()
    /** Every option the server offers, each under its section; the picked ones are in [selectedFilters]. */
    val filterOptions = ArrayList<FilterMeta>()

    /**
     * Starts the app's filters afresh: the selections stored in a past run are removed on the io
     * scheduler, and the ones held here are cleared.
     */
    fun fetchFilterViewModel() {
        selectedFilters.clear()
        selectedTimeRange = null
        selectedFilterCounts?.clear()
        filterCounts.value?.clear()
        filterUseCase.clearStoredFilters()
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
            .let(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
