package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;

/** Binds layout/fragment_looking_for.xml: each view by its id. The layout declares no variables. */
public class FragmentLookingForBinding extends ViewDataBinding {
    public final HDSStandardTextInputLayout tvLookingForError;
    public final TextView tvLookingFor;
    public final HDSStandardTextInputLayout tvOfferingError;
    public final TextView tvOffering;
    public final HDSCustomThemeButton btnNext;
    public final LinearLayout contentLayout;
    public final TextView lookingForText;
    public final RecyclerView lookingForRecyclerView;
    public final TextView offeringText;
    public final RecyclerView offeringRecyclerView;

    private long mDirtyFlags = -1;

    public FragmentLookingForBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvLookingForError = root.findViewById(R.id.tvLookingForError);
        this.tvLookingFor = root.findViewById(R.id.tvLookingFor);
        this.tvOfferingError = root.findViewById(R.id.tvOfferingError);
        this.tvOffering = root.findViewById(R.id.tvOffering);
        this.btnNext = root.findViewById(R.id.btnNext);
        this.contentLayout = (LinearLayout) root;
        this.lookingForText = root.findViewById(R.id.lookingForText);
        this.lookingForRecyclerView = root.findViewById(R.id.lookingForRecyclerView);
        this.offeringText = root.findViewById(R.id.offeringText);
        this.offeringRecyclerView = root.findViewById(R.id.offeringRecyclerView);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    public static FragmentLookingForBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLookingForBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_looking_for, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static FragmentLookingForBinding bind(View view) {
        FragmentLookingForBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.tvLookingForError, R.id.tvLookingFor, R.id.tvOfferingError, R.id.tvOffering, R.id.btnNext,
                R.id.lookingForText, R.id.lookingForRecyclerView, R.id.offeringText, R.id.offeringRecyclerView}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new FragmentLookingForBinding(DataBindingUtil.getDefaultComponent(), view);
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
