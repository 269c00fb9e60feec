package app.adapters

/** The briefcase's notes list, as the notes page names it. */
typealias NotesAdapter = app.ui.BriefcaseNotesAdapter
