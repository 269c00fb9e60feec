package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_contest_comments.xml. */
public final class FragmentContestCommentsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout rootLayout;
    public final RecyclerView commentsList;
    public final EditText commentInput;
    public final ImageView sendButton;

    private FragmentContestCommentsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.commentsList = require(rootView, R.id.commentsList);
        this.commentInput = require(rootView, R.id.commentInput);
        this.sendButton = require(rootView, R.id.sendButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentContestCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contest_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentContestCommentsBinding bind(View rootView) {
        return new FragmentContestCommentsBinding((LinearLayout) rootView);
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
