/*
 * Routes clicks from many screens, adapters and dialogs through one View.OnClickListener. The
 * constructor's action code picks a branch in onClick, and that branch casts tag and callback to
 * the types it expects. Casts happen only on click, so a listener built with an action code and
 * mismatched tag or callback types fails with a ClassCastException when tapped, not when it is
 * constructed. Any code outside 0 to 16 falls into the last branch, which expects a PopupWindow
 * and a PersonalInfoFragment. Two branches disable the tapped view and re-enable it later through
 * a main-looper Handler, which absorbs rapid repeat taps.
 */
package app.click2

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsHelper
import app.contest.ContestListFragment
import app.controls.listeners.BaseActivity
import app.booth.BoothProfileDialog
import app.dialogs.CepEligibilityDialog
import app.events.ResponseLikeEvent
import app.exhibitor.UploadHostFragment
import dialogs.HdsCustomDialog
import app.meeting.scheduling.ActionSheetFragment
import app.meeting.scheduling.AttendeeNoteDialog
import app.meeting.scheduling.EmojiBottomSheet
import app.common.AppIdentifier
import app.onboarding.PersonalInfoFragment
import app.datetime.AppPreferences as SharedHelper
import app.quiz.ui.ContestEntryAdapter
import app.quiz.ui.ContestListAdapter
import app.ui.AgendaAdapter2
import app.ui.BriefcaseNotesAdapter
import app.ui.CoverImageAdapter
import app.ui.GroupChatAdapter
import app.ui.LiveUsersAdapter
import app.ui.PollListAdapter
import app.ui.ProductFormFragment
import app.ui.SponsorBannerAdapter
import app.ui.adapters.DorteRexUsersAdapter
import app.utils.ComparisonUtils
import com.torritra.analytics.AnalyticsEnum
import com.torritra.cxfssummit.R
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.NoteType
import com.torritra.models.chat.EmojiModel
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.profile.BriefcaseNote
import com.torritra.models.profile.SpeakerItem
import com.torritra.models.session.AgendaInfo
import com.torritra.models.sponsorAd.SponsorAdSelect
import com.torritra.models.statecall.SponsorAdsMain
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.ControlsCheckActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import kotlin.jvm.functions.Function0
import org.json.JSONObject
import java.util.UUID
import org.greenrobot.eventbus.EventBus

