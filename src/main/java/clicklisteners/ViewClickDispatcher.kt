/*
 * Routes a view click to one of many screen-specific actions. The dispatcher is built with an
 * integer that picks the branch and an untyped target that the branch casts to the type it
 * expects. Some branches only flip visibility or dismiss a sheet. Others build API requests,
 * subscribe RxJava chains on an io thread with results delivered to the main thread, and attach
 * LiveData observers once per screen. Any kind outside 0–25 falls into the last branch, which
 * opens the booth filter sheet. The kind and target never change after construction, so each click
 * repeats the same action on the same object.
 */
package clicklisteners

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.net.Uri
import app.controls.listeners.BaseActivity
import booth.BoothFilterApplyAction
import booth.BoothFilterDismissAction
import booth.BoothFilterNoOpAction
import booth.BoothFilterResetAction
import booth.VirtualBoothFragment
import booth.VirtualBoothTabsFragment
import android.widget.AutoCompleteTextView
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.common.AppFragmentState
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.enumeration.FeedType
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.Tags
import com.torritra.models.dorteRex.QnARequest
import com.torritra.search.SearchScreenActivity
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import config.EventConfig
import contest.ContestCommentsFragment
import app.contest.ContestListFragment as ContestOverviewFragment
import dialogs.HdsCustomDialog
import feed.CommentResultHandler
import interaction.ActionBottomSheet
import interaction.AskQuestionFragment
import interaction.AttendeeFilterFragment
import interaction.ChatInputFragment
import people.PeopleFragment
import interaction.QuestionObserver
import interaction.QuestionToastHandler
import interaction.SessionQuestionObserver
import interaction.SessionToastHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.jvm.internal.Ref
import network.NetworkUtils
import observers.CommentStateObserver
import adapters.PollOptionsAdapter
import adapters.UserProfileAdapter
import org.json.JSONObject
import qna.QuestionResultHandler
import qna.SessionQuestionResultHandler
import repository.CommentErrorMapper
import repository.CommentResponseMapper
import repository.FeedRepository
import repository.OfflineQuestionErrorMapper
import repository.OfflineQuestionResponseMapper
import repository.QnARepository
import repository.QuestionErrorMapper
import repository.QuestionResponseMapper
import repository.SessionQuestionErrorMapper
import repository.SessionQuestionResponseMapper
import app.meeting.scheduling.ContestDetailFragment
import sheets.DetailsBottomSheet
import sheets.FilterBottomSheet
import sheets.InfoBottomSheet
import sheets.LikesListBottomSheet
import app.meeting.scheduling.NoteDeleteConfirmListener
import app.meeting.scheduling.NoteDeleteFragment
import sheets.OptionsBottomSheet
import sheets.SelectionBottomSheet
import sheets.ShareBottomSheet
import sheets.TimeZoneBottomSheet
import tasks.DelayedActionRunnable
import app.analytics.AnalyticsHelper
import app.datetime.AppPreferences
import app.datetime.MessageHelper

