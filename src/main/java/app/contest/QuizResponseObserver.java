/*
 * Observer for a ContestListFragment with two modes chosen by kind. Kind 0 shows an Error through
 * MessageHelper.showError. Any other kind handles a quiz submission response and does nothing when
 * the response carries an error. On success it toasts a non-empty message, ends the submit
 * button's loading state and sets the submitted status text. It then marks the quiz adapter as
 * submitted and redraws it, schedules a ContestTask on the main thread after 3200 ms, and opens
 * the quiz finish screen unless it is already current.
 */
package app.contest;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.common.AppFragmentState;
import com.torritra.common.FragmentNavigator;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.ui.activity.ContestNavigationActivity;

import app.quiz.ui.QuizContestAdapter;

import app.databinding.ContestDetailBinding;

import app.datetime.MessageHelper;

public final class QuizResponseObserver implements Observer {
    public final int kind;
    public final ContestListFragment owner;

    public QuizResponseObserver(ContestListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch(this.kind){
            case 0: {
                ContestListFragment fragment = owner;
                com.torritra.models.error.Error it = (com.torritra.models.error.Error) value;
                MessageHelper googleServiceUtils = MessageHelper.INSTANCE;
                FragmentActivity requireActivity = fragment.requireActivity();
                String message;
                // A null error still reaches showError; only the message falls back to an empty
                // string.
                if (it == null || (message = it.getMessage()) == null) {
                    message = "";
                }
                googleServiceUtils.showError(requireActivity, it, message);
                break;
            }
            default: {
                ContestListFragment fragment = owner;
                CommonResponse commonResponse = (CommonResponse) value;
                if (commonResponse.getError() == null) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Success success = commonResponse.getSuccess();
                    // A missing Success or message gives an empty string, which suppresses the
                    // toast below.
                    String valueOf = success != null && success.getMessage() != null ? String.valueOf(success.getMessage()) : "";
                    boolean hasMessage = false;
                    if (valueOf.length() > 0) {
                        hasMessage = true;
                    }
                    if (hasMessage) {
                        Toast mToast = Toast.makeText(requireActivity, valueOf, Toast.LENGTH_SHORT);
                        mToast.show();
                    }
                    ContestDetailBinding binding = fragment.binding;
                    if (binding != null) {
                        HDSCustomThemeButton submitButton = binding.submitButton;
                        if (submitButton != null) {
                            // Runs whether or not a toast was shown, so the button leaves its
                            // loading state on every successful response.
                            submitButton.setLoading(false);
                        }
                    }
                    ContestDetailBinding binding2 = fragment.binding;
                    TextView statusText = binding2 != null ? binding2.submitStatusText : null;
                    if (statusText != null) {
                        statusText.setText(fragment.getString(R.string.ANSWER_ALL_QUESTIONS_SUBMITTED));
                    }
                    QuizContestAdapter quizAdapter = fragment.quizAdapter;
                    if (quizAdapter != null) {
                        // The flag is set before notifyDataSetChanged so the redraw sees the
                        // submitted state.
                        quizAdapter.submitted = true;
                    }
                    if (quizAdapter != null) {
                        quizAdapter.notifyDataSetChanged();
                    }
                    // ContestTask with kind 0 runs on the main looper 3200 ms later and holds the
                    // fragment until then.
                    new Handler(Looper.getMainLooper()).postDelayed(new ContestTask(0, fragment), 3200);
                    // Till then the quiz's finish screen shows over it, once.
                    FragmentNavigator navigator = ((ContestNavigationActivity) requireActivity).getNavigator();
                    // The instanceof check keeps the finish screen from being pushed on top of
                    // itself if it is already current; it opens with isQuizFinish set to true.
                    if (navigator != null && !(navigator.currentFragment() instanceof QuizFinishFragment)) {
                        Bundle finish = new Bundle();
                        finish.putBoolean("isQuizFinish", true);
                        navigator.navigate(AppFragmentState.QUIZ_FINISH, finish, true);
                    }
                }
            }
        }
    }
}
