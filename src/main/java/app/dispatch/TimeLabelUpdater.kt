/*
 * Runs one of many unrelated small tasks, chosen by an integer code, as a single Runnable. The two
 * stored arguments are cast in each branch to the types that branch expects, so a code paired with
 * the wrong arguments fails with a ClassCastException only when run() executes. Branches cover
 * player message delivery, future completion, deferred callback queueing, trace spans, date format
 * errors, profile pictures, banners, language lists and lounge chat socket events. The object
 * keeps no state beyond its three constructor values, and each branch writes only into the objects
 * it was given.
 */
package app.dispatch

import android.view.View
import android.widget.TextView
import androidx.activity.f_2
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import app.callbacks.PendingCallbacks
import androidx.core.content.ContextCompat as ColorCompat
import app.events.LoungeChatFragment
import app.meeting.scheduling.ContestBottomSheetFragment
import app.meeting.scheduling.PollDetailFragment
import app.futures.ResolvableFuture
import app.inject.DeferredValue
import app.listeners.MeetingDeclineClickListener
import app.datetime.MessageHelper
import app.refs.MutableRef
import app.socket.SocketResponseData
import app.onboarding.HiltTabFragmentHost
import app.tasks.ExoPlayerInternal
import app.tasks.PlayerMessage
import app.tracing.TraceCollector
import app.util.Logger
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.audio.a_2
import com.google.android.exoplayer2.drm.b_2
import com.google.android.material.datepicker.c_2
import com.google.android.material.datepicker.e0_2
import com.google.firebase.concurrent.g_2
import com.google.firebase.concurrent.`g_2$a`
import com.google.firebase.perf.util.Timer
import com.google.gson.h_2
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.session.Meta
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import org.json.JSONObject
import java.text.DateFormat
import java.util.Date

/**
 * Codes 0 through 12 each have their own branch, and any other id goes to the chat socket handler.
 * cls and mbr hold the two arguments for that branch, and their order differs from branch to
 * branch.
 */
class TimeLabelUpdater(val id: Int, val cls: Any?, val mbr: Any?): Runnable {

