package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_virtual_booth_tabs.xml. */
public final class FragmentVirtualBoothTabsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Toolbar toolbarLayout;
    public final TabLayout boothTabs;
    public final ViewPager boothPager;

    /** The toolbar row: its title and the filter button. */
    public static final class Toolbar {
        public final LinearLayout root;
        public final TextView titleText;
        public final ImageView filterButton;

        Toolbar(LinearLayout root) {
            this.root = root;
            this.titleText = require(root, R.id.boothToolbarTitle);
            this.filterButton = require(root, R.id.filterButton);
        }
    }

    private FragmentVirtualBoothTabsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbarLayout = new Toolbar((LinearLayout) require(rootView, R.id.boothToolbar));
        this.boothTabs = require(rootView, R.id.boothTabs);
        this.boothPager = require(rootView, R.id.boothPager);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentVirtualBoothTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_virtual_booth_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVirtualBoothTabsBinding bind(View rootView) {
        return new FragmentVirtualBoothTabsBinding((LinearLayout) rootView);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    private static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
