/*
 * Gives the held activity's ViewModelStore, the container of its ViewModels, whenever this
 * zero-argument function is called.
 */
package com.torritra.ui.activity.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class SearchActivityViewModelStoreProvider(val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Looked up on each call.
        return activity.viewModelStore
    }
}
