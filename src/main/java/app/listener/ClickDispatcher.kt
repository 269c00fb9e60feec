package app.listener

import androidx.core.content.ContextCompat
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.actions.ActionClickListener
import app.chat.ChatFragment
import app.chat.GifSelectionListener
import app.contest.ContestCommentFragment
import app.meeting.scheduling.ContestDetailFragment
import app.contest.ContestListFragment as PostContestListFragment
import app.contest.QuizResponseObserver
import app.databinding.BoothMenuBinding
import app.databinding.ActivityVideoCallBinding
import app.datetime.MessageHelper
import app.booth.BoothProfileDialog
import app.dialogs.CloseableFragment
import app.events.AgendaPageFragment
import app.events.AttendeeFragment
import app.events.DetailFragment
import app.events.LoungeFragment
import app.events.PeopleHostFragment
import app.events.SessionFilterFragment
import app.events.SessionTagFilterFragment
import feeds.EventFeedsFragment
import app.filters.FilterTypeFragment
import app.meeting.scheduling.CommentsDialogFragment
import app.meeting.scheduling.ContestInfoBottomSheetFragment
import app.meeting.scheduling.ContestResponseSheet
import app.meeting.scheduling.ExhibitorFilterFragment
import nj.MapFunction as FeedListAdapterBinder
import app.meeting.scheduling.PopupSheetFragment
import notes.NoteDialogFragment
import app.repository.ContestRepository
import app.repository.ErrorMapper
import app.repository.ResponseMapper
import app.session.detail.RxCallbackAdapter
import app.runnables.DeferredAction
import nj.ErrorReturnFunction as ErrorFunction
import app.common.AppIdentifier
import app.viewmodel.QuizSubmitCallback
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.torritra.cxfssummit.R
import com.torritra.enumeration.FeedType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.Answers
import com.torritra.models.contest.ContestRequest
import com.torritra.survey.SurveyTypeEnum
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.FullVideoActivity
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.utils.CalendarView
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import java.util.Locale
import kotlin.jvm.internal.Ref
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Click listener shared by many screens; [kind] picks the action that runs on [target].
 */
