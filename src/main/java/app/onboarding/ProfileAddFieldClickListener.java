/*
 * Adds one more input row for a profile field on each click and hides the add button once the row
 * count matches the limit. A click clears the error caption and has the fragment build a row
 * numbered after the existing ones. It also attaches a TrimChildrenAndShowButtonC made from the
 * same container, index and button.
 */
package app.onboarding;

import android.view.View;
import android.widget.LinearLayout;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.UserProfileFieldsItem;

import java.util.ArrayList;

public final class ProfileAddFieldClickListener implements View.OnClickListener {
    public final HDSCaptionTextView errorView;

    public final LinearLayout containerLayout;

    public final PersonalInfoFragment fragment;

    public final UserProfileFieldsItem profileField;

    /**
     * Not read by onClick itself, only forwarded to the TrimChildrenAndShowButtonC given to each
     * new row.
     */
    public final int fieldIndex;

    public final HDSCustomThemeButton buttonView;

    /**
     * Row limit, compared with the container's child count after every add.
     */
    public final int fieldCount;

    @Override
    public final void onClick(View view) {
        View errorView = this.errorView;
        LinearLayout containerLayout = this.containerLayout;
        PersonalInfoFragment fragment = this.fragment;
        UserProfileFieldsItem profileField = this.profileField;
        int fieldCount = this.fieldCount;
        HDSCustomThemeButton buttonView = this.buttonView;
        int fieldIndex = this.fieldIndex;
        // 8 is View.GONE, so the caption also stops taking layout space.
        errorView.setVisibility(8);
        // The number is read before addView, so with 2 rows present the new row gets 3. It starts
        // with an empty value list and true as the fourth argument.
        containerLayout.addView(fragment.createFieldView(profileField, containerLayout.getChildCount() + 1, new ArrayList<>(), true,
                new TrimChildrenAndShowButtonC(containerLayout, fieldIndex, buttonView)));
        // Hide the add button once the maximum number of fields is shown
        if (containerLayout.getChildCount() == fieldCount) {
            // With a limit of 3 and two rows before the click, the container holds 3 children and
            // the button goes GONE.
            buttonView.setVisibility(8);
        } else {
            // Any count that differs from fieldCount shows the button (0 is View.VISIBLE).
            buttonView.setVisibility(0);
        }

    }

    public ProfileAddFieldClickListener(HDSCaptionTextView errorView, LinearLayout containerLayout, PersonalInfoFragment fragment, UserProfileFieldsItem profileField, int fieldCount, HDSCustomThemeButton buttonView, int fieldIndex) {
        this.errorView = errorView;
        this.containerLayout = containerLayout;
        this.fragment = fragment;
        this.profileField = profileField;
        this.fieldCount = fieldCount;
        this.buttonView = buttonView;
        this.fieldIndex = fieldIndex;
    }
}
