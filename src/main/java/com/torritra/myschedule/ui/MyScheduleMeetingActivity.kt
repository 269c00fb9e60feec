package com.torritra.myschedule.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.controls.listeners.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MyScheduleMeetingBinding
import com.torritra.cxfssummit.R
import meetings.MeetingsFragment

/**
 * My schedule: the user's meetings (MeetingsFragment, from MyMeetingsViewModel) under a strip of
 * tabs. [items] are the tab keys; [selectItem] shows a tab's page, and [updateTabs] puts the
 * counts a page found into the tab labels. It is a BaseActivity, whose theme the meeting rows read.
 */
class MyScheduleMeetingActivity : BaseActivity<ViewDataBinding>("MyScheduleMeetingActivity") {

    lateinit var binding: MyScheduleMeetingBinding

    /** The tab keys, in strip order. */
    @JvmField
    val items = arrayListOf(TAB_MEETINGS)

    private var selected: String? = null
    private var meetingCount: Int? = null

    companion object {
        const val TAB_MEETINGS = "MEETINGS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyScheduleMeetingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.MY_MEETINGS)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = TabAdapter()
        selectItem(items[0])
    }

    /** Shows the page of [item] and marks its tab. */
    fun selectItem(item: String) {
        if (item == selected) return
        selected = item
        if (item == TAB_MEETINGS) {
            supportFragmentManager.beginTransaction()
                .replace(binding.scheduleContainer.id, MeetingsFragment(), TAB_MEETINGS)
                .commitAllowingStateLoss()
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The counts of sessions and meetings that the page named [from] found; the meetings tab shows
     * its count in its label.
     */
    fun updateTabs(sessionCount: Int, meetingCount: Int, from: String) {
        this.meetingCount = meetingCount
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun label(item: String): String = when (item) {
        TAB_MEETINGS -> meetingCount?.let { getString(R.string.MEETINGS_WITH_COUNT, it) } ?: getString(R.string.MY_MEETINGS)
        else -> item
    }

    private inner class TabAdapter : RecyclerView.Adapter<TabAdapter.TabHolder>() {

        inner class TabHolder(val name: TextView) : RecyclerView.ViewHolder(name)

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder =
            TabHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_tab, parent, false) as TextView)

        override fun onBindViewHolder(holder: TabHolder, position: Int) {
            val item = items[position]
            holder.name.text = label(item)
            holder.name.setTypeface(null, if (item == selected) Typeface.BOLD else Typeface.NORMAL)
            holder.name.setOnClickListener {
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) selectItem(items[index])
            }
        }
    }
}
