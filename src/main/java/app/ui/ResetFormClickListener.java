/*
 * Returns a Q&A answer form to its editable starting state on click. It shows the form and
 * container layouts and hides the loading layout. It sets the submit button's text to the
 * localized SUBMIT string from the adapter's context. It makes the input focusable for keys and
 * touch, then clears any typed text. Each view is null-checked, so absent views are skipped and
 * the others are still reset.
 */
package app.ui;

import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeEditText;

public final class ResetFormClickListener implements View.OnClickListener {
    public final QnaAdapter host;
    public final CustomThemeEditText inputField;
    public final LinearLayout formLayout;
    public final LinearLayout loadingLayout;
    public final RelativeLayout containerLayout;
    public final HDSCustomThemeButton submitButton;

    public ResetFormClickListener(LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, HDSCustomThemeButton hDSCustomThemeButton, QnaAdapter qnaAdapter, CustomThemeEditText customThemeEditText) {
        this.formLayout = linearLayout;
        this.loadingLayout = linearLayout2;
        this.containerLayout = relativeLayout;
        this.submitButton = hDSCustomThemeButton;
        this.host = qnaAdapter;
        this.inputField = customThemeEditText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fields are held as View and TextView locals, because only setVisibility and setText
        // are needed from them.
        View formLayout = this.formLayout;
        View loadingLayout = this.loadingLayout;
        View containerLayout = this.containerLayout;
        TextView submitButton = this.submitButton;
        QnaAdapter qnaAdapter = this.host;
        CustomThemeEditText inputField = this.inputField;
        if (formLayout != null) {
            formLayout.setVisibility(0);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(8);
        }
        if (containerLayout != null) {
            containerLayout.setVisibility(0);
        }
        if (submitButton != null) {
            // The label is fetched from resources on each click, so it follows the context's
            // current locale.
            submitButton.setText(qnaAdapter.context.getResources().getString(R.string.SUBMIT));
        }
        // Restores key focus and then touch focus, the two properties QnaVisibilityClickListener
        // switches off on its own input.
        if (inputField != null) {
            inputField.setFocusable(true);
        }
        if (inputField != null) {
            inputField.setFocusableInTouchMode(true);
        }
        if (inputField != null) {
            // getText can be null; clear empties the existing Editable in place rather than
            // replacing it.
            Editable text = inputField.getText();
            if (text != null) {
                text.clear();
            }
        }
    }
}
