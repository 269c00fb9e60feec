package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

/** Views of layout/sessions_list_base.xml; SessionsListBinding binds them. */
public abstract class SessionsListBaseBinding extends ViewDataBinding {
    public final LinearLayout badgeLayout;
    public final View notchView;
    public final RecyclerView rvAllSessions;
    public final HDSCaptionTextView tvSessionCount;
    public final HDSHeadingTextView tvSessionTime;

    protected SessionsListBaseBinding(Object bindingComponent, View root, LinearLayout badgeLayout, View notchView, RecyclerView rvAllSessions, HDSCaptionTextView tvSessionCount, HDSHeadingTextView tvSessionTime) {
        super(bindingComponent, root, 0);
        this.badgeLayout = badgeLayout;
        this.notchView = notchView;
        this.rvAllSessions = rvAllSessions;
        this.tvSessionCount = tvSessionCount;
        this.tvSessionTime = tvSessionTime;
    }

    public static SessionsListBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.sessions_list_base, parent, attachToParent);
    }

    public static SessionsListBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SessionsListBaseBinding bind(View view) {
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
