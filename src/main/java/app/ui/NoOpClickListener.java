package app.ui;

import android.view.View;

/**
 * classId is stored but never read. Every instance ignores clicks.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public final int classId;

    public NoOpClickListener(int i) {
        this.classId = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every variant of this listener ignores the click.
    }
}
