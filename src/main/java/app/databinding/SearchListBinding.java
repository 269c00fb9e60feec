/*
 * Abstract holder for a searchable list screen. It holds fifteen views plus two nested bindings,
 * one for an empty screen and one for recommended timezones. Every field is final and set only in
 * the constructor, so a subclass must supply all seventeen references when it is built. Nothing
 * here reads or changes them afterwards; behaviour lives in subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SearchListBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view, so its own pending work is separate from this
     * binding's.
     */
    public final LayoutEmptyScreenBinding emptyScreen;

    public final CustomThemeEditText firstEditText;

    public final CustomThemeEditText secondEditText;

    public final HDSSearchView searchView;

    public final CustomThemeFrameLayout frameLayout;

    /**
     * The second nested binding, alongside emptyScreen.
     */
    public final TimezoneRecommendedLayoutBinding timezoneRecommended;

    public final RelativeLayout headerLayout;

    public final RelativeLayout notchLayout;

    public final LinearLayout mainLayout;

    public final RelativeLayout bottomLayout;

    public final ShimmerRecyclerView shimmerList;

    public final CustomThemeSwitchCompatView switchView;

    public final HDSCustomThemeButton doneButton;

    public final HDSHeadingTextView titleText;

    public final CustomThemeTextView firstLabel;

    public final CustomThemeTextView secondLabel;

    public final CustomThemeTextView thirdLabel;

    /**
     * Several parameters share a type: two edit texts, three relative layouts and three labels.
     * Swapped arguments therefore still compile, and only position decides which field gets which
     * view.
     */
    public SearchListBinding(Object any, View view, LayoutEmptyScreenBinding emptyScreen, CustomThemeEditText firstEditText, CustomThemeEditText secondEditText, HDSSearchView searchView, CustomThemeFrameLayout frameLayout, TimezoneRecommendedLayoutBinding timezoneRecommended, RelativeLayout headerLayout, RelativeLayout notchLayout, LinearLayout mainLayout, RelativeLayout bottomLayout, ShimmerRecyclerView shimmerList, CustomThemeSwitchCompatView switchView, HDSCustomThemeButton doneButton, HDSHeadingTextView titleText, CustomThemeTextView firstLabel, CustomThemeTextView secondLabel, CustomThemeTextView thirdLabel) {
        // The 2 is the library's local field count, matching the two nested bindings held here.
        super(any, view, 2);

        this.emptyScreen = emptyScreen;

        this.firstEditText = firstEditText;

        this.secondEditText = secondEditText;

        this.searchView = searchView;

        this.frameLayout = frameLayout;

        this.timezoneRecommended = timezoneRecommended;

        this.headerLayout = headerLayout;

        this.notchLayout = notchLayout;

        this.mainLayout = mainLayout;

        this.bottomLayout = bottomLayout;

        this.shimmerList = shimmerList;

        this.switchView = switchView;

        this.doneButton = doneButton;

        this.titleText = titleText;

        this.firstLabel = firstLabel;

        this.secondLabel = secondLabel;

        this.thirdLabel = thirdLabel;
    }
}
