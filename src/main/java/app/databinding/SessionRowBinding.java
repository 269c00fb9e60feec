package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;

/** Views of layout/session_row.xml; SessionItemBinding2 binds them. */
public abstract class SessionRowBinding extends ViewDataBinding {
    public final View btnJoinSession;
    public final LinearLayout linSessionBtns;
    public final View txtSessionLive;
    public final View txtSessionTime;

    protected SessionRowBinding(Object bindingComponent, View root, View btnJoinSession, LinearLayout linSessionBtns, View txtSessionLive, View txtSessionTime) {
        super(bindingComponent, root, 0);
        this.btnJoinSession = btnJoinSession;
        this.linSessionBtns = linSessionBtns;
        this.txtSessionLive = txtSessionLive;
        this.txtSessionTime = txtSessionTime;
    }

    public static SessionRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.session_row, parent, attachToParent);
    }

    public static SessionRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SessionRowBinding bind(View view) {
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
