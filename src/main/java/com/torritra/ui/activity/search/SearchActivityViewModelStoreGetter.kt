/*
 * Returns the held activity's ViewModelStore, which holds its ViewModels, each time this function
 * runs.
 */
package com.torritra.ui.activity.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class SearchActivityViewModelStoreGetter(val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Read per call, not cached here.
        return activity.viewModelStore
    }
}
