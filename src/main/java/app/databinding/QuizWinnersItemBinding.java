package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

/** The views of layout/quiz_winners_item.xml. */
public final class QuizWinnersItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final HDSCustomAvatarCircularImageView ivWinnerProfile;
    public final TextView tvWinnerName;
    public final TextView tvCorrectResponse;

    private QuizWinnersItemBinding(LinearLayout rootView, HDSCustomAvatarCircularImageView ivWinnerProfile, TextView tvWinnerName, TextView tvCorrectResponse) {
        this.rootView = rootView;
        this.ivWinnerProfile = ivWinnerProfile;
        this.tvWinnerName = tvWinnerName;
        this.tvCorrectResponse = tvCorrectResponse;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static QuizWinnersItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuizWinnersItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quiz_winners_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static QuizWinnersItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivWinnerProfile;
            HDSCustomAvatarCircularImageView ivWinnerProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivWinnerProfile == null) {
                break missingId;
            }
            id = R.id.tvWinnerName;
            TextView tvWinnerName = ViewBindings.findChildViewById(rootView, id);
            if (tvWinnerName == null) {
                break missingId;
            }
            id = R.id.tvCorrectResponse;
            TextView tvCorrectResponse = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrectResponse == null) {
                break missingId;
            }
            return new QuizWinnersItemBinding((LinearLayout) rootView, ivWinnerProfile, tvWinnerName, tvCorrectResponse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
