/*
 * Declares a ViewModel subclass that adds no state or behaviour.
 */
package app.viewmodels.handlers

import androidx.lifecycle.ViewModel

class PlaceholderViewModel : ViewModel()
