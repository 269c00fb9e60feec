package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SheetCloseHeaderBinding
import app.listener.DispatchingClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.models.lounge.ChannelUsersItem

/**
 * The users of a channel ([users]), by name. Picking one tells [listener], with [preferences],
 * and closes the sheet; the close icon closes it too.
 */
class SheetDialogFragment : BottomSheetDialogFragment() {

    /** Told the user picked, with the preferences the sheet was opened for. */
    interface UsersListener {
        fun onUsersSelected(preferences: String, selectedChannelUsersItem: ChannelUsersItem)
    }

    companion object {
        const val TAG = "SheetDialogFragment"
    }

    var users: List<ChannelUsersItem> = emptyList()
    var preferences: String = ""
    var listener: UsersListener? = null

    private lateinit var binding: SheetCloseHeaderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetCloseHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sheetTitle.text = getString(R.string.USERS)
        binding.closeIcon.setOnClickListener(DispatchingClickListener(19, this))
        val rows = sheets.SelectionRowAdapter(false, false) { position, _ ->
            users.getOrNull(position)?.let { listener?.onUsersSelected(preferences, it) }
            dismiss()
        }
        rows.submit(users.map { listOfNotNull(it.firstName, it.lastName).filter { n -> n.isNotEmpty() }.joinToString(" ") })
        binding.sheetList.layoutManager = LinearLayoutManager(requireContext())
        binding.sheetList.adapter = rows
    }
}
