package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/** Binds layout/fragment_category_contests_list.xml: each view by its id. The layout declares no variables. */
public class ContestDetailBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final FrameLayout bannerContainer;
    public final ImageView bannerImage;
    public final LayoutUserHeaderBinding userHeader;
    /** The quiz's submit button, under the name that the fragment's submit handler is set on. */
    public final View actionView;
    public final LinearLayout secondaryActionView;
    public final RecyclerView horizontalRecyclerView;
    public final LinearLayout resultInfoLayout;
    public final TextView resultInfoText;
    public final LinearLayout correctAnswersLayout;
    public final TextView correctAnswersText;
    public final LinearLayout answerStatusLayout;
    public final TextView answerStatusText;
    public final ShimmerRecyclerView contestRecyclerView;
    public final RecyclerView quizRecyclerView;
    public final LinearLayout emptyLayout;
    public final LayoutEmptyStateBinding emptyState;
    public final LinearLayout noDataContainer;
    public final LayoutNoDataBinding noDataLayout;
    public final LinearLayout footerLayout;
    public final TextView submitStatusText;
    public final HDSCustomThemeButton submitButton;
    public final HDSCustomThemeButton createButton;
    public final ProgressBar loadingView;
    public final TextView infoView;
    public final ImageView ivBanner;
    public final TextView tvCaption;
    public final LinearLayout rlPostInput;
    public final ImageView ivUser;
    public final Button btnSubmitResponse;
    public final TextView questionsText;
    public final ProgressBar progressView;
    public final RecyclerView entriesRecyclerView;
    public final LinearLayout llNd;
    public final ProgressBar progressBar;

    private long mDirtyFlags = -1;

    public ContestDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        this.bannerContainer = root.findViewById(R.id.bannerContainer);
        this.bannerImage = root.findViewById(R.id.bannerImage);
        this.userHeader = LayoutUserHeaderBinding.bind(root.findViewById(R.id.userHeader));
        this.secondaryActionView = root.findViewById(R.id.secondaryActionView);
        this.horizontalRecyclerView = root.findViewById(R.id.horizontalRecyclerView);
        this.resultInfoLayout = root.findViewById(R.id.resultInfoLayout);
        this.resultInfoText = root.findViewById(R.id.resultInfoText);
        this.correctAnswersLayout = root.findViewById(R.id.correctAnswersLayout);
        this.correctAnswersText = root.findViewById(R.id.correctAnswersText);
        this.answerStatusLayout = root.findViewById(R.id.answerStatusLayout);
        this.answerStatusText = root.findViewById(R.id.answerStatusText);
        this.contestRecyclerView = root.findViewById(R.id.contestRecyclerView);
        this.quizRecyclerView = root.findViewById(R.id.quizRecyclerView);
        this.emptyLayout = root.findViewById(R.id.emptyLayout);
        this.emptyState = LayoutEmptyStateBinding.bind(root.findViewById(R.id.emptyState));
        this.noDataContainer = root.findViewById(R.id.noDataContainer);
        this.noDataLayout = LayoutNoDataBinding.bind(root.findViewById(R.id.noDataLayout));
        this.footerLayout = root.findViewById(R.id.footerLayout);
        this.submitStatusText = root.findViewById(R.id.submitStatusText);
        this.submitButton = root.findViewById(R.id.submitButton);
        this.actionView = submitButton;
        this.createButton = root.findViewById(R.id.createButton);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.infoView = root.findViewById(R.id.infoView);
        this.ivBanner = root.findViewById(R.id.ivBanner);
        this.tvCaption = root.findViewById(R.id.tvCaption);
        this.rlPostInput = root.findViewById(R.id.rlPostInput);
        this.ivUser = root.findViewById(R.id.ivUser);
        this.btnSubmitResponse = root.findViewById(R.id.btnSubmitResponse);
        this.questionsText = root.findViewById(R.id.questionsText);
        this.progressView = root.findViewById(R.id.progressView);
        this.entriesRecyclerView = root.findViewById(R.id.entriesRecyclerView);
        this.llNd = root.findViewById(R.id.llNd);
        this.progressBar = root.findViewById(R.id.progressBar);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public FrameLayout getRoot() {
        return (FrameLayout) super.getRoot();
    }

    public static ContestDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContestDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_category_contests_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static ContestDetailBinding bind(View view) {
        ContestDetailBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.swipeRefreshLayout, R.id.bannerContainer, R.id.bannerImage, R.id.userHeader, R.id.secondaryActionView, R.id.horizontalRecyclerView, R.id.resultInfoLayout, R.id.resultInfoText, R.id.correctAnswersLayout, R.id.correctAnswersText, R.id.answerStatusLayout, R.id.answerStatusText, R.id.contestRecyclerView, R.id.quizRecyclerView, R.id.emptyLayout, R.id.emptyState, R.id.noDataContainer, R.id.noDataLayout, R.id.footerLayout, R.id.submitStatusText, R.id.submitButton, R.id.createButton, R.id.loadingView, R.id.infoView, R.id.ivBanner, R.id.tvCaption, R.id.rlPostInput, R.id.ivUser, R.id.btnSubmitResponse, R.id.questionsText, R.id.progressView, R.id.entriesRecyclerView, R.id.llNd, R.id.progressBar}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new ContestDetailBinding(DataBindingUtil.getDefaultComponent(), view);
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
