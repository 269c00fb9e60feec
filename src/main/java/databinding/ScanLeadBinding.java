package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.torritra.cxfssummit.R;
import com.torritra.ui.activity.scan_lead.LeadScannerView;

/** The views of layout/scan_lead.xml. */
public final class ScanLeadBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LeadScannerView scannerView;

    private ScanLeadBinding(FrameLayout rootView, LeadScannerView scannerView) {
        this.rootView = rootView;
        this.scannerView = scannerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ScanLeadBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.scan_lead, null, false));
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ScanLeadBinding bind(View rootView) {
        LeadScannerView scannerView = rootView.findViewById(R.id.scannerView);
        if (scannerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.scannerView));
        }
        return new ScanLeadBinding((FrameLayout) rootView, scannerView);
    }
}
