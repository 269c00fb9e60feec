/*
 * Holds final references for a layout built around scrolling and refresh. These cover shimmer and
 * plain recycler lists, radio buttons and groups beside a horizontal scroll view, a swipe-refresh
 * container, many text views, and three nested objects of other types in this package. A concrete
 * subclass finds the views and passes them to the constructor, which only stores them. The
 * constructor also tells the base class to expect three observable local fields. Nothing here
 * reads or changes a view.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class ListScreenBinding extends ViewDataBinding {
    /**
     * ShimmerRecyclerView is the shimmer library's RecyclerView subclass. Four are held here,
     * apart from the three plain RecyclerView fields further down.
     */
    public final ShimmerRecyclerView shimmerListOne;
    /**
     * Unlike the view fields, this and embeddedHeaderBinding and embeddedFooterBinding hold
     * objects of other types from this package. Their own members are reached through these
     * references.
     */
    public final LinearContainerBinding2 embeddedListBinding;
    public final EmbeddedHeaderBinding embeddedHeaderBinding;
    /**
     * Nine plain LinearLayout containers, numbered in declaration order.
     */
    public final LinearLayout linearOne;
    public final LinearLayout linearTwo;
    public final LinearLayout linearThree;
    public final LinearLayout linearFour;
    public final LinearLayout linearFive;
    public final LinearLayout linearSix;
    public final LinearLayout linearSeven;
    public final LinearLayout linearEight;
    public final LinearLayout linearNine;
    public final RecyclerView recyclerOne;
    public final NestedScrollView nestedScrollView;
    public final ShimmerRecyclerView shimmerListTwo;
    /**
     * Three radio buttons and two radio groups; the field order alone does not show which group a
     * button belongs to.
     */
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final RadioGroup radioGroupOne;
    public final RadioGroup radioGroupTwo;
    public final HorizontalScrollView horizontalScrollView;
    public final RadioButton radioThree;
    public final RelativeLayout relativeLayout;
    public final com.torritra.theme.views.CustomThemeRelativeLayout themeRelativeLayout;
    public final ShimmerRecyclerView shimmerListThree;
    public final EmbeddedFooterBinding embeddedFooterBinding;
    public final ShimmerRecyclerView shimmerListFour;
    public final SwipeRefreshLayout swipeRefresh;
    public final com.torritra.theme.views.CustomThemeTextView themeTextView;
    /**
     * Seven body texts and two heading texts are interleaved. Their number suffixes follow
     * declaration order, which is also the constructor's parameter order.
     */
    public final HDSBodyTextView bodyTextOne;
    public final HDSBodyTextView bodyTextTwo;
    public final HDSHeadingTextView headingTextOne;
    public final HDSBodyTextView bodyTextThree;
    public final HDSBodyTextView bodyTextFour;
    public final HDSHeadingTextView headingTextTwo;
    public final HDSBodyTextView bodyTextFive;
    public final HDSBodyTextView bodyTextSix;
    public final HDSBodyTextView bodyTextSeven;
    public final RecyclerView recyclerTwo;
    public final RecyclerView recyclerThree;

    /**
     * Parameters are positional and many share a type: nine LinearLayout, four
     * ShimmerRecyclerView, seven HDSBodyTextView, three RadioButton and three RecyclerView. A
     * subclass that swaps two of the same type compiles yet stores the wrong view, so keep the
     * arguments in the same order as the fields.
     */
    public ListScreenBinding(Object _bindingComponent,
        View _root, ShimmerRecyclerView shimmerListOne
        , LinearContainerBinding2 embeddedListBinding, EmbeddedHeaderBinding embeddedHeaderBinding, LinearLayout linearOne,
        LinearLayout linearTwo, LinearLayout linearThree, LinearLayout linearFour,
        LinearLayout linearFive, LinearLayout linearSix, LinearLayout linearSeven,
        LinearLayout linearEight, LinearLayout linearNine, RecyclerView recyclerOne,
        NestedScrollView nestedScrollView, ShimmerRecyclerView shimmerListTwo, RadioButton radioOne,
        RadioButton radioTwo, RadioGroup radioGroupOne, RadioGroup radioGroupTwo,
        HorizontalScrollView horizontalScrollView, RadioButton radioThree,
        RelativeLayout relativeLayout, com.torritra.theme.views.CustomThemeRelativeLayout themeRelativeLayout, ShimmerRecyclerView shimmerListThree,
        EmbeddedFooterBinding embeddedFooterBinding, ShimmerRecyclerView shimmerListFour,
        SwipeRefreshLayout swipeRefresh, com.torritra.theme.views.CustomThemeTextView themeTextView, HDSBodyTextView bodyTextOne,
        HDSBodyTextView bodyTextTwo, HDSHeadingTextView headingTextOne,
        HDSBodyTextView bodyTextThree, HDSBodyTextView bodyTextFour,
        HDSHeadingTextView headingTextTwo, HDSBodyTextView bodyTextFive,
        HDSBodyTextView bodyTextSix, HDSBodyTextView bodyTextSeven, RecyclerView recyclerTwo,
        RecyclerView recyclerThree) {
        // Three observable local fields. The base class sizes its table of field listeners to this
        // count, so a subclass can register observables only in slots 0 to 2.
        super(_bindingComponent, _root, 3);
        // Assignments run in declaration order. Each field is final, so this is the only place it
        // is set.
        this.shimmerListOne = shimmerListOne;
        // Storing the nested objects keeps them reachable for as long as this binding is.
        this.embeddedListBinding = embeddedListBinding;
        this.embeddedHeaderBinding = embeddedHeaderBinding;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.linearFive = linearFive;
        this.linearSix = linearSix;
        this.linearSeven = linearSeven;
        this.linearEight = linearEight;
        this.linearNine = linearNine;
        this.recyclerOne = recyclerOne;
        this.nestedScrollView = nestedScrollView;
        this.shimmerListTwo = shimmerListTwo;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioGroupOne = radioGroupOne;
        this.radioGroupTwo = radioGroupTwo;
        this.horizontalScrollView = horizontalScrollView;
        this.radioThree = radioThree;
        this.relativeLayout = relativeLayout;
        this.themeRelativeLayout = themeRelativeLayout;
        this.shimmerListThree = shimmerListThree;
        this.embeddedFooterBinding = embeddedFooterBinding;
        this.shimmerListFour = shimmerListFour;
        this.swipeRefresh = swipeRefresh;
        this.themeTextView = themeTextView;
        this.bodyTextOne = bodyTextOne;
        this.bodyTextTwo = bodyTextTwo;
        this.headingTextOne = headingTextOne;
        this.bodyTextThree = bodyTextThree;
        this.bodyTextFour = bodyTextFour;
        this.headingTextTwo = headingTextTwo;
        this.bodyTextFive = bodyTextFive;
        this.bodyTextSix = bodyTextSix;
        this.bodyTextSeven = bodyTextSeven;
        this.recyclerTwo = recyclerTwo;
        // Last assignment. No view is configured, so each field ends up exactly equal to its
        // argument, a null argument included.
        this.recyclerThree = recyclerThree;
    }
}
