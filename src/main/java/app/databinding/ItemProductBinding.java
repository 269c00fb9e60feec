package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.torritra.cxfssummit.R;

/** The views of layout/item_product.xml. */
public final class ItemProductBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView productImage;
    public final ImageView actionView;

    private ItemProductBinding(LinearLayout rootView, ImageView productImage, ImageView actionView) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.actionView = actionView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ItemProductBinding bind(View rootView) {
        for (int id : new int[] {R.id.productImage, R.id.actionView}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new ItemProductBinding((LinearLayout) rootView, rootView.findViewById(R.id.productImage),
                rootView.findViewById(R.id.actionView));
    }
}
