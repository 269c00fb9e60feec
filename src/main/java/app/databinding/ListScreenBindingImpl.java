package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

/** Binds layout/list_screen.xml: each view by its id, each included layout by its tag. */
public class ListScreenBindingImpl extends ListScreenBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(40);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"linear_container2", "embedded_header", "embedded_footer"}, new int[] {2, 3, 25}, new int[] {R.layout.linear_container2, R.layout.embedded_header, R.layout.embedded_footer});
        sViewsWithIds.put(R.id.shimmerListOne, 1);
        sViewsWithIds.put(R.id.linearOne, 4);
        sViewsWithIds.put(R.id.linearTwo, 5);
        sViewsWithIds.put(R.id.linearThree, 6);
        sViewsWithIds.put(R.id.linearFour, 7);
        sViewsWithIds.put(R.id.linearFive, 8);
        sViewsWithIds.put(R.id.linearSix, 9);
        sViewsWithIds.put(R.id.linearSeven, 10);
        sViewsWithIds.put(R.id.linearEight, 11);
        sViewsWithIds.put(R.id.linearNine, 12);
        sViewsWithIds.put(R.id.recyclerOne, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.shimmerListTwo, 15);
        sViewsWithIds.put(R.id.radioOne, 16);
        sViewsWithIds.put(R.id.radioTwo, 17);
        sViewsWithIds.put(R.id.radioGroupOne, 18);
        sViewsWithIds.put(R.id.radioGroupTwo, 19);
        sViewsWithIds.put(R.id.horizontalScrollView, 20);
        sViewsWithIds.put(R.id.radioThree, 21);
        sViewsWithIds.put(R.id.relativeLayout, 22);
        sViewsWithIds.put(R.id.themeRelativeLayout, 23);
        sViewsWithIds.put(R.id.shimmerListThree, 24);
        sViewsWithIds.put(R.id.shimmerListFour, 26);
        sViewsWithIds.put(R.id.swipeRefresh, 27);
        sViewsWithIds.put(R.id.themeTextView, 28);
        sViewsWithIds.put(R.id.bodyTextOne, 29);
        sViewsWithIds.put(R.id.bodyTextTwo, 30);
        sViewsWithIds.put(R.id.headingTextOne, 31);
        sViewsWithIds.put(R.id.bodyTextThree, 32);
        sViewsWithIds.put(R.id.bodyTextFour, 33);
        sViewsWithIds.put(R.id.headingTextTwo, 34);
        sViewsWithIds.put(R.id.bodyTextFive, 35);
        sViewsWithIds.put(R.id.bodyTextSix, 36);
        sViewsWithIds.put(R.id.bodyTextSeven, 37);
        sViewsWithIds.put(R.id.recyclerTwo, 38);
        sViewsWithIds.put(R.id.recyclerThree, 39);
    }

    private long mDirtyFlags = -1;

    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ShimmerRecyclerView) bindings[1],
                (LinearContainerBinding2) bindings[2],
                (EmbeddedHeaderBinding) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[12],
                (RecyclerView) bindings[13],
                (NestedScrollView) bindings[14],
                (ShimmerRecyclerView) bindings[15],
                (RadioButton) bindings[16],
                (RadioButton) bindings[17],
                (RadioGroup) bindings[18],
                (RadioGroup) bindings[19],
                (HorizontalScrollView) bindings[20],
                (RadioButton) bindings[21],
                (RelativeLayout) bindings[22],
                (CustomThemeRelativeLayout) bindings[23],
                (ShimmerRecyclerView) bindings[24],
                (EmbeddedFooterBinding) bindings[25],
                (ShimmerRecyclerView) bindings[26],
                (SwipeRefreshLayout) bindings[27],
                (CustomThemeTextView) bindings[28],
                (HDSBodyTextView) bindings[29],
                (HDSBodyTextView) bindings[30],
                (HDSHeadingTextView) bindings[31],
                (HDSBodyTextView) bindings[32],
                (HDSBodyTextView) bindings[33],
                (HDSHeadingTextView) bindings[34],
                (HDSBodyTextView) bindings[35],
                (HDSBodyTextView) bindings[36],
                (HDSBodyTextView) bindings[37],
                (RecyclerView) bindings[38],
                (RecyclerView) bindings[39]);
        setContainedBinding(embeddedListBinding);
        setContainedBinding(embeddedHeaderBinding);
        setContainedBinding(embeddedFooterBinding);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        embeddedListBinding.invalidateAll();
        embeddedHeaderBinding.invalidateAll();
        embeddedFooterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return embeddedListBinding.hasPendingBindings() || embeddedHeaderBinding.hasPendingBindings() || embeddedFooterBinding.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(embeddedListBinding);
        executeBindingsOn(embeddedHeaderBinding);
        executeBindingsOn(embeddedFooterBinding);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
