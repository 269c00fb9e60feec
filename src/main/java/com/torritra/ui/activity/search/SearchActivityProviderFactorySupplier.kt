/*
 * Supplies the held activity's default ViewModelProvider.Factory on demand, as a function taking
 * no arguments.
 */
package com.torritra.ui.activity.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class SearchActivityProviderFactorySupplier(val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Read anew on each invoke, never stored here.
        return activity.defaultViewModelProviderFactory
    }
}
