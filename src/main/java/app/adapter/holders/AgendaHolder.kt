/*
 * Keeps the binding, activity, listeners and index for one agenda row, and works out whether its
 * banner, speaker and sponsor parts are shown. Each flag reads the ONSITE settings of
 * AgendaComponentsStore.visibility when isOnsite is true and the VIRTUAL settings otherwise, and
 * counts as shown only when the value equals 1. The speaker id is read from preferences once,
 * while the holder is built.
 */
package app.adapter.holders

import android.app.Activity
import app.components.AgendaComponentsStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AgendaItemBinding
import app.datetime.AppPreferences
import session.adapters.SessionListAdapter
import session.adapters.SessionSlotAdapter

class AgendaHolder(
    var binding: AgendaItemBinding,
    var activity: Activity,
var listener: SessionSlotAdapter.SlotClickListener?,
var isOnsite: Boolean?,
var callback: SessionSlotAdapter.SessionClickListener?,
    var agendaIndex: Int
) :
    RecyclerView.ViewHolder(binding.root) {
    var speakerId: String = ""
    /**
     * Evaluated once on first read and cached. Later changes to isOnsite or AgendaComponentsStore.visibility are not seen,
     * and missing settings give false.
     */
    val bannerVisible by lazy {
        // A null isOnsite is handled like false, so it selects the VIRTUAL settings here and in
        // the two flags below.
        if (isOnsite == true) {
            AgendaComponentsStore.visibility?.ONSITE?.showBanner == 1
        } else {
            AgendaComponentsStore.visibility?.VIRTUAL?.showBanner == 1
        }
    }
    val speakerVisible by lazy {
        if (isOnsite == true) {
            AgendaComponentsStore.visibility?.ONSITE?.showSpeaker == 1
        } else {
            AgendaComponentsStore.visibility?.VIRTUAL?.showSpeaker == 1
        }
    }
    val sponsorVisible by lazy {
        if (isOnsite == true) {
            AgendaComponentsStore.visibility?.ONSITE?.showSponsor == 1
        } else {
            AgendaComponentsStore.visibility?.VIRTUAL?.showSponsor == 1
        }
    }

    companion object {
        const val M: Int = 0
    }

    var presenter: SessionListAdapter? = null
    var layoutManager: LinearLayoutManager? = null


    init {
        val preferences by lazy { AppPreferences.Factory.getInstance(activity) }
        // The lazy preferences value is first read on this line, so the instance is fetched during
        // construction; a missing key or a null instance leaves speakerId as an empty string.
        speakerId =
            preferences?.getString("speaker_id", "") ?: ""
    }
}
