/*
 * Gives the held activity's default ViewModel creation extras each time this zero-argument
 * function is called.
 */
package com.torritra.ui.activity.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class SearchActivityCreationExtrasProvider(val activity: ComponentActivity) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Looked up per call, so it reflects the activity then.
        return activity.defaultViewModelCreationExtras
    }
}
