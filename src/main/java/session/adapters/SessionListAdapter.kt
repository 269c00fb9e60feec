/*
 * Lays out the sessions of one agenda slot, each bound by a SessionAgendaViewHolder that receives
 * the constructor's listeners and settings. The owning slot adapter clears and refills sessions,
 * sets visibilityFilter, then calls notifyDataSetChanged. The filter is read only when a holder is
 * created, so holders made before a change keep the value they were built with.
 */
package session.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holders.SessionAgendaViewHolder
import app.databinding.SessionItemBinding
import com.torritra.cxfssummit.R
import com.torritra.session.model.response.AgendaX

class SessionListAdapter (private val activity: Activity,
                          private val slotListener: SessionSlotAdapter.SlotClickListener?,
                          private val loggedInSpeakerId: String,
                          private val isOnSite: Boolean?,
                          private val sessionListener: SessionSlotAdapter.SessionClickListener?,
                          private val agendaPosition: Int?,
                          private val viewMode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val sessions = ArrayList<AgendaX>()
    /**
     * Shared by the nested rvSessionItems list of every item inflated here, so inner holders can
     * be reused across items.
     */
    private var recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Three pairs of Booleans plus a View visibility constant. The slot adapter fills it as
     * (banner, location), (speaker, sponsor), (any speakers, any exhibitors), paired with the
     * register-button visibility.
     */
    var visibilityFilter: Pair<Triple<Pair<Boolean, Boolean>, Pair<Boolean, Boolean>, Pair<Boolean, Boolean>>, Int>? =
        null


    override fun getItemCount(): Int = sessions.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SessionAgendaViewHolder) {
            val totalCount = itemCount
            val agenda = sessions[position]
            // Passes the item count together with the row position. agendaPosition is the slot's
            // index in the outer list.
            holder.bind(totalCount, position, agenda, agendaPosition)

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        val teamsItemBinding =
            DataBindingUtil.inflate<SessionItemBinding>(inflater, R.layout.layout_session_item, parent, false)
        teamsItemBinding.rvSessionItems.setRecycledViewPool(recycledViewPool)
        return SessionAgendaViewHolder(
            activity,
            teamsItemBinding,
            slotListener,
            visibilityFilter,
            loggedInSpeakerId,
            isOnSite,
            sessionListener,
            viewMode
        )
    }


    /**
     * Each position is its own view type, which also means the shared pool only hands a holder to
     * the same position.
     */
    override fun getItemViewType(position: Int): Int {

        return position
    }



}
