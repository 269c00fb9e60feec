package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/meeting_item.xml. */
public final class MeetingItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout infoLayout;

    private MeetingItemBinding(LinearLayout rootView, LinearLayout infoLayout) {
        this.rootView = rootView;
        this.infoLayout = infoLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MeetingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MeetingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.meeting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static MeetingItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.infoLayout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }
            return new MeetingItemBinding((LinearLayout) rootView, infoLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
