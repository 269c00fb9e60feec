/*
 * Bundles many small deferred actions into one Runnable: a caller builds it with a numeric kind
 * and a target object, and run picks the branch for that kind and casts the target to the type
 * that branch needs. Most branches touch views by toggling visibility, re-enabling an action
 * control or scrolling a list. A few others start a media codec, reconnect a socket, write the
 * app's profile through ProfileInstaller on a worker thread, or remove a database observer. The
 * moderate-speaker branch builds a three-tab pager and chooses the opening tab. The
 * status-fragment branch loads questions and then subscribes to a socket channel.
 */
package androidx.activity

import android.media.MediaCodec
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import adapter.ProductAdapter
import app.ui.QnaAdapter

import booth.VirtualBoothFragment

import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.util.HDSCustomThemeDrawable
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import com.torritra.ui.activity.session.SessionDetailActivity

import app.databinding.ExhibitorViewHolder
import databinding.ScanLeadBinding
import app.databinding.SessionSpeakerBinding

import app.events.DetailFragment
import app.events.FeedFragment
import fragments.ModerateSpeakerFragment
import fragments.ModerateSpeakerPageChangeListener
import fragments.ModerateSpeakerTabSelectedListener
import fragments.OverviewFragment
import fragments.SessionAskQuestionStatusFragment

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import listener.StateListener

import notes.NoteDialogFragment

import app.socket.SocketChannel
import realtime.SocketConnection

import room.InvalidationClient
import room.PendingQuery

/**
 * Runs one of several small deferred actions on [target]; [kind] selects which one.
 */
