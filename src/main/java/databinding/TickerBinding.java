package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torritra.cxfssummit.R;

/** The views of layout_ticker. */
public final class TickerBinding implements ViewBinding {

    private final View root;
    public final View selectionBGView;
    public final RecyclerView rvHours;
    public final View view;
    public final RecyclerView rvMinutes;
    public final TextView tvAm;
    public final TextView tvPm;

    private TickerBinding(View root) {
        this.root = root;
        this.selectionBGView = root.findViewById(R.id.selectionBGView);
        this.rvHours = root.findViewById(R.id.rvHours);
        this.view = root.findViewById(R.id.view);
        this.rvMinutes = root.findViewById(R.id.rvMinutes);
        this.tvAm = root.findViewById(R.id.tvAm);
        this.tvPm = root.findViewById(R.id.tvPm);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static TickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_ticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when the view is not a layout_ticker. */
    public static TickerBinding bind(View root) {
        if (root.findViewById(R.id.rvHours) == null || root.findViewById(R.id.rvMinutes) == null) {
            throw new IllegalArgumentException("Not a layout_ticker view");
        }
        return new TickerBinding(root);
    }
}
