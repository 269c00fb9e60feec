/*
 * Holds typed references to a settings screen's views: a background image, three linear sections,
 * a scroll container, a shimmer list, a themed switch and a title. All are assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeSwitchCompatView;

public abstract class SettingsScreenBinding extends ViewDataBinding {

    public final ImageView backgroundImage;
    public final LinearLayout firstSection;
    public final LinearLayout secondSection;
    public final CustomThemeSwitchCompatView themeSwitch;
    public final LinearLayout thirdSection;
    public final ShimmerRecyclerView shimmerRecycler;
    public final TextView titleText;
    public final NestedScrollView scrollContainer;

    /**
     * Views are assigned by parameter position, not by field order. The fifth argument becomes
     * scrollContainer and the sixth becomes shimmerRecycler, so callers must pass them in this
     * order.
     */
    public SettingsScreenBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, NestedScrollView nestedScrollView, ShimmerRecyclerView shimmerRecyclerView, CustomThemeSwitchCompatView customThemeSwitchCompatView, TextView textView) {
        // Zero tells ViewDataBinding there are no observable local fields to track.
        super(obj, view, 0);
        this.backgroundImage = imageView;
        this.firstSection = linearLayout;
        this.secondSection = linearLayout2;
        this.thirdSection = linearLayout3;
        this.scrollContainer = nestedScrollView;
        this.shimmerRecycler = shimmerRecyclerView;
        this.themeSwitch = customThemeSwitchCompatView;
        this.titleText = textView;
    }
}
