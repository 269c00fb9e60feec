package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

/**
 * Holds six final references. One of them is a nested LayoutEmptyScreenBinding rather than a view.
 * divider is typed only as View, so any view type fits there.
 */
public abstract class ShimmerListBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;
    public final ShimmerRecyclerView shimmerList;
    public final LayoutEmptyScreenBinding includedHeader;
    public final View divider;
    public final RelativeLayout relativeLayout;
    public final HDSHeadingTextView headingText;

    public ShimmerListBinding(Object _bindingComponent, View _root, LinearLayout linearLayout, ShimmerRecyclerView shimmerList, LayoutEmptyScreenBinding includedHeader, View divider, RelativeLayout relativeLayout, HDSHeadingTextView headingText) {
        // Passes 1, where ChatSheetBinding passes 2 and the single-view bindings pass 0. The value
        // goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, 1);
        this.linearLayout = linearLayout;
        this.shimmerList = shimmerList;
        this.includedHeader = includedHeader;
        this.divider = divider;
        this.relativeLayout = relativeLayout;
        this.headingText = headingText;
    }

}
