/*
 * Runs one deferred action chosen by id, casting receiver and argument to the types that branch
 * expects, so a mismatched pair fails on the cast when run rather than when built. Several
 * branches read Kotlin Ref holders at run time and so see the latest value assigned to the
 * captured variable. Any id outside 0 to 13 falls to the camera preview branch.
 */
package app.tasks

import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.TextView
import app.controls.listeners.BaseActivity
import app.concurrent.ResolvableFuture
import app.datetime.AppPreferences
import app.core.placeholderFor
import app.databinding.ActivityMainBinding
import app.events.ListFragment
import app.exhibitor.ProductFilesFragment
import app.exhibitor.ProductFileProgressListener
import app.exhibitor.ProductFileUploadListener
import app.meeting.scheduling.BottomSheetFragment
import app.meeting.scheduling.OptionPickerDialog
import app.onboarding.HiltFormFragmentHost
import app.onboarding.PersonalInfoFragment
import app.onboarding.ProfileFormFragment
import app.perf.PerfPrefsCache
import app.scanner.CameraSession
import app.scanner.PreviewListener
import app.util.Checks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.concurrent.`g_2$a`
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.TabsModel
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.utils.GlideHelper
import java.io.File
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred actions; [id] selects the action and
 * [receiver] and [argument] carry its two operands.
 */
