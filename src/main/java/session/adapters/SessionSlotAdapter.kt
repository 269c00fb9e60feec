/*
 * Builds the list of agenda time slots. Each row shows a title with its session count, a live
 * badge or a starts-in chip, a View All button and a horizontal nested list of that slot's
 * sessions. updateAgendas sets the rows with live slots first. For each slot, onBindViewHolder
 * creates a fresh SessionListAdapter and layout manager, works out which session elements should
 * show, and hands the sessions and that visibility filter to the nested adapter. slotListener,
 * sessionListener and isOnSite reach each AgendaHolder only when it is created, so they should be
 * set before the first layout.
 */
package session.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holders.AgendaHolder
import app.databinding.AgendaItemBinding
import app.decoration.SessionItemDecoration
import app.datetime.AppPreferences
import app.torritra.listeners.ViewClickHandler
import app.components.AgendaComponentsStore
import app.time.TimeFormatter
import com.torritra.cxfssummit.R
import com.torritra.enumeration.SessionEnum
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.session.model.response.Agenda
import com.torritra.session.model.response.AgendaX

class SessionSlotAdapter(private val activity: FragmentActivity,
                         var viewMode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order, with live slots, if any, ahead of the rest.
     */
    var agendas = ArrayList<Agenda>()
    var selectedDate = ""
    /**
     * Shared by every row's nested rvSessions, so session holders can move between slots.
     */
    private var recycledViewPool = RecyclerView.RecycledViewPool()
    var slotListener:SlotClickListener? = null
    var sessionListener:SessionClickListener?  = null
    /**
     * Read once from app preferences when the adapter is built, defaulting to false. It is null
     * when no preferences instance is returned.
     */
    var isOnSite:Boolean? = AppPreferences.getInstance(activity)?.getBoolean("IS_ON_SITE", false)

    override fun getItemCount(): Int {
        return agendas.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AgendaHolder) {
            val agenda = agendas[position]
            val extra = selectedDate
            val totalCount = itemCount
            // A slot with a time is upcoming: it shows "time | N Sessions", hides the badge and
            // tags View All as NOT_LIVE. A slot without a time is live: it shows only the count,
            // shows the badge and sets a LIVE tag. The starts-in block below overrides the chip
            // visibility set here.
            if(agenda.time != null) {
                holder.binding.tvSlotTitle.text = "${agenda.time} | ${agenda.total} ${holder.activity.resources.getString(R.string.SESSIONS)}"
                holder.binding.badgeLayout.visibility = View.GONE
                holder.binding.chipSessionStartsIn.visibility = View.VISIBLE
                holder.binding.btnViewAll.tag = "NOT_LIVE"

            }
            if(agenda.time==null){
                holder.binding.tvSlotTitle.text = "${agenda.total} ${holder.activity.resources.getString(R.string.SESSIONS)}"
                holder.binding.badgeLayout.visibility = View.VISIBLE
                holder.binding.btnViewAll.tag = "LIVE"
                holder.binding.chipSessionStartsIn.visibility = View.GONE
            }

//             list adapter
            holder.presenter = SessionListAdapter(holder.activity,holder.listener,holder.speakerId,holder.isOnsite,holder.callback,position,holder.agendaIndex)


            // A new nested adapter, with this position as its slot index, and a horizontal layout
            // manager are created and attached on every bind.
            holder.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)
            holder.binding.rvSessions.adapter = holder.presenter
            holder.binding.rvSessions.layoutManager = holder.layoutManager

            // Decorations persist on a reused list. A single one is added only when none exists,
            // for slots with two or more sessions, and all of them are removed for zero or one
            // session.
            if ((agenda.agendaList?.size ?: 0)> 1) {
                if (holder.binding.rvSessions.itemDecorationCount == 0) {
                    holder.binding.rvSessions.addItemDecoration(
                        SessionItemDecoration(
                            HDSThemeColorHelper.getColor(
                                holder.activity,
                                holder.activity.getString(R.string.SECONDARY_FONT_COLOR_CAPTION_25)
                            ),
                            HDSThemeColorHelper.getColor(
                                holder.activity,
                                holder.activity.getString(R.string.STATE_STROKE_80)
                            )
                        )
                    )
                }
            } else {
                val recyclerView = holder.binding.rvSessions
                while (recyclerView.itemDecorationCount > 0) {
                    recyclerView.removeItemDecorationAt(0)
                }
            }
            // View All appears when the slot totals more than 5 sessions, for example 6. A slot
            // with exactly one listed session hides it again further down.
            if ((agenda.total ?: 0)> 5) {
                holder.binding.btnViewAll.visibility = View.VISIBLE
            }else{
                holder.binding.btnViewAll.visibility = View.GONE
            }

            // The chip shows only for flagged slots whose first session starts within 1 to 59
            // minutes. For example, 30 minutes away fills STARTS_IN with 30, while 0, 60 or a
            // missing start time (treated as 0) hides it.
            if(agenda.showSessionStartsIn == true){
                holder.binding.chipSessionStartsIn.visibility = View.VISIBLE
                if((agenda.agendaList?.size?:0)>0) {
                    val diff =
                        agenda.agendaList?.get(0)?.start_time_milli?.let { TimeFormatter.minutesUntil(it.toLong()) } ?: 0L
                    if(diff in 1L..59L) {
                        holder.binding.chipSessionStartsIn.text = holder.activity.getString(
                            R.string.STARTS_IN,
                            agenda.agendaList?.get(0)?.start_time_milli?.let { TimeFormatter.minutesUntil(it.toLong()) }.toString()
                        )
                    }else{
                        holder.binding.chipSessionStartsIn.visibility = View.GONE
                    }
                }else{
                    holder.binding.chipSessionStartsIn.visibility = View.GONE
                }
            }else{
                holder.binding.chipSessionStartsIn.visibility = View.GONE
            }

            // Set click listeners
            holder.binding.btnViewAll.setOnClickListener(
                ViewClickHandler(
                    1,
                    agenda,
                    holder
                )
            )

            println("Print session list - ${(agenda.agendaList)}")
            holder.presenter?.let { sessionAdapter ->
                val sessionList = agenda.agendaList
                val agendaList = agenda.agendaList
                val isOnSite = holder.isOnsite

                // Location shows only on site, with the ONSITE showLocation setting equal to 1 and
                // at least one session having a non-empty location.
                val isLocationVisible = if (isOnSite == true) {
                    val cms = AgendaComponentsStore.visibility
                    val onSiteConfig = cms?.ONSITE
                    val isVisibilityEnabled = onSiteConfig?.showLocation == 1
                    agendaList?.any {
                        !it.location.isNullOrEmpty() && isVisibilityEnabled
                    } ?: false
                } else false

                var isSpeakerVisible = false
                var isExhibitorsVisible = false
                // Stays GONE unless some session has attendee registration, a stream or recording
                // link, or hosting properties, in which case it becomes INVISIBLE.
                var isRegisterVisible = View.GONE

                // Each flag turns true if any session qualifies, so one session with speakers is
                // enough for the whole row.
                agendaList?.forEach { session ->

                    if (!session.speakers.isNullOrEmpty()) {
                        isSpeakerVisible = true
                    }

                    if (!session.exhibitors.isNullOrEmpty()) {
                        isExhibitorsVisible = true
                    }

                    val isRegisterButtonVisible =
                        session.is_attendee_registration == 1  ||
                                session.stream_link?.isNotEmpty() == true ||
                                session.stream_recording_link?.isNotEmpty() == true ||
                                session.hosting_properties?.isNotEmpty()==true

                    if (isRegisterButtonVisible ) {
                        isRegisterVisible = View.INVISIBLE
                    }
                }

                // The banner, speaker and sponsor flags come from the holder, while the location,
                // speaker-list and exhibitor flags come from the sessions above.
                val isBannerVisible = Pair(holder.bannerVisible, isLocationVisible)

                val isSpeakerProfileVisible = Pair(holder.speakerVisible, holder.sponsorVisible)

                val isShowVisible = Pair(isSpeakerVisible, isExhibitorsVisible)

                val visibilityFilter = Triple(isBannerVisible, isSpeakerProfileVisible, isShowVisible)

                // The filter is set before notifyDataSetChanged, so nested holders created during
                // that layout are built with it.
                sessionAdapter.sessions.clear()
                sessionAdapter.visibilityFilter = Pair(visibilityFilter, isRegisterVisible)

                if (sessionList != null) {
                    sessionAdapter.sessions.addAll(sessionList)
                }
                sessionAdapter.notifyDataSetChanged()
            }

            // A slot with exactly one session never shows View All, whatever its total.
            if((agenda.agendaList?.size?:0) == 1){
                holder.binding.btnViewAll.visibility = View.GONE
            }

            // Only the final row shows the bottom divider, and every other row resets it because
            // rows are reused.
            if (position == totalCount - 1) {
                holder.binding.bottomDivider.visibility = View.VISIBLE
            } else {
                holder.binding.bottomDivider.visibility = View.GONE

            }

            holder.presenter?.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        val teamsItemBinding =
            DataBindingUtil.inflate<AgendaItemBinding>(
                inflater,
                R.layout.layout_session_slots_item, parent, false)
        // Every row's nested list uses the single pool declared above.
        teamsItemBinding.rvSessions.setRecycledViewPool(recycledViewPool)
        return AgendaHolder(teamsItemBinding,activity,slotListener,isOnSite,sessionListener,viewMode)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Live slots are kept only when the first one has a non-empty session list. Upcoming slots are
     * always appended after them, and null input adds nothing.
     */
    fun updateAgendas(newLive: List<Agenda>?,newNotLive: List<Agenda>?){
        agendas.clear()
        if (newLive != null && newLive.isNotEmpty() && newLive[0].agendaList?.isNotEmpty() == true) {
            agendas.addAll(newLive)
        }

        if (newNotLive != null) {
            agendas.addAll(newNotLive)

        }
        notifyDataSetChanged()
    }


    interface SlotClickListener{
        fun onSlotClick(agendaName:String,position:Int,sessionId:Int,agendaId:Int,sessionDurationInMin:Int)

        fun onTimeUpdate(slotTimestamp: Long, hasPassed: Boolean)
    }

    interface SessionClickListener{
        fun onSessionAction(id:Int,action: SessionEnum.SessionInteractionClickAction,
                            sessionId:Int,
                            agendaId:Int, agenda: AgendaX
        )

        fun onSessionOpen(agendaPosition: Int, agendaSession:String, agenda: AgendaX, extra:String)
    }

}
