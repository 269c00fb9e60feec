package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;

/** Views of layout/quiz_contest_finish.xml; QuizFinishBinding binds them. */
public abstract class QuizBaseBinding extends ViewDataBinding {
    public final RelativeLayout rlTimeTakenContainer;
    public final AppCompatTextView tvClose;

    protected QuizBaseBinding(Object bindingComponent, View root, RelativeLayout rlTimeTakenContainer, AppCompatTextView tvClose) {
        super(bindingComponent, root, 0);
        this.rlTimeTakenContainer = rlTimeTakenContainer;
        this.tvClose = tvClose;
    }

    public static QuizBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.quiz_contest_finish, parent, attachToParent);
    }

    public static QuizBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuizBaseBinding bind(View view) {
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
