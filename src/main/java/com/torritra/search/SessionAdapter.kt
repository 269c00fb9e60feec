/*
 * Shows a list of AgendaX sessions, each bound by a SessionViewHolder together with the previous
 * session, the selected index, sectionVisibility and displayMode. Each position has its own view
 * type, so holders are not reused between positions. The nested session lists of all rows share
 * one view pool. sectionVisibility is given to a holder both when it is created and on every bind,
 * so it should be set before the rows are laid out.
 */
package com.torritra.search

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.session.model.response.AgendaX
import app.databinding.SessionItemBinding
import app.listeners.SessionViewHolder

class SessionAdapter(
    var context: Activity,
    var listener: SessionSlotsAdapter.SlotClickListener? = null,
    var loggedInSpeakerId: String = "",
    var showStartsIn: Boolean? = false,
    var interactionListener: SessionSlotsAdapter.SessionInteractionListener? = null,
    var selectedIndex: Int? = -1,
    var cameFrom: String? = ""
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var displayMode: Int = 1
    val viewPool = RecyclerView.RecycledViewPool()
    var sessions: MutableList<AgendaX> = mutableListOf()
    /**
     * This stays null until a caller such as SessionSlotsAdapter sets it. The Int is a View
     * visibility constant for the more-options control.
     */
    var sectionVisibility: Pair<
            Triple<
                    Pair<Boolean, Boolean>, // (banner, location)
                    Pair<Boolean, Boolean>, // (speaker, sponsor)
                    Pair<Boolean, Boolean>  // (speaker info, exhibitor info)
                    >,
            Int // moreOptionsVisibility
            >? = null

    override fun getItemCount(): Int {
        return this.sessions.size
    }

    override fun getItemViewType(position: Int): Int {
        // Using the position as the view type makes every row a separate type. For example, ten
        // sessions give ten types, so a holder is never recycled into another position.
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = SessionItemBinding
            .inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        // Sharing one pool lets the nested lists of different rows reuse each other's item views.
        binding.rvSessionItems.setRecycledViewPool(viewPool)
        return SessionViewHolder(
            context,
            binding,
            listener,
            sectionVisibility,
            loggedInSpeakerId,
            showStartsIn,
            interactionListener,
            cameFrom ?: ""
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SessionViewHolder) {
            val intervalCount = getItemCount()
            holder.bindAgenda(
                position,
                sessions[position],
                selectedIndex,
                if (position > 0) sessions[position - 1] else null,
                sectionVisibility,
                displayMode
            )
        }
    }

    /**
     * Counts the sessions whose start_time_milli, read as a Long, equals time; null or empty start
     * times are skipped. For example, starts of "1000", "1000" and "2000" with a time of 1000 give
     * 2. A start time that is not a number makes toLong throw NumberFormatException.
     */
    fun countSessionsStartingAt(time: Long): Int {
        return sessions.count { agenda ->
            agenda.start_time_milli?.isNotEmpty() == true && agenda.start_time_milli?.toLong() == time
        }
    }
}
