package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import listeners.OnReasonSubmitListener

/**
 * The sheet that asks why a meeting is cancelled. An empty reason is refused (the sheet says so
 * and stays open); a reason given goes to [listener] and the sheet closes.
 */
class BottomSheetContainer : BottomSheetDialogFragment() {

    var listener: OnReasonSubmitListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_reason, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val field = view.requireViewById<EditText>(R.id.reasonField)
        val notice = view.requireViewById<View>(R.id.reasonNotice)
        view.requireViewById<View>(R.id.reasonSubmit).setOnClickListener {
            val reason = field.text.toString().trim()
            if (reason.isEmpty()) {
                notice.visibility = View.VISIBLE
            } else {
                listener?.onReasonSubmitted(reason)
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "BottomSheetContainer"
    }
}
