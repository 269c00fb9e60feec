package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_ask_question.xml. */
public final class FragmentAskQuestionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText questionInput;
    public final CheckBox anonymousCheckBox;
    public final Button sendButton;
    public final ProgressBar questionProgress;

    private FragmentAskQuestionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.questionInput = require(rootView, R.id.questionInput);
        this.anonymousCheckBox = require(rootView, R.id.anonymousCheckBox);
        this.sendButton = require(rootView, R.id.sendQuestionButton);
        this.questionProgress = require(rootView, R.id.questionProgress);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAskQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ask_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAskQuestionBinding bind(View rootView) {
        return new FragmentAskQuestionBinding((LinearLayout) rootView);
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
