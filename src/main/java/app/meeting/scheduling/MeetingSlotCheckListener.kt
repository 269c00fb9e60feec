/*
 * Turns a radio-button choice into an action for one of two screens, chosen by mode. In mode 0 it
 * reads a meeting slot from the checked button, updates the bottom sheet's message and selection
 * state, and, when submission is allowed and a network is up, sends a meeting request through the
 * view model and dismisses the sheet when the result arrives. In any other mode a user-tapped
 * button's label is passed to the notes screen as a filter.
 */
package app.meeting.scheduling

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.SetMeetingResponse
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import app.onboarding.NotesFragment
import app.common.AppIdentifier
import app.datetime.DateTimeUtils
import app.datetime.MessageHelper
import app.datetime.ViewUtils

/**
 * The fragment must be a BottomSheetFragment when mode is 0 and a NotesFragment otherwise, or the
 * cast in onCheckedChanged throws ClassCastException.
 */
class MeetingSlotCheckListener(@JvmField val fragment: Fragment, @JvmField val mode: Int) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (mode) {
            0 -> {
                (fragment as BottomSheetFragment).run {
                    // Resets the message to the default greeting with the attendee's name on each
                    // slot change, and the next line puts the cursor at its end.
                    layoutBottomSheetBinding.messageField.setText(resources.getString(R.string.I_WOULD_LIKE_TO_CONNECT_WITH_YOU, attendeeName))
                    layoutBottomSheetBinding.messageField.setSelection(layoutBottomSheetBinding.messageField.length())
                    val radioButton = group.requireViewById<RadioButton>(checkedId)
                    // The button text holds "start-end"; the tag holds the start time in millis
                    val startEndDate = radioButton.text.split("-")
                    startDate = startEndDate[0]
                    // Kept as a string and parsed with toLong before sending, so a tag that is not
                    // a number throws NumberFormatException there.
                    startMillis = radioButton.tag.toString()
                    endDate = radioButton.text.split("-")[1]
                    println("Selected Start date = $startDate end Date = $endDate")
                    markChecked(radioButton, true)
                    checkGroupItem(group, radioButton.id)
                    setLoading(false)
                    layoutBottomSheetBinding.timeNotice.visibility = View.GONE
                    // Inputs are disabled before the request so the message and submit button
                    // cannot change while it is pending.
                    if (canSubmit) {
                        layoutBottomSheetBinding.messageField.isEnabled = false
                        layoutBottomSheetBinding.submitButton.isEnabled = false
                        println("Set meeting request $meetingDate <=> $startDate <=> $endDate start milli $startMillis")
                        val md_start = "$meetingDate $startDate"
                        val md_end = "$meetingDate $endDate"
                        // Start and end millis come from meetingDate joined to the slot text and
                        // parsed with the date plus the context's time pattern. They are not taken
                        // from the tag.
                        val millis_start =
                            DateTimeUtils.convertDateToMillis(requireContext(), md_start.trim(), "yyyy-MM-dd " + DateTimeUtils.getTimePattern(requireContext()))
                        val millis_end =
                            DateTimeUtils.convertDateToMillis(requireContext(), md_end.trim(), "yyyy-MM-dd " + DateTimeUtils.getTimePattern(requireContext()))
                        println("Set meeting request $millis_start <=> $millis_end")
                        val startTimeMillis = startMillis.toLong()
                        val time = DateTimeUtils.formatTime(startTimeMillis, requireContext(), false, false)
                        println("Start time milli $startMillis  time = $time")
                        val meetingDateTime = "${meetingDate.trim()}T$time:00$timeZoneSuffix"
                        println("meeting date - $meetingDateTime")
                        if (AppIdentifier.isNetworkAvailable(requireContext())) {
                            val setMeetingResponse = SetMeetingResponse()
                            setMeetingResponse.meetingEndTime = millis_end
                            setMeetingResponse.meetingStartTime = millis_start
                            val payload = Payload(setMeetingResponse)
                            val requests = Request(payload)
                            (interactionViewModel.value as MeetingInteractionViewModel).setMeetingRequest(attendeeId, requests)
                            (interactionViewModel.value as MeetingInteractionViewModel).setMeeting.observe(this) {
                                dismissWithMessage(it)
                            }
                        } else {
                            // With no network nothing is sent, and a message shows for 3000 ms.
                            MessageHelper.showMessage(
                                requireActivity(),
                                requireActivity().getString(R.string.NO_INTERNET_CONNECTION),
                                requireActivity().window.decorView as ViewGroup,
                                3000)
                        }
                    }
                }
            }
            else -> {
                val radioButton = group.requireViewById<RadioButton>(checkedId)
                // isPressed is true only while the user is touching the button, so check changes
                // made from code do not trigger the filter.
                if (radioButton.isPressed) {
                    ViewUtils.setButtonChecked(radioButton, true)
                    ViewUtils.checkButton(group, radioButton.id)
                    (fragment as NotesFragment).onFilterSelected(radioButton.text.toString(), true)
                }
            }
        }
    }
}
