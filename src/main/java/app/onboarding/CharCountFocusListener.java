/*
 * Checks the length of one profile text field when it loses focus, and shows or clears an error on
 * a caption view. The bounds come from the field's properties length and are stored as strings, so
 * NumberParser parses them. When a bound is absent or does not parse, 3 is used for min and 10 for
 * max. The fragment is used only to format the error string, so the listener holds nothing beyond
 * the four references given at construction.
 */
package app.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.Length;
import com.torritra.models.onboarding.UserProfileFieldsItem;

import app.datetime.MessageHelper;
import kotlin.jvm.internal.Intrinsics;
import strings.NumberParser;
import strings.StringTrimmer;

public final class CharCountFocusListener implements View.OnFocusChangeListener {

    public final PersonalInfoFragment fragment;
    public final HDSCaptionTextView errorView;
    public final HDSSuffixTextField inputView;
    /**
     * Source of the min, max and isRequired values; it is dereferenced without a null check when
     * focus is lost, so it must be non-null by then.
     */
    public final UserProfileFieldsItem field;

    public CharCountFocusListener(final UserProfileFieldsItem field, final HDSSuffixTextField inputView, final HDSCaptionTextView errorView, final PersonalInfoFragment fragment) {
        this.field = field;
        this.inputView = inputView;
        this.errorView = errorView;
        this.fragment = fragment;
    }

    /**
     * Each checkNotNullParameter throws if its reference is null, so a listener built with a null
     * input, error view or fragment fails on the first focus change, before any check runs.
     */
    @Override
    public final void onFocusChange(final View view, final boolean b) {
        final UserProfileFieldsItem field = this.field;
        final AppCompatEditText inputView = this.inputView;
        final TextView errorView = this.errorView;
        final PersonalInfoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter((Object)inputView, "$inputView");
        Intrinsics.checkNotNullParameter((Object)errorView, "$errorView");
        Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
        // Only losing focus runs the check; gaining focus leaves any shown error in place.
        if (!b) {
            final UserProfileFieldsItem userProfileFieldsItem = field;
            final Length length = userProfileFieldsItem.getProperties().getLength();
            int intValue;
            if (length != null) {
                final String min = length.getMin();
                if (min != null) {
                    // Example: min "5" gives 5, while min "five" or a missing min gives 3.
                    final Integer intOrNull = NumberParser.parseIntOrNull(min);
                    if (intOrNull != null) {
                        intValue = intOrNull;
                    }
                    else {
                        intValue = 3;
                    }
                }
                else {
                    intValue = 3;
                }
            }
            else {
                intValue = 3;
            }
            final Length length2 = userProfileFieldsItem.getProperties().getLength();
            int intValue3;
            if (length2 != null) {
                final String max = length2.getMax();
                if (max != null) {
                    final Integer intOrNull2 = NumberParser.parseIntOrNull(max);
                    if (intOrNull2 != null) {
                        intValue3 = intOrNull2;
                    }
                    else {
                        intValue3 = 10;
                    }
                }
                else {
                    intValue3 = 10;
                }
            }
            else {
                intValue3 = 10;
            }
            // Counted after StringTrimmer.trim, so the trimmed form of the text is what is
            // compared with the bounds.
            final int length3 = StringTrimmer.trim(String.valueOf(inputView.getText())).toString().length();
            // Errors on non-empty text that is too short or too long, or on empty text when isRequired is exactly "YES".
            // With min 3 and max 10, "ab" and 11 characters fail.
            if (length3 > intValue3 || (length3 > 0 && length3 < intValue) || (length3 == 0 && Intrinsics.areEqual(field.isRequired(), "YES"))) {
                final MessageHelper instance = MessageHelper.INSTANCE;
                // Both bounds go into the message through getCharCountSuffix, min first and then
                // max, even when only one was broken; the passing branch sets a null error, which
                // clears one left by an earlier focus loss.
                errorView.setError((CharSequence)fragment.getString(R.string.CHAR_VALIDATION, new Object[] { MessageHelper.getCharCountSuffix(intValue), MessageHelper.getCharCountSuffix(intValue3) }));
            }
            else {
                ((TextView)errorView).setError((CharSequence)null);
            }
        }
    }
}
