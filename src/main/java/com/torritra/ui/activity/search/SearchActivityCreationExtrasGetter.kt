/*
 * Returns the held activity's default ViewModel creation extras whenever this no-argument function
 * is invoked.
 */
package com.torritra.ui.activity.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class SearchActivityCreationExtrasGetter(val activity: ComponentActivity) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Read fresh on every call, never cached here.
        return activity.defaultViewModelCreationExtras
    }
}
