/*
 * Shows a list of Agenda slots, each as a row with a date and time header, a "starts in" chip and
 * a nested SessionAdapter holding that slot's sessions. refreshList replaces the slots and
 * addAgendas appends to them, and both redraw every row. On each bind, the row gets a new nested
 * adapter and layout manager. It also gets section visibility flags derived from the slot's
 * sessions, and then the nested list is filled. isOnSite is read once from preferences at
 * construction and passed to every holder.
 */
package com.torritra.search

import android.app.Activity
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.components.AgendaComponentsStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.cxfssummit.R
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.session.model.response.Agenda
import com.torritra.session.model.response.AgendaX
import app.databinding.AgendaItemBinding
import app.datetime.AppPreferences
import java.util.Collections
import java.util.Date
import java.util.IdentityHashMap
import app.listeners.AgendaItemViewHolder
import app.time.TimeFormatter
import app.datetime.DateTimeUtils

class SessionSlotsAdapter(var context: Activity, var cameFrom:String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var slotClickListener: SlotClickListener? = null
    val activitiesToHolder = SparseArray<AgendaItemViewHolder?>()
    val recordedViews = Collections.newSetFromMap(IdentityHashMap<View, Boolean>())
    var agendas = ArrayList<Agenda>()
    var isOnSite: Boolean? = null
    var interactionListener: SessionInteractionListener? = null

    init {
        // Read only here, so a later change to the stored flag does not reach holders created by
        // this adapter.
        this.isOnSite = AppPreferences.getInstance(context)?.getBoolean("IS_ON_SITE", false)
    }

    fun addAgendas(list: List<Agenda>?) {
        // A null list adds nothing, but the whole list is still redrawn.
        list?.forEach { agendas.add(it) }
        notifyDataSetChanged()
    }

    /** Shows [list] in place of the rows shown so far; a null list empties the adapter. */
    fun refreshList(list: List<Agenda>?) {
        // Clearing first means a null list leaves the adapter empty.
        agendas.clear()
        addAgendas(list)
    }

    /**
     * As in SessionAdapter, one view type per position keeps holders from moving between slots.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun getItemCount(): Int = agendas.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = AgendaItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return AgendaItemViewHolder(binding, context, slotClickListener, isOnSite, interactionListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AgendaItemViewHolder) {
            AppPreferences.getInstance(context)?.putString("PREVIOUSLY_SHOWN_DATE_SESSION_SEARCH","")
            val agenda = agendas[position]
            val entryPoint = cameFrom
            println("Session search came here")

            AppPreferences.getInstance(holder.activity)?.putString("PREVIOUSLY_SHOWN_DATE_SESSION_SEARCH", "")

            // The header shows only when the slot has a date. If a date is present but time is
            // null, the header's visibility is left as an earlier bind set it.
            if (!agenda.date.isNullOrEmpty()) {
                // The date string is parsed with the pattern yyyy-MM-dd before being reformatted
                // below.
                val date: Date? = agenda.date?.let {
                    TimeFormatter.parseDate(
                        holder.activity,
                        it,
                        "yyyy-MM-dd"
                    )
                }
                if (agenda.time != null) {
                    holder.binding.tvSlotTimeSessionCount.visibility = View.VISIBLE
                    // The text is the formatted date, then " | ", then the slot's time string.
                    holder.binding.tvSlotTimeSessionCount.text = StringBuilder().append(
                        date?.let {
                            DateTimeUtils.formatDate(
                                it.time,
                                holder.activity,
                                "EEE, MMM dd, yyyy",
                                false
                            )
                        }
                    ).append(" | ").append(agenda.time).toString()
                    holder.binding.badgeLayout.visibility = View.GONE
                    // The chip's final visibility is decided again in the showSessionStartsIn
                    // block below.
                    holder.binding.chipSessionStartsIn.visibility = View.VISIBLE
                }
            } else {
                holder.binding.tvSlotTimeSessionCount.visibility = View.GONE
                holder.binding.badgeLayout.visibility = View.GONE
            }
            // The badge is hidden on every bind, whichever branch ran above.
            holder.binding.badgeLayout.visibility = View.GONE
            // A new nested adapter is built on each bind. It receives the holder's listeners,
            // speaker id and onsite mode, with this row's position as its selectedIndex and
            // cameFrom as its entry point.
            holder.adapter = SessionAdapter(
                holder.activity,
                holder.recordingListener,
                holder.speakerId,
                holder.onsiteMode,
                holder.scheduleListener,
                position,
                entryPoint
            )
            holder.layoutManager =
                LinearLayoutManager(holder.activity, RecyclerView.VERTICAL, false)

            // Because the adapter and layout manager are replaced on each bind, any earlier nested
            // scroll or layout state of this row is dropped.
            holder.binding.rvSessions.adapter = holder.adapter
            holder.binding.rvSessions.layoutManager = holder.layoutManager

            if(agenda.showSessionStartsIn == true)
            {
                holder.binding.chipSessionStartsIn.visibility = View.VISIBLE
                // Only the first session in the slot decides the chip.
                if((agenda.agendaList?.size?:0)>0)
                {
                    //calculate till when starts can be shown
                    val timeDiff = agenda.agendaList?.get(0)?.start_time_milli?.toLong()?.let { TimeFormatter.minutesUntil(it) } ?: 0L
                    // The chip shows only when the result is between 1 and 59 minutes. For
                    // example, 45 shows "45", while 0 or 60 hides the chip.
                    if(timeDiff in 1..59)
                    {
                        holder.binding.chipSessionStartsIn.setText(holder.activity.getString(R.string.STARTS_IN,agenda.agendaList?.get(0)?.start_time_milli?.toLong()?.let { TimeFormatter.minutesUntil(it) }.toString()))
                    }
                    else
                    {
                        holder.binding.chipSessionStartsIn.visibility = View.GONE
                    }
                }
                else
                {
                    holder.binding.chipSessionStartsIn.visibility = View.GONE
                }
            }
            else
            {
                holder.binding.chipSessionStartsIn.visibility = View.GONE
            }

            //region visibility variables
            holder.adapter?.let { adapter ->
                val agendaList = agenda.agendaList
                val agendaList1 = agenda.agendaList

                // Locations are shown only when the holder is in onsite mode, the store's
                // ONSITE.showLocation is 1 and at least one session has a location.
                val showLocation = agendaList1?.any { session ->
                    holder.onsiteMode == true &&
                            AgendaComponentsStore.visibility?.ONSITE?.showLocation == 1 &&
                            session.location?.isNotEmpty() == true

                } == true

                val hasSpeakerInfo = agendaList1?.any { session ->
                    session.speakers?.isNotEmpty() == true
                } == true

                val hasSponsorInfo = agendaList1?.any { session ->
                    session.exhibitors?.isNotEmpty() == true
                } == true

                // A slot counts as having download info if any of its sessions has attendee
                // registration set to 1, a stream link, a recording link or hosting properties.
                val hasDownloadInfo = agendaList1?.any { session ->
                    when {
                        session.is_attendee_registration == 1 -> true
                        session.stream_link?.isNotEmpty() == true -> true
                        session.stream_recording_link?.isNotEmpty() == true -> true
                        session.hosting_properties?.isNotEmpty() == true -> true
                        else -> false
                    }
                } == true

                // INVISIBLE keeps the control's space in the layout while hiding it, whereas GONE
                // removes the space.
                val moreOptionsVisibility =
                    if (hasDownloadInfo) {
                        View.INVISIBLE
                    } else {
                        View.GONE
                    }

                // Combine all into one Triple-nested Pair
                val sectionVisibility = Pair(
                    Triple(
                        Pair(holder.bannerVisible, showLocation),
                        Pair(holder.speakerVisible, holder.sponsorVisible),
                        Pair(hasSpeakerInfo,hasSponsorInfo)
                    ),
                    moreOptionsVisibility
                )

                // The visibility is set before the sessions are added and the adapter is notified,
                // so every nested bind reads this slot's flags.
                adapter.sessions.clear()
                adapter.sectionVisibility = sectionVisibility
                agendaList?.let { adapter.sessions.addAll(it) }
                adapter.notifyDataSetChanged()

            }
            holder.binding.btnViewAll.visibility = View.GONE
            // Only a right padding of the _16sdp dimension is applied to the nested list.
            holder.binding.rvSessions.setPadding(
                0,
                0,
                holder.activity.resources.getDimension(R.dimen._16sdp).toInt().toInt(),
                0
            )
            holder.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * This is given to each AgendaItemViewHolder when it is created and reaches the nested
     * SessionAdapter through the holder's recordingListener.
     */
    interface SlotClickListener {
        fun onSlotClick(
            slotId: String,
            sessionIndex: Int,
            slotIndex: Int,
            dayIndex: Int,
            position: Int,
        )
    }

    /**
     * This is passed to holders at creation, so it should be set before rows are created.
     */
    interface SessionInteractionListener {
        fun onSessionDetailsClick(
            sessionId: String,
            agenda: AgendaX,
        )

        fun onSessionActionClick(
            position: Int,
            type: SessionInteractionClickAction?,
            sessionIndex: Int,
            slotIndex: Int,
            agenda: AgendaX,
        )
    }
}
