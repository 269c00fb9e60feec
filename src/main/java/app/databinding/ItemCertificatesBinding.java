package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_certificates.xml. */
public final class ItemCertificatesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView txtTitle;
    public final TextView txtCreditEarned;
    public final TextView txtDate;
    public final ImageView imCertificateVisible;
    public final ImageView imCertificateDownload;

    private ItemCertificatesBinding(LinearLayout rootView, TextView txtTitle, TextView txtCreditEarned, TextView txtDate, ImageView imCertificateVisible, ImageView imCertificateDownload) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
        this.txtCreditEarned = txtCreditEarned;
        this.txtDate = txtDate;
        this.imCertificateVisible = imCertificateVisible;
        this.imCertificateDownload = imCertificateDownload;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCertificatesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCertificatesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_certificates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ItemCertificatesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            id = R.id.txtCreditEarned;
            TextView txtCreditEarned = ViewBindings.findChildViewById(rootView, id);
            if (txtCreditEarned == null) {
                break missingId;
            }
            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }
            id = R.id.imCertificateVisible;
            ImageView imCertificateVisible = ViewBindings.findChildViewById(rootView, id);
            if (imCertificateVisible == null) {
                break missingId;
            }
            id = R.id.imCertificateDownload;
            ImageView imCertificateDownload = ViewBindings.findChildViewById(rootView, id);
            if (imCertificateDownload == null) {
                break missingId;
            }
            return new ItemCertificatesBinding((LinearLayout) rootView, txtTitle, txtCreditEarned, txtDate, imCertificateVisible, imCertificateDownload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
