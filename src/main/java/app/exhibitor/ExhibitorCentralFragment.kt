package app.exhibitor

import androidx.fragment.app.Fragment

/**
 * A page of exhibitor central that saves the exhibitor's details. Once a save succeeds the host
 * (ExhibitorCentralActivity) reloads exhibitor central on page 1 (ResponseObserver kind 12); a
 * failure is shown as an error (com.torritra.observers.ResponseObserver kind 9).
 */
open class ExhibitorCentralFragment : Fragment()
