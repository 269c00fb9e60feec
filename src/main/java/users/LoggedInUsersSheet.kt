package users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.models.user.LoggedInUserDetails

/**
 * The accounts logged in on this device, one row each (name, then event): a tap hands the
 * account's key to [listener]; closing the sheet tells it too.
 */
class LoggedInUsersSheet(private val users: HashMap<Int, LoggedInUserDetails>) : BottomSheetDialogFragment() {

    interface Listener {
        fun onClose()
        fun onUserSelected(person: Int)
    }

    var listener: Listener? = null

    /** The system recreates the sheet with this; without its accounts and listener, it closes (onCreate). */
    constructor() : this(HashMap())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.sheet_logged_in_users, container, false)
        root.requireViewById<View>(R.id.loggedInUsersClose).setOnClickListener { listener?.onClose() }
        val list = root.requireViewById<LinearLayout>(R.id.loggedInUsersList)
        for ((key, user) in users.entries.sortedBy { it.key }) {
            val row = inflater.inflate(R.layout.item_logged_in_user, list, false)
            val name = listOfNotNull(user.firstName, user.lastName).filter { it.isNotBlank() }.joinToString(" ")
            row.requireViewById<TextView>(R.id.loggedInUserName).text = name.ifEmpty { user.email.orEmpty() }
            row.requireViewById<TextView>(R.id.loggedInUserEvent).text = user.eventName.orEmpty()
            row.setOnClickListener { listener?.onUserSelected(key) }
            list.addView(row)
        }
        return root
    }
}
