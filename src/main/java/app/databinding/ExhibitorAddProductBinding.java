package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;

/** The views of layout/fragment_exhibitor_central_add_product.xml. */
public final class ExhibitorAddProductBinding implements ViewBinding {
    private final ScrollView rootView;

    public final LinearLayout llUploadProductImage;
    public final ImageView ivProductImage;
    public final HDSSuffixTextField edtProductTitle;
    public final HDSTextAreaTextField edtProductDescription;
    public final HDSStandardTextField edtProductLink;
    public final TextView tvButtonError;
    public final HDSCustomThemeButton btnSaveProduct;

    private ExhibitorAddProductBinding(ScrollView rootView) {
        this.rootView = rootView;
        this.llUploadProductImage = require(rootView, R.id.llUploadProductImage);
        this.ivProductImage = require(rootView, R.id.ivProductImage);
        this.edtProductTitle = require(rootView, R.id.edtProductTitle);
        this.edtProductDescription = require(rootView, R.id.edtProductDescription);
        this.edtProductLink = require(rootView, R.id.edtProductLink);
        this.tvButtonError = require(rootView, R.id.tvButtonError);
        this.btnSaveProduct = require(rootView, R.id.btnSaveProduct);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ExhibitorAddProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExhibitorAddProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exhibitor_central_add_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExhibitorAddProductBinding bind(View rootView) {
        return new ExhibitorAddProductBinding((ScrollView) rootView);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    private static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
