package app.onboarding

/** The interests tab of the profile editor, as the editor and its reply handler name it. */
typealias InterestsFragment = HiltFormFragmentHost
