package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.cxfssummit.R;

/** Views of layout/activity_login.xml. No variables. */
public final class ActivityLoginBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.etEmail, 1);
        viewsWithIds.put(R.id.etPassword, 2);
        viewsWithIds.put(R.id.btnLogin, 3);
        viewsWithIds.put(R.id.loginProgressBar, 4);
        viewsWithIds.put(R.id.tvForgotPassword, 5);
        viewsWithIds.put(R.id.btnLoginWithCode, 6);
    }

    public final LinearLayout root;
    public final EditText etEmail;
    public final EditText etPassword;
    public final Button btnLogin;
    public final ProgressBar loginProgressBar;
    public final TextView tvForgotPassword;
    public final Button btnLoginWithCode;

    public ActivityLoginBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewsWithIds));
    }

    private ActivityLoginBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        root = (LinearLayout) bindings[0];
        etEmail = (EditText) bindings[1];
        etPassword = (EditText) bindings[2];
        btnLogin = (Button) bindings[3];
        loginProgressBar = (ProgressBar) bindings[4];
        tvForgotPassword = (TextView) bindings[5];
        btnLoginWithCode = (Button) bindings[6];
        // The root's slot comes from its mapping tag, which is cleared once read.
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, parent, attachToParent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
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
