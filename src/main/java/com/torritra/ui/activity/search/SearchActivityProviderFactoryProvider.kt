/*
 * Returns the held activity's default ViewModelProvider.Factory each time this zero-argument
 * function is called.
 */
package com.torritra.ui.activity.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class SearchActivityProviderFactoryProvider(val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Looked up per call; this object keeps no copy.
        return activity.defaultViewModelProviderFactory
    }
}
