/*
 * Shows the chosen days in a horizontal list. updatePickedDays cancels the previous job and
 * launches a worker coroutine that wraps each day in a PickedDay. It then switches to the main
 * dispatcher to submit the list to an adapter. The adapter and its recycler view are built on
 * first access. The label formatters are read when the job runs, so they must be set before an
 * update to take effect. An empty list shows a placeholder and the empty-state text, while a null
 * list leaves the bar unchanged.
 */
package ui.selection

import android.content.Context
import android.view.View
import android.view.ViewStub
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import calendar.SelectableDay
import com.aminography.primedatepicker.calendarview.other.TouchControllableRecyclerView
import com.aminography.primedatepicker.common.Direction
import com.torritra.cxfssummit.R
import dataholder.PickedDay
import dataholder.Placeholder
import daysadapter.DaySelectionAdapter
import dispatch.PickerDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lazyview.SelectionBarView
import selectionbar.DaysSelectionBar

@Suppress("MemberVisibilityCanBePrivate", "SpellCheckingInspection")
internal class MultipleDaysSelectionBarView(viewStub: ViewStub,
                                            private val direction: Direction,
                                            private val scope: CoroutineScope) :
    SelectionBarView(
        R.layout.selection_bar_multiple_days_container,
        viewStub), DaysSelectionBar {

    /**
     * Only the newest job is kept, and it is cancelled before the next one launches.
     */
    private var pickJob: Job? = null

    override var labelFormatter: ((SelectableDay) -> String)? = null
    override var accessibilityLabelFormatter: ((SelectableDay) -> String)? = null
    override var daySelectedListener: ((SelectableDay) -> Unit)? = null

    private var selectedDays: List<SelectableDay>? = null

    private val adapterLazy = lazy {
        val adapter = DaySelectionAdapter()
        adapter.listener = DaySelectionListener(this@MultipleDaysSelectionBarView)

        rootView.requireViewById<TouchControllableRecyclerView>(R.id.recyclerView).also {
            // The layout is reversed for RTL, so the first day sits at the right edge.
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, direction == Direction.RTL)
            it.adapter = adapter
            it.isNestedScrollingEnabled = false
            it.setSpeedFactor(2.5f)
            it.addItemDecoration(DrawableDividerDecoration(rootView.context))
        }

        adapter
    }

    val adapter by adapterLazy

    override fun updatePickedDays(days: List<SelectableDay>?) {
        selectedDays = days
        pickJob?.cancel()
        pickJob = scope.launch(PickerDispatchers.worker) { PickedDaysCollector(this@MultipleDaysSelectionBarView, days).collect() }
    }

    class DrawableDividerDecoration(context: Context) :
        DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL) {
        init {
            // If the drawable is missing, the default divider stays.
            ContextCompat.getDrawable(context, R.drawable.shape_rectangle_4)?.let { setDrawable(it) }
        }
    }

    inner class PickedDaysCollector(private val view: MultipleDaysSelectionBarView,
                                    private val days: List<SelectableDay>?) {
        suspend fun collect() {
            // Null days submit nothing, so the previous content stays.
            days?.let {
                val pickedDays = it.map { day ->
                    PickedDay(
                        label = day.label(), day = day,
                        dayLabelFormatter = view.labelFormatter,
                        dayAccessibilityLabelFormatter = view.accessibilityLabelFormatter
                    )
                }
                // The list is built in the background, then shown on the main thread.
                withContext(PickerDispatchers.main) {
                    PickedDaysSubmitter(view, pickedDays).submit()
                }
            }
        }

        inner class PickedDaysSubmitter(private val view: MultipleDaysSelectionBarView,
                                        private val list: List<PickedDay>) {
            suspend fun submit() {
                // This is the item count before submitList, taken so the old length can be
                // compared with the new one.
                val size = view.adapter.itemCount

                @Suppress("RemoveExplicitTypeArguments")
                val filledList = if (list.isEmpty()) listOf(Placeholder(0))
                else list

                view.rootView.requireViewById<AppCompatTextView>(R.id.emptyStateTextView)
                    .visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                view.adapter.submitList(filledList)

                // The list scrolls to the last day only when there are more than two days and the
                // list grew. For example, going from 2 items to 4 scrolls to index 3, while going
                // from 5 to 4 does not scroll.
                if ((list.size > 2) && (size < list.size)) {
                    view.rootView.requireViewById<TouchControllableRecyclerView>(R.id.recyclerView).apply { smoothScrollToPosition(list.size - 1) }
                }
            }
        }
    }
}
