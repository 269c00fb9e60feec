package app.tasks

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.analytics.PlaybackAnalytics
import app.media.Presenter
import app.media.ResultSink
import app.media.Selection
import app.meeting.scheduling.NoteDeleteFragment
import app.perf.Tracer
import app.dispatch.TimeLabelUpdater
import com.google.common.collect.ImmutableList
import com.google.firebase.perf.v1.ApplicationProcessState
import kotlin.jvm.internal.Ref

// One runnable type for several deferred actions; kind selects the action and the three values are its inputs.
class DeferredTask(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Runnable {

    /**
     * The casts are unchecked. If the values do not match the kind, a ClassCastException is thrown
     * when run is called, not when the task is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds 0 to 4 are matched explicitly. Any other value, including a negative one, runs the
        // layout branch.
        when (kind) {
            0 -> {
                val context = first as TaskContext
                val builder = second as ImmutableList.Builder<Selection.Builder>
                val builder2 = third as Selection.Builder?
                val analytics: PlaybackAnalytics = context.analytics
                val queue = builder.build()
                val tracker: PlaybackAnalytics.QueueTracker = analytics.queueTracker
                val player: PlayerState = analytics.player!!
                tracker.queue = ImmutableList.copyOf(queue)
                // When the queue is empty, the playing and reading periods keep their old values
                // and third may be null. Otherwise third must be non-null.
                if (!queue.isEmpty()) {
                    tracker.playingPeriod = queue[0]
                    tracker.readingPeriod = builder2!!
                }
                // The current period is only searched for when none is set, so a queue update
                // keeps an existing one.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PlaybackAnalytics.QueueTracker.findCurrentPeriod(
                        player, tracker.queue, tracker.playingPeriod, tracker.period
                    )
                }
                tracker.updateTimelines(player.timeline())
            }
            1 -> {
                val message = first as Presenter.Entry
                val presenter = second as Presenter
                val sink = third as ResultSink
                presenter.onResult(message.key, message.value, sink)
            }
            2 -> {
                val executorHolder = first as com.google.firebase.concurrent.f_2
                val runnable = second as Runnable
                val completer = third as com.google.firebase.concurrent.g_2.b_2
                executorHolder.a.execute(TimeLabelUpdater(6, runnable, completer))
            }
            3 -> {
                val tracer = first as Tracer
                val subtrace = second as com.google.firebase.perf.v1.i_2
                val applicationProcessState = third as ApplicationProcessState
                val metricBuilder = com.google.firebase.perf.v1.g_2.E()
                metricBuilder.o()
                com.google.firebase.perf.v1.g_2.A(metricBuilder.b, subtrace)
                tracer.logTrace(metricBuilder, applicationProcessState)
            }
            4 -> {
                val view = first as View
                val extraBottomPadding = second as Ref.FloatRef
                val fragment = third as NoteDeleteFragment
                // For example, a view at y 400f with 24.5f of padding gives 424.5, which toInt
                // truncates to 424.
                val y = view.y + extraBottomPadding.element
                fragment.layoutBottomSheetBinding.scrollView.u(0, y.toInt(), false)
            }
            else -> {
                val coordinatorLayout = first as CoordinatorLayout?
                val view = second as View
                val container = third as FrameLayout
                val params = coordinatorLayout!!.layoutParams as ViewGroup.MarginLayoutParams
                // A spec of (0, 0) is UNSPECIFIED mode, so the view is measured at its full wanted
                // height.
                view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0))
                // The bottom margin is set to the measured height of the view. Calling
                // requestLayout on the container then applies it.
                params.bottomMargin = view.measuredHeight
                container.requestLayout()
            }
        }
    }
}