class ClickDispatcher(
  val kind: Int,
  val target: Any?,
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0 -> { val b = target as Function0<*>?; b?.invoke() }
      1 -> (target as StyledPlayerControlView).show()
      2 -> {
        val b = target as StyledPlayerControlView
        val p = b.player
        if (p != null) {
          val w = p.trackSelectionParameters.buildUpon()
          val t = C.TRACK_TYPE_TEXT
          w.clearOverridesOfType(t); w.setTrackTypeDisabled(t, true)
          p.trackSelectionParameters = w.build(); b.hide()
        }
      }
      3 -> {
        val b = target as NoteDialogFragment
        val it = Intent(b.requireContext(), ProfileSectionsActivity::class.java)
        it.putExtra("PROFILE_SECTION_NAME", "MY_BRIEFCASE")
        it.putExtra("SHOW_STATIC_TOOLBAR", "YES")
        b.startActivity(it)
      }
      4 -> {
        val b = target as ViewPager
        val a = b.adapter
        if (a != null) { b.setCurrentItem(b.currentItem + 1, true) }
      }
      5 -> {
        val b = target as ContestNavigationActivity
        if (b.fragmentNavigator?.currentFragment() is PostContestListFragment) {
          val frag = b.fragmentNavigator?.currentFragment() as PostContestListFragment
          val ct = frag.contest
          val cd = frag.contestDetail
          val sheet = ContestInfoBottomSheetFragment(frag).also { it.contest = ct; it.contestDetail = cd }
          sheet.arguments = Bundle()
          val fm = frag.fragmentManager
          if (fm != null) sheet.show(fm, "ContestInfoBottomSheetFragment")
        } else {
          if (b.fragmentNavigator?.currentFragment() is ContestDetailFragment) {
            val frag = b.fragmentNavigator?.currentFragment() as ContestDetailFragment
            val ctId = frag.contestItem?.contestId
            val feedId = frag.contestItem?.id
            val editable = frag.isEditable
            val position = frag.contestItem?.position
            val dlg = ContestResponseSheet().also {
              it.fromDetail = true
              it.contestId = ctId.toString()
              it.responseId = feedId.toString()
              it.isEditable = editable
              it.position = position!!
              it.callback = frag
            }
            val fm = frag.fragmentManager
            if (fm != null) dlg.show(fm, ContestResponseSheet.TAG)
          }
        }
      }
      6 -> { val b = target as Ref.IntRef
        b.element = 1
      }
      7 -> { val b = target as FullVideoActivity
        b.binding?.overlayView?.visibility = View.GONE
        b.binding?.playButton?.visibility = View.GONE
        b.player?.playWhenReady = true
        b.player?.seekTo(b.player!!.currentMediaItemIndex, b.playbackPosition)
      }
      8 -> { val b = target as WelcomeVideoActivity
        b.toggleFullscreen()
      }
      9 -> { val b = target as ProductVideoActivity
        if (b.videoReady) {
          if (b.playbackState == 1) {
            b.binding.webView.loadUrl("javascript:pause();")
            if (b.binding.controlsView.visibility == View.GONE) {
              b.binding.controlsView.startAnimation(b.slideUpAnimation)
              b.binding.controlsView.visibility = View.VISIBLE
            }
          } else {
            b.binding.webView.loadUrl("javascript:play();")
            b.toggleControls()
          }
        }
      }
      10 -> {
        val b = target as FeedDetailActivity
        if ((b.feedItem?.likeCount ?: 0) > 0) {
          val dlg = CommentsDialogFragment.Companion.newInstance(b.feedItem?.id, false, b.navigateResponse)
          dlg.show(b.supportFragmentManager, CommentsDialogFragment.TAG)
        }
      }
      11 -> {
        val b = target as SessionDetailActivity
        if (b.isDataLoaded) b.toggleControls()
      }
      12 -> { val b = target as GeneralSurveyActivity; b.finish() }
      13 -> {
        val b = target as VideoCallActivity
        val table = b.loungeTable
        val hasNoSource = table != null && table.sourceId == 0
        if (hasNoSource || !AppIdentifier.isNetworkAvailable(b)) return
        val sheet = b.loungeTable?.let { table ->
          BoothProfileDialog.Companion.newInstance(table.sourceId)
        }
        sheet?.show(b.supportFragmentManager, BoothProfileDialog.TAG)
        (b.requireBinding() as ActivityVideoCallBinding).actionButton.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(DeferredAction(1, b), 200L)
      }
      14 -> { (target as TextView).performClick() }
      15 -> {
        val b = target as ExhibitorFilterFragment
        when {
          SessionTagFilterFragment::class.java.simpleName == b.callerName -> {
            if (b.filterFragments.isNotEmpty()) {
              b.selectedFilters.clear(); b.selectedTypes.clear(); b.selectedTags.clear()
              b.categoryAdapter.setSelected(b.selectedFilters); b.typeAdapter.setSelected(b.selectedTypes); b.tagAdapter.setSelected(b.selectedTags); b.filterListener.onFiltersCleared()
            }
          }
          DetailFragment::class.java.simpleName == b.callerName -> {
            if (b.filterFragments.isNotEmpty()) {
              b.selectedFilters.clear(); b.selectedTypes.clear(); b.selectedTags.clear(); b.selectedGroups.clear(); b.selectedOptions.clear()
              b.categoryAdapter.setSelected(b.selectedGroups); b.typeAdapter.setSelected(b.selectedOptions); b.tagAdapter.setSelected(b.selectedTags); b.filterListener.onFiltersCleared()
            }
          }
          LoungeFragment::class.java.simpleName == b.callerName -> {
            if (b.filterFragments.isNotEmpty()) {
              b.selectedFilters.clear(); b.selectedTypes.clear(); b.selectedTags.clear(); b.selectedGroups.clear(); b.selectedOptions.clear()
              b.categoryAdapter.setSelected(b.selectedGroups); b.typeAdapter.setSelected(b.selectedOptions); b.tagAdapter.setSelected(b.selectedTags); b.filterListener.onFiltersCleared()
            }
          }
          FilterTypeFragment::class.java.simpleName == b.callerName -> {
            if (b.filterFragments.isNotEmpty()) {
              val count = b.filterFragments.size
              var i = 0
              while (i < count) {
                if (b.filterFragments[i].fragment is SessionFilterFragment) {
                  (b.filterFragments[i].fragment as SessionFilterFragment).resetFilters()
                }
                i += 1
              }
              b.dateSelectionCount = 0; b.trackSelectionCount = 0; b.selectedTypes.clear(); b.selectedFilters.clear(); b.categoryAdapter.setSelected(b.selectedFilters); b.tagAdapter.setSelected(b.selectedTypes); b.filterListener.onFiltersCleared()
            }
          }
          PeopleHostFragment::class.java.simpleName == b.callerName -> {
            if (b.filterFragments.isNotEmpty()) {
              b.selectedFilters.clear(); b.selectedTypes.clear(); b.selectedTags.clear(); b.selectedGroups.clear(); b.selectedOptions.clear()
              b.selectedCategories.clear(); b.selectedBooths.clear()
              b.categoryAdapter.setSelected(b.selectedBooths); b.tagAdapter.setSelected(b.selectedTypes)
              b.defaultSelections.add(b.defaultFirstSelection); b.defaultSelections.add(b.defaultSecondSelection); b.typeAdapter.setSelected(b.defaultSelections)
              b.boothSelectionCount = 0; b.selectedFilterMap?.clear()
              b.filterChangeListener?.onFilterChanged(
                HashMap(), 0,
                b.layoutBottomSheetDorteRexBinding.tabLayout.getTabAt(0)?.text.toString(),
                b.layoutBottomSheetDorteRexBinding.tabLayout.getTabAt(1)?.text.toString()
              )
              b.resultsAdapter?.refresh(); b.filterListener.onFiltersCleared()
            }
          }
        }
        b.dismiss()
      }
      16 -> {
        val b = target as PopupSheetFragment
        if (b.selectedTimezone.name.isNullOrEmpty() && b.selectedTimezone.description.isNullOrEmpty()) {
          b.selectedTimezone.name = MessageHelper.getSavedTimezoneName(b.requireContext())
          b.selectedTimezone.description = MessageHelper.timezoneDescription(b.requireContext())
        }
        b.timezoneCallback?.onSelected(b.selectedTimezone); b.dismiss()
      }
      17 -> {
        val b = target as CloseableFragment
        val intent = Intent(b.requireActivity(), SurveyQuestionActivity::class.java)
        intent.putExtra("quiz_id", b.quizId)
        intent.putExtra("module_id", b.agendaId)
        intent.putExtra("session", "SESSION")
        intent.putExtra(SurveyTypeEnum.SurveyQuizFeature.SURVEY.toString(), SurveyTypeEnum.SurveyQuizFeature.QUIZ)
        b.startActivity(intent); b.requireActivity().finish()
      }
      18 -> {
        val b = target as AttendeeFragment
        val anchor = b.binding.imgOptions
        val label = b.requireContext().getString(R.string.UNPIN).uppercase(Locale.ROOT)
        val popupMenuLayoutBinding = BoothMenuBinding.inflate(b.layoutInflater)
        val window = PopupWindow(popupMenuLayoutBinding.root, -2, -2, true)
        window.showAsDropDown(anchor)
        popupMenuLayoutBinding.imgPin.setImageDrawable(ContextCompat.getDrawable(b.requireContext(), R.drawable.ic_pin_user_video))
        popupMenuLayoutBinding.imgPin.visibility = View.VISIBLE
        popupMenuLayoutBinding.tvPin.text = b.getString(R.string.UNPIN)
        popupMenuLayoutBinding.layoutPin.setOnClickListener(ActionClickListener(12, b, label, window))
      }
      19 -> { val b = target as AgendaPageFragment; b.reload() }
      20 -> {
        val b = target as ChatFragment
        val types = ArrayList<GPHContentType>().also { it.add(GPHContentType.gif) }
        b.gphSettings.mediaTypeConfig = types.toTypedArray()
        val dlg = GiphyDialogFragment.newInstance(b.gphSettings.copy(selectedContentType = b.giphyConfig))
        dlg.gifSelectionListener = GifSelectionListener(b); dlg.show(b.requireActivity().supportFragmentManager, "gifs_dialog")
      }
      21 -> {
        val b = target as ContestDetailFragment
        if ((b.contestItem?.likes ?: 0) > 0) {
          val dlg = CommentsDialogFragment.Companion.newInstance(b.contestItem?.id!!, true, b.navigateResponse)
          val fm = b.fragmentManager
          if (fm != null) dlg.show(fm, CommentsDialogFragment.TAG)
        }
      }
      22 -> {
        val b = target as ContestCommentFragment
        if (b.contestDetail?.isAttachmentMandatory == 1) { (b.requireActivity() as ContestNavigationActivity).updateSubmitState(false) }
        b.feedType = FeedType.DISCUSSION.toString()
        b.binding?.attachmentLayout?.visibility = View.GONE
        b.attachmentUri = null; b.attachmentName = null; b.attachmentType = null
      }
      23 -> {
        val b = target as PostContestListFragment
        val adapter = b.questionAdapter
        // Only submit once every question has been answered.
        if (adapter != null && adapter.items?.let { b.entryPage == it.size } != true) return
        val body = ContestRequest().also { it.contestId = b.contest?.id }
        val qlist = ArrayList<Answers>()
        b.questionAdapter?.let { ad ->
          if (!ad.items.isNullOrEmpty()) {
            var jj = 0
            while (jj < ad.items!!.size) {
              val answer = Answers().also { it.feedId = ad.items!![jj]?.id }
              val optCount = ad.items!![jj]?.options!!.size
              var k = 0
              while (k < optCount) {
                if (ad.items!![jj]?.options!![k]?.isSelected!! || ad.items!![jj]?.options!![k]?.isChecked!!.equals("YES", true)) {
                  answer.optionId = ad.items!![jj]?.options!![k]?.id
                }
                k += 1
              }
              qlist.add(answer)
              jj += 1
            }
            body.answers = qlist
            val req = Request(Payload(body))
            val vm = b.contestViewModel
            val repository = vm.repository
            val source = repository.submitQuizAnswers(req).toObservable()
            val mapped = ObservableMap(source, FeedListAdapterBinder(ResponseMapper, 13))
            val observable = ObservableOnErrorReturn(mapped, ErrorFunction(ErrorMapper, 10)).startWith(ContestRepository.State.Loading)
              .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val observer = observable.subscribe(RxCallbackAdapter(QuizSubmitCallback(vm), 15))
            vm.compositeDisposable.add(observer)
            if (b.subscribedQuizSubmit.not()) {
              b.subscribedQuizSubmit = true
              b.contestViewModel.quizResponse.observe(b.viewLifecycleOwner, QuizResponseObserver(b, 1))
            }
          }
        }
      }
      24 -> { val b = target as ConstraintLayout; b.performClick() }
      25 -> {
        val b = target as EventFeedsFragment
        val simpleName = EventFeedsFragment::class.java.simpleName
        val sheet = ExhibitorFilterFragment(simpleName, b, b, b, b)
        sheet.arguments = Bundle()
        sheet.caller = b
        val bundle = Bundle()
        if (b.selectedFilters.isNotEmpty()) {
          bundle.putString("SelectedFilter", b.selectedFilters[0])
          sheet.arguments = bundle
        }
        val fm = b.fragmentManager
        if (fm != null) sheet.show(fm, ExhibitorFilterFragment.TAG)
      }
      else -> {
        val b = target as CalendarView
        // Step back one month.
        b.calendar.add(2, -1)
        b.refresh()
      }
    }
  }
}
