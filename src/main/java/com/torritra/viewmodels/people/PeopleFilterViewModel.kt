package com.torritra.viewmodels.people

import androidx.lifecycle.ViewModel

/**
 * The people screen's view model, which its host fragment hands to the people tabs so that they
 * share one instance; the tabs read nothing from it.
 */
class PeopleFilterViewModel : ViewModel()
