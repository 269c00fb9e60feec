/*
 * Reloads the session list after the filter selection changes, using the fragment's filter view
 * model for the counts and the chosen time range. When counts exist, it pushes them to the filter
 * adapter and empties the agenda list. It then works out a date or time-slot window, asks the
 * session view model to reload with the filters, and finally picks the filter icon. Nothing
 * happens while filterCounts holds no value.
 */
package session.ui

import com.torritra.cxfssummit.R
import com.torritra.session.model.request.SessionInitApiRequest
import androidx.core.content.ContextCompat as ColorCompat
import app.time.TimeFormatter
import kotlin.jvm.internal.Lambda

class FilterRefreshCallback(
    val fragment: SessionListFragment,
) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {

    override fun invoke(removeLastItem: Boolean) {
        fragment.apply {
            val filterData = getFilterViewModel().filterCounts.value

            if (filterData != null) {
                filterAdapter?.let {
                    // The adapter receives its own LinkedHashMap copy, so later changes to the
                    // view model's map don't reach it until the next refresh.
                    it.selectionCounts = LinkedHashMap(filterData)
                    it.notifyDataSetChanged()
                }
                // Old sessions are removed from the adapter before the filtered reload is
                // requested.
                agendaAdapter?.run {
                    agendas.clear()
                    notifyDataSetChanged()
                }

                // By default both bounds are selectedDate parsed with the date-only pattern, so
                // the request covers that one date.
                var fromdate = selectedDate
                var todate = selectedDate
                var timeSlotStartApi = ""
                var timeSlotEndApi = ""
                var dateFormat = "yyyy-MM-dd"

                // Time-slot mode 1 with a chosen range narrows the window to that slot. Each bound
                // becomes "selectedDate startTime" or "selectedDate endTime", parsed with
                // "yyyy-MM-dd hh:mm a", so the slot times must be 12-hour text with an AM/PM
                // marker for parsing to match.
                if (app.components.AgendaComponentsStore.timeSlotMode == 1 && getFilterViewModel().selectedTimeRange != null) {
                    timeSlotStartApi = "$selectedDate ${getFilterViewModel().selectedTimeRange?.startTime}"
                    timeSlotEndApi = "$selectedDate ${getFilterViewModel().selectedTimeRange?.endTime}"
                    dateFormat = "yyyy-MM-dd hh:mm a"
                    fromdate = timeSlotStartApi
                    todate = timeSlotEndApi

                    // A slot is matched by its "start end" text. The index is 0 when nothing
                    // matches or timeRanges is null.
                    timeSlotIndex = timeRanges?.indexOfFirst { slot ->
                        "${slot?.startTime} ${slot?.endTime}" == "${getFilterViewModel().selectedTimeRange?.startTime} ${getFilterViewModel().selectedTimeRange?.endTime}"
                    }?.takeIf { it >= 0 } ?: 0
                    println("Previous Next Index 2 - $timeSlotIndex")

                    // For each TIME_SLOTS filter type, the fragment's timeSlotStart and
                    // timeSlotEnd are stored, falling back to empty strings. Its label becomes
                    // "start - end".
                    if (!selectedFilterTypes.isNullOrEmpty()) {
                        selectedFilterTypes?.forEach { filterType ->
                            if (filterType.name == "TIME_SLOTS") {
                                timeSlotStart = getFilterViewModel().selectedTimeRange?.startTime ?: ""
                                timeSlotEnd = getFilterViewModel().selectedTimeRange?.endTime ?: ""
                                // The !! requires timeRanges to be non-null here. The label is
                                // written only when timeRanges has more entries than
                                // timeSlotIndex.
                                if (timeRanges?.size!! > timeSlotIndex) {
                                    filterType.meta?.alternative_label = "${getFilterViewModel().selectedTimeRange?.startTime} - ${getFilterViewModel().selectedTimeRange?.endTime}"
                                }
                            }
                        }
                        filterAdapter?.notifyDataSetChanged()
                    }
                }
                // Each bound sent is the .time of the parsed string, or null when the string is
                // null or parseDate returns null. The today flag is the inverse of
                // showPastSessions.
                getSessionViewModel().applyFilters(
                    activity = requireActivity(),
                    selectedFilters = getFilterViewModel().selectedFilters,
                    request = SessionInitApiRequest(
                        tz = getTimeZoneName(),
                        date = fromdate?.let {
                            TimeFormatter.parseDate(
                                requireContext(),
                                it,
                                dateFormat,
                            )?.time
                        },
                        endTimestamp = todate?.let {
                            TimeFormatter.parseDate(
                                requireContext(),
                                it,
                                dateFormat,
                            )?.time
                        },
                        today = !showPastSessions,
                        0,
                        5,
                        isPastSessions = showPastSessions,
                    ),
                    filterNames = filterNames,
                    isFilterApplied = true,
                )
                // If the counts hold only TIME_SLOTS, the plain icon is used. Otherwise
                // removeLastItem true gives the badged icon and false the plain one. For example,
                // counts with TIME_SLOTS and one other key, plus removeLastItem true, show
                // ic_filter_union_with_badge. The binding must be non-null at this point.
                if (filterData.size == 1 && filterData.containsKey("TIME_SLOTS")) {
                    binding!!.ivFilterSession.setIconOnStartOrEnd(
                        null,
                        ColorCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_filter_union,
                        ),
                    )
                } else {
                    if (removeLastItem) {
                        binding!!.ivFilterSession.setIconOnStartOrEnd(
                            null,
                            ColorCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_filter_union_with_badge,
                            ),
                        )
                    } else {
                        binding!!.ivFilterSession.setIconOnStartOrEnd(
                            null,
                            ColorCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_filter_union,
                            ),
                        )
                    }
                }
            }
        }
    }
}
