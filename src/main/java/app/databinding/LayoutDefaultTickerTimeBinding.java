package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torritra.cxfssummit.R;

/** layout_default_ticker_time: one number on a Ticker wheel, the TextView root. */
public final class LayoutDefaultTickerTimeBinding implements ViewBinding {

    private final TextView root;

    private LayoutDefaultTickerTimeBinding(TextView root) {
        this.root = root;
    }

    @Override
    public TextView getRoot() {
        return root;
    }

    public static LayoutDefaultTickerTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        TextView root = (TextView) inflater.inflate(R.layout.layout_default_ticker_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutDefaultTickerTimeBinding(root);
    }
}
