package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import nl.dionsegijn.konfetti.KonfettiView;

/** Binds layout/leaderboard_frag_layout.xml: each view by its id. The layout declares no variables. */
public class LeaderboardFragLayoutBinding extends ViewDataBinding {
    public final LayoutToolbarBinding toolbarLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final NestedScrollView nestedScrollView;
    public final LinearLayout linListContainer;
    public final SponsorAdViewPagerBinding sponsoredBannerLayout;
    public final LinearLayout linPoints;
    public final FrameLayout frmGift;
    public final LinearLayout podiumLayout;
    public final LinearLayout linSecondUser;
    public final LinearLayout constraintLayoutSecondMain;
    public final HDSCustomAvatarCircularImageView imgSecondUser;
    public final ConstraintLayout constraintLayoutSecond;
    public final TextView txtSecondUserName;
    public final TextView txtSecondUserRank;
    public final TextView txtSecondUserPoints;
    public final LinearLayout linFirstUser;
    public final LinearLayout constraintLayoutFirstMain;
    public final HDSCustomAvatarCircularImageView imgFirstUser;
    public final ConstraintLayout constraintLayoutFirst;
    public final TextView txtFirstUserName;
    public final TextView txtFirstUserRank;
    public final TextView txtFirstUserPoints;
    public final LinearLayout linThirdUser;
    public final LinearLayout constraintLayoutThirdMain;
    public final HDSCustomAvatarCircularImageView imgThirdUser;
    public final ConstraintLayout constraintLayoutThird;
    public final TextView txtThirdUserName;
    public final TextView txtThirdUserRank;
    public final TextView txtThirdUserPoints;
    public final LinearLayout linFourthUser;
    public final ShimmerRecyclerView leaderboardRecyclerView;
    public final LinearLayout noDataLayout;
    public final KonfettiView konfettiView;
    public final ProgressBar progressBar;

    private long mDirtyFlags = -1;

    public LeaderboardFragLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = LayoutToolbarBinding.bind(root.findViewById(R.id.toolbarLayout));
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        this.nestedScrollView = root.findViewById(R.id.nestedScrollView);
        this.linListContainer = root.findViewById(R.id.linListContainer);
        this.sponsoredBannerLayout = DataBindingUtil.bind(root.findViewById(R.id.sponsoredBannerLayout));
        this.linPoints = root.findViewById(R.id.linPoints);
        this.frmGift = root.findViewById(R.id.frmGift);
        this.podiumLayout = root.findViewById(R.id.podiumLayout);
        this.linSecondUser = root.findViewById(R.id.linSecondUser);
        this.constraintLayoutSecondMain = root.findViewById(R.id.constraintLayoutSecondMain);
        this.imgSecondUser = root.findViewById(R.id.imgSecondUser);
        this.constraintLayoutSecond = root.findViewById(R.id.constraintLayoutSecond);
        this.txtSecondUserName = root.findViewById(R.id.txtSecondUserName);
        this.txtSecondUserRank = root.findViewById(R.id.txtSecondUserRank);
        this.txtSecondUserPoints = root.findViewById(R.id.txtSecondUserPoints);
        this.linFirstUser = root.findViewById(R.id.linFirstUser);
        this.constraintLayoutFirstMain = root.findViewById(R.id.constraintLayoutFirstMain);
        this.imgFirstUser = root.findViewById(R.id.imgFirstUser);
        this.constraintLayoutFirst = root.findViewById(R.id.constraintLayoutFirst);
        this.txtFirstUserName = root.findViewById(R.id.txtFirstUserName);
        this.txtFirstUserRank = root.findViewById(R.id.txtFirstUserRank);
        this.txtFirstUserPoints = root.findViewById(R.id.txtFirstUserPoints);
        this.linThirdUser = root.findViewById(R.id.linThirdUser);
        this.constraintLayoutThirdMain = root.findViewById(R.id.constraintLayoutThirdMain);
        this.imgThirdUser = root.findViewById(R.id.imgThirdUser);
        this.constraintLayoutThird = root.findViewById(R.id.constraintLayoutThird);
        this.txtThirdUserName = root.findViewById(R.id.txtThirdUserName);
        this.txtThirdUserRank = root.findViewById(R.id.txtThirdUserRank);
        this.txtThirdUserPoints = root.findViewById(R.id.txtThirdUserPoints);
        this.linFourthUser = root.findViewById(R.id.linFourthUser);
        this.leaderboardRecyclerView = root.findViewById(R.id.leaderboardRecyclerView);
        this.noDataLayout = root.findViewById(R.id.noDataLayout);
        this.konfettiView = root.findViewById(R.id.konfettiView);
        this.progressBar = root.findViewById(R.id.progressBar);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public FrameLayout getRoot() {
        return (FrameLayout) super.getRoot();
    }

    public static LeaderboardFragLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LeaderboardFragLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.leaderboard_frag_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static LeaderboardFragLayoutBinding bind(View view) {
        LeaderboardFragLayoutBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.toolbarLayout, R.id.swipeRefreshLayout, R.id.nestedScrollView, R.id.linListContainer, R.id.sponsoredBannerLayout, R.id.linPoints, R.id.frmGift, R.id.podiumLayout, R.id.linSecondUser, R.id.constraintLayoutSecondMain, R.id.imgSecondUser, R.id.constraintLayoutSecond, R.id.txtSecondUserName, R.id.txtSecondUserRank, R.id.txtSecondUserPoints, R.id.linFirstUser, R.id.constraintLayoutFirstMain, R.id.imgFirstUser, R.id.constraintLayoutFirst, R.id.txtFirstUserName, R.id.txtFirstUserRank, R.id.txtFirstUserPoints, R.id.linThirdUser, R.id.constraintLayoutThirdMain, R.id.imgThirdUser, R.id.constraintLayoutThird, R.id.txtThirdUserName, R.id.txtThirdUserRank, R.id.txtThirdUserPoints, R.id.linFourthUser, R.id.leaderboardRecyclerView, R.id.noDataLayout, R.id.konfettiView, R.id.progressBar}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new LeaderboardFragLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
