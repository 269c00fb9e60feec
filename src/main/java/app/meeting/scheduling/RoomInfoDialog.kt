package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.torritra.cxfssummit.R
import com.torritra.models.roomresponse.RoomsItem

/** A room's details: its name, whether it is live, its description and how many are in. */
class RoomInfoDialog : DialogFragment() {

    companion object {
        const val TAG = "RoomInfoDialog"

        @JvmStatic
        fun newInstance(room: RoomsItem?, roomId: String, source: String): RoomInfoDialog =
            RoomInfoDialog().apply {
                this.room = room
                arguments = Bundle().apply {
                    putString("ROOM_ID", roomId)
                    putString("SOURCE", source)
                    putString("ROOM_NAME", room?.name)
                    putString("ROOM_DESCRIPTION", room?.description)
                    putString("ROOM_IS_LIVE", room?.isLive)
                    putString("ROOM_USER_COUNT", room?.userCount)
                }
            }
    }

    var room: RoomsItem? = null

    /** The room's id, as the screen that opened the dialog knows it. */
    val roomId: String
        get() = arguments?.getString("ROOM_ID").orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_room_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        view.requireViewById<TextView>(R.id.roomInfoName).text = room?.name ?: args.getString("ROOM_NAME").orEmpty()
        view.requireViewById<TextView>(R.id.roomInfoDescription).text =
            room?.description ?: args.getString("ROOM_DESCRIPTION").orEmpty()
        val isLive = room?.isLive ?: args.getString("ROOM_IS_LIVE")
        view.requireViewById<TextView>(R.id.roomInfoLive).visibility =
            if (isLive.equals("YES", true) || isLive == "1") View.VISIBLE else View.GONE
        val count = (room?.userCount ?: args.getString("ROOM_USER_COUNT"))?.takeIf { it.isNotEmpty() && it != "0" }
        val users = view.requireViewById<TextView>(R.id.roomInfoUsers)
        users.text = count?.let { getString(R.string.room_people_count, it) }.orEmpty()
        users.visibility = if (count == null) View.GONE else View.VISIBLE
        view.requireViewById<View>(R.id.roomInfoClose).setOnClickListener { dismiss() }
    }
}
