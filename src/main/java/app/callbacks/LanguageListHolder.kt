package app.callbacks

import com.torritra.models.onboarding.Language

/** Holds the languages that the user can pick the app's language from. */
interface LanguageListHolder {
    var languages: List<Language>
}
