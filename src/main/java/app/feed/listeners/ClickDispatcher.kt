/*
 * Routes clicks from many screens through one View.OnClickListener: the integer kind picks a
 * branch in onClick, and first and second hold the objects that branch casts and acts on. Each
 * branch expects fixed types in each slot, so a listener built with a mismatched pair throws
 * ClassCastException only when clicked, not when constructed. Most branches hand the click to the
 * owning adapter, fragment or activity, or open an action sheet, dialog or WebViewActivity, and
 * several dismiss a PopupWindow first. Some log an analytics event before acting, and the two
 * image-picker branches check runtime permissions before opening the picker. The listener keeps no
 * state beyond its three fields.
 */
package app.feed.listeners

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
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

import com.torritra.analytics.AnalyticsEnum
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.enumeration.FileFormatEnum
import com.torritra.models.GalleryPicture
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.profile.ExhibitorItem
import com.torritra.models.profile.ListOfCertificateDetails
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.WebViewActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity

import app.analytics.AnalyticsHelper
import app.exhibitor.ErrorFragmentThree
import app.exhibitor.ExhibitorCentralInfoFragment
import app.contest.CommentsFragment
import app.contest.ContestCommentFragment
import app.datetime.FileUtils
import app.datetime.MessageHelper
import config.EventConfig
import app.onboarding.EditProfileFragment
import app.meeting.scheduling.ActionSheetFragment as ActionSheetFragmentHelper
import app.meeting.scheduling.SessionDetailFragment
import app.meeting.scheduling.SpeakerDialog
import app.ui.AgendaAdapter2
import app.ui.BriefcaseActionDialog
import app.ui.CommentsAdapter
import app.ui.ExhibitorAdapter
import app.ui.FeedAdapter
import app.ui.GalleryAdapter
import app.ui.GenderListAdapter
import app.ui.PeopleProfileScreen
import app.ui.PollListAdapter
import app.ui.QnaAdapter
import app.ui.SessionsAdapter
import app.ui.AttendeeAdapter
import app.quiz.ui.AttendeeActionListener
import app.ui.SpeakerDialogListener
import app.ui.adapters.CertificatesAdapter
import app.chat.ChatFragment
import app.chat.conversation.ConversationAdapter
import app.quiz.ui.CommentAdapter
import app.quiz.ui.EmptyCallback
import app.quiz.ui.EmptyValueListener
import app.quiz.ui.QuizWinnersAdapter
import app.databinding.ScreenFragment
import app.dialogs.ComparisonUtils
import nl.dionsegijn.konfetti.ParticleSystem as RenderItem

import java.util.ArrayList

import org.json.JSONObject

// Shared click listener: [kind] selects the action to run, [first] and [second] carry its targets.
class ClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : View.OnClickListener {

    /**
     * Builds a kind 6 listener. The arguments arrive as (item, adapter) but are stored as first =
     * adapter, second = item, which is the order branch 6 casts them in.
     */
    constructor(item: FeedsItem, adapter: FeedAdapter) : this(6, adapter, item)

