package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.cxfssummit.R;

/** Binds layout/fragment_exhibitor_central_product_and_service.xml: each view by its id. The layout declares no variables. */
public class ExhibitorProductBinding extends ViewDataBinding {
    public final LinearLayout llAddProduct;
    public final RecyclerView prodServiceList;
    public final LinearLayout llEmpty;
    public final ImageView ivEcEmpty;

    private long mDirtyFlags = -1;

    public ExhibitorProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.llAddProduct = root.findViewById(R.id.llAddProduct);
        this.prodServiceList = root.findViewById(R.id.prodServiceList);
        this.llEmpty = root.findViewById(R.id.llEmpty);
        this.ivEcEmpty = root.findViewById(R.id.ivEcEmpty);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    public static ExhibitorProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExhibitorProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exhibitor_central_product_and_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static ExhibitorProductBinding bind(View view) {
        ExhibitorProductBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.llAddProduct, R.id.prodServiceList, R.id.llEmpty, R.id.ivEcEmpty}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new ExhibitorProductBinding(DataBindingUtil.getDefaultComponent(), view);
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
