/*
 * Checks a text profile field of type "1" or "2" when its input loses focus. It puts the error on
 * the surrounding input layout and records the result in the fragment's hasError flag. An optional
 * empty field is cleared at once. Otherwise the trimmed length is compared with the field's min
 * and max, where a missing bound means no limit. An out-of-range length sets a message built from
 * the field name, a display min and the charOrNumberCheck holder's value; for a type "9" field
 * that message may then be replaced by an email-format error.
 */
package app.onboarding;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.models.onboarding.Length;
import com.torritra.models.onboarding.UserProfileFieldsItem;

import app.datetime.MessageHelper;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableRef;
import strings.KotlinStringUtils;
import strings.NumberParser;
import strings.StringTrimmer;

public final class TextFieldFocusListener implements View.OnFocusChangeListener {
    /**
     * Its value is the third argument of the length message when a bound is broken.
     */
    public final MutableRef charOrNumberCheck;
    public final UserProfileFieldsItem field;
    public final PersonalInfoFragment fragment;
    public final HDSSuffixTextField inputView;
    public final HDSLeftIconTextInputLayout inputLayout;

    public TextFieldFocusListener(final UserProfileFieldsItem field, final HDSSuffixTextField inputView, final HDSLeftIconTextInputLayout inputLayout, final PersonalInfoFragment fragment, final MutableRef charOrNumberCheck) {
        this.field = field;
        this.inputView = inputView;
        this.inputLayout = inputLayout;
        this.fragment = fragment;
        this.charOrNumberCheck = charOrNumberCheck;
    }

    @Override
    public final void onFocusChange(final View view, boolean b) {
        final UserProfileFieldsItem field = this.field;
        final AppCompatEditText inputView = this.inputView;
        final HDSBaseTextInputLayout inputLayout = (HDSBaseTextInputLayout)this.inputLayout;
        final PersonalInfoFragment fragment = this.fragment;
        final MutableRef charOrNumberCheck = this.charOrNumberCheck;
        Intrinsics.checkNotNullParameter((Object)inputView, "$inputView");
        Intrinsics.checkNotNullParameter((Object)inputLayout, "$inputLayout");
        Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
        Intrinsics.checkNotNullParameter((Object)charOrNumberCheck, "$isCharOrNumber");
        // Gaining focus, or any field type other than "1" or "2", leaves the layout and hasError
        // untouched.
        if ((KotlinStringUtils.matchesValue(field.getFieldTypeId(), "1", false) || KotlinStringUtils.matchesValue(field.getFieldTypeId(), "2", false)) && !b) {
            // A field not marked "YES" whose trimmed text is empty passes with no length check.
            if (!KotlinStringUtils.matchesValue(field.isRequired(), "YES", true) && StringTrimmer.trim(String.valueOf(inputView.getText())).toString().length() <= 0) {
                ((HDSBaseTextInputLayout)inputLayout).setError((CharSequence)"");
                fragment.hasError = false;
                return;
            }
            final int length = StringTrimmer.trim(String.valueOf(inputView.getText())).toString().length();
            final Length length2 = field.getProperties().getLength();
            final String max = length2 != null ? length2.getMax() : null;
            // From here on, b is reused as the non-empty flag for the email check below.
            b = true;
            int intValue;
            // A missing or non-numeric max gives no upper limit.
            if (max != null) {
                final Integer maxOrNull = NumberParser.parseIntOrNull(max);
                intValue = maxOrNull != null ? maxOrNull : Integer.MAX_VALUE;
            }
            else {
                intValue = Integer.MAX_VALUE;
            }
            // The range check uses 0 and Integer.MAX_VALUE for missing bounds, so with no length
            // property any text passes, even empty text on a required field; with min "4" and max
            // "8", "abc" fails and "abcd" passes.
            if (length <= intValue) {
                final int length3 = StringTrimmer.trim(String.valueOf(inputView.getText())).toString().length();
                final Length lengthMin = field.getProperties().getLength();
                final String min = lengthMin != null ? lengthMin.getMin() : null;
                int intValue2;
                if (min != null) {
                    final Integer minOrNull = NumberParser.parseIntOrNull(min);
                    intValue2 = minOrNull != null ? minOrNull : 0;
                }
                else {
                    intValue2 = 0;
                }
                if (length3 >= intValue2) {
                    ((HDSBaseTextInputLayout)inputLayout).setError((CharSequence)"");
                    fragment.hasError = false;
                    return;
                }
            }
            // The message path uses other defaults, 3 for min and 10 for max, so a field with no
            // min that exceeds its max reports 3 as the minimum.
            final Length length4 = field.getProperties().getLength();
            int intValue4;
            if (length4 != null) {
                final String min2 = length4.getMin();
                if (min2 != null) {
                    final Integer intOrNull = NumberParser.parseIntOrNull(min2);
                    if (intOrNull != null) {
                        intValue4 = intOrNull;
                    }
                    else {
                        intValue4 = 3;
                    }
                }
                else {
                    intValue4 = 3;
                }
            }
            else {
                intValue4 = 3;
            }
            final Length length5 = field.getProperties().getLength();
            int intValue5 = 10;
            if (length5 != null) {
                final String max2 = length5.getMax();
                if (max2 != null) {
                    final Integer intOrNull2 = NumberParser.parseIntOrNull(max2);
                    if (intOrNull2 != null) {
                        intValue5 = intOrNull2;
                    }
                    else {
                        intValue5 = 10;
                    }
                }
                else {
                    intValue5 = 10;
                }
            }
            // Only the display min goes into the message; the max computed just above is not
            // passed. hasError is set true on this path and false on both passing paths.
            final MessageHelper instance = MessageHelper.INSTANCE;
            ((HDSBaseTextInputLayout)inputLayout).setError((CharSequence)fragment.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, new Object[] { field.getFieldName(), MessageHelper.getCharCountSuffix(intValue4), charOrNumberCheck.value }));
            fragment.hasError = true;
            if (KotlinStringUtils.matchesValue(field.getFieldTypeId(), "9", false)) {
                final Editable text = inputView.getText();
                // An empty or null Editable turns b false, so only non-empty text is checked as an
                // email.
                if (text == null || text.length() <= 0) {
                    b = false;
                }
                // A failed isValidEmail replaces the length message with the format error, and
                // hasError stays true.
                if (b && !MessageHelper.isValidEmail(String.valueOf(inputView.getText()))) {
                    ((HDSBaseTextInputLayout)inputLayout).setError((CharSequence)fragment.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                    fragment.hasError = true;
                }
            }
        }
    }
}
