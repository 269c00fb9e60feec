package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;

/** The views of layout/filter_chip.xml. */
public final class FilterChipBinding implements ViewBinding {
    private final HDSDefaultChip rootView;

    private FilterChipBinding(HDSDefaultChip rootView) {
        this.rootView = rootView;
    }

    @Override
    public HDSDefaultChip getRoot() {
        return rootView;
    }

    public static FilterChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FilterChipBinding bind(View rootView) {
        if (!(rootView instanceof HDSDefaultChip)) {
            throw new NullPointerException("rootView");
        }
        return new FilterChipBinding((HDSDefaultChip) rootView);
    }
}
