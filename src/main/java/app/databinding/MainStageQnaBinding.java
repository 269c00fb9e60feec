package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.MentionTextView;

/** The views of layout/main_stage_qna.xml. */
public final class MainStageQnaBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final HDSCustomAvatarCircularImageView imgProfile;
    public final HDSBodyTextView txtAskedBy;
    public final MentionTextView txtComment;
    public final LinearLayout llAnswer;
    public final RelativeLayout rlReplyTextIcon;
    public final HDSBodyTextView txtRepliedBy;
    public final EditText edtAnswer;

    private MainStageQnaBinding(LinearLayout rootView, HDSCustomAvatarCircularImageView imgProfile, HDSBodyTextView txtAskedBy, MentionTextView txtComment, LinearLayout llAnswer, RelativeLayout rlReplyTextIcon, HDSBodyTextView txtRepliedBy, EditText edtAnswer) {
        this.rootView = rootView;
        this.imgProfile = imgProfile;
        this.txtAskedBy = txtAskedBy;
        this.txtComment = txtComment;
        this.llAnswer = llAnswer;
        this.rlReplyTextIcon = rlReplyTextIcon;
        this.txtRepliedBy = txtRepliedBy;
        this.edtAnswer = edtAnswer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MainStageQnaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainStageQnaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_stage_qna, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static MainStageQnaBinding bind(View rootView) {
        int id;
        missingId: {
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
            id = R.id.txtComment;
            MentionTextView txtComment = ViewBindings.findChildViewById(rootView, id);
            if (txtComment == null) {
                break missingId;
            }
            id = R.id.llAnswer;
            LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
            if (llAnswer == null) {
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
            id = R.id.edtAnswer;
            EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
            if (edtAnswer == null) {
                break missingId;
            }
            return new MainStageQnaBinding((LinearLayout) rootView, imgProfile, txtAskedBy, txtComment, llAnswer, rlReplyTextIcon, txtRepliedBy, edtAnswer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
