/*
 * View binding for an error-state layout with a message text, a Lottie loading animation and a
 * retry button. bind looks up the three views in order and throws an exception naming the first
 * missing one. The four-argument constructor stores the root and the views in the generic Object
 * fields. The no-argument constructor instead fills those fields with three 256-slot EbmlReader
 * pools and a 32-entry SolverVariable array, so what the fields hold depends on which constructor
 * ran.
 */
package app.media;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.torritra.cxfssummit.R;

public final class ErrorStateBinding {
    public Object rowPool;
    public Object columnPool;
    public Object tempPool;
    public Object variables;

    public ErrorStateBinding() {
        this.rowPool = new EbmlReader(256, 0);
        this.columnPool = new EbmlReader(256, 0);
        this.tempPool = new EbmlReader(256, 0);
        this.variables = new SolverVariable[32];
    }

    public static ErrorStateBinding bind(View rootView) {
        // id always names the view currently being looked up, so the exception reports the first
        // missing one; e.g. a missing retry button reports retryButton's resource name.
        int id = R.id.errorMessage;
        TextView errorMessage = rootView.findViewById(R.id.errorMessage);
        if (errorMessage != null) {
            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = rootView.findViewById(R.id.loadingAnimation);
            if (loadingAnimation != null) {
                id = R.id.retryButton;
                Button button = rootView.findViewById(R.id.retryButton);
                if (button != null) {
                    // The root is cast to ConstraintLayout, so a root of any other type throws
                    // ClassCastException.
                    return new ErrorStateBinding((ConstraintLayout) rootView, errorMessage, loadingAnimation, button);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ErrorStateBinding(ConstraintLayout rootView, TextView errorMessage, LottieAnimationView loadingAnimation, Button button) {
        this.rowPool = rootView;
        this.columnPool = errorMessage;
        this.tempPool = loadingAnimation;
        this.variables = button;
    }
}
