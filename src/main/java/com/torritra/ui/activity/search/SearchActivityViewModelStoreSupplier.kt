/*
 * Supplies the held activity's ViewModelStore, where its ViewModels are kept, on demand through a
 * no-argument function.
 */
package com.torritra.ui.activity.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class SearchActivityViewModelStoreSupplier(val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Fetched anew on every invoke.
        return activity.viewModelStore
    }
}
