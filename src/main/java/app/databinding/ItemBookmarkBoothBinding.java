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
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/** The views of layout/item_bookmark_booth.xml. */
public final class ItemBookmarkBoothBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgBanner;
    public final TextView tvName;
    public final TextView tvCategory;
    public final HDSCustomThemeButton frBookMark;

    private ItemBookmarkBoothBinding(LinearLayout rootView, ImageView imgBanner, TextView tvName, TextView tvCategory, HDSCustomThemeButton frBookMark) {
        this.rootView = rootView;
        this.imgBanner = imgBanner;
        this.tvName = tvName;
        this.tvCategory = tvCategory;
        this.frBookMark = frBookMark;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBookmarkBoothBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBookmarkBoothBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bookmark_booth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ItemBookmarkBoothBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imgBanner;
            ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }
            id = R.id.frBookMark;
            HDSCustomThemeButton frBookMark = ViewBindings.findChildViewById(rootView, id);
            if (frBookMark == null) {
                break missingId;
            }
            return new ItemBookmarkBoothBinding((LinearLayout) rootView, imgBanner, tvName, tvCategory, frBookMark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
