package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/contest_video.xml. */
public final class ContestVideoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LayoutNameContainerBinding nameContainer;

    private ContestVideoBinding(LinearLayout rootView, LayoutNameContainerBinding nameContainer) {
        this.rootView = rootView;
        this.nameContainer = nameContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContestVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContestVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contest_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ContestVideoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nameContainer;
            View nameContainerView = ViewBindings.findChildViewById(rootView, id);
            if (nameContainerView == null) {
                break missingId;
            }
            LayoutNameContainerBinding nameContainer = LayoutNameContainerBinding.bind(nameContainerView);
            return new ContestVideoBinding((LinearLayout) rootView, nameContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
