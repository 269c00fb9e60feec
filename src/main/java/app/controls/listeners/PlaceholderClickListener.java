/*
 * Each branch only reads a static DEFAULT_STATE field into a local and returns; on first access,
 * the read can trigger that class's static initialization.
 */
package app.controls.listeners;

import android.view.View;

import com.torritra.ui.activity.ControlsCheckActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;
import quiz.QuizAdapter;

public final class PlaceholderClickListener implements View.OnClickListener {

    public final int action;

    public PlaceholderClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = ControlsCheckActivity.DEFAULT_STATE;
                return;
            case 1:
                int i2 = SessionDetailActivity.DEFAULT_STATE;
                return;
            default:
                // Any action other than 0 or 1 reads the quiz view holder's field.
                int i3 = QuizAdapter.QuizViewHolder.DEFAULT_STATE;
                return;
        }
    }
}
