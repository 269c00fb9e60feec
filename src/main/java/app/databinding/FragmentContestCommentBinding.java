package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_contest_comment.xml. */
public final class FragmentContestCommentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText commentInput;
    /** The response's text field, as a text view: the same view as commentInput. */
    public final TextView commentText;
    public final TextView charCountText;
    public final LinearLayout attachmentLayout;
    public final TextView tvAttachmentName;
    public final ImageView ivRemoveAttachment;
    public final ProgressBar uploadProgress;
    public final ImageView ivAttach;

    private FragmentContestCommentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.commentInput = require(rootView, R.id.commentInput);
        this.commentText = this.commentInput;
        this.charCountText = require(rootView, R.id.charCountText);
        this.attachmentLayout = require(rootView, R.id.attachmentLayout);
        this.tvAttachmentName = require(rootView, R.id.tvAttachmentName);
        this.ivRemoveAttachment = require(rootView, R.id.ivRemoveAttachment);
        this.uploadProgress = require(rootView, R.id.uploadProgress);
        this.ivAttach = require(rootView, R.id.ivAttach);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentContestCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentContestCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contest_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentContestCommentBinding bind(View rootView) {
        return new FragmentContestCommentBinding((LinearLayout) rootView);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    private static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
