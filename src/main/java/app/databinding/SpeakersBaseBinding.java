package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

/** Views of layout/speakers_base.xml; SpeakersBinding binds them. */
public abstract class SpeakersBaseBinding extends ViewDataBinding {
    public final RecyclerView rvSpeakersChild;
    public final HDSCaptionTextView tvSpeakers;

    protected SpeakersBaseBinding(Object bindingComponent, View root, RecyclerView rvSpeakersChild, HDSCaptionTextView tvSpeakers) {
        super(bindingComponent, root, 0);
        this.rvSpeakersChild = rvSpeakersChild;
        this.tvSpeakers = tvSpeakers;
    }

    public static SpeakersBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.speakers_base, parent, attachToParent);
    }

    public static SpeakersBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpeakersBaseBinding bind(View view) {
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
