package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import clicklisteners.ViewClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R

/** Shows a short piece of information, a title and its text; Close dismisses it. */
class InfoBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "InfoBottomSheet"

        @JvmStatic
        fun newInstance(title: String?, message: String?): InfoBottomSheet = InfoBottomSheet().apply {
            arguments = Bundle().apply {
                putString("TITLE", title)
                putString("MESSAGE", message)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_info_k1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.sheetInfoTitle).text = arguments?.getString("TITLE").orEmpty()
        view.requireViewById<TextView>(R.id.sheetInfoMessage).text = arguments?.getString("MESSAGE").orEmpty()
        view.requireViewById<Button>(R.id.sheetInfoClose).setOnClickListener(ViewClickDispatcher(9, this))
    }
}
