package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;

/** Binds layout/fragment_exhibitor_central_custom_cta.xml: each view by its id. The layout declares no variables. */
public class ExhibitorCtaBinding extends ViewDataBinding {
    public final HDSSuffixTextField edtTitle;
    public final HDSTextAreaTextField edtDescription;
    public final HDSSuffixTextField edtButtonLabel;
    public final HDSStandardTextField edtCtaLink;
    public final LinearLayout llSaveChangesBottomView;

    private long mDirtyFlags = -1;

    public ExhibitorCtaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.edtTitle = root.findViewById(R.id.edtTitle);
        this.edtDescription = root.findViewById(R.id.edtDescription);
        this.edtButtonLabel = root.findViewById(R.id.edtButtonLabel);
        this.edtCtaLink = root.findViewById(R.id.edtCtaLink);
        this.llSaveChangesBottomView = root.findViewById(R.id.llSaveChangesBottomView);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    public static ExhibitorCtaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExhibitorCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exhibitor_central_custom_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static ExhibitorCtaBinding bind(View view) {
        ExhibitorCtaBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.edtTitle, R.id.edtDescription, R.id.edtButtonLabel, R.id.edtCtaLink, R.id.llSaveChangesBottomView}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new ExhibitorCtaBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
