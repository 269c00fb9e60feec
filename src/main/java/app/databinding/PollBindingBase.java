package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.MentionTextView;

/** Views of layout/poll.xml; PollBinding binds them. */
public abstract class PollBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat linPollOptions;
    public final HDSBodyTextView txtPollEndTime;
    public final MentionTextView txtPollQuestion;
    public final HDSDefaultChip txtVotes;

    protected PollBindingBase(Object bindingComponent, View root, LinearLayoutCompat linPollOptions, HDSBodyTextView txtPollEndTime, MentionTextView txtPollQuestion, HDSDefaultChip txtVotes) {
        super(bindingComponent, root, 0);
        this.linPollOptions = linPollOptions;
        this.txtPollEndTime = txtPollEndTime;
        this.txtPollQuestion = txtPollQuestion;
        this.txtVotes = txtVotes;
    }

    public static PollBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.poll, parent, attachToParent);
    }

    public static PollBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PollBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
