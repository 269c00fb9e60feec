package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;

/** Binds layout/bottom_sheet_tabs.xml: each view by its id, each included layout by its tag. */
public class BottomSheetTabsBindingImpl extends BottomSheetTabsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"comment_item", "app_bar"}, new int[] {4, 9}, new int[] {R.layout.comment_item, R.layout.app_bar});
        sViewsWithIds.put(R.id.sheetRoot, 1);
        sViewsWithIds.put(R.id.leftIcon, 2);
        sViewsWithIds.put(R.id.rightIcon, 3);
        sViewsWithIds.put(R.id.rowOne, 5);
        sViewsWithIds.put(R.id.rowTwo, 6);
        sViewsWithIds.put(R.id.rowThree, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.footerRow, 10);
        sViewsWithIds.put(R.id.dividerLine, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
    }

    private long mDirtyFlags = -1;

    public BottomSheetTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BottomSheetTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CustomThemeLinearLayout) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (CommentItemBinding) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (View) bindings[8],
                (AppBarBinding) bindings[9],
                (RelativeLayout) bindings[10],
                (CustomThemeDividerLine) bindings[11],
                (CustomThemeTabLayout) bindings[12],
                (BottomSheetViewPager) bindings[13]);
        setContainedBinding(commentBlock);
        setContainedBinding(pagerSection);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        commentBlock.invalidateAll();
        pagerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return commentBlock.hasPendingBindings() || pagerSection.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(commentBlock);
        executeBindingsOn(pagerSection);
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
