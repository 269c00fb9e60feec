package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/feed_create.xml. */
public final class FeedCreateBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText postEditText;
    public final LinearLayout scheduleLayout;
    public final FeedItemBinding scheduleTimeLayout;

    private FeedCreateBinding(LinearLayout rootView, EditText postEditText, LinearLayout scheduleLayout, FeedItemBinding scheduleTimeLayout) {
        this.rootView = rootView;
        this.postEditText = postEditText;
        this.scheduleLayout = scheduleLayout;
        this.scheduleTimeLayout = scheduleTimeLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FeedCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedCreateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FeedCreateBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.postEditText;
            EditText postEditText = ViewBindings.findChildViewById(rootView, id);
            if (postEditText == null) {
                break missingId;
            }
            id = R.id.scheduleLayout;
            LinearLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
            if (scheduleLayout == null) {
                break missingId;
            }
            id = R.id.scheduleTimeLayout;
            View scheduleTimeLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (scheduleTimeLayoutView == null) {
                break missingId;
            }
            FeedItemBinding scheduleTimeLayout = FeedItemBinding.bind(scheduleTimeLayoutView);
            return new FeedCreateBinding((LinearLayout) rootView, postEditText, scheduleLayout, scheduleTimeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
