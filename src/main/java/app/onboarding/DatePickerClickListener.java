/*
 * Opens a date picker set to today's date when its view is clicked. The picked date goes to a
 * DateFieldListener built from the same input view, profile field and input layout that were fixed
 * at construction.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.datetime.DatePickerHelper;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.models.onboarding.UserProfileFieldsItem;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final PersonalInfoFragment fragment;

    public final HDSTextAreaTextField inputView;

    public final UserProfileFieldsItem profileField;

    public final HDSLeftIconTextInputLayout inputLayout;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        HDSTextAreaTextField inputView = this.inputView;
        UserProfileFieldsItem profileField = this.profileField;
        HDSLeftIconTextInputLayout inputLayout = this.inputLayout;
        // requireContext() throws if the fragment is no longer attached, so a late click fails
        // here before any picker is built.
        Context context = fragment.requireContext();
        DatePickerHelper datePicker = new DatePickerHelper(context);
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. MONTH is zero-based, so the
        // ninth day of the third month passes 9 and 2.
        datePicker.show(calendar.get(5), calendar.get(2), calendar.get(1), new DateFieldListener(inputView, profileField, inputLayout));
    }

    public DatePickerClickListener(PersonalInfoFragment fragment, HDSTextAreaTextField inputView, UserProfileFieldsItem profileField, HDSLeftIconTextInputLayout inputLayout) {
        this.fragment = fragment;
        this.inputView = inputView;
        this.profileField = profileField;
        this.inputLayout = inputLayout;
    }
}