class TaskRunnable(
    @JvmField val id: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : Runnable {

    override fun run() {
        when (id) {
            0 -> {
                val player = receiver as PlayerImpl
                val update = argument as PlayerInternal.PlaybackInfoUpdate
                // Acknowledgements are counted down, and the update is applied only when the count
                // reaches zero. For example, pendingAcks 3 minus operationAcks 2 leaves 1, so only
                // the flags below are recorded; a later update carrying 1 ack reaches 0 and is
                // applied.
                player.pendingAcks -= update.operationAcks
                val remaining = player.pendingAcks
                // Discontinuity flags persist across unapplied updates: they are set here and
                // cleared only when an update is finally applied, so an earlier discontinuity is
                // not lost.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuity = true
                    player.pendingDiscontinuityReason = update.discontinuityReason
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason
                }
                if (remaining == 0) {
                    val timeline = update.playbackInfo.timeline
                    // Only a change from a non-empty to an empty timeline resets the masking
                    // state; an update from empty to empty leaves it untouched.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // The combined timeline must hold one child per source holder, in the same
                        // order, because each child goes to the holder at the same index;
                        // checkState enforces the count.
                        val timelines = (timeline as CombinedTimeline).timelines.asList()
                        Checks.checkState(timelines.size == player.sourceHolders.size)
                        for (i in timelines.indices) {
                            (player.sourceHolders[i] as PlayerImpl.SourceHolder).timeline =
                                timelines[i] as MediaTimeline
                        }
                    }
                    val discontinuity = player.pendingDiscontinuity
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(
                        update.playbackInfo,
                        discontinuity,
                        player.pendingDiscontinuityReason,
                        1,
                        player.pendingPlayWhenReadyChangeReason,
                        false,
                    )
                }
            }
            1 -> {
                val request = receiver as com.google.android.exoplayer2.drm.b_2.a_2
                (argument as com.google.android.exoplayer2.drm.b_2).o(request.a, request.b)
            }
            2 -> {
                val callable = receiver as Callable<*>
                val completer = argument as com.google.firebase.concurrent.g_2.b_2
                try {
                    val result = callable.call()
                    val future = (completer as `g_2$a`).`this$0`
                    // A null result is replaced with NULL_VALUE so that the compare-and-set from
                    // null can still tell a completed future from an unset one.
                    val value = result ?: ResolvableFuture.NULL_VALUE
                    // The value is stored only if the future still holds null; if it was already
                    // completed, the result is dropped and complete is not called.
                    if (ResolvableFuture.atomicHelper.casValue(future, null, value)) {
                        ResolvableFuture.complete(future)
                    }
                } catch (e: Exception) {
                    (completer as `g_2$a`).a(e)
                }
            }
            3 -> {
                val cache = receiver as PerfPrefsCache
                // Preferences are opened at most once and only when a context is present; a null
                // context leaves the cache unset for a later call. Mode 0 is Context.MODE_PRIVATE.
                val context = argument as Context?
                if (cache.sharedPreferences == null && context != null) {
                    cache.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            4 -> {
                val textView = receiver as TextView
                val time = argument as Ref.ObjectRef<*>
                // The ObjectRef is read when the task runs, so the view shows the latest assigned
                // value rather than the one current when the task was posted.
                textView.text = time.element as CharSequence?
            }
            5 -> {
                val activity = receiver as MainActivity
                val tab = argument as TabsModel
                // Both flags are set before selectedItemId changes, so any handler triggered by
                // the selection already sees them. The item id is the tab's index in bottomTabs,
                // or -1 if the tab is absent.
                activity.isTabSelectionPending = true
                activity.isBottomNavEnabled = true
                (activity.binding as ActivityMainBinding).staticBottomNavigationView.bottomNav.selectedItemId =
                    activity.bottomTabs.indexOf(tab)
            }
            6 -> {
                val activity = receiver as ProfileActivity
                val request = argument as Request<*>
                activity.profileSettingViewModel.updateSettings(request)
            }
            7 -> {
                val callback: BottomSheetBehavior.BottomSheetCallback = receiver as OptionPickerDialog.SheetCallback
                val dialog = argument as OptionPickerDialog
                // The callback is driven directly with a slide offset of 0 on the parent of b0, as
                // if the sheet had slid there.
                val parent = dialog.layoutBottomSheetBinding.b0.parent
                callback.onSlide(parent as View, 0f)
            }
            8 -> {
                val fragment = receiver as BottomSheetFragment
                val position = argument as Ref.IntRef
                // The position is read from the IntRef at run time; if no view holder is bound at
                // it, nothing is clicked.
                fragment.layoutBottomSheetBinding.recyclerView.findViewHolderForAdapterPosition(position.element)?.itemView?.performClick()
            }
            9 -> {
                val fragment = receiver as ListFragment
                val text = argument as Editable?
                fragment.requestPage = 1
                // Both paging counters return to 1 before searching, so a new query starts from
                // the first page.
                fragment.currentPage = 1
                fragment.search(text.toString())
            }
            10 -> {
                val fragment = receiver as ProductFilesFragment
                val filePath = argument as Ref.ObjectRef<*>
                // The stored name is the path's last segment, so /data/files/deck.ppt gives
                // deck.ppt.
                val path = (filePath.element as String).toString()
                fragment.fileName = File(path).name
                // requireActivity throws if the fragment is detached, and the host must be an
                // ExhibitorCentralActivity; both listeners are given this fragment.
                val uploadType = MediaUploadType.BROCHURE.toString()
                (fragment.requireActivity() as ExhibitorCentralActivity).uploadFile(
                    File(path),
                    "application/vnd.ms-powerpoint",
                    uploadType,
                    ProductFileProgressListener(fragment),
                    ProductFileUploadListener(fragment),
                    true,
                )
            }
            11 -> {
                val fragment = receiver as HiltFormFragmentHost
                val request = argument as Request<*>
                fragment.viewModel.submitRequest(request)
            }
            12 -> {
                val fragment = receiver as PersonalInfoFragment
                val urlData = argument as UrlListsItem
                // The loader is hidden only when the host is a BaseActivity; other hosts are left
                // as they are.
                if (fragment.activity is BaseActivity<*>) {
                    (fragment.activity as BaseActivity<*>).hideLoader()
                }
                // The same uploaded file name serves as both the original and the thumbnail, in
                // the in-memory settings and in preferences.
                fragment.profileSettings?.profilePictures?.orignal = urlData.fileName
                fragment.profileSettings?.profilePictures?.thumb = urlData.fileName
                AppPreferences.getInstance(fragment.requireContext())
                    ?.putString("LoggedInUserProfileThumb", urlData.fileName)
                AppPreferences.getInstance(fragment.requireContext())
                    ?.putString("LoggedInUserProfileOriginal", urlData.fileName)
                val view = fragment.binding.imgProfile
                // The thumb is read back after assignment. If profileSettings is null, that value
                // is null and the placeholder is built from an empty first name.
                GlideHelper.loadProfileImage(
                    view,
                    view.context,
                    fragment.profileSettings?.profilePictures?.thumb,
                    placeholderFor(fragment.profileSettings?.firstName ?: ""),
                )
                // Only profilePictures is set on the request, and it is null when profileSettings
                // is null.
                val request = ProfileUpdateRequest(
                    profilePictures = fragment.profileSettings?.profilePictures,
                )
                fragment.binding.saveButton.showProgress(false)
                fragment.profileViewModel.updateProfile(Request(Payload(request)))
            }
            13 -> {
                val fragment = receiver as ProfileFormFragment
                val request = argument as Request<*>
                fragment.viewModel.submitRequest(request)
            }
            else -> {
                // Every id not matched above lands here, negatives included. Nothing happens
                // unless manager.a is non-null and manager.e is true. In that case, m receives the
                // listener and is registered as a one-shot callback, which the camera invokes for
                // the next preview frame only.
                val session = receiver as CameraSession
                val listener = argument as PreviewListener
                val manager = session.cameraManager
                val camera = manager.a
                if (camera != null && manager.e) {
                    val callback = manager.m
                    callback.a = listener
                    camera.setOneShotPreviewCallback(callback)
                }
            }
        }
    }
}
