package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/layout_comment_bar.xml. */
public final class LayoutCommentBarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView likesView;

    private LayoutCommentBarBinding(LinearLayout rootView, ImageView likesView) {
        this.rootView = rootView;
        this.likesView = likesView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCommentBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCommentBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_comment_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LayoutCommentBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.likesView;
            ImageView likesView = ViewBindings.findChildViewById(rootView, id);
            if (likesView == null) {
                break missingId;
            }
            return new LayoutCommentBarBinding((LinearLayout) rootView, likesView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
