package app.viewmodel

import androidx.lifecycle.ViewModel

/** Builds one view model each time it is asked; a factory holds one per view model type. */
fun interface ViewModelCreator {
    fun create(): ViewModel
}
