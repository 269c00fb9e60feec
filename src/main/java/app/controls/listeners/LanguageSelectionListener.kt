/*
 * Adapts a plain function to a selection callback, passing each selected language straight to it.
 */
package app.controls.listeners

import com.torritra.models.onboarding.Language
import interfaces.SelectionCallback

class LanguageSelectionListener(
    private val callback: (Language) -> Unit
) : SelectionCallback<Language> {

    override fun onSelected(language: Language) {
        callback(language)
    }
}
