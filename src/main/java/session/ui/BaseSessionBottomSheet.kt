package session.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import factories.HiltViewModelFactories

/**
 * Base of the session bottom sheets. sheetTag names the sheet: it is the tag it is shown under
 * when the caller gives none. Its view models come from the app's factory.
 */
abstract class BaseSessionBottomSheet(val sheetTag: String) : BottomSheetDialogFragment() {

    /** The activity the sheet is attached to; null while it is detached. */
    var baseActivity: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = activity
    }

    override fun onDetach() {
        baseActivity = null
        super.onDetach()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getFragmentFactory(this)

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag ?: sheetTag)
    }
}
