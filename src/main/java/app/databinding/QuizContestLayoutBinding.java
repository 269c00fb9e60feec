package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/quiz_contest_layout.xml. */
public final class QuizContestLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llQuestionContainer;
    public final TextView tvQuestionNumber;
    public final TextView tvQuizQuestion;
    public final RecyclerView rvQuizOptions;
    public final LinearLayout llAnsLbl;
    public final ImageView ivAnsLbl;
    public final TextView tvAnsLbl;

    private QuizContestLayoutBinding(LinearLayout rootView, LinearLayout llQuestionContainer, TextView tvQuestionNumber, TextView tvQuizQuestion, RecyclerView rvQuizOptions, LinearLayout llAnsLbl, ImageView ivAnsLbl, TextView tvAnsLbl) {
        this.rootView = rootView;
        this.llQuestionContainer = llQuestionContainer;
        this.tvQuestionNumber = tvQuestionNumber;
        this.tvQuizQuestion = tvQuizQuestion;
        this.rvQuizOptions = rvQuizOptions;
        this.llAnsLbl = llAnsLbl;
        this.ivAnsLbl = ivAnsLbl;
        this.tvAnsLbl = tvAnsLbl;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static QuizContestLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuizContestLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quiz_contest_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static QuizContestLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llQuestionContainer;
            LinearLayout llQuestionContainer = ViewBindings.findChildViewById(rootView, id);
            if (llQuestionContainer == null) {
                break missingId;
            }
            id = R.id.tvQuestionNumber;
            TextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionNumber == null) {
                break missingId;
            }
            id = R.id.tvQuizQuestion;
            TextView tvQuizQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizQuestion == null) {
                break missingId;
            }
            id = R.id.rvQuizOptions;
            RecyclerView rvQuizOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvQuizOptions == null) {
                break missingId;
            }
            id = R.id.llAnsLbl;
            LinearLayout llAnsLbl = ViewBindings.findChildViewById(rootView, id);
            if (llAnsLbl == null) {
                break missingId;
            }
            id = R.id.ivAnsLbl;
            ImageView ivAnsLbl = ViewBindings.findChildViewById(rootView, id);
            if (ivAnsLbl == null) {
                break missingId;
            }
            id = R.id.tvAnsLbl;
            TextView tvAnsLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvAnsLbl == null) {
                break missingId;
            }
            return new QuizContestLayoutBinding((LinearLayout) rootView, llQuestionContainer, tvQuestionNumber, tvQuizQuestion, rvQuizOptions, llAnsLbl, ivAnsLbl, tvAnsLbl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
