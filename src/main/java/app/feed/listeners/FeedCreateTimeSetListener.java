/*
 * Handles a time chosen in the picker for a scheduled feed post. When the schedule calendar's day,
 * month and year are each no greater than today's, it rejects a time not after the activity's
 * stored current hour and minute. A rejected time shows the END_TIME string and marks the time
 * invalid. Otherwise it displays the time and stores the hour and minute. It then writes the
 * selected date and time into the schedule calendar and records its millisecond value. Finally it
 * re-evaluates the post button from the trimmed post text.
 */
package app.feed.listeners;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import app.databinding.FeedCreateBinding;
import app.databinding.FeedItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.torritra.cxfssummit.R;
import com.torritra.ui.activity.feed.FeedCreateActivity;

import java.util.Arrays;
import java.util.Calendar;

public final class FeedCreateTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final FeedCreateActivity activity;

    public FeedCreateTimeSetListener(FeedCreateActivity feedCreateActivity) {
        this.activity = feedCreateActivity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        FeedCreateActivity feedCreateActivity = activity;
        int i3 = FeedCreateActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(feedCreateActivity, "this$0");
        Calendar calendar = feedCreateActivity.scheduleCalendar;
        Object obj = null;
        int i4 = 0;
        // A null schedule calendar reads as 0 here and in the month and year checks below. Zero is
        // never above today's values, so a null calendar always reaches the time comparison.
        int i5 = calendar == null ? 0 : calendar.get(Calendar.DAY_OF_MONTH);
        int i6 = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Day of month, month and year are compared separately. The time check runs only when each
        // one is no greater than today's value.
        if (i5 <= i6) {
            Calendar calendar2 = feedCreateActivity.scheduleCalendar;
            int i7 = calendar2 == null ? 0 : calendar2.get(Calendar.MONTH);
            if (i7 <= Calendar.getInstance().get(Calendar.MONTH)) {
                Calendar calendar3 = feedCreateActivity.scheduleCalendar;
                int i8 = calendar3 == null ? 0 : calendar3.get(Calendar.YEAR);
                if (i8 <= Calendar.getInstance().get(Calendar.YEAR)) {
                    // Worked example with a stored current time of 14:30: 14:30 and 14:10 are
                    // rejected, while 14:31 and 15:00 pass.
                    int i9 = feedCreateActivity.currentHour;
                    // The picked time is not later than now: reject it
                    if (i <= i9 && (i < i9 || i2 <= feedCreateActivity.currentMinute)) {
                        FeedCreateBinding feedCreateBinding = feedCreateActivity.binding;
                        FeedItemBinding feedItemBinding = feedCreateBinding == null ? null : feedCreateBinding.scheduleTimeLayout;
                        TextView textView = feedItemBinding == null ? null : feedItemBinding.timeText;
                        if (textView != null) {
                            textView.setText(feedCreateActivity.getResources().getString(R.string.END_TIME));
                        }
                        // Returning here leaves the selected hour, minute, calendar and scheduled
                        // millis as they were.
                        feedCreateActivity.setScheduleTimeValid(false);
                        return;
                    }
                }
            }
        }
        FeedCreateBinding feedCreateBinding2 = feedCreateActivity.binding;
        FeedItemBinding feedItemBinding3 = feedCreateBinding2 == null ? null : feedCreateBinding2.scheduleTimeLayout;
        TextView textView2 = feedItemBinding3 == null ? null : feedItemBinding3.timeText;
        if (textView2 != null) {
            // The format does not pad, so 9:05 displays as "9 : 5".
            String format = String.format("%d : %d", Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView2.setText(format);
        }
        feedCreateActivity.selectedHour = i;
        feedCreateActivity.selectedMinute = i2;
        Calendar calendar4 = feedCreateActivity.scheduleCalendar;
        if (calendar4 != null) {
            // A missing year, month or day falls back to 0. The month goes straight to
            // Calendar.set, which counts months from 0. Seconds and milliseconds already in the
            // calendar are left as they were.
            Integer num = feedCreateActivity.selectedYear;
            int intValue = num == null ? 0 : num.intValue();
            Integer num2 = feedCreateActivity.selectedMonth;
            int intValue2 = num2 == null ? 0 : num2.intValue();
            Integer num3 = feedCreateActivity.selectedDay;
            if (num3 != null) {
                i4 = num3.intValue();
            }
            calendar4.set(intValue, intValue2, i4, i, i2);
        }
        Calendar calendar5 = feedCreateActivity.scheduleCalendar;
        // With no calendar the scheduled time becomes 0.
        feedCreateActivity.scheduledTimeMillis = calendar5 == null ? 0 : calendar5.getTimeInMillis();
        FeedCreateBinding feedCreateBinding3 = feedCreateActivity.binding;
        if (feedCreateBinding3 != null) {
            EditText editText = feedCreateBinding3.postEditText;
            if (editText != null) {
                // When the binding or edit text is missing, obj stays null, and String.valueOf
                // turns it into the text "null" before trimming.
                obj = editText.getText();
            }
        }
        feedCreateActivity.updatePostButtonState(StringsKt.trim((CharSequence) String.valueOf(obj)).toString());
    }
}
