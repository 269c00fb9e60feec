package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.MentionTextView;

/** The views of layout/ask_question_item.xml. */
public final class AskQuestionItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final View viewHighlight;
    public final CustomThemeLinearLayout llQuestionContainer;
    public final HDSCustomAvatarCircularImageView imgProfile;
    public final HDSBodyTextView txtAskedBy;
    public final CustomThemeImageView imgMenu;
    public final MentionTextView txtComment;
    public final LinearLayout llUpvote;
    public final CustomThemeImageView imgUpvote;
    public final HDSBodyTextView txtUpvoteCount;
    public final LinearLayout llHostActions;
    public final HDSCustomThemeButton btnApprove;
    public final HDSCustomThemeButton btnPin;
    public final HDSCustomThemeButton btnReply;
    public final HDSCustomThemeButton btnDelete;
    public final LinearLayout llAnswer;
    public final LinearLayout llRepliedBy;
    public final RelativeLayout rlReplyTextIcon;
    public final HDSBodyTextView txtRepliedBy;
    public final RelativeLayout rlAnswerInput;
    public final CustomThemeEditText edtAnswer;
    public final HDSCaptionTextView txtCharCount;
    public final CustomThemeRelativeLayout rlAnswerActions;
    public final HDSCustomThemeButton btnEditAnswer;
    public final HDSCustomThemeButton btnSubmitAnswer;

    private AskQuestionItemBinding(LinearLayout rootView, View viewHighlight, CustomThemeLinearLayout llQuestionContainer, HDSCustomAvatarCircularImageView imgProfile, HDSBodyTextView txtAskedBy, CustomThemeImageView imgMenu, MentionTextView txtComment, LinearLayout llUpvote, CustomThemeImageView imgUpvote, HDSBodyTextView txtUpvoteCount, LinearLayout llHostActions, HDSCustomThemeButton btnApprove, HDSCustomThemeButton btnPin, HDSCustomThemeButton btnReply, HDSCustomThemeButton btnDelete, LinearLayout llAnswer, LinearLayout llRepliedBy, RelativeLayout rlReplyTextIcon, HDSBodyTextView txtRepliedBy, RelativeLayout rlAnswerInput, CustomThemeEditText edtAnswer, HDSCaptionTextView txtCharCount, CustomThemeRelativeLayout rlAnswerActions, HDSCustomThemeButton btnEditAnswer, HDSCustomThemeButton btnSubmitAnswer) {
        this.rootView = rootView;
        this.viewHighlight = viewHighlight;
        this.llQuestionContainer = llQuestionContainer;
        this.imgProfile = imgProfile;
        this.txtAskedBy = txtAskedBy;
        this.imgMenu = imgMenu;
        this.txtComment = txtComment;
        this.llUpvote = llUpvote;
        this.imgUpvote = imgUpvote;
        this.txtUpvoteCount = txtUpvoteCount;
        this.llHostActions = llHostActions;
        this.btnApprove = btnApprove;
        this.btnPin = btnPin;
        this.btnReply = btnReply;
        this.btnDelete = btnDelete;
        this.llAnswer = llAnswer;
        this.llRepliedBy = llRepliedBy;
        this.rlReplyTextIcon = rlReplyTextIcon;
        this.txtRepliedBy = txtRepliedBy;
        this.rlAnswerInput = rlAnswerInput;
        this.edtAnswer = edtAnswer;
        this.txtCharCount = txtCharCount;
        this.rlAnswerActions = rlAnswerActions;
        this.btnEditAnswer = btnEditAnswer;
        this.btnSubmitAnswer = btnSubmitAnswer;
    }

    /** The answer row's views under the names that the Q&A click dispatchers use. */
    public View getFirstView() { return rlAnswerInput; }

    public View getSecondView() { return llAnswer; }

    public View getThirdView() { return rlAnswerActions; }

    public HDSCustomThemeButton getSubmitButton() { return btnSubmitAnswer; }

    public CustomThemeEditText getInputEditText() { return edtAnswer; }

    public View getActionView() { return btnSubmitAnswer; }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AskQuestionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AskQuestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ask_question_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static AskQuestionItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.viewHighlight;
            View viewHighlight = ViewBindings.findChildViewById(rootView, id);
            if (viewHighlight == null) {
                break missingId;
            }
            id = R.id.llQuestionContainer;
            CustomThemeLinearLayout llQuestionContainer = ViewBindings.findChildViewById(rootView, id);
            if (llQuestionContainer == null) {
                break missingId;
            }
            id = R.id.imgProfile;
            HDSCustomAvatarCircularImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }
            id = R.id.txtAskedBy;
            HDSBodyTextView txtAskedBy = ViewBindings.findChildViewById(rootView, id);
            if (txtAskedBy == null) {
                break missingId;
            }
            id = R.id.imgMenu;
            CustomThemeImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }
            id = R.id.txtComment;
            MentionTextView txtComment = ViewBindings.findChildViewById(rootView, id);
            if (txtComment == null) {
                break missingId;
            }
            id = R.id.llUpvote;
            LinearLayout llUpvote = ViewBindings.findChildViewById(rootView, id);
            if (llUpvote == null) {
                break missingId;
            }
            id = R.id.imgUpvote;
            CustomThemeImageView imgUpvote = ViewBindings.findChildViewById(rootView, id);
            if (imgUpvote == null) {
                break missingId;
            }
            id = R.id.txtUpvoteCount;
            HDSBodyTextView txtUpvoteCount = ViewBindings.findChildViewById(rootView, id);
            if (txtUpvoteCount == null) {
                break missingId;
            }
            id = R.id.llHostActions;
            LinearLayout llHostActions = ViewBindings.findChildViewById(rootView, id);
            if (llHostActions == null) {
                break missingId;
            }
            id = R.id.btnApprove;
            HDSCustomThemeButton btnApprove = ViewBindings.findChildViewById(rootView, id);
            if (btnApprove == null) {
                break missingId;
            }
            id = R.id.btnPin;
            HDSCustomThemeButton btnPin = ViewBindings.findChildViewById(rootView, id);
            if (btnPin == null) {
                break missingId;
            }
            id = R.id.btnReply;
            HDSCustomThemeButton btnReply = ViewBindings.findChildViewById(rootView, id);
            if (btnReply == null) {
                break missingId;
            }
            id = R.id.btnDelete;
            HDSCustomThemeButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.llAnswer;
            LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
            if (llAnswer == null) {
                break missingId;
            }
            id = R.id.llRepliedBy;
            LinearLayout llRepliedBy = ViewBindings.findChildViewById(rootView, id);
            if (llRepliedBy == null) {
                break missingId;
            }
            id = R.id.rlReplyTextIcon;
            RelativeLayout rlReplyTextIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlReplyTextIcon == null) {
                break missingId;
            }
            id = R.id.txtRepliedBy;
            HDSBodyTextView txtRepliedBy = ViewBindings.findChildViewById(rootView, id);
            if (txtRepliedBy == null) {
                break missingId;
            }
            id = R.id.rlAnswerInput;
            RelativeLayout rlAnswerInput = ViewBindings.findChildViewById(rootView, id);
            if (rlAnswerInput == null) {
                break missingId;
            }
            id = R.id.edtAnswer;
            CustomThemeEditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
            if (edtAnswer == null) {
                break missingId;
            }
            id = R.id.txtCharCount;
            HDSCaptionTextView txtCharCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCharCount == null) {
                break missingId;
            }
            id = R.id.rlAnswerActions;
            CustomThemeRelativeLayout rlAnswerActions = ViewBindings.findChildViewById(rootView, id);
            if (rlAnswerActions == null) {
                break missingId;
            }
            id = R.id.btnEditAnswer;
            HDSCustomThemeButton btnEditAnswer = ViewBindings.findChildViewById(rootView, id);
            if (btnEditAnswer == null) {
                break missingId;
            }
            id = R.id.btnSubmitAnswer;
            HDSCustomThemeButton btnSubmitAnswer = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitAnswer == null) {
                break missingId;
            }
            return new AskQuestionItemBinding((LinearLayout) rootView, viewHighlight, llQuestionContainer, imgProfile, txtAskedBy, imgMenu, txtComment, llUpvote, imgUpvote, txtUpvoteCount, llHostActions, btnApprove, btnPin, btnReply, btnDelete, llAnswer, llRepliedBy, rlReplyTextIcon, txtRepliedBy, rlAnswerInput, edtAnswer, txtCharCount, rlAnswerActions, btnEditAnswer, btnSubmitAnswer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