    /**
     * Each branch casts first and second to the types it needs. Any kind outside 0..20 falls
     * through to the profile-field branch at the end.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Opens the profile of the post's author. A missing user id becomes the text "null",
            // because Kotlin's toString on a null receiver returns "null".
            0 -> {
                val activity = this.first as FeedDetailActivity
                val item = this.second as FeedsItem
                activity.showAttendeeProfile(item.userId?.id.toString())
            }
            // The popup is dismissed before the activity runs its action, so the action never
            // starts while the popup is still on screen.
            1 -> {
                val anchor = this.first as PopupWindow
                val activity = this.second as OnBoardingActivity
                anchor.dismiss()
                activity.handlePopupAction()
            }
            // Dismisses the popup only if it is still showing. The sections are refreshed in both
            // cases.
            2 -> {
                val anchor = this.first as PopupWindow
                val activity = this.second as ProfileSectionsActivity
                if (anchor.isShowing) {
                    anchor.dismiss()
                }
                activity.refreshSections()
            }
            // Stops the effect view on the screen binding before dismissing the alert and
            // finishing the survey activity.
            3 -> {
                val activity = this.first as SurveyQuestionActivity
                val alert = this.second as AlertDialog
                var screen = activity.getScreenBinding() as ScreenFragment
                screen.effectView.stopGracefully()
                alert.dismiss()
                activity.finish()
            }
            // Forwards the exhibitor to the adapter's own click handler.
            4 -> {
                val adapter = this.first as ExhibitorAdapter
                val item = this.second as ExhibitorItem
                adapter.onItemClick(item)
            }
            // Opens the attendee action sheet for the comment's author. A comment with no user
            // passes the text "null" as the attendee id. The adapter's context must be a
            // FragmentActivity so the sheet can use its fragment manager.
            5 -> {
                val adapter = this.first as CommentsAdapter
                val item = this.second as CommentsItem
                val user = item.user
                val attendeeId = user?.id.toString()
                val bundle = Bundle()
                bundle.putString("AttendeeId", attendeeId)
                val listener = ActionSheetFragmentHelper.create(AttendeeAdapter::class.java.simpleName, 0, "", attendeeId)
                listener.actionListener = AttendeeActionListener()
                val host = adapter.context as FragmentActivity
                listener.show(host.supportFragmentManager, ActionSheetFragmentHelper.TAG)
            }
            // Logs a "like" engagement event before forwarding the tap.
            6 -> {
                val item = this.second as FeedsItem
                val adapter = this.first as FeedAdapter
                val isLiked = item.isLiked
                // Comparing with false skips both true and null, so the event is logged only when
                // the post is known to be unliked. The analytics call also needs a non-null
                // adapter activity.
                if (isLiked == false) {
                    val bundle = Bundle()
                    val payload = JSONObject()
                    payload.put("action", "like")
                    payload.put("post id", item.id)
                    val ctx = adapter.activity
                    if (ctx != null) {
                        val analytics = AnalyticsHelper()
                        analytics.logEvent2(ctx, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter::class.java.simpleName, bundle, payload)
                    }
                }
                // Reached on every tap, whether or not anything was logged, so the listener
                // receives both likes and unlikes.
                adapter.listener.onLikeClicked(item)
            }
            // Turns the tapped gallery picture into a file path and passes it to whichever screen
            // hosts the gallery.
            7 -> {
                val picture = this.first as GalleryPicture
                val adapter = this.second as GalleryAdapter
                var uri = picture.path
                // Only paths starting with "content:" go through FileUtils.getPath. Any other path
                // is passed on unchanged.
                if (uri.startsWith("content:")) {
                    val parsed = Uri.parse(picture.path)
                    val resolved = FileUtils.getPath(adapter.context, parsed)
                    uri = resolved.toString()
                }
                val ctx = adapter.context
                // A FeedCreateActivity host adds the media to the post being written. A
                // ContestNavigationActivity host sends it to its current fragment, which must be a
                // ContestCommentFragment or the cast throws. Any other host ignores the tap.
                if (ctx is FeedCreateActivity) {
                    ctx.addMediaFromPath(uri)
                } else if (ctx is ContestNavigationActivity) {
                    val fragment = ctx.fragmentNavigator?.currentFragment() as ContestCommentFragment
                    fragment.onImageSelected(uri)
                }
            }
            // Opens a speaker profile or session detail from the people list. The steps are: look
            // up the speaker for the tapped row, log a view event, then choose the dialog by
            // source.
            8 -> {
                val screen = this.first as PeopleProfileScreen
                val holder = this.second as PeopleProfileScreen.SpeakerViewHolder
                // The position is read once and used as the index into the list chosen below, so
                // it must be a valid row of that list.
                val pos = holder.adapterPosition
                val attendeeId: String
                val name: String
                val source = screen.sourceClassName
                // The source class name picks the list. AgendaAdapter2 reads speakers,
                // SessionsAdapter reads upcomingSpeakers, and "SearchActivity" or any other source
                // reads searchSpeakers, using speakerId instead of id.
                if (source == AgendaAdapter2::class.java.simpleName) {
                    val s = screen.speakers[pos]
                    attendeeId = s?.id.toString()
                    val s2 = screen.speakers[pos]
                    name = s2?.name.toString()
                } else {
                    val source2 = screen.sourceClassName
                    if (source2 == SessionsAdapter::class.java.simpleName) {
                        val s = screen.upcomingSpeakers[pos]
                        attendeeId = s?.id.toString()
                        val s2 = screen.upcomingSpeakers[pos]
                        name = s2?.name.toString()
                    } else {
                        val source3 = screen.sourceClassName
                        if (source3 == "SearchActivity") {
                            val s = screen.searchSpeakers[pos]
                            attendeeId = s?.speakerId.toString()
                            val s2 = screen.searchSpeakers[pos]
                            name = s2?.name.toString()
                        } else {
                            val s = screen.searchSpeakers[pos]
                            attendeeId = s?.speakerId.toString()
                            val s2 = screen.searchSpeakers[pos]
                            name = s2?.name.toString()
                        }
                    }
                }
                // Logs the resolved id and name with the source fixed to "people". A missing
                // speaker gives the text "null" for both values.
                val bundle = Bundle()
                val payload = JSONObject()
                payload.put("recipient attendee id", attendeeId)
                payload.put("attendee name", name)
                payload.put("source", "people")
                AnalyticsHelper().logEvent2(screen.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "view people profile", PeopleProfileScreen::class.java.simpleName, bundle, payload)
                val source4 = screen.sourceClassName
                val source5 = screen.sourceClassName
                // Any source other than AgendaAdapter2 and SessionsAdapter opens the speaker
                // dialog for the tapped row.
                if (source4 != AgendaAdapter2::class.java.simpleName && source5 != SessionsAdapter::class.java.simpleName) {
                    val dialog = SpeakerDialog.Factory.create(holder.adapterPosition, attendeeId, screen.sourceClassName)
                    dialog.listener = SpeakerDialogListener(screen)
                    val host = screen.activity as FragmentActivity
                    dialog.show(host.supportFragmentManager, SpeakerDialog.TAG)
                    val button = holder.itemView
                    // The row is disabled and re-enabled 500 ms later on the main looper, so a
                    // quick second tap cannot open a second dialog.
                    button.isEnabled = false
                    val handler = Handler(Looper.getMainLooper())
                    val delay = 500L
                    handler.postDelayed({ holder.itemView.isEnabled = true }, delay)
                } else {
                    val source6 = screen.sourceClassName
                    // Only the AgendaAdapter2 source reaches this point and opens the session
                    // detail. A SessionsAdapter source opens nothing after logging.
                    if (source6 != SessionsAdapter::class.java.simpleName) {
                        val sessionId = screen.sessionId
                        val sessionName = screen.sessionName
                        val sessionSource = screen.sourceClassName
                        // The last argument 8 is passed as given to the factory. The row is then
                        // blocked for 200 ms, the same way as the speaker dialog above.
                        val sessionFragment = SessionDetailFragment.Factory.create(sessionId, sessionName, sessionSource, null, 8)
                        val host = screen.activity as FragmentActivity
                        sessionFragment.show(host.supportFragmentManager, SessionDetailFragment.TAG)
                        val button = holder.itemView
                        button.isEnabled = false
                        val handler = Handler(Looper.getMainLooper())
                        val delay = 200L
                        handler.postDelayed({ holder.itemView.isEnabled = true }, delay)
                    }
                }
            }
            // Handles a tap on an option row in two modes, chosen by isEnabled.
            9 -> {
                val adapter = this.first as GenderListAdapter
                val holder = this.second as GenderListAdapter.GenderViewHolder
                // Toggle mode: itemLimit is changed before the flag flips, so it follows the
                // number of selected options. For example, with itemLimit 2, tapping an unselected
                // option makes it 3 and selects that option, and onPositionSelected receives 3.
                if (adapter.isEnabled) {
                    val selected = adapter.filteredOptions[holder.bindingAdapterPosition].isSelected
                    if (selected) {
                        val l1 = adapter.itemLimit
                        adapter.itemLimit = l1 - 1
                    } else {
                        val l2 = adapter.itemLimit
                        adapter.itemLimit = l2 + 1
                    }
                    val gender1 = adapter.filteredOptions[holder.bindingAdapterPosition]
                    val selected2 = gender1.isSelected
                    gender1.isSelected = !selected2
                    val selectedCount = adapter.itemLimit
                    adapter.onPositionSelected(selectedCount)
                    val genderName = adapter.filteredOptions[holder.bindingAdapterPosition].name
                    adapter.onSearchText(genderName)
                    // Only the tapped row is redrawn, because only its state changed.
                    adapter.notifyItemChanged(holder.bindingAdapterPosition)
                } else {
                    // Exclusive mode clears every option. If more than one was selected,
                    // previousId keeps the optionId of the last selected option met in list order,
                    // and it stays null if none was selected.
                    val selectedIt = adapter.filteredOptions.iterator()
                    var previousId: String? = null
                    while (selectedIt.hasNext()) {
                        val g = selectedIt.next()
                        if (g.isSelected) {
                            previousId = g.optionId
                        }
                        g.isSelected = false
                    }
                    // The tapped option is set again after the loop cleared everything, so exactly
                    // one option ends up selected.
                    adapter.filteredOptions[holder.bindingAdapterPosition].isSelected = true
                    // When isMultiSelect is true, the new option and the previous id go to
                    // onGenderAction. Otherwise the option's name is passed to onSearchText.
                    if (adapter.isMultiSelect) {
                        val selectedOption = adapter.filteredOptions[holder.bindingAdapterPosition]
                        adapter.onGenderAction.onGenderSelected(selectedOption, previousId)
                    } else {
                        val pos = holder.bindingAdapterPosition
                        val selectedName = adapter.filteredOptions[pos].name
                        adapter.onSearchText(selectedName)
                    }
                    // A full redraw is needed here because any row may have lost its selection.
                    adapter.notifyDataSetChanged()
                }
            }
            // Puts the Q&A row back into input mode: first and third views shown, second hidden,
            // button labelled SUBMIT, input made editable and cleared. If the binding is null, the
            // safe calls make every step a no-op.
            10 -> {
                val holder = this.first as QnaAdapter.QnaItemViewHolder
                val adapter = this.second as QnaAdapter
                val binding = holder.binding
                binding?.firstView?.visibility = View.VISIBLE
                binding?.secondView?.visibility = View.GONE
                binding?.thirdView?.visibility = View.VISIBLE
                binding?.submitButton?.text = adapter.context.resources.getString(R.string.SUBMIT)
                binding?.inputEditText?.isFocusable = true
                binding?.inputEditText?.isFocusableInTouchMode = true
                binding?.inputEditText?.text?.clear()
            }
            // Opens a brochure file in WebViewActivity. Every access to files uses !!, so files
            // must be non-null when the row is tapped.
            11 -> {
                val adapter = this.first as BriefcaseActionDialog
                val holder = this.second as BriefcaseActionDialog.ViewHolder
                // Default URL: image base URL + "brochure/" + event id + "/" + filename. getOrNull
                // turns an out-of-range position into the text "null" here instead of throwing.
                var previewUrl = "${Store.imageBaseUrl}brochure/${EventConfig.eventId}/${adapter.files!!.getOrNull(holder.adapterPosition)?.filename}"
                // The PDF check runs only for a position inside files. A PDF is opened through an
                // embedded document viewer, with the same brochure URL appended as its url
                // parameter. Any other format opens the direct URL.
                if (holder.adapterPosition in adapter.files!!.indices) {
                    val mime = adapter.files!![holder.adapterPosition]?.format
                    val isPdf = mime == FileFormatEnum.PDF.toString()
                    if (isPdf) {
                        val sb = StringBuilder()
                        sb.append("https://drive.google.com/viewerng/viewer?embedded=true&url=")
                        sb.append(Store.imageBaseUrl)
                        sb.append("brochure/")
                        sb.append(EventConfig.eventId)
                        sb.append('/')
                        val pos = holder.adapterPosition
                        val filename = adapter.files!![pos]?.filename
                        sb.append(filename)
                        previewUrl = sb.toString()
                    }
                }
                // Writes the chosen URL to standard output before launching.
                val statement = "File Path => $previewUrl"
                println(statement)
                // The extras give the web view its title, the URL and the caller's class name
                // under "camefrom".
                val intent = Intent(adapter.activity, WebViewActivity::class.java)
                intent.putExtra("TITLE", adapter.activity.getString(R.string.PREVIEW))
                intent.putExtra("URL", previewUrl)
                intent.putExtra("camefrom", BriefcaseActionDialog::class.java.simpleName)
                adapter.activity.startActivity(intent)
            }
            // Sends a show or hide request for the tapped poll. When isShowPollReuslt equals the
            // YES_CAPS string, results are shown and the label passed is ACTION_HIDE. Any other
            // value, null included, passes ACTION_SHOW. Both branches pass an empty option list
            // and empty strings for the other arguments.
            12 -> {
                val adapter = this.first as PollListAdapter
                val holder = this.second as PollListAdapter.PollItemViewHolder
                if (adapter.polls!![holder.bindingAdapterPosition].isShowPollReuslt == adapter.context.resources.getString(R.string.YES_CAPS)) {
                    val empty = ArrayList<String>()
                    val pollId = adapter.polls!![holder.bindingAdapterPosition]!!.pollId.toString()
                    val context = adapter.context
                    val hideLabel = context.resources.getString(R.string.ACTION_HIDE)
                    adapter.listener.onPollOptionClicked(empty, pollId, "", hideLabel, "")
                } else {
                    val empty = ArrayList<String>()
                    val pollId = adapter.polls!![holder.bindingAdapterPosition]!!.pollId.toString()
                    val context = adapter.context
                    val showLabel = context.resources.getString(R.string.ACTION_SHOW)
                    adapter.listener.onPollOptionClicked(empty, pollId, "", showLabel, "")
                }
            }
            // Passes the tapped message's position to the adapter.
            13 -> {
                val adapter = this.first as ConversationAdapter
                val holder = this.second as ConversationAdapter.TextMessageViewHolder
                adapter.onPositionChanged(holder.bindingAdapterPosition)
            }
            // Same action sheet as branch 5, here for a contest comment's author, with
            // EmptyCallback as the action listener.
            14 -> {
                val adapter = this.first as CommentAdapter
                val item = this.second as ResponseContestItem
                val user = item.user
                val attendeeId = user?.id.toString()
                val bundle = Bundle()
                bundle.putString("AttendeeId", attendeeId)
                val listener = ActionSheetFragmentHelper.create(AttendeeAdapter::class.java.simpleName, 0, "", attendeeId)
                listener.actionListener = EmptyCallback()
                val host = adapter.context as FragmentActivity
                listener.show(host.supportFragmentManager, ActionSheetFragmentHelper.TAG)
            }
            // Opens the winner's action sheet only when the user id is non-null. Otherwise the tap
            // does nothing. The sheet is shown through the adapter's fragmentManager holder.
            15 -> {
                val item = this.first as QuizContestItem
                val adapter = this.second as QuizWinnersAdapter
                val userId = item.user.id
                if (userId != null) {
                    val bundle = Bundle()
                    bundle.putString("AttendeeId", userId)
                    val listener = ActionSheetFragmentHelper.create(QuizWinnersAdapter::class.java.simpleName, 0, "", userId)
                    listener.actionListener = EmptyValueListener()
                    listener.show(adapter.fragmentManager.supportFragmentManager, ActionSheetFragmentHelper.TAG)
                }
            }
            // Opens the certificate URL in WebViewActivity with the PREVIEW title. The path is
            // printed first, as in branch 11.
            16 -> {
                val certificate = this.first as ListOfCertificateDetails
                val host = this.second as Activity
                val statement = "File Path => ${certificate.cUrl}"
                println(statement)
                val intent = Intent(host, WebViewActivity::class.java)
                intent.putExtra("TITLE", host.getString(R.string.PREVIEW))
                intent.putExtra("URL", certificate.cUrl)
                intent.putExtra("camefrom", CertificatesAdapter::class.java.simpleName)
                host.startActivity(intent)
            }
            // Asks for confirmation before blocking a conversation. "User" fills the message's
            // format argument, and ComparisonUtils receives the dialog's result. The popup is
            // dismissed after the dialog is requested.
            17 -> {
                val fragment = this.first as ChatFragment
                val anchor = this.second as PopupWindow
                val owner = fragment.requireActivity()
                val title = fragment.getString(R.string.BLOCK_CONVERSATION_ALERT_TITLE)
                val message = fragment.getString(R.string.BLOCK_CONVERSATION_ALERT_MSG, "User")
                val positive = fragment.getString(R.string.BLOCK_UPPERCASE)
                val negative = fragment.getString(R.string.CLOSE)
                val alert = ComparisonUtils()
                MessageHelper.showConfirmDialog(owner, title, message, positive, negative, alert)
                anchor.dismiss()
            }
            // Passes the tapped contest comment to the fragment.
            18 -> {
                val fragment = this.first as CommentsFragment
                val item = this.second as ResponseContestItem
                fragment.onCommentSelected(item)
            }
            // Dismisses the popup and opens the image picker. Runtime permission checks apply only
            // from API M (23) on, so older devices open the picker directly.
            19 -> {
                val anchor = this.first as PopupWindow
                val fragment = this.second as ErrorFragmentThree
                anchor.dismiss()
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= Build.VERSION_CODES.M) {
                    val perm1 = ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE")
                    val perm2 = ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE")
                    val perm3 = ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.READ_MEDIA_IMAGES")
                    val perm4 = ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.READ_MEDIA_VIDEO")
                    // A value of -1 is PackageManager.PERMISSION_DENIED. The request is made only
                    // when all four checks return it, and any single grant opens the picker.
                    val denied = perm1 == -1 && perm2 == -1 && perm3 == -1 && perm4 == -1
                    if (denied) {
                        // The request asks for media images, media video and write storage, tagged
                        // with the fragment's permissionRequestCode. The picker is not opened in
                        // this branch.
                        ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.WRITE_EXTERNAL_STORAGE"), fragment.permissionRequestCode)
                    } else {
                        fragment.openImagePicker()
                    }
                } else {
                    fragment.openImagePicker()
                }
            }
            // Same flow as branch 19, but it checks and requests a single permission, chosen by
            // API level.
            20 -> {
                val anchor = this.first as PopupWindow
                val fragment = this.second as ExhibitorCentralInfoFragment
                anchor.dismiss()
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= Build.VERSION_CODES.M) {
                    // API 33 and above use READ_MEDIA_IMAGES. Levels 23 to 32 use
                    // READ_EXTERNAL_STORAGE.
                    val mediaPermission = if (sdk >= 33) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"
                    val perm = ContextCompat.checkSelfPermission(fragment.requireContext(), mediaPermission)
                    val grantedRaw = perm
                    // Any result other than -1 (denied) counts as granted and opens the picker. A
                    // denial requests the same permission with storagePermissionRequestCode
                    // instead.
                    if (grantedRaw != -1) {
                        fragment.openImagePicker()
                    } else {
                        val perms = arrayOf(mediaPermission)
                        val code = fragment.storagePermissionRequestCode
                        ActivityCompat.requestPermissions(fragment.requireActivity(), perms, code)
                    }
                } else {
                    fragment.openImagePicker()
                }
            }
            else -> {
                // Default branch: opens a profile field's value as a link. The field may be null,
                // in which case it is treated like an empty value.
                val field = this.first as UserProfileFieldsItem?
                val fragment = this.second as EditProfileFragment
                val fieldValue = field?.fieldValue
                // A null or empty value skips the viewer and shows the invalid-URL toast instead.
                val hasUrl = fieldValue != null && fieldValue.isNotEmpty()
                if (hasUrl) {
                    // The value is URI-encoded and appended as the url parameter of the
                    // viewer.
                    val url = "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(field?.fieldValue)}"
                    val ctx = fragment.requireActivity()
                    MessageHelper.openUrl(ctx, url)
                } else {
                    val ctx = fragment.requireActivity()
                    val message = fragment.getString(R.string.INVALID_WEBSITE_URL)
                    // The toast is shown only if the INVALID_WEBSITE_URL string is not empty.
                    if (message.length > 0) {
                        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
