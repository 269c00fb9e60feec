package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/activity_survey_question_k1.xml: the survey, one question at a time with its answer's view, and Next or Submit. */
public final class ActivitySurveyQuestionBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView surveyTitle;
    public final TextView questionText;
    public final FrameLayout questionContainer;
    public final RecyclerView ratingList;
    public final EditText dateInput;
    public final EditText answerInput;
    public final Button submitButton;

    private ActivitySurveyQuestionBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.surveyTitle = require(rootView, R.id.surveyTitle);
        this.questionText = require(rootView, R.id.surveyQuestion);
        this.questionContainer = require(rootView, R.id.surveyQuestionContainer);
        this.ratingList = require(rootView, R.id.surveyRating);
        this.dateInput = require(rootView, R.id.dateInput);
        this.answerInput = require(rootView, R.id.surveyAnswer);
        this.submitButton = require(rootView, R.id.surveySubmit);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySurveyQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_survey_question_k1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySurveyQuestionBinding bind(View rootView) {
        return new ActivitySurveyQuestionBinding((FrameLayout) rootView);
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
