package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_poll_manage.xml. */
public final class ItemPollManageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvPollQuestion;
    public final ImageView optionsAnchor;
    public final EditText editText;
    public final TextView optionsLabel;
    public final LinearLayout pollOptions;
    public final LinearLayout layoutOptions;
    public final Button btnSubmit;
    public final LinearLayout layoutSubmitted;
    public final TextView layoutThankYou;
    public final TextView pollResultsLabel;
    public final LinearLayout pollResults;
    public final LinearLayout layoutResults;
    public final Button actionButton;
    /** The characters left for the question while it is edited. */
    public final TextView tvCharCount;

    // The same views under the names the poll list's edit action (ActionClickListener) uses.
    public final Button submitButton;
    public final ImageView editButton;
    public final LinearLayout resultsView;
    /** The options as shown with their votes, hidden while they are edited. */
    public final LinearLayout votesLabel;
    public final TextView resultsLabel;
    public final LinearLayout pollFooter;
    public final LinearLayout resultsContainer;
    /** The editable option rows. */
    public final LinearLayout optionsContainer;
    public final EditText etPollText;

    private ItemPollManageBinding(LinearLayout rootView, TextView tvPollQuestion, ImageView optionsAnchor, EditText editText, TextView optionsLabel, LinearLayout pollOptions, LinearLayout layoutOptions, Button btnSubmit, LinearLayout layoutSubmitted, TextView layoutThankYou, TextView pollResultsLabel, LinearLayout pollResults, LinearLayout layoutResults, Button actionButton, TextView tvCharCount) {
        this.rootView = rootView;
        this.tvPollQuestion = tvPollQuestion;
        this.optionsAnchor = optionsAnchor;
        this.editText = editText;
        this.optionsLabel = optionsLabel;
        this.pollOptions = pollOptions;
        this.layoutOptions = layoutOptions;
        this.btnSubmit = btnSubmit;
        this.layoutSubmitted = layoutSubmitted;
        this.layoutThankYou = layoutThankYou;
        this.pollResultsLabel = pollResultsLabel;
        this.pollResults = pollResults;
        this.layoutResults = layoutResults;
        this.actionButton = actionButton;
        this.tvCharCount = tvCharCount;
        this.etPollText = editText;
        this.submitButton = btnSubmit;
        this.editButton = optionsAnchor;
        this.resultsView = pollResults;
        this.votesLabel = pollOptions;
        this.resultsLabel = pollResultsLabel;
        this.pollFooter = layoutSubmitted;
        this.resultsContainer = layoutResults;
        this.optionsContainer = layoutOptions;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPollManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPollManageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_poll_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ItemPollManageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvPollQuestion;
            TextView tvPollQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvPollQuestion == null) {
                break missingId;
            }
            id = R.id.optionsAnchor;
            ImageView optionsAnchor = ViewBindings.findChildViewById(rootView, id);
            if (optionsAnchor == null) {
                break missingId;
            }
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.optionsLabel;
            TextView optionsLabel = ViewBindings.findChildViewById(rootView, id);
            if (optionsLabel == null) {
                break missingId;
            }
            id = R.id.pollOptions;
            LinearLayout pollOptions = ViewBindings.findChildViewById(rootView, id);
            if (pollOptions == null) {
                break missingId;
            }
            id = R.id.layoutOptions;
            LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
            if (layoutOptions == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.layoutSubmitted;
            LinearLayout layoutSubmitted = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubmitted == null) {
                break missingId;
            }
            id = R.id.layoutThankYou;
            TextView layoutThankYou = ViewBindings.findChildViewById(rootView, id);
            if (layoutThankYou == null) {
                break missingId;
            }
            id = R.id.pollResultsLabel;
            TextView pollResultsLabel = ViewBindings.findChildViewById(rootView, id);
            if (pollResultsLabel == null) {
                break missingId;
            }
            id = R.id.pollResults;
            LinearLayout pollResults = ViewBindings.findChildViewById(rootView, id);
            if (pollResults == null) {
                break missingId;
            }
            id = R.id.layoutResults;
            LinearLayout layoutResults = ViewBindings.findChildViewById(rootView, id);
            if (layoutResults == null) {
                break missingId;
            }
            id = R.id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.tvCharCount;
            TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCharCount == null) {
                break missingId;
            }
            return new ItemPollManageBinding((LinearLayout) rootView, tvPollQuestion, optionsAnchor, editText, optionsLabel, pollOptions, layoutOptions, btnSubmit, layoutSubmitted, layoutThankYou, pollResultsLabel, pollResults, layoutResults, actionButton, tvCharCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