// Shared click listener: action selects the behaviour, tag and callback carry its targets.
class ClickDispatcher(
  val action: Int,
  val tag: Any?,
  val callback: Any?
) : View.OnClickListener {

  /**
   * Keeps no state between clicks. Whatever a branch changes lives in the tag or callback objects,
   * such as sponsorSelections on BaseActivity or subscribedLike on the contest fragment.
   */
  override fun onClick(v: View) {
    when (action) {
      0 -> {
        val holder = tag as MeetingDeclineClickListener
        val action = callback as Function0<Unit>?
        holder.dismissDelayed(300L,false)
        action?.invoke()
      }
      1 -> {
        val dialog = tag as HdsCustomDialog
        val self = callback as ControlsCheckActivity
        // The dialog is cancelled first. The toast then uses the activity as its Context.
        dialog.dialog.cancel()
        Toast.makeText(self, "Positive Click", Toast.LENGTH_SHORT).show()
      }
      2 -> {
        val popup = tag as PopupWindow
        val self = callback as ProfileSectionsActivity
        // The isShowing guard avoids dismissing a popup that is already closed. refreshSections
        // runs either way.
        if (popup.isShowing) {
          popup.dismiss()
        }
        self.refreshSections()
      }
      3 -> {
        val self = tag as ProductFormFragment
        // A null speaker, or one with no speakerId, still calls onSpeakerSelected, passing null
        // instead of skipping the call.
        val speaker = callback as SpeakerItem?
        self.onSpeakerSelected.invoke(speaker?.speakerId?.toString())
      }
      4 -> {
        val self = tag as CoverImageAdapter
        val holder = callback as CoverImageAdapter.CoverImageViewHolder
        // onViewClick receives the cover image view before notifySelectionChanged runs, in that
        // order.
        self.onViewClick.invoke(holder.binding.coverImage)
        self.notifySelectionChanged()
      }
      5 -> {
        val self = tag as GroupChatAdapter
        val holder = callback as RecyclerView.ViewHolder
        self.notifyReplyRequested(holder)
      }
      6 -> {
        val self = tag as LiveUsersAdapter
        val holder = callback as LiveUsersAdapter.LiveUserViewHolder
        // The adapter serves two lists, both indexed by the holder's absolute position. Source
        // "LOUNGE" reads channelUsers, and any other source reads liveUsers.
        if (self.source == "LOUNGE") {
          // absoluteAdapterPosition is -1 (NO_POSITION) while a holder is not bound to a row, so
          // this bounds check drops clicks on stale rows.
          if (holder.absoluteAdapterPosition >= 0 && self.channelUsers.size > holder.absoluteAdapterPosition) {
            // Only a non-null, non-empty userId opens a profile. A missing firstName is passed on
            // as an empty string.
            if (self.channelUsers.get(holder.absoluteAdapterPosition)?.userId != null && !self.channelUsers.get(holder.absoluteAdapterPosition)?.userId!!.isEmpty() && (!self.channelUsers.get(holder.absoluteAdapterPosition)?.userId!!.isEmpty())) {
              val userId = self.channelUsers.get(holder.absoluteAdapterPosition)?.userId ?: ""
              val firstName2 = self.channelUsers.get(holder.absoluteAdapterPosition)?.firstName ?: ""
              val firstName = firstName2
              self.openUserProfile(userId, firstName)
              // Disabling the action view for 200 ms keeps a double tap from opening the profile
              // twice. The Handler re-enables the view on the main thread.
              holder.actionView.setEnabled(false)

              Handler(Looper.getMainLooper()).postDelayed({
                holder.actionView.setEnabled(true)
              }, 200)
              return
            }
            return
          }
          return
        }
        // The non-lounge path repeats the lounge checks and profile opening against liveUsers.
        if (holder.absoluteAdapterPosition >= 0 && self.liveUsers.size > holder.absoluteAdapterPosition) {
          if (self.liveUsers.get(holder.absoluteAdapterPosition)?.userId != null && !self.liveUsers.get(holder.absoluteAdapterPosition)?.userId!!.isEmpty() && (!self.liveUsers.get(holder.absoluteAdapterPosition)?.userId!!.isEmpty())) {
            val userId2 = self.liveUsers.get(holder.absoluteAdapterPosition)?.userId ?: ""
            val firstName3 = self.liveUsers.get(holder.absoluteAdapterPosition)?.firstName ?: ""
            val firstName = firstName3
            self.openUserProfile(userId2, firstName)
            holder.actionView.setEnabled(false)

            Handler(Looper.getMainLooper()).postDelayed({
              holder.actionView.setEnabled(true)
            }, 200)
            return
          }
          return
        }
      }
      7 -> {
        val self = tag as BriefcaseNotesAdapter
        val note = callback as BriefcaseNote
        self.onNoteClick.invoke(note)
      }
      8 -> {
        val self = tag as AgendaInfo
        val activity = callback as AgendaAdapter2
        // The eligibility dialog is built only when the agenda item carries cepEligibilityData.
        // Otherwise dialog stays null, show is skipped, and the click has no visible effect.
        val eligibility = self.cepEligibilityData
        val dialog = if (eligibility != null) CepEligibilityDialog().apply {
          cepEligibilityData = eligibility
        } else null
        (activity.activity as FragmentActivity).supportFragmentManager.let { fragmentManager ->
          dialog?.show(fragmentManager, CepEligibilityDialog.TAG)
        }
      }
      9 -> {
        val self = tag as SponsorBannerAdapter.SponsorBannerViewHolder
        val sponsorAd = callback as SponsorAdsMain
        // The banner is disabled here and re-enabled 500 ms later at the end of the branch,
        // whether or not a click was logged or an action was taken.
        self.getBinding()!!.bannerView.setEnabled(false)
        var z: Boolean
        // Click logging happens only when the host is a BaseActivity, because the
        // sponsorSelections list used to skip repeat logging lives there.
        if (self.getOuter().getActivity() is BaseActivity<*>) {
          val i = (self.getOuter().getActivity() as BaseActivity<*>).sponsorSelections.size
          var z3 = false
          // Scans for an entry matching both section id and ad id with isClick set, and the first
          // match ends the loop. Example: if the list holds section 5, ad 9, clicked, a second tap
          // on ad 9 in section 5 is not logged again.
          for (i2 in 0 until i) {
            val sponsorAdSelect = (self.getOuter().getActivity() as BaseActivity<*>).sponsorSelections.get(i2)
            if (sponsorAdSelect.sectionId == sponsorAd.eventSectionId.toString()) {
              val sponsorAdSelect2 = (self.getOuter().getActivity() as BaseActivity<*>).sponsorSelections.get(i2)
              if (sponsorAdSelect2.id == sponsorAd.id.toString()) {
                val sponsorAdSelect3 = (self.getOuter().getActivity() as BaseActivity<*>).sponsorSelections.get(i2)
                if (sponsorAdSelect3.isClick) {
                  z3 = true
                  break
                }
              }
            }
          }
          z = z3
          // Log the sponsor ad click only once per ad and section
          if (!z) {
            val bundle = Bundle()
            bundle.putString("event_section_id", sponsorAd.eventSectionId)
            val baseActivity = self.getOuter().getActivity() as BaseActivity<*>
            // The session id is created on the first logged sponsor click and reused while
            // sessionStarted stays true.
            if (!baseActivity.sessionStarted) {
              baseActivity.sessionStarted = true
              val uuid = UUID.randomUUID()
              val uuidStr = uuid.toString()
              baseActivity.sessionId = uuidStr
            }
            bundle.putString("session_id", baseActivity.sessionId)
            bundle.putString("sponsor_ad_id", sponsorAd.id.toString())
            bundle.putString("status", "1")
            ComparisonUtils.logSponsorEvent(self.getOuter().getActivity(), bundle)
            (self.getOuter().getActivity() as BaseActivity<*>).sponsorSelections.add(SponsorAdSelect(sponsorAd.eventSectionId.toString(), sponsorAd.id.toString(), isClick = true))
          }
        }
        // The call to action is read from the adapter's list at the holder's current position, not
        // from the sponsorAd passed as callback.
        if (self.getOuter().getSponsorAds().get(self.absoluteAdapterPosition)?.callToActionType == "URL") {
          var uriParse = Uri.parse(self.getOuter().getSponsorAds().get(self.absoluteAdapterPosition)?.callToActionUrl)
          if (!self.getOuter().getSponsorAds().get(self.absoluteAdapterPosition)?.callToActionUrl!!.startsWith("http://")) {
            if (!self.getOuter().getSponsorAds().get(self.absoluteAdapterPosition)?.callToActionUrl!!.startsWith("https://")) {
              val sb2 = StringBuilder()
              sb2.append("http://")
              val callToActionUrl2 = self.getOuter().getSponsorAds().get(self.absoluteAdapterPosition)?.callToActionUrl
              sb2.append(callToActionUrl2)
              uriParse = Uri.parse(sb2.toString())
            }
          }
          // Opens the result with an ACTION_VIEW intent started from the adapter's context.
          self.getOuter().getContext().startActivity(Intent("android.intent.action.VIEW").setData(Uri.parse(uriParse.toString())))
        } else if (self.getOuter().getSponsorAds().get(self.absoluteAdapterPosition)?.callToActionType == "BOOTH") {
          // callToActionBooth must be non-null and parse with toInt. A non-numeric value throws
          // NumberFormatException before the booth dialog is created.
          val callToActionBooth = self.getOuter().getSponsorAds().get(self.absoluteAdapterPosition)?.callToActionBooth!!.toInt()
          val boothProfileDialog = BoothProfileDialog.create(callToActionBooth)
          boothProfileDialog.show((self.getOuter().getActivity() as FragmentActivity).supportFragmentManager, BoothProfileDialog.TAG)
        }

        Handler(Looper.getMainLooper()).postDelayed({
          // Null-aware calls mean a binding that is null when the delay ends simply skips
          // re-enabling.
          self.getBinding()?.bannerView?.setEnabled(true)
        }, 500L)
      }
      10 -> {
        val holder = tag as RecyclerView.ViewHolder
        val self = callback as PollListAdapter
        val pollHolder = holder as PollListAdapter.PollItemViewHolder
        // Clears and hides the options and results views and shows their labels before reporting
        // the edit, leaving the row showing only its labels.
        pollHolder.getBinding()?.pollOptions?.removeAllViews()
        pollHolder.getBinding()?.pollResults?.setVisibility(View.GONE)
        pollHolder.getBinding()?.pollOptions?.setVisibility(View.GONE)
        pollHolder.getBinding()?.optionsLabel?.setVisibility(View.VISIBLE)
        pollHolder.getBinding()?.pollResultsLabel?.setVisibility(View.VISIBLE)
        val listener = self.listener
        // The poll at the holder's position supplies the option and pollId. The action name comes
        // from the ACTION_EDIT resource, and the third argument is an empty string.
        val string = self.polls.get(pollHolder.absoluteAdapterPosition).pollId.toString()
        val string2 = self.context.resources.getString(R.string.ACTION_EDIT)
        // If the binding is null, the null-aware chain yields null and toString() turns it into
        // the text "null".
        listener.onPollAction(self.polls.get(pollHolder.absoluteAdapterPosition).option, string, "", string2, pollHolder.getBinding()?.editText?.text.toString())
      }
      11 -> {
        val self = tag as ContestListAdapter
        val item = callback as ContestListItem
        val bundle = Bundle()
        val jSONObject = JSONObject()
        // Maps the list-level contest status to an analytics label. A status matching none of the
        // three leaves "status" out of the JSON.
        if (self.state.status == ContestStatus.UPCOMING.toString()) {
          jSONObject.put("status", "upcoming")
        } else if (self.state.status == ContestStatus.ONGOING.toString()) {
          jSONObject.put("status", "live")
        } else if (self.state.status == ContestStatus.ENDED.toString()) {
          jSONObject.put("status", "ended")
        }
        jSONObject.put("contest id", item.id)
        jSONObject.put("contest name", item.contestName)
        val contestType = item.contestType
        // RESPONSE contests are reported as "topic". Any other unknown type omits the "contest
        // type" key.
        if (contestType == "RESPONSE") {
          jSONObject.put("contest type", "topic")
        } else if (contestType == "QUIZ") {
          jSONObject.put("contest type", "quiz")
        } else if (contestType == "ENTRY") {
          jSONObject.put("contest type", "entry")
        }
        // The Bundle passed here is empty, so every property travels in the JSON object.
        AnalyticsHelper().logEvent2(self.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "view contest", ContestListFragment::class.java.simpleName, bundle, jSONObject)
        val intent = Intent(self.context, ContestNavigationActivity::class.java)
        // The next activity gets the adapter's status, not a per-item one, together with the
        // tapped item.
        intent.putExtra("SelectedContestType", self.state.status)
        intent.putExtra("ContestDataItem", item)
        self.context.startActivity(intent)
      }
      12 -> {
        val self = tag as ContestEntryAdapter
        val response = callback as ResponseContestItem
        val fragment = self.fragment
        val contest = fragment.contestStatus
        // Likes are ignored while the contest is upcoming or has ended. Both comparisons ignore
        // case.
        if (contest.equals(ContestStatus.UPCOMING.toString(), true)) {
          return
        }
        val contest2 = fragment.contestStatus
        if (contest2.equals(ContestStatus.ENDED.toString(), true)) {
          return
        }
        // When offline, only a toast is shown, and no event is posted and no request is sent.
        if (!AppIdentifier.isNetworkAvailable(fragment.requireContext())) {
          val activity = fragment.requireActivity()
          val noInternet = fragment.getResources().getString(R.string.NO_INTERNET_CONNECTION)
          val str3 = noInternet
          if (str3.isNotEmpty()) {
            Toast.makeText(activity, str3, Toast.LENGTH_SHORT).show()
          }
        } else {
          val feedLikeRequest = FeedsItem().apply {
            position = response.position
          }
          // The response's position is stored through putInt together with "itemPosition". A null
          // position makes !! throw before any request is built.
          SharedHelper.getInstance(fragment.requireContext())?.putInt(response.position!!, "itemPosition")
          val feedRequest = FeedRequest().apply {
            feedId = response.feedId
            commentId = response.id
          }
          var likeCount2 = 0
          // Toggles the like. A current "YES" in any case sends "NO" with one fewer like, and
          // anything else sends "YES" with one more. Example: isLiked "yes" with 4 likes gives NO
          // and 3, and a null likes count gives 0.
          if (response.isLiked.equals("YES", true)) {
            feedRequest.isLike = "NO"
            likeCount2 = response.likes?.minus(1) ?: 0
          } else {
            feedRequest.isLike = "YES"
            likeCount2 = response.likes?.plus(1) ?: 0
          }
          // The event is posted before the request is made, so subscribers see the new state
          // without waiting for a response. maxOf keeps the count at zero or above, so unliking at
          // 0 posts 0.
          EventBus.getDefault().post(ResponseLikeEvent(response.id ?: "", feedRequest.isLike ?: "NO", maxOf(likeCount2, 0)))
          val requestWrapper = Request(Payload(feedRequest))
          val contestIdStr = response.contestId
          // The fragment's contest must be non-null with a name, or !! throws before tracking and
          // the like request.
          val contestName = fragment.contest?.contestName!!
          fragment.trackContestAction("topic", contestIdStr, contestName)
          fragment.getOptionsViewModel().likePutResponse(requestWrapper)
          // subscribedLike attaches the observer once per fragment instead of on every like. The
          // empty observer only keeps likeResponseData observed for the view's lifecycle.
          if (!fragment.subscribedLike) {
            fragment.subscribedLike = true
            fragment.getOptionsViewModel().likeResponseData.observe(fragment.viewLifecycleOwner) { }
          }
        }
      }
      13 -> {
        val self = tag as DorteRexUsersAdapter
        val holder = callback as DorteRexUsersAdapter.UserViewHolder
        // There is no position check here. A tap while the holder reports -1 makes users.get
        // throw.
        val position = holder.absoluteAdapterPosition
        // The note dialog opens for the user at that row, with the ATTENDEE note type.
        val noteDialog = AttendeeNoteDialog.create(self.users.get(position).userId, NoteType.ATTENDEE.toString())
        noteDialog.show((self.activity as FragmentActivity).supportFragmentManager, AttendeeNoteDialog.TAG)
      }
      14 -> {
        val self = tag as EmojiBottomSheet
        val emojiValue = callback as EmojiModel
        // The sheet is dismissed before the listener receives the emoji's iconValue and the
        // sheet's target. A null listener means the pick goes nowhere.
        self.dismiss()
        self.listener?.onEmojiSelected(emojiValue.iconValue, self.target)
      }
      15 -> {
        val self = tag as PeopleDetailResponse
        val fragment = callback as ActionSheetFragment
        // exhibitorDetails and its id must be non-null. The id is converted with toInt before the
        // booth dialog is created.
        val dialog = BoothProfileDialog.create(self.exhibitorDetails?.id!!.toInt())
        dialog.show((fragment.requireActivity() as FragmentActivity).supportFragmentManager, BoothProfileDialog.TAG)
      }
      16 -> {
        val self = tag as PopupWindow
        val fragment = callback as UploadHostFragment
        self.dismiss()
        // Before API 23 permissions are granted at install time, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
          // Ask for media permissions only when every checked permission is denied
          if (ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.READ_MEDIA_VIDEO") != PackageManager.PERMISSION_DENIED) {
            // Example: READ_MEDIA_IMAGES granted with the other checks denied still opens the
            // picker.
            fragment.pickFile()
          } else {
            val strArr = arrayOf(
              "android.permission.READ_MEDIA_IMAGES",
              "android.permission.READ_MEDIA_VIDEO",
              "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            // The outcome arrives in the host's permission result callback under
            // getPermissionRequestCode(). This click does not open the picker itself.
            ActivityCompat.requestPermissions(fragment.requireActivity(), strArr, fragment.getPermissionRequestCode())
          }
        } else {
          fragment.pickFile()
        }
      }
      else -> {
        // Reached for every action value other than 0 to 16, so any such value must come with this
        // popup and fragment pairing.
        val self = tag as PopupWindow
        val fragment = callback as PersonalInfoFragment
        self.dismiss()
        // From API 33, storage reads are split into per-media permissions, so READ_MEDIA_IMAGES is
        // chosen there and READ_EXTERNAL_STORAGE below it.
        val imagePermission = if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"
        // Only the image read permission for this API level is checked here. If it is denied,
        // permission is requested and the picker does not open on this click.
        if (Build.VERSION.SDK_INT < 23) {
          fragment.pickImage()
        } else if (ContextCompat.checkSelfPermission(fragment.requireContext(), imagePermission) == PackageManager.PERMISSION_DENIED) {
          ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(imagePermission), fragment.getPermissionRequestCode())
        } else {
          // Reached when the chosen permission is already granted on API 23 or later.
          fragment.pickImage()
        }
      }
    }
  }
}
