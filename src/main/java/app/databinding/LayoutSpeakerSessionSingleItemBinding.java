package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/layout_speaker_session_single_item.xml. */
public final class LayoutSpeakerSessionSingleItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ProfileHeaderBinding profileHeader;

    private LayoutSpeakerSessionSingleItemBinding(LinearLayout rootView, ProfileHeaderBinding profileHeader) {
        this.rootView = rootView;
        this.profileHeader = profileHeader;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSpeakerSessionSingleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSpeakerSessionSingleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_speaker_session_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LayoutSpeakerSessionSingleItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.profileHeader;
            View profileHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (profileHeaderView == null) {
                break missingId;
            }
            ProfileHeaderBinding profileHeader = DataBindingUtil.bind(profileHeaderView);
            return new LayoutSpeakerSessionSingleItemBinding((LinearLayout) rootView, profileHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
