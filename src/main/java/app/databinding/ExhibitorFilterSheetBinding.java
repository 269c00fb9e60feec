package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/**
 * The views of layout/exhibitor_filter_sheet.xml: the filter sheet's title, applied count, pages' tabs and
 * pager, options and buttons. The sheet has one tab strip and one pager, which tabLayout and viewPager
 * also name.
 */
public final class ExhibitorFilterSheetBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView txtFilterTitle;

    public final RecyclerView rvFilterTags;

    public final Button btnReset;

    public final Button btnApply;

    public final TextView txtApplied;

    public final TabLayout tabLayoutFilter;

    public final TabLayout tabLayout;

    public final ViewPager filterViewPager;

    public final ViewPager viewPager;

    private ExhibitorFilterSheetBinding(LinearLayout rootView, TextView txtFilterTitle, RecyclerView rvFilterTags, Button btnReset, Button btnApply,
            TextView txtApplied, TabLayout tabLayoutFilter, ViewPager filterViewPager) {
        this.txtApplied = txtApplied;
        this.tabLayoutFilter = tabLayoutFilter;
        this.tabLayout = tabLayoutFilter;
        this.filterViewPager = filterViewPager;
        this.viewPager = filterViewPager;
        this.rootView = rootView;
        this.txtFilterTitle = txtFilterTitle;
        this.rvFilterTags = rvFilterTags;
        this.btnReset = btnReset;
        this.btnApply = btnApply;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExhibitorFilterSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExhibitorFilterSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exhibitor_filter_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ExhibitorFilterSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.txtFilterTitle;
            TextView txtFilterTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtFilterTitle == null) {
                break missingId;
            }
            id = R.id.rvFilterTags;
            RecyclerView rvFilterTags = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterTags == null) {
                break missingId;
            }
            id = R.id.btnReset;
            Button btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }
            id = R.id.btnApply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            id = R.id.txtApplied;
            TextView txtApplied = ViewBindings.findChildViewById(rootView, id);
            if (txtApplied == null) {
                break missingId;
            }
            id = R.id.tabLayoutFilter;
            TabLayout tabLayoutFilter = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutFilter == null) {
                break missingId;
            }
            id = R.id.filterViewPager;
            ViewPager filterViewPager = ViewBindings.findChildViewById(rootView, id);
            if (filterViewPager == null) {
                break missingId;
            }
            return new ExhibitorFilterSheetBinding((LinearLayout) rootView, txtFilterTitle, rvFilterTags, btnReset, btnApply,
                    txtApplied, tabLayoutFilter, filterViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
