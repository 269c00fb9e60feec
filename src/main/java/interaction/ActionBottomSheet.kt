package interaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import clicklisteners.ViewClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R

/** Offers one action under a title and a text; its button tells [listener]. */
class ActionBottomSheet : BottomSheetDialogFragment() {

    /** Told when the sheet's action is taken. */
    interface ActionListener {
        fun onActionClick()
    }

    companion object {
        const val TAG = "ActionBottomSheet"

        @JvmStatic
        fun newInstance(title: String?, message: String?, actionText: String?): ActionBottomSheet = ActionBottomSheet().apply {
            arguments = Bundle().apply {
                putString("TITLE", title)
                putString("MESSAGE", message)
                putString("ACTION", actionText)
            }
        }
    }

    var listener: ActionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_info_k1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.sheetInfoTitle).text = arguments?.getString("TITLE").orEmpty()
        view.requireViewById<TextView>(R.id.sheetInfoMessage).text = arguments?.getString("MESSAGE").orEmpty()
        val action = view.requireViewById<Button>(R.id.sheetInfoClose)
        arguments?.getString("ACTION")?.let { action.text = it }
        action.setOnClickListener(ViewClickDispatcher(21, this))
    }
}
