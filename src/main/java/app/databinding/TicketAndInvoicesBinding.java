package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/** Binds layout/fragment_ticket_and_invoices.xml: each view by its id. The layout declares no variables. */
public class TicketAndInvoicesBinding extends ViewDataBinding {
    public final LinearLayout content;
    public final TextView invoiceTitle;
    public final TextView invoiceSubtitle;
    public final TextView invoiceNumber;
    public final TextView invoiceDetail;
    public final HDSCustomThemeButton downloadButton;
    public final LinearLayout loader;
    public final EmptyContentBinding emptyScreen;

    private long mDirtyFlags = -1;

    public TicketAndInvoicesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.content = root.findViewById(R.id.content);
        this.invoiceTitle = root.findViewById(R.id.invoiceTitle);
        this.invoiceSubtitle = root.findViewById(R.id.invoiceSubtitle);
        this.invoiceNumber = root.findViewById(R.id.invoiceNumber);
        this.invoiceDetail = root.findViewById(R.id.invoiceDetail);
        this.downloadButton = root.findViewById(R.id.downloadButton);
        this.loader = root.findViewById(R.id.loader);
        this.emptyScreen = EmptyContentBinding.bind(root.findViewById(R.id.emptyScreen));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public FrameLayout getRoot() {
        return (FrameLayout) super.getRoot();
    }

    public static TicketAndInvoicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TicketAndInvoicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ticket_and_invoices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static TicketAndInvoicesBinding bind(View view) {
        TicketAndInvoicesBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.content, R.id.invoiceTitle, R.id.invoiceSubtitle, R.id.invoiceNumber, R.id.invoiceDetail, R.id.downloadButton, R.id.loader, R.id.emptyScreen}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new TicketAndInvoicesBinding(DataBindingUtil.getDefaultComponent(), view);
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
