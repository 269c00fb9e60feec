package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/** The views of layout/sheet_meeting_request.xml, the meeting request sheet (BottomSheetFragment). */
public final class SheetMeetingRequestBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView meetingRequestTitle;
    public final RecyclerView recyclerView;
    public final RadioGroup meetingSlots;
    public final TextView timeNotice;
    public final EditText messageField;
    public final ProgressBar meetingRequestProgress;
    public final HDSCustomThemeButton submitButton;

    private SheetMeetingRequestBinding(LinearLayout rootView) {
        this.rootView = rootView;
        meetingRequestTitle = rootView.requireViewById(R.id.meetingRequestTitle);
        recyclerView = rootView.requireViewById(R.id.recyclerView);
        meetingSlots = rootView.requireViewById(R.id.meetingSlots);
        timeNotice = rootView.requireViewById(R.id.timeNotice);
        messageField = rootView.requireViewById(R.id.messageField);
        meetingRequestProgress = rootView.requireViewById(R.id.meetingRequestProgress);
        submitButton = rootView.requireViewById(R.id.submitButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SheetMeetingRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_meeting_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SheetMeetingRequestBinding((LinearLayout) root);
    }
}
