package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

/** The views of layout/quiz_option_row_item.xml. */
public final class QuizOptionRowItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final HDSBodyTextView tvQuizOptions;

    private QuizOptionRowItemBinding(LinearLayout rootView, HDSBodyTextView tvQuizOptions) {
        this.rootView = rootView;
        this.tvQuizOptions = tvQuizOptions;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static QuizOptionRowItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuizOptionRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quiz_option_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static QuizOptionRowItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvQuizOptions;
            HDSBodyTextView tvQuizOptions = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizOptions == null) {
                break missingId;
            }
            return new QuizOptionRowItemBinding((LinearLayout) rootView, tvQuizOptions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