class ActionRunnable(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {
    /**
     * Each case casts target to its own type. If kind and target do not match, a ClassCastException is thrown.
     */
    override fun run() {
        // Kinds with no branch here, such as 1, 9, negatives or anything above 28, fall to the
        // else case, so their target must be a StateListener.
        when (kind) {
            0 -> {
                (target as ComponentActivity).invalidateMenu()
            }
            2 -> {
                val context = target as android.content.Context
                // A new executor with zero core threads and at most one thread starts a single
                // worker for this task. With zero keep-alive, that worker ends once the queue is
                // empty. The profile write runs off the calling thread, and run returns before it
                // finishes.
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
                    .execute { androidx.profileinstaller.ProfileInstaller.writeProfile(context) }
            }
            3 -> {
                // This action always fails.
                throw NullPointerException()
            }
            4 -> {
                // Removes the client's observer and syncs triggers once a table is no longer observed.
                val client = target as InvalidationClient
                client.invalidationTracker.removeObserver(client.observer)
            }
            5 -> {
                // This action always fails.
                val query = target as PendingQuery
                throw NullPointerException()
            }
            6 -> {
                (target as MediaCodec).start()
            }
            // 7, 8 and 10 stood for ExoPlayer's and Material's private runnables (the control
            // view's progress update, its bar's hide animation, the search view's show animation).
            // The libraries have no public call for them, and nothing in the app builds them.
            7, 8, 10 -> {}
            // Animates a scroll of 20 pixels on the vertical axis only. A positive dy moves the
            // content toward the end of the list.
            11 -> {
                (target as RecyclerView).smoothScrollBy(0, 20)
            }
            12 -> {
                (target as NoteDialogFragment).dismiss()
            }
            13 -> {
                (target as SocketConnection).reconnect()
            }
            // Hides the Vimeo web view and its progress indicator and shows the not-started layout
            // in their place.
            14 -> {
                val activity = target as WelcomeVideoActivity
                activity.binding.wvVideoVimeo.visibility = View.GONE
                activity.binding.webviewProgressVimeo.visibility = View.GONE
                activity.binding.linVimeoVideoNotStated.visibility = View.VISIBLE
            }
            // Same swap as kind 14, but for the product video screen, which shows its no-content
            // layout instead.
            15 -> {
                val activity = target as ProductVideoActivity
                activity.binding.wvVideoVimeo.visibility = View.GONE
                activity.binding.webviewProgressVimeo.visibility = View.GONE
                activity.binding.layoutNoContent.visibility = View.VISIBLE
            }
            // Each view is null-checked on its own, so a missing image view still lets the success
            // text be set, and the reverse.
            16 -> {
                val activity = target as OnBoardingActivity
                val imageView = activity.uploadStatusImage
                if (imageView != null) {
                    imageView.visibility = View.VISIBLE
                }
                val textView = activity.uploadStatusText
                if (textView != null) {
                    textView.text = activity.getString(R.string.UPLOADED_SUCCESSFULLY)
                }
            }
            // The binding is cast to ScanLeadBinding before the scanner view is resumed, so a
            // binding of any other type throws ClassCastException.
            17 -> {
                val activity = target as ScanLeadActivity
                (activity.getBinding() as ScanLeadBinding).scannerView.resume()
            }
            // Here the binding must be non-null: the !! throws NullPointerException otherwise,
            // while kind 19 just skips a null binding.
            18 -> {
                val holder = target as ProductAdapter.ViewHolder
                val binding = holder.binding
                binding!!.actionView.isEnabled = true
            }
            19 -> {
                val holder = target as QnaAdapter.QnaItemViewHolder
                val binding = holder.binding
                val view: View? = binding?.actionView
                if (view != null) {
                    view.isEnabled = true
                }
            }
            // Kinds 20 to 24 and 28 each set an action control back to enabled, reaching it
            // through a different view, holder, binding or fragment.
            20 -> {
                (target as HDSCustomAvatarCircularImageView).isEnabled = true
            }
            21 -> {
                val exhibitorViewHolder = target as ExhibitorViewHolder
                exhibitorViewHolder.actionButton.isEnabled = true
            }
            22 -> {
                val sessionSpeakerBinding = target as SessionSpeakerBinding
                sessionSpeakerBinding.actionButton.isEnabled = true
            }
            23 -> {
                val fragment = target as VirtualBoothFragment
                fragment.fragmentDorteRexViewMoreBinding.actionView.isEnabled = true
            }
            24 -> {
                (target as OverviewFragment).getBinding().headerLayout.actionButton.isEnabled = true
            }
            25 -> {
                (target as FeedFragment).refresh()
            }
            26 -> {
                val fragment = target as ModerateSpeakerFragment
                // Shows the content and hides the progress bar before the pager is built. The tab
                // strip then gets a rounded background, with ACCENT_COLOR passed for both color
                // arguments and the _200sdp dimension as the corner size.
                fragment.getBinding().contentLayout.visibility = View.VISIBLE
                fragment.getBinding().progressBar.visibility = View.GONE
                val tabLayoutView: View = fragment.getBinding().tabLayout
                val colorHelper = HDSThemeColorHelper
                val fillColor = colorHelper.getColor(fragment.requireContext(), fragment.getString(R.string.ACCENT_COLOR))
                val strokeColor = colorHelper.getColor(fragment.requireContext(), fragment.getString(R.string.ACCENT_COLOR))
                tabLayoutView.background = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                    fillColor,
                    fragment.requireContext().resources.getDimension(R.dimen._200sdp),
                    0,
                    strokeColor,
                    0
                )
                // A new adapter replaces any earlier one. The loop adds exactly three status
                // fragments to its fragmentList, but only if pagerAdapter reads back non-null.
                fragment.pagerAdapter = fragment.ViewPagerAdapter(fragment.childFragmentManager)
                for (i in 0 until 3) {
                    // Tabs 0, 1 and 2 show status types 1, 2 and 3.
                    val statusType = when (i) {
                        0 -> 1
                        1 -> 2
                        else -> 3
                    }
                    val pagerAdapter = fragment.pagerAdapter
                    if (pagerAdapter != null) {
                        val statusFragment = SessionAskQuestionStatusFragment.newInstance(
                            statusType,
                            fragment.sessionId,
                            fragment.userId,
                            fragment.sessionTitle,
                            fragment.sessionType,
                            fragment.sessionInfo,
                            fragment.isModerator
                        )
                        pagerAdapter.fragmentList.add(statusFragment)
                    }
                }
                // The adapter must be on the pager before setupWithViewPager, because the tab
                // layout builds its tabs from the pager's adapter.
                fragment.getBinding().moderateSpeakerViewPager.adapter = fragment.pagerAdapter
                fragment.getBinding().tabLayout.setupWithViewPager(fragment.getBinding().moderateSpeakerViewPager)
                fragment.getBinding().moderateSpeakerViewPager.addOnPageChangeListener(ModerateSpeakerPageChangeListener())
                fragment.getBinding().tabLayout.addOnTabSelectedListener(ModerateSpeakerTabSelectedListener(fragment))

                // Styles one tab title as selected: TERTIARY_FONT_COLOR text on a rounded
                // background. The color named by colorKey is passed for both color arguments.
                fun styleSelectedTab(titleView: TextView, colorKey: Int) {
                    titleView.setTextColor(
                        colorHelper.getColor(fragment.requireContext(), fragment.getString(R.string.TERTIARY_FONT_COLOR))
                    )
                    val selectedFillColor = colorHelper.getColor(fragment.requireContext(), fragment.getString(colorKey))
                    val selectedStrokeColor = colorHelper.getColor(fragment.requireContext(), fragment.getString(colorKey))
                    titleView.background = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                        selectedFillColor,
                        fragment.requireContext().resources.getDimension(R.dimen._200sdp),
                        0,
                        selectedStrokeColor,
                        0
                    )
                }

                val pager = fragment.getBinding().moderateSpeakerViewPager
                val adapter = pager.adapter!!
                // The pager's adapter was set just above, so the !! only fails if that adapter was
                // null. The loop covers every page the adapter reports.
                val tabCount = adapter.count
                for (i in 0 until tabCount) {
                    // tabTitles must hold a title for each index below tabCount. Each tab first
                    // gets a plain, centered 14sp title with no background, and only the selected
                    // one is restyled below.
                    val title = fragment.tabTitles[i]
                    val view = fragment.layoutInflater.inflate(R.layout.layout_tab_session_status_bottomsheet, null)
                    val titleView: TextView = view.requireViewById(R.id.tvTabTitle)
                    titleView.text = title
                    titleView.gravity = Gravity.CENTER
                    titleView.background = null
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                    titleView.setTextColor(
                        colorHelper.getColor(fragment.requireContext(), fragment.getString(R.string.TERTIARY_FONT_COLOR))
                    )
                    // setupWithViewPager created one tab per page, so getTabAt(i) is expected to
                    // be non-null for every i in range.
                    val tab = fragment.getBinding().tabLayout.getTabAt(i)!!
                    tab.setCustomView(view)
                    // Trace of the styling: if the host is SessionDetailActivity with
                    // sessionDetails set and openAskQuestionTab true, tab 1 gets ACCENT_COLOR when
                    // page 1 is a SessionAskQuestionStatusFragment, otherwise tab 0 does. In every
                    // other case, tab 0 gets ACCENT_COLOR_PRESSED_60. The continue statements keep
                    // the later checks from styling a second tab.
                    if (fragment.requireActivity() is SessionDetailActivity) {
                        if ((fragment.requireActivity() as SessionDetailActivity).sessionDetails != null) {
                            if ((fragment.requireActivity() as SessionDetailActivity).openAskQuestionTab) {
                                val pagerAdapter = fragment.pagerAdapter
                                if (pagerAdapter != null) {
                                    pagerAdapter.getItem(1)
                                    if (fragment.pagerAdapter?.getItem(1) is SessionAskQuestionStatusFragment) {
                                        if (i == 1) {
                                            styleSelectedTab(titleView, R.string.ACCENT_COLOR)
                                        }
                                        continue
                                    }
                                }
                                if (i == 0) {
                                    styleSelectedTab(titleView, R.string.ACCENT_COLOR)
                                }
                                continue
                            }
                        }
                        if (i == 0) {
                            styleSelectedTab(titleView, R.string.ACCENT_COLOR_PRESSED_60)
                        }
                    } else if (i == 0) {
                        styleSelectedTab(titleView, R.string.ACCENT_COLOR_PRESSED_60)
                    }
                }
                // Page selection repeats the checks of the styling loop, so the tab chosen here is
                // the one styled as selected above.
                if (fragment.requireActivity() is SessionDetailActivity) {
                    if ((fragment.requireActivity() as SessionDetailActivity).sessionDetails != null) {
                        if ((fragment.requireActivity() as SessionDetailActivity).openAskQuestionTab) {
                            val pagerAdapter = fragment.pagerAdapter
                            if (pagerAdapter != null) {
                                pagerAdapter.getItem(1)
                                if (fragment.pagerAdapter?.getItem(1) is SessionAskQuestionStatusFragment) {
                                    // Moves to page 1 and selects its tab. The status fragment's
                                    // paging is then cleared so it starts over: page 0, nothing
                                    // loaded, more pages assumed, not loading, an empty list and
                                    // no cursor.
                                    fragment.getBinding().moderateSpeakerViewPager.currentItem = 1
                                    fragment.getBinding().tabLayout.selectTab(fragment.getBinding().tabLayout.getTabAt(1), true)
                                    val statusFragment = fragment.pagerAdapter?.getItem(1) as SessionAskQuestionStatusFragment
                                    statusFragment.currentPage = 0
                                    statusFragment.hasMore = true
                                    statusFragment.loadedCount = 0
                                    statusFragment.isLoading = false
                                    statusFragment.questionList.clear()
                                    statusFragment.paginationCursor = null
                                    return
                                }
                            }
                            // Reached when openAskQuestionTab is set but there is no adapter or
                            // page 1 is not a status fragment. The method returns without changing
                            // the page or selecting a tab.
                            return
                        }
                    }
                    // Every remaining case opens page 0 and its tab, which matches the
                    // ACCENT_COLOR_PRESSED_60 styling given to tab 0 in the loop.
                    fragment.getBinding().moderateSpeakerViewPager.currentItem = 0
                    fragment.getBinding().tabLayout.selectTab(fragment.getBinding().tabLayout.getTabAt(0), true)
                } else {
                    fragment.getBinding().moderateSpeakerViewPager.currentItem = 0
                    fragment.getBinding().tabLayout.selectTab(fragment.getBinding().tabLayout.getTabAt(0), true)
                }
            }
            27 -> {
                val fragment = target as SessionAskQuestionStatusFragment
                // In the session detail screen, status types other than 2 always fetch. Type 2
                // fetches pending questions only the first time, because isPendingLoaded is set
                // before the fetch, so later runs of type 2 load nothing. Any other source uses
                // fetchOtherQuestions instead.
                if (fragment.source == "SessionDetailActivity") {
                    if (fragment.statusType != 2) {
                        fragment.fetchQuestions()
                    } else if (!fragment.isPendingLoaded) {
                        fragment.isPendingLoaded = true
                        // Paging is reset before the first pending fetch, so the list starts empty
                        // at page 0 with no cursor.
                        fragment.currentPage = 0
                        fragment.hasMore = true
                        fragment.loadedCount = 0
                        fragment.isLoading = false
                        fragment.questionList.clear()
                        fragment.paginationCursor = null
                        fragment.fetchPendingQuestions()
                    }
                } else {
                    fragment.fetchOtherQuestions()
                }
                val socket = fragment.socketViewModel.getSocket()
                val source = fragment.source
                // The channel kind follows the source: "ROOMS" gives "room" and
                // "SessionDetailActivity" gives "session". Any other source, including an unset
                // one, gives "booth". All three use the fragment's entityId.
                val channel = if (source == "ROOMS") {
                    SocketChannel(socket, "room", fragment.entityId)
                } else if (source == "SessionDetailActivity") {
                    SocketChannel(socket, "session", fragment.entityId)
                } else {
                    SocketChannel(socket, "booth", fragment.entityId)
                }
                // Each run builds and subscribes a new channel and stores it in socketChannel,
                // which replaces the fragment's reference to any earlier one.
                fragment.socketChannel = channel
                channel.subscribe()
            }
            28 -> {
                (target as DetailFragment).getBinding().actionView.isEnabled = true
            }
            else -> {
                (target as StateListener).onStateChanged(false)
            }
        }
    }
}
