/*
 * Groups four TextViews in constructor order as final references, so callers can set each text
 * without looking the views up again.
 */
package app.binding;

import android.widget.TextView;

public final class QuadTextBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;

    public QuadTextBinding(TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.tertiaryText = textView3;
        this.quaternaryText = textView4;
    }
}
