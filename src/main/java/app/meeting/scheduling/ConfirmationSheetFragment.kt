package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.listener.DispatchingClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R

/**
 * Confirms that something was done (a meeting booked, a request sent): a title and a text, and a
 * button that closes the sheet.
 */
class ConfirmationSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ConfirmationSheetFragment"

        @JvmStatic
        fun newInstance(title: String?, message: String?): ConfirmationSheetFragment = ConfirmationSheetFragment().apply {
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
        val button = view.requireViewById<Button>(R.id.sheetInfoClose)
        button.setText(R.string.OK)
        button.setOnClickListener(DispatchingClickListener(20, this))
    }
}
