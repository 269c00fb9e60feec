package app.meeting.scheduling

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SheetMeetingRequestBinding
import app.datetime.DateTimeUtils
import app.datetime.MessageHelper
import app.datetime.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.SetMeetingResponse
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel
import factories.HiltViewModelFactories
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The meeting request sheet, opened on a person's profile: the days on which both have free time
 * (users/user-meeting/{id}), that day's half-hour slots, and a message. Checking a slot fills the
 * greeting; sending checks it again with [canSubmit] set, which asks the person for that slot
 * (attendee/{id}/meet). [onRequested] is told once the request is sent.
 */
class BottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var layoutBottomSheetBinding: SheetMeetingRequestBinding

    val interactionViewModel: Lazy<MeetingInteractionViewModel> = viewModels()
    private val userMeetingViewModel: UserMeetingViewModel by viewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getFragmentFactory(this)

    var attendeeId = ""
    var attendeeName = ""

    /** The picked slot: its start and end as shown ("10:00"), and its start in milliseconds. */
    var startDate = ""
    var endDate = ""
    var startMillis = ""

    /** The picked day, as yyyy-MM-dd in the user's time zone, and that zone's offset ("+01:00"). */
    var meetingDate = ""
    var timeZoneSuffix = ""

    /** Set by the send button: the slot check that follows sends the request. */
    var canSubmit = false

    /** The first free slot, which the sheet opens on. */
    var quickSlotsItem: QuickSlotsItem? = null

    /** Told once the request is sent. */
    var onRequested: (() -> Unit)? = null

    private var lastReply: CommonResponse<SetMeetingResponse>? = null
    private val days = LinkedHashMap<String, MutableList<QuickSlotsItem>>()
    private var shownDay = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = SheetMeetingRequestBinding.inflate(inflater, container, false)
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attendeeId = requireArguments().getString(ARG_ATTENDEE_ID).orEmpty()
        attendeeName = requireArguments().getString(ARG_ATTENDEE_NAME).orEmpty()
        timeZoneSuffix = zoned("XXX").format(Date())
        val binding = layoutBottomSheetBinding
        binding.meetingRequestTitle.text = getString(R.string.REQUEST_MEETING_WITH, attendeeName)
        binding.messageField.setText(getString(R.string.I_WOULD_LIKE_TO_CONNECT_WITH_YOU, attendeeName))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = DayAdapter()
        binding.submitButton.setOnClickListener { submit() }
        userMeetingViewModel.data.observe(viewLifecycleOwner) { response ->
            setLoading(false)
            val slots = response?.success?.data?.quickSlots.orEmpty()
            if (response?.error != null || slots.isEmpty()) {
                binding.timeNotice.text = response?.error?.message ?: getString(R.string.NO_MEETING_SLOTS)
                binding.timeNotice.visibility = View.VISIBLE
                binding.submitButton.isEnabled = false
                return@observe
            }
            val dayFormat = zoned("yyyy-MM-dd")
            days.clear()
            slots.forEach { slot ->
                val start = slot.meetingStartTimeMilli?.toLongOrNull() ?: return@forEach
                days.getOrPut(dayFormat.format(Date(start))) { ArrayList() }.add(slot)
            }
            quickSlotsItem = slots.first()
            binding.recyclerView.adapter?.notifyDataSetChanged()
            days.keys.firstOrNull()?.let { showDay(it) }
        }
        userMeetingViewModel.error.observe(viewLifecycleOwner) { error ->
            setLoading(false)
            binding.timeNotice.text = error.message
            binding.timeNotice.visibility = View.VISIBLE
        }
        setLoading(true)
        userMeetingViewModel.getUserMeetings(attendeeId)
    }

    /** Shows the slots of [day] to pick from. */
    private fun showDay(day: String) {
        shownDay = day
        meetingDate = day
        val group = layoutBottomSheetBinding.meetingSlots
        group.setOnCheckedChangeListener(null)
        group.clearCheck()
        group.removeAllViews()
        val pattern = DateTimeUtils.getTimePattern(requireContext())
        days[day].orEmpty().forEach { slot ->
            val start = slot.meetingStartTimeMilli?.toLongOrNull() ?: return@forEach
            val end = slot.meetingEndTimeMilli?.toLongOrNull() ?: return@forEach
            group.addView(RadioButton(requireContext()).apply {
                id = View.generateViewId()
                text = DateTimeUtils.formatTimestamp(start, context, pattern, true) + "-" +
                    DateTimeUtils.formatTimestamp(end, context, pattern, true)
                tag = start.toString()
            })
        }
        group.setOnCheckedChangeListener(slotListener)
        layoutBottomSheetBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /** Sends the request for the checked slot; without one, asks for a time. */
    private fun submit() {
        val group = layoutBottomSheetBinding.meetingSlots
        if (group.checkedRadioButtonId == View.NO_ID) {
            layoutBottomSheetBinding.timeNotice.setText(R.string.PICK_MEETING_TIME)
            layoutBottomSheetBinding.timeNotice.visibility = View.VISIBLE
            return
        }
        canSubmit = true
        slotListener.onCheckedChanged(group, group.checkedRadioButtonId)
    }

    /** A slot checked: the greeting is written again and the slot kept; with [canSubmit] set, the person is asked for it. */
    private val slotListener = MeetingSlotCheckListener(this, 0)

    fun markChecked(button: RadioButton, checked: Boolean) = ViewUtils.setButtonChecked(button, checked)

    fun checkGroupItem(group: RadioGroup, checkedId: Int) = ViewUtils.checkButton(group, checkedId)

    fun setLoading(loading: Boolean) {
        layoutBottomSheetBinding.meetingRequestProgress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** The request's reply: sent, the sheet closes; refused, the reason shows and another slot can be picked. */
    fun dismissWithMessage(response: CommonResponse<SetMeetingResponse>) {
        // Each send observes the reply again, and LiveData first hands back the one already shown.
        if (response === lastReply) return
        lastReply = response
        canSubmit = false
        val host = requireActivity()
        if (response.error != null) {
            layoutBottomSheetBinding.timeNotice.text = response.toErrorMessage()
            layoutBottomSheetBinding.timeNotice.visibility = View.VISIBLE
            layoutBottomSheetBinding.messageField.isEnabled = true
            layoutBottomSheetBinding.submitButton.isEnabled = true
            return
        }
        MessageHelper.showMessage(host, getString(R.string.MEETING_REQUEST_SENT), host.window.decorView as ViewGroup)
        onRequested?.invoke()
        dismiss()
    }

    private fun zoned(pattern: String) = SimpleDateFormat(pattern, Locale.ENGLISH).apply {
        timeZone = DateTimeUtils.getUserTimeZone(requireContext())
    }

    /** The days with free time; a tap shows the day's slots. */
    private inner class DayAdapter : RecyclerView.Adapter<DayAdapter.DayHolder>() {
        inner class DayHolder(val label: TextView) : RecyclerView.ViewHolder(label)

        override fun getItemCount(): Int = days.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder =
            DayHolder(TextView(parent.context).apply { setPadding(24, 16, 24, 16) })

        override fun onBindViewHolder(holder: DayHolder, position: Int) {
            val day = days.keys.elementAt(position)
            val start = days[day]?.firstOrNull()?.meetingStartTimeMilli?.toLongOrNull() ?: 0L
            holder.label.text = DateTimeUtils.formatTimestamp(start, holder.label.context, "EEE, dd MMM", true)
            holder.label.setTypeface(null, if (day == shownDay) Typeface.BOLD else Typeface.NORMAL)
            holder.label.setOnClickListener { showDay(day) }
        }
    }

    companion object {
        const val TAG = "BottomSheetFragment"
        const val ARG_ATTENDEE_ID = "ATTENDEE_ID"
        const val ARG_ATTENDEE_NAME = "ATTENDEE_NAME"

        /** The sheet that asks [attendeeId] (named [attendeeName]) for a meeting. */
        @JvmStatic
        fun newInstance(attendeeId: String, attendeeName: String): BottomSheetFragment =
            BottomSheetFragment().apply {
                arguments = bundleOf(ARG_ATTENDEE_ID to attendeeId, ARG_ATTENDEE_NAME to attendeeName)
            }
    }
}
