package com.torritra.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.controls.listeners.BaseActivity
import app.meeting.scheduling.EventSwitchDialog
import com.torritra.cxfssummit.R
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.event_list.EventListActivity
import oc.KeyboardUtils

/**
 * The "view all" screen: one of the home screen's sections (people, sessions, booths…) on a page
 * of its own, under the title that the opener passes ("TITLE"). The section's fragment reads the
 * lists below to know which people lists it shows, and how each is sorted and labelled, and tells
 * the screen when its content has loaded.
 */
class ViewAllNavigationActivity : BaseActivity<ViewDataBinding>("ViewAllNavigationActivity") {

    /** The home screen's section names, and the sort type of each, index by index. */
    var sectionNames: ArrayList<String> = ArrayList()
    var sectionSortTypes: ArrayList<String> = ArrayList()

    /**
     * The people lists shown here ("ATTENDEES", "SPEAKERS"), with the sort order and the label of
     * each, index by index.
     */
    var peopleList: ArrayList<String> = ArrayList()
    var peopleSortOrderList: ArrayList<String> = ArrayList()
    var peopleLableList: ArrayList<String> = ArrayList()

    private lateinit var progressView: ProgressBar

    /** The dialog that asks before leaving this event for another, while it shows. */
    var switchDialog: EventSwitchDialog? = null

    /** The activity that dialogs of this screen are shown over. */
    val currentActivity: Activity
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_all_navigation)
        progressView = requireViewById(R.id.viewAllProgress)
        requireViewById<TextView>(R.id.viewAllTitle).text = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        requireViewById<ImageView>(R.id.viewAllBack).setOnClickListener { finish() }
        intent.getStringArrayListExtra(EXTRA_SECTION_NAMES)?.let { sectionNames = it }
        intent.getStringArrayListExtra(EXTRA_SECTION_SORT_TYPES)?.let { sectionSortTypes = it }
        intent.getStringArrayListExtra(EXTRA_PEOPLE_LIST)?.let { peopleList = it }
        intent.getStringArrayListExtra(EXTRA_PEOPLE_SORT_ORDERS)?.let { peopleSortOrderList = it }
        intent.getStringArrayListExtra(EXTRA_PEOPLE_LABELS)?.let { peopleLableList = it }
    }

    fun hideKeyboard(context: Context) {
        KeyboardUtils.hideKeyboard(context)
    }

    /** The picked event is the one shown: the screen closes back to it. */
    fun openCurrentEvent() {
        finish()
    }

    /**
     * Leaves this event for the login stored under [key] in [users]: the event list opens in place
     * of the app's screens. An unknown key changes nothing.
     */
    fun switchEvent(key: Int, users: HashMap<Int, LoggedInUserDetails>, activity: ViewAllNavigationActivity) {
        if (!users.containsKey(key)) return
        activity.startActivity(Intent(activity, EventListActivity::class.java))
        activity.finishAffinity()
    }

    /** The section's list has loaded: the progress bar goes. */
    fun onContentLoaded() {
        progressView.visibility = View.GONE
    }

    /** The sessions section has loaded its sessions: the progress bar goes. */
    fun onSessionsLoaded() {
        progressView.visibility = View.GONE
    }

    companion object {
        const val EXTRA_TITLE = "TITLE"
        const val EXTRA_SECTION_NAMES = "SECTION_NAMES"
        const val EXTRA_SECTION_SORT_TYPES = "SECTION_SORT_TYPES"
        const val EXTRA_PEOPLE_LIST = "PEOPLE_LIST"
        const val EXTRA_PEOPLE_SORT_ORDERS = "PEOPLE_SORT_ORDER_LIST"
        const val EXTRA_PEOPLE_LABELS = "PEOPLE_LABEL_LIST"
    }
}
