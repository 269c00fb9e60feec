package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_comments.xml. */
public final class FragmentCommentsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout commentsContainer;
    public final TextView commentCountText;
    public final RecyclerView commentsRecyclerView;
    public final EditText commentEditText;

    private FragmentCommentsBinding(LinearLayout rootView, TextView commentCountText, RecyclerView commentsRecyclerView,
            EditText commentEditText) {
        this.rootView = rootView;
        this.commentsContainer = rootView;
        this.commentCountText = commentCountText;
        this.commentsRecyclerView = commentsRecyclerView;
        this.commentEditText = commentEditText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FragmentCommentsBinding bind(View rootView) {
        for (int id : new int[] {R.id.commentCountText, R.id.commentsRecyclerView, R.id.commentEditText}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new FragmentCommentsBinding((LinearLayout) rootView, rootView.findViewById(R.id.commentCountText),
                rootView.findViewById(R.id.commentsRecyclerView), rootView.findViewById(R.id.commentEditText));
    }
}
