/*
 * Hands out the held activity's default ViewModelProvider.Factory whenever this no-argument
 * function is invoked.
 */
package com.torritra.ui.activity.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class SearchActivityProviderFactoryGetter(val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Fetched on every call, not cached in this object.
        return activity.defaultViewModelProviderFactory
    }
}