/** Click listener shared by several screens; [kind] selects the action applied to [target]. */
class ViewClickDispatcher(val kind: Int, val target: Any?) : View.OnClickListener {
    /**
     * Each branch casts target to its own type, so kind and target must be paired at construction.
     * A mismatch, such as kind 2 with a non-dialog target, throws ClassCastException on the first
     * click.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The target is treated as a nullable no-argument lambda. A null target makes the
                // click do nothing, and any value the lambda returns is discarded.
                val callback = target as (() -> Any?)?
                callback?.invoke()
            }
            // Toggles the suggestion list: a click while the popup is showing closes it, and a
            // click while it is hidden opens it.
            1 -> (target as AutoCompleteTextView).let { if (it.isPopupShowing) it.dismissDropDown() else it.showDropDown() }
            2 -> (target as HdsCustomDialog).dialog.cancel()
            3 -> (target as SearchScreenActivity).onBackPressed()
            // Writes 2 into the shared IntRef, so code that holds the same reference reads 2 after
            // the click.
            4 -> (target as Ref.IntRef).element = 2
            5 -> {
                val activity = target as FeedCreateActivity
                // The switch to poll mode runs only when the poll icon is not already selected. A
                // second tap while polls are active leaves the existing options untouched.
                if (activity.binding?.pollIcon?.isSelected != true) {
                    // The trimmed input text is stored before the layout is rebuilt. A null
                    // binding makes the text string "null" here.
                    activity.updatePostContent(activity.binding?.feedInput?.text.toString().trim())
                    // The selected media path is cleared and the other attachment previews are
                    // hidden, so a poll post carries no photo, video, link or document.
                    activity.selectedMediaPath = ""
                    activity.feedType = FeedType.POLLS.toString()
                    activity.binding?.mediaContainer?.visibility = View.GONE
                    activity.binding?.videoContainer?.visibility = View.GONE
                    activity.binding?.linkPreviewContainer?.visibility = View.GONE
                    activity.binding?.attachmentContainer?.background = null
                    // Photo, video and document options are turned off and only the poll option is
                    // turned on.
                    activity.togglePhotoOption(false)
                    activity.toggleVideoOption(false)
                    activity.toggleDocumentOption(false)
                    activity.togglePollOption(true)
                    activity.binding?.pollContainer?.visibility = View.VISIBLE
                    // The poll starts with two blank options. The two Tags differ only in the
                    // seventh constructor argument, true for the first and false for the second.
                    val pollOptions = ArrayList<Tags>()
                    pollOptions.add(Tags("", false, null, null, null, null, true, false))
                    pollOptions.add(Tags("", false, null, null, null, null, false, false))
                    activity.pollOptionsAdapter =
                        PollOptionsAdapter(activity, activity, activity.binding?.feedInput, pollOptions)
                    activity.binding?.pollLayout?.pollOptionsRecyclerView?.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    val recyclerView = activity.binding?.pollLayout?.pollOptionsRecyclerView
                    // The divider is added only when the list has no decorations yet. Entering
                    // poll mode again after leaving it therefore does not stack a second divider.
                    if (recyclerView != null && recyclerView.itemDecorationCount == 0) {
                        val divider = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
                        val drawable = ContextCompat.getDrawable(activity, R.drawable.recyclerview_medium_drawable_space)
                        // The drawable resource must resolve, because the non-null assertion
                        // throws if getDrawable returns null.
                        divider.setDrawable(drawable!!)
                        recyclerView.addItemDecoration(divider)
                    }
                    activity.binding?.pollLayout?.pollOptionsRecyclerView?.adapter = activity.pollOptionsAdapter
                }
            }
            6 -> {
                val activity = target as FeedDetailActivity
                // A null feed item or a null like count counts as 0, so the likes sheet opens only
                // when there is at least one like.
                if ((activity.feedItem?.likeCount ?: 0) > 0) {
                    // The false argument and the navigate response are passed through unchanged to
                    // the likes sheet.
                    LikesListBottomSheet.newInstance(activity.feedItem?.id, false, activity.navigateResponse)
                        .show(activity.supportFragmentManager, LikesListBottomSheet.TAG)
                }
            }
            7 -> (target as SessionDetailActivity).onToolbarActionClick()
            8 -> {
                val adapter = target as UserProfileAdapter
                // Opens the profile of the logged-in user. If there is no login response or it has
                // no id, the click does nothing.
                adapter.userSession.loginResponse?.id?.let { adapter.openUserProfile(it) }
            }
            9 -> (target as InfoBottomSheet).dismiss()
            10 -> {
                val fragment = target as ContestDetailFragment
                // Only the first attached file is opened. A contest with no files, or a first file
                // without a name, makes the click do nothing.
                if (!fragment.contestDetail?.multipleFile.isNullOrEmpty()) {
                    if (fragment.contestDetail?.multipleFile?.get(0)?.fileName != null) {
                        // For example, with event id 42 and file name a.pdf, the URL is the image
                        // base URL followed by contest/42/a.pdf, because File.separator is "/" on
                        // Android.
                        val fileUrl = Store.imageBaseUrl + "contest/" + EventConfig.getEventId() + File.separator +
                            fragment.contestDetail?.multipleFile?.get(0)?.fileName
                        val builder = CustomTabsIntent.Builder()
                        val context = fragment.requireContext()
                        // The toolbar colour comes from resolving the PRIMARY_COLOR string
                        // resource through the theme colour helper, so the custom tab matches the
                        // app theme.
                        val colorString = fragment.getString(R.string.PRIMARY_COLOR)
                        builder.setToolbarColor(HDSThemeColorHelper.getColor(context, colorString))
                        MessageHelper.openCustomTab(fragment.requireActivity(), builder.build(), Uri.parse(fileUrl))
                    }
                }
            }
            11 -> {
                val sheet = target as ShareBottomSheet
                // The sheet closes only when the close icon is fully opaque. While its alpha is
                // below 1, for example 0.5, a tap on it does nothing.
                if (sheet.layoutBottomSheetBinding.closeIcon.alpha >= 1.0f) {
                    sheet.dismiss()
                }
            }
            12 -> {
                val sheet = target as FilterBottomSheet
                // The dialog is dismissed first. A registered listener then receives the adapter's
                // selected tags, which requires tagsAdapter to be set whenever a listener exists.
                sheet.getFilterDialog().dismiss()
                val listener = sheet.filterListener
                if (listener != null) {
                    val selectedTags = sheet.tagsAdapter?.getSelectedTags()
                    listener.onFiltersApplied(selectedTags!!)
                }
            }
            13 -> {
                val sheet = target as SelectionBottomSheet
                // The sheet's defaults are restored before the adapter is told to select
                // defaultSelection again, so the list shows the default choice.
                sheet.restoreDefaults()
                sheet.selectionAdapter?.setSelected(sheet.defaultSelection)
            }
            14 -> {
                val sheet = target as OptionsBottomSheet
                // Same opacity gate as the share sheet: a partly transparent close icon ignores
                // the tap.
                if (sheet.layoutBottomSheetBinding.closeIcon.alpha >= 1.0f) {
                    sheet.dismiss()
                }
            }
            15 -> (target as DetailsBottomSheet).dismiss()
            16 -> {
                val fragment = target as NoteDeleteFragment
                // This click only shows a confirm dialog with delete and close buttons. What
                // happens on confirm is left to NoteDeleteConfirmListener, which gets the
                // fragment.
                MessageHelper.showConfirmDialog(
                    fragment.requireActivity(),
                    fragment.getString(R.string.DELETE_THIS_NOTE),
                    fragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE),
                    fragment.getString(R.string.DELETE),
                    fragment.getString(R.string.CLOSE),
                    NoteDeleteConfirmListener(fragment)
                )
            }
            17 -> {
                val sheet = target as TimeZoneBottomSheet
                // The list is filtered with an empty query before reselecting, so the whole list
                // is shown again.
                sheet.filterList("")
                val adapter = sheet.selectionAdapter
                val context = sheet.requireContext()
                // The stored description is read from a key made of "TimeZoneDesc_" plus the event
                // id. For event 42 the key is TimeZoneDesc_42. If there are no preferences or no
                // stored value, an empty string is passed to setSelected.
                val preferences = AppPreferences.getInstance(context)
                adapter.setSelected(
                    if (preferences != null) {
                        preferences.getString("TimeZoneDesc_" + EventConfig.getEventId(), "")
                    } else {
                        ""
                    }
                )
            }
            18 -> {
                val fragment = target as AttendeeFilterFragment
                // A parent is used only when the filter is hosted inside PeopleFragment. Otherwise
                // it is null, and the setFilterApplied calls below are skipped by the safe calls.
                val parentFragment = if (fragment.parentFragment is PeopleFragment) {
                    fragment.parentFragment as PeopleFragment
                } else {
                    null
                }
                // Paging counters and selections are reset before every reload, so loadData at the
                // end starts from page 0 with no selected items, whichever way the switch went.
                fragment.pageNumber = 0
                fragment.totalCount = 0
                fragment.selectedItems.clear()
                // With show-all on, the filter controls are hidden, the parent is marked as
                // filtered, and showAllValue becomes "YES". The off branch does the reverse and
                // writes "NO".
                if (fragment.binding.showAllSwitch.isChecked) {
                    fragment.showAllValue = "YES"
                    fragment.binding.filterContainer.visibility = View.GONE
                    fragment.binding.filterDivider.visibility = View.GONE
                    parentFragment?.setFilterApplied(true)
                    fragment.isShowAll = true
                } else {
                    fragment.showAllValue = "NO"
                    fragment.binding.filterContainer.visibility = View.VISIBLE
                    fragment.binding.filterDivider.visibility = View.VISIBLE
                    parentFragment?.setFilterApplied(false)
                    fragment.isShowAll = false
                    // The section lookup runs only when the host activity is a BaseActivity that
                    // already has a state response. Otherwise the controls stay visible as set
                    // just above.
                    if (fragment.requireActivity() is BaseActivity<*>) {
                        val stateCallResponse = (fragment.requireActivity() as BaseActivity<*>).stateCallResponse
                        if (stateCallResponse != null) {
                            // Finds the first web tab whose meta name is PEOPLE and takes its
                            // subsections. A missing tab or empty subsections leaves the
                            // visibility set above unchanged.
                            val eventSubsections = (fragment.requireActivity() as BaseActivity<*>)
                                .getWebTabItems(stateCallResponse)
                                ?.firstOrNull { it?.eventSectionMetaName == "PEOPLE" }
                                ?.eventSubsections
                            if (!eventSubsections.isNullOrEmpty()) {
                                // Finds the ATTENDEES subsection that has segregateProfileIntoTabs
                                // equal to "1". This can be null even when a plain ATTENDEES
                                // subsection exists.
                                val segregatedAttendees = eventSubsections.firstOrNull {
                                    it.eventSubectionMetaName == "ATTENDEES" && it.segregateProfileIntoTabs == "1"
                                }
                                // The first ATTENDEES subsection is applied whether or not it is
                                // segregated. The argument may be null.
                                fragment.applyAttendeeSubsection(
                                    eventSubsections.firstOrNull { it.eventSubectionMetaName == "ATTENDEES" }
                                )
                                // Visibility is decided by the segregated entry's showProfile. For
                                // example, an ATTENDEES entry with segregateProfileIntoTabs "0"
                                // gives a null segregated entry, so the filter controls are
                                // hidden.
                                if (!segregatedAttendees?.showProfile.isNullOrEmpty()) {
                                    fragment.binding.filterContainer.visibility = View.VISIBLE
                                    fragment.binding.filterDivider.visibility = View.VISIBLE
                                } else {
                                    fragment.binding.filterContainer.visibility = View.GONE
                                    fragment.binding.filterDivider.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                // The reload runs after both branches, with false as its argument.
                fragment.loadData(false)
            }
            19 -> {
                val fragment = target as ChatInputFragment
                // Clears the GIF preview and hides its container.
                fragment.binding.gifView.setMedia(null)
                fragment.binding.gifContainer.visibility = View.GONE
                val text = fragment.binding.messageInput.text?.toString()
                // The send button stays visible only if the typed text has content after trimming.
                // Input of "   " hides it, because removing the GIF leaves nothing to send.
                if (text != null && text.trim().isNotEmpty()) {
                    fragment.binding.sendButton.visibility = View.VISIBLE
                } else {
                    fragment.binding.sendButton.visibility = View.GONE
                }
            }
            20 -> {
                val fragment = target as AskQuestionFragment
                // The check uses untrimmed text, so input made only of spaces still builds and
                // sends a question.
                if (fragment.binding.questionInput.text?.isNotEmpty()!!) {
                    val request = QnARequest()
                    request.question = fragment.binding.questionInput.text.toString()
                    // Session questions carry the feed id and the checkbox as a Boolean. Every
                    // other source carries the module id and the checkbox as 1 or 0.
                    if (fragment.source == "SessionDetailActivity") {
                        request.feedId = fragment.sessionFeedId
                        request.isAnonymous = fragment.binding.anonymousCheckBox.isChecked
                    } else {
                        request.moduleId = fragment.moduleId
                        if (fragment.binding.anonymousCheckBox.isChecked) {
                            request.isAnonymous = 1
                        } else {
                            request.isAnonymous = 0
                        }
                    }
                    // ROOMS questions are tagged ROOM with the channel id, and SessionQnA
                    // questions are tagged BOOTH. Other sources leave moduleType unset.
                    if (fragment.source == "ROOMS") {
                        request.moduleType = "ROOM"
                        request.channelId = fragment.channelId
                    } else if (fragment.source == "SessionQnA") {
                        request.moduleType = "BOOTH"
                    }
                    val bundle = Bundle()
                    val properties = JSONObject()
                    val source = fragment.source
                    // Analytics properties follow the source. Any source other than ROOMS or
                    // SessionDetailActivity, including SessionQnA, is logged as booth. The
                    // anonymous flag is omitted only for sessions.
                    if (source == "ROOMS") {
                        properties.put("source", "room")
                        properties.put("room id", fragment.moduleId)
                        properties.put("room name", fragment.moduleName)
                        properties.put("anonymous", request.isAnonymous)
                    } else if (source == "SessionDetailActivity") {
                        properties.put("source", "session")
                        properties.put("session id", fragment.moduleId)
                        properties.put("session name", fragment.sessionName)
                    } else {
                        properties.put("source", "booth")
                        properties.put("booth id", fragment.moduleId)
                        properties.put("booth name", fragment.moduleName)
                        properties.put("anonymous", request.isAnonymous)
                    }
                    // The event goes to the Amplitude mode with the raw source string and an empty
                    // bundle, before the network request is sent.
                    AnalyticsHelper().logEvent2(
                        fragment.requireActivity(),
                        AnalyticsModeEnum.AMPLITUDE.toString(),
                        "post question",
                        fragment.source,
                        bundle,
                        properties
                    )
                    val payload = Payload(request)
                    val apiRequest = Request(payload)
                    if (fragment.source == "SessionDetailActivity") {
                        val model = fragment.viewModel
                        NetworkUtils.isConnected(fragment.requireContext())
                        val repository = model.qnaRepository
                        // The subscriber first gets Loading, then either the mapped response or
                        // the mapped error. onErrorReturn turns failures into a result, so the
                        // stream does not end with an error. Work runs on the io scheduler and
                        // results arrive on the main thread.
                        val disposable = repository.dataSource.createQna(apiRequest).toObservable()
                            .map(SessionQuestionResponseMapper)
                            .onErrorReturn(SessionQuestionErrorMapper)
                            .startWith(QnARepository.SessionQuestionResult.Loading)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SessionQuestionResultHandler(model))
                        // The subscription is kept in the view model's disposables, so it can be
                        // disposed together with the model's other subscriptions.
                        model.disposables.add(disposable)
                        request.isAnonymous as Boolean
                        // The flag makes the state observer and the toast subscription register
                        // only on the first question. Without it, every tap would add another
                        // observer and repeat each toast.
                        if (!fragment.isSessionObserverAttached) {
                            fragment.isSessionObserverAttached = true
                            // The observer is bound to the activity's lifecycle, not the
                            // fragment's, and receives 0 as its second argument.
                            fragment.viewModel.sessionQuestionState.observe(
                                fragment.requireActivity(),
                                SessionQuestionObserver(fragment, 0)
                            )
                            val toastDisposable = fragment.viewModel.toastEvents.asObservable()
                                .subscribe(SessionToastHandler(fragment))
                            // The toast subscription is held by the fragment's disposables,
                            // separate from the model's request subscriptions.
                            fragment.disposables.add(toastDisposable)
                        }
                    } else {
                        val model = fragment.viewModel
                        val isConnected = NetworkUtils.isConnected(fragment.requireContext())
                        val repository = model.qnaRepository
                        // Without a connection no question is sent; the offline response is emitted instead.
                        val questionResults = if (!isConnected) {
                            // When offline, the chain reads created questions from loadCreatedQna
                            // and uses the offline mappers. It still starts with Loading.
                            repository.dataSource.loadCreatedQna().toObservable()
                                .map(OfflineQuestionResponseMapper)
                                .onErrorReturn(OfflineQuestionErrorMapper)
                                .startWith(QnARepository.QuestionResult.Loading)
                        } else {
                            repository.dataSource.qnaCount()
                            // When online, the request goes through updateQna. Session questions
                            // use createQna instead.
                            repository.dataSource.updateQna(apiRequest).toObservable()
                                .map(QuestionResponseMapper)
                                .onErrorReturn(QuestionErrorMapper)
                                .startWith(QnARepository.QuestionResult.Loading)
                        }
                        // Both offline and online chains share the same threading and the same
                        // result handler.
                        val disposable = questionResults
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(QuestionResultHandler(model))
                        model.disposables.add(disposable)
                        // A separate flag from the session path keeps this observer and its toast
                        // subscription to a single registration. Its observer receives 1 as its
                        // second argument.
                        if (!fragment.isObserverAttached) {
                            fragment.isObserverAttached = true
                            fragment.viewModel.questionState.observe(
                                fragment.requireActivity(),
                                QuestionObserver(fragment, 1)
                            )
                            val toastDisposable = fragment.viewModel.toastEvents.asObservable()
                                .subscribe(QuestionToastHandler(fragment))
                            fragment.disposables.add(toastDisposable)
                        }
                    }
                }
            }
            21 -> {
                val sheet = target as ActionBottomSheet
                // Forwards the tap to the sheet's listener. With no listener, nothing happens.
                sheet.listener?.onActionClick()
            }
            22 -> {
                val fragment = target as ContestCommentsFragment
                val rootView = fragment.binding?.rootLayout
                if (rootView != null) {
                    val inputMethodManager =
                        rootView.context.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(rootView.windowToken, 0)
                }
                // A comment is posted only if its text has content after trimming. For example, "
                // hi " is posted as "hi".
                if (fragment.binding?.commentInput?.getText().toString().trim().length > 0) {
                    val bundle = Bundle()
                    val properties = JSONObject()
                    properties.put("action", "comment")
                    properties.put("post id", fragment.contestItem?.id)
                    // The engagement event is logged with action comment and the contest item id
                    // before the request is made.
                    AnalyticsHelper().logEvent2(
                        fragment.requireActivity(),
                        AnalyticsModeEnum.AMPLITUDE.toString(),
                        "enagage with post",
                        ContestCommentsFragment::class.java.simpleName,
                        bundle,
                        properties
                    )
                    val comment = fragment.binding?.commentInput?.getText().toString().trim()
                    val request = FeedRequest()
                    request.feedId = fragment.contestItem?.id
                    request.feedComment = comment
                    val payload = Payload(request)
                    val apiRequest = Request(payload)
                    val feedViewModel = fragment.feedViewModel
                    val repository = feedViewModel.feedRepository
                    // Same Loading-then-result chain as the question flow. It is kept in the feed
                    // view model's disposables.
                    val disposable = repository.dataSource.postComment(apiRequest).toObservable()
                        .map(CommentResponseMapper)
                        .onErrorReturn(CommentErrorMapper)
                        .startWith(FeedRepository.CommentResult.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CommentResultHandler(feedViewModel))
                    feedViewModel.disposables.add(disposable)
                    // The comment observer is attached once per fragment. It uses the view
                    // lifecycle owner, so it stops when the fragment's view is destroyed.
                    if (!fragment.isCommentObserverAttached) {
                        fragment.isCommentObserverAttached = true
                        fragment.feedViewModel.commentState.observe(
                            fragment.viewLifecycleOwner,
                            CommentStateObserver(4, fragment)
                        )
                    }
                }
            }
            23 -> {
                val fragment = target as ContestOverviewFragment
                val bundle = Bundle()
                // The contest type and detail are passed as serializable arguments to the next
                // screen.
                bundle.putSerializable("contestType", fragment.contestType)
                bundle.putSerializable("contestDetail", fragment.contestDetail)
                // The host activity must be a ContestNavigationActivity, or the cast throws. A
                // null navigator skips navigation.
                val navigator = (fragment.hostActivity as ContestNavigationActivity).fragmentNavigator
                navigator?.navigate(AppFragmentState.POST_CONTEST, bundle, true)
            }
            24 -> {
                val fragment = target as WebViewFragment
                // Steps back one page. From index 3 it requests page 2.
                fragment.showPdfPage(fragment.currentPagePDF.index - 1)
            }
            // Forwards the click to the suffix text field's own click handling.
            25 -> (target as HDSSuffixTextField).performClick()
            else -> {
                // Every kind not matched above lands here, so the target must be a
                // VirtualBoothTabsFragment.
                val fragment = target as VirtualBoothTabsFragment
                // The four lists are cleared before they are refilled, so values from an earlier
                // tab do not carry over.
                fragment.selectedCategories.clear()
                fragment.selectedTags.clear()
                fragment.tagNames.clear()
                fragment.categoryNames.clear()
                // Copies names and selections only when currentTab indexes an existing tab. For
                // example, with 3 tabs and currentTab 3 the copy is skipped, and the sheet gets
                // empty lists.
                if (fragment.tabs.size > 0 && fragment.currentTab < fragment.tabs.size) {
                    // The current tab's fragment must be a VirtualBoothFragment, or the cast
                    // throws.
                    val boothFragment = fragment.tabs[fragment.currentTab].fragment as VirtualBoothFragment
                    fragment.categoryNames.addAll(boothFragment.categoryNames)
                    fragment.selectedCategories.addAll(boothFragment.getSelectedCategories())
                    fragment.tagNames.addAll(boothFragment.tagNames)
                    fragment.selectedTags.addAll(boothFragment.getSelectedTags())
                }
                val bundle = Bundle()
                // The filter sheet reads its state from these four argument keys.
                bundle.putStringArrayList("EXHIBITOR CATEGORY_NAME", fragment.categoryNames)
                bundle.putStringArrayList("EXHIBITOR TAG NAME", fragment.tagNames)
                bundle.putSerializable("EXHIBITOR CATEGORY", fragment.selectedCategories)
                bundle.putSerializable("EXHIBITOR TAG", fragment.selectedTags)
                // The sheet gets the caller's class name and separate apply, reset, dismiss and
                // no-op actions. Three of these actions hold the tabs fragment.
                val filterSheet = FilterBottomSheet(
                    VirtualBoothTabsFragment::class.java.simpleName,
                    BoothFilterApplyAction(fragment),
                    BoothFilterResetAction(fragment),
                    BoothFilterNoOpAction(),
                    BoothFilterDismissAction(fragment)
                )
                filterSheet.arguments = bundle
                // The sheet is shown through the host activity's fragment manager, so the host
                // activity must be a FragmentActivity.
                val activity = fragment.activity as FragmentActivity
                filterSheet.show(activity.supportFragmentManager, FilterBottomSheet.TAG)
                // The filter button is disabled as soon as the sheet opens, so a second tap cannot
                // open another copy straight away.
                fragment.binding.toolbarLayout.filterButton.isEnabled = false
                val mainLooper = Looper.getMainLooper()
                // DelayedActionRunnable with 3 and the fragment runs on the main thread 200 ms
                // after the sheet is shown.
                Handler(mainLooper).postDelayed(DelayedActionRunnable(3, fragment), 200L)
            }
        }
    }
}
