package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.badges.HDSCustomBadge;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

/** Views of layout/feed_base.xml; LiveFeedSectionBinding binds them. */
public abstract class FeedBaseBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final HDSCustomThemeButton btnViewAll;
    public final CustomThemeConstraintLayout constraintMain;
    public final CustomThemeFrameLayout frmRoot;
    public final CustomThemeConstraintLayout linCreateFeedContainer;
    public final LinearLayoutCompat linMain;
    public final CustomThemeLinearLayout linShimmer;
    public final RecyclerView recyclerViewSection;
    public final HDSCaptionTextView txtDate;
    public final HDSHeadingTextView txtHeading;
    public final HDSCustomBadge txtLive;

    protected FeedBaseBinding(Object bindingComponent, View root, Barrier barrier, HDSCustomThemeButton btnViewAll, CustomThemeConstraintLayout constraintMain, CustomThemeFrameLayout frmRoot, CustomThemeConstraintLayout linCreateFeedContainer, LinearLayoutCompat linMain, CustomThemeLinearLayout linShimmer, RecyclerView recyclerViewSection, HDSCaptionTextView txtDate, HDSHeadingTextView txtHeading, HDSCustomBadge txtLive) {
        super(bindingComponent, root, 0);
        this.barrier = barrier;
        this.btnViewAll = btnViewAll;
        this.constraintMain = constraintMain;
        this.frmRoot = frmRoot;
        this.linCreateFeedContainer = linCreateFeedContainer;
        this.linMain = linMain;
        this.linShimmer = linShimmer;
        this.recyclerViewSection = recyclerViewSection;
        this.txtDate = txtDate;
        this.txtHeading = txtHeading;
        this.txtLive = txtLive;
    }

    public static FeedBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.feed_base, parent, attachToParent);
    }

    public static FeedBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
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
