/*
 * Touch listener with two modes chosen by kind. Kind 0 treats target as an HDSPrefixTextField and
 * turns a lifted finger on its leading drawable into a prefix click. Any other kind treats target
 * as a SearchFragment and clears the search text when a finger lifts near the search view's right
 * edge. Returning true consumes the touch, while false leaves it to the view.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;

import search.SearchFragment;

public final class DrawableTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object  target;

    public DrawableTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0:
                HDSPrefixTextField textField = (HDSPrefixTextField) target;
                // Index 0 of getCompoundDrawables is the left drawable; without one, every touch
                // passes through.
                if (textField.getCompoundDrawables()[0] == null) {
                    return false;
                }
                // Only touches that land on the leading drawable count as a prefix click
                if (event.getRawX() > textField.getCompoundDrawables()[0].getBounds().width() + ((int) textField.getContext().getResources().getDimension(R.dimen._36dp))) {
                    return false;
                }
                HDSPrefixTextField.PrefixClickListener listener = textField.prefixClickListener;
                if (listener == null) {
                    // With no listener the touch is still consumed, so the field's own touch
                    // handling is skipped.
                    return true;
                }
                // Down and move events are consumed too, but only ACTION_UP fires the click, once
                // per tap.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    listener.onPrefixClick();
                }
                return true;
            default:
                SearchFragment fragment = (SearchFragment) target;
                // A finger lifted near the right edge of the search view clears the query
                if (event.getAction() == 1 && event.getRawX() >= fragment.getBinding().searchBar.searchView.getRight() - 100) {
                    TextView eText = fragment.getBinding().searchBar.searchView.getSearchViewEditText();
                    if (eText != null) {
                        eText.setText("");
                    }
                    // Only that lift is consumed; any other touch returns false and reaches the
                    // search view.
                    return true;
                }
                return false;
        }
    }
}
