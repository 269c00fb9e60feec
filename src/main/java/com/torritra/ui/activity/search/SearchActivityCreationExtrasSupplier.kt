/*
 * Supplies the held activity's default ViewModel creation extras on demand, as a function taking
 * no arguments.
 */
package com.torritra.ui.activity.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class SearchActivityCreationExtrasSupplier(val activity: ComponentActivity) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Fetched anew on each invoke, not stored here.
        return activity.defaultViewModelCreationExtras
    }
}