    override fun run() {
        when (id) {
            // Delivers a strict-mode violation; the policy has no listener, so this always fails.
            0 -> {
                val d = cls as FragmentStrictMode.Policy
                val mbr = mbr as Violation
                throw NullPointerException()
            }
            // Delivers a player message on an external thread.
            1 -> {
                val d = cls as ExoPlayerInternal
                val mbr = mbr as PlayerMessage
                // If delivery throws ExoPlaybackException, it is logged and rethrown wrapped in a
                // RuntimeException. Other exceptions propagate without being logged.
                try {
                    synchronized(mbr) {}
                    try {
                        mbr.target.handleMessage(mbr.type, mbr.payload)
                    } finally {
                        // This runs in finally, so the message is marked processed whether or not
                        // handleMessage succeeds.
                        mbr.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            2 -> {
                val d = cls as a_2.a_3
                val mbr = mbr as MeetingDeclineClickListener
                d.b.p(mbr)
            }
            3 -> {
                val d = cls as b_2.a_2
                val mbr = mbr as b_2
                mbr.O(d.a, d.b)
            }
            // Shows the invalid date format error with an example of today's date.
            4 -> {
                val d = cls as c_2
                val mbr = mbr as String
                val dateFormat: DateFormat = d.b

                // Pattern and example use non-breaking spaces, so neither wraps across lines
                // inside the error text.
                val string =
                    d.a.context.getString(R.string.mtrl_picker_invalid_format) + "\n" + String.format(
                        d.a.context.getString(R.string.mtrl_picker_invalid_format_use),
                        mbr.replace(' ', '\u00a0')
                    ) + "\n" + String.format(
                        d.a.context.getString(R.string.mtrl_picker_invalid_format_example),
                        dateFormat.format(Date(e0_2.h().timeInMillis)).replace(' ', '\u00a0')
                    )
                d.a.error = string
                d.a()
            }
            // Queues the provider while values are unresolved, otherwise adds its value.
            5 -> {
                val d = cls as PendingCallbacks
                val mbr = mbr as DeferredValue<Any?>
                // Holding d's lock keeps the null check and the add together for any other code
                // that locks d. This includes the mbr.get() call.
                synchronized(d) {
                    if (d.values == null) d.pendingProviders.add(mbr) else d.values!!.add(mbr.get())
                }
            }
            // Runs the task, then resolves its future with null or fails it with the error.
            6 -> {
                val d = cls as Runnable
                val mbr = mbr as g_2.b_2
                try {
                    d.run()
                    val future = (mbr as `g_2$a`).`this$0`
                    // The compare-and-set from null succeeds only if the future has no value yet,
                    // so an earlier result or cancellation is not overwritten. A null result is
                    // stored as nullMarker because null is the unset state.
                    if (ResolvableFuture.valueUpdater.compareAndSetValue(future, null, ResolvableFuture.nullMarker)) {
                        ResolvableFuture.complete(future)
                    }
                } catch (e: Exception) {
                    (mbr as `g_2$a`).a(e)
                }
            }
            7 -> {
                val d = cls as TraceCollector
                val mbr = mbr as Timer
                val timer = d.createSpan(mbr)
                // createSpan may return null, and only non-null spans are collected.
                if (timer != null)
                    d.spans.add(timer)
            }
            8 -> {
                val d = cls as TextView
                val mbr = mbr as MutableRef<*>
                // A null value shows empty text, and a value that is not a CharSequence throws
                // ClassCastException.
                d.text = mbr.value as CharSequence?
            }
            // Applies the uploaded picture to the profile and saves it.
            9 -> {
                val d = cls as OnBoardingActivity
                val mbr = mbr as UrlListsItem

                // Both the original and the thumbnail point to the same uploaded file name. If
                // profileResponse is null, nothing is stored.
                d.profileResponse?.profilePictures?.orignal = mbr.fileName
                d.profileResponse?.profilePictures?.thumb = mbr.fileName

                // Both avatar views use the thumbnail, with an empty first name when the profile
                // is absent. binding!! throws if the activity has no binding.
                OnBoardingActivity.loadAvatar(d, d.binding!!.imgProfile, d.profileResponse?.profilePictures?.thumb, d.profileResponse?.firstName
                    ?: "")
                OnBoardingActivity.loadAvatar(d, d.binding!!.ivProfile, d.profileResponse?.profilePictures?.thumb, d.profileResponse?.firstName
                    ?: "")

                val model = d.profileViewModel()
                // The save request carries only the picture fields, null when there is no profile.
                val payload = Payload(
                    ProfileUpdateRequest(
                        profilePictures = d.profileResponse?.profilePictures
                    )
                )
                model.saveProfile(Request(payload))
            }
            10 -> {
                val d = cls as SessionDetailActivity
                val mbr = mbr as Meta

                d.bindSessionHeader(
                    2,
                    mbr.userId,
                    mbr.firstName + " " + mbr.lastName,
                    mbr.profilePictures
                )
            }
            11 -> {
                val d = cls as ContestBottomSheetFragment
                val mbr = mbr as UrlListsItem
                // A null file name becomes an empty string. Both fields are set before the banner
                // is refreshed.
                d.bannerFile = mbr.fileName ?: ""
                d.sourceType = "CUSTOM"
                d.updateBanner()
            }
            // Fills the language list and picks the device language when opened from the main screen.
            12 -> {
                val d = cls as ArrayList<Language>
                val mbr = mbr as PollDetailFragment
                // An empty result leaves the fragment's current languages untouched.
                if (d.isNotEmpty()) {
                    mbr.languages.clear()
                    mbr.languages.addAll(d)
                    if (PollDetailFragment.SOURCE_SCREEN == HiltTabFragmentHost::class.java.simpleName || PollDetailFragment.SOURCE_SCREEN == "LoginActivity") {
                        mbr.openTab(PollDetailFragment.DEFAULT_TAB)
                    }
                    else if (PollDetailFragment.SOURCE_SCREEN == "MainActivity") {
                        // With exactly one language, a notice names it and the text field is
                        // disabled with a grey background. Otherwise the notice is cleared.
                        if (mbr.languages.size == 1) {
                            mbr.layoutBottomSheetBinding!!.thirdLabel.setVisibility(View.VISIBLE)
                            mbr.layoutBottomSheetBinding!!.thirdLabel.setText(mbr.requireContext().getString(R.string.THIS_EVENT_AVAILABLE_ONLY_IN, mbr.languages[0].nativeName));
                            mbr.layoutBottomSheetBinding!!.firstEditText.setEnabled(false)

                            mbr.layoutBottomSheetBinding!!.firstEditText.background = f_2.e(
                                ColorCompat.getColor(mbr.requireContext(), R.color.color_909090)
                                , mbr.resources.getDimension(R.dimen._500sdp)
                                , 0
                                , ColorCompat.getColor(mbr.requireContext(), R.color.color_909090)
                                , 0)
                        } else {
                            mbr.layoutBottomSheetBinding!!.thirdLabel.setText("")
                        }

                        val context = mbr.requireContext()
                        val deviceLanguage = MessageHelper.getLanguageCode(context)
                        // indexOfFirst returns -1 when no id matches, and getOrNull(-1) then
                        // yields null, so selectedLanguage is cleared. For example, with [en, fr]
                        // and a device code "FR", the index is 1 and fr is chosen.
                        val currentDefaultPos = mbr.languages.indexOfFirst { it.id.equals(deviceLanguage, ignoreCase = true) }
                        mbr.selectedLanguage = currentDefaultPos.let { mbr.languages.getOrNull(it) }
                    }
                }
            }
            // Handles a chat socket event for the lounge chat.
            else -> {
                val d = cls as JSONObject
                val mbr = mbr as LoungeChatFragment
                // Events without a payload key are ignored. A payload lacking action or data
                // throws JSONException.
                if (d.has("payload")) {
                    val action = d.getJSONObject("payload").getString("action")
                    if (action == "message") {
                        /** new chat message: show it and reset the input */
                        val data = d.getJSONObject("payload").getJSONObject("data")
                        // Only payload.data is parsed for messages, while reactions below parse
                        // the whole event object.
                        val socketResponse = h_2().b(SocketResponseData::class.java, data.toString()) as SocketResponseData
                        mbr.appendMessage(socketResponse, true)
                        // After the message is shown, the input, the chosen GIF and both
                        // attachment containers are reset.
                        mbr.binding()!!.messageInput.text?.clear()
                        mbr.binding()!!.gifView.setMedia(null)
                        mbr.binding()!!.gifContainer.visibility = View.GONE
                        mbr.binding()!!.mediaContainer.visibility = View.GONE
                    }
                    /** reaction to a chat message */
                    else if (action == "reaction") {
                        val socketResponse = h_2().b(SocketResponseData::class.java, d.toString()) as SocketResponseData
                        println("Reaction socketResponse => $socketResponse")
                        mbr.updateReaction(socketResponse, true)

                        // After this fragment updates, the reaction is mirrored into the other
                        // chat of the same session screen. Other activities or cameFrom values
                        // update only this fragment.
                        if (mbr.requireActivity() is SessionDetailActivity) {
                            val sessionDetailActivity = (mbr.requireActivity() as SessionDetailActivity)
                            if (mbr.cameFrom == "SESSION") {
                                // The main-stage chat is updated only when the activity's active
                                // message has a non-null id equal to the reaction's messageId.
                                val sessionContainsActiveMessage = sessionDetailActivity.activeMessage?.id != null && sessionDetailActivity.activeMessage?.id == socketResponse.envelope?.response?.messageId
                                if (sessionContainsActiveMessage && sessionDetailActivity.supportFragmentManager.findFragmentByTag("MAIN_STAGE_CHAT") is LoungeChatFragment) {
                                    (sessionDetailActivity.supportFragmentManager.findFragmentByTag("MAIN_STAGE_CHAT") as LoungeChatFragment).updateReaction(socketResponse, true)
                                }
                            }
                            else if (mbr.cameFrom == "MAIN_STAGE_CHAT") {
                                // The index of an engagement named "Chat" is used as the pager
                                // page that holds its fragment.
                                sessionDetailActivity.engagements?.forEachIndexed { index, nativeAny ->
                                    if (nativeAny?.engagementMetaName == "Chat") {
                                        if (sessionDetailActivity.binding!!.pagerLayout.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                                            val fragment = (sessionDetailActivity.binding!!.pagerLayout.viewPager.adapter as SessionDetailActivity.SectionsPagerAdapter).getItem(index)
                                            if (fragment is LoungeChatFragment) {
                                                fragment.updateReaction(socketResponse, true)
                                            }
                                            // forEachIndexed is inline, so these returns leave
                                            // run() itself. Only the first Chat engagement is
                                            // handled, whatever the adapter type.
                                            return
                                        }
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
