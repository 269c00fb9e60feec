package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_notes.xml. */
public final class FragmentNotesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RadioGroup radioGrpSelection;
    public final LinearLayout emptyScreenContainer;
    public final ItemEmptyScreenBinding emptyScreen;
    public final SwipeRefreshLayout swipeRefresh;
    public final ShimmerRecyclerView shimmerRecyclerView;

    private FragmentNotesBinding(LinearLayout rootView, RadioGroup radioGrpSelection, LinearLayout emptyScreenContainer, ItemEmptyScreenBinding emptyScreen, SwipeRefreshLayout swipeRefresh, ShimmerRecyclerView shimmerRecyclerView) {
        this.rootView = rootView;
        this.radioGrpSelection = radioGrpSelection;
        this.emptyScreenContainer = emptyScreenContainer;
        this.emptyScreen = emptyScreen;
        this.swipeRefresh = swipeRefresh;
        this.shimmerRecyclerView = shimmerRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNotesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNotesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FragmentNotesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.radioGrpSelection;
            RadioGroup radioGrpSelection = ViewBindings.findChildViewById(rootView, id);
            if (radioGrpSelection == null) {
                break missingId;
            }
            id = R.id.emptyScreenContainer;
            LinearLayout emptyScreenContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyScreenContainer == null) {
                break missingId;
            }
            id = R.id.emptyScreen;
            View emptyScreenView = ViewBindings.findChildViewById(rootView, id);
            if (emptyScreenView == null) {
                break missingId;
            }
            ItemEmptyScreenBinding emptyScreen = ItemEmptyScreenBinding.bind(emptyScreenView);
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.shimmerRecyclerView;
            ShimmerRecyclerView shimmerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerRecyclerView == null) {
                break missingId;
            }
            return new FragmentNotesBinding((LinearLayout) rootView, radioGrpSelection, emptyScreenContainer, emptyScreen, swipeRefresh, shimmerRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
