/*
 * Holds one agenda row's binding together with the listeners, onsite flag and speaker id that its
 * adapter needs. It derives banner, speaker and sponsor visibility from the shared
 * AgendaComponentsStore settings, choosing the onsite or the virtual settings.
 */
package app.listeners

import android.app.Activity
import app.components.AgendaComponentsStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AgendaItemBinding
import app.datetime.AppPreferences
import com.torritra.search.SessionAdapter
import com.torritra.search.SessionSlotsAdapter

class AgendaItemViewHolder(
    var binding: AgendaItemBinding,
    var activity: Activity,
    var recordingListener: SessionSlotsAdapter.SlotClickListener?,
    var onsiteMode: Boolean?,
    var scheduleListener: SessionSlotsAdapter.SessionInteractionListener?
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts null, and the holder never assigns it itself.
     */
    var adapter: SessionAdapter? = null
    var speakerId: String

    init {
        // The lazy delegate is local to init and is read straight away below, so preferences are
        // read once at construction and speakerId never follows later changes.
        val appPreferences by lazy { AppPreferences.getInstance(activity) }
        // A missing key, or a null preferences instance, leaves speakerId as an empty string
        // rather than null.
        speakerId = appPreferences?.getString("speaker_id", "") ?: ""
    }

    var layoutManager: LinearLayoutManager? = null
    /**
     * Each flag is computed once, on first read, so later changes to onsiteMode or AgendaComponentsStore.visibility are not
     * seen. A null onsiteMode counts as virtual. A missing setting or any value other than 1 means
     * hidden.
     */
    val bannerVisible by lazy {
        if (onsiteMode == true) {
            AgendaComponentsStore.visibility?.ONSITE?.showBanner == 1
        } else {
            AgendaComponentsStore.visibility?.VIRTUAL?.showBanner == 1
        }
    }
    val speakerVisible by lazy {
        if (onsiteMode == true) {
            AgendaComponentsStore.visibility?.ONSITE?.showSpeaker == 1
        } else {
            AgendaComponentsStore.visibility?.VIRTUAL?.showSpeaker == 1
        }
    }
    val sponsorVisible by lazy {
        if (onsiteMode == true) {
            AgendaComponentsStore.visibility?.ONSITE?.showSponsor == 1
        } else {
            AgendaComponentsStore.visibility?.VIRTUAL?.showSponsor == 1
        }
    }

}
