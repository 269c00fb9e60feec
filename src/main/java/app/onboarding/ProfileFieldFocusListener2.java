/*
 * Checks a profile text field when it loses focus. Trimmed text that is too long, or empty while
 * the field is required, gets error styling and an error caption. Otherwise the styling is reset
 * and the caption cleared. Views, limits and fragment are fixed at construction, while the caption
 * wording comes from a shared reference read at check time.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.datetime.MessageHelper;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProfileFieldFocusListener2 implements View.OnFocusChangeListener {
    public final EditText inputView;

    public final int minLength;

    public final UserProfileFieldsItem profileField;

    public final PersonalInfoFragment fragment;

    public final HDSCaptionTextView errorView;

    public final int maxLength;

    /**
     * Read through element on every focus loss, so a value placed in the shared reference after
     * construction still reaches the message.
     */
    public final Ref.ObjectRef isCharOrNumber;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditText inputView = this.inputView;
        int minLength = this.minLength;
        UserProfileFieldsItem profileField = this.profileField;
        Fragment fragment = this.fragment;
        TextView errorView = this.errorView;
        int maxLength = this.maxLength;
        Ref.ObjectRef isCharOrNumber = this.isCharOrNumber;
        // Validate the trimmed input once the field loses focus
        if (!hasFocus) {
            // Counts characters after trimming leading and trailing whitespace, so "  ab  " gives
            // 2 and blanks alone give 0.
            int length = kotlin.text.StringsKt.trim((CharSequence) inputView.getText().toString()).toString().length();
            // && binds tighter than ||. The field fails when longer than maxLength, or when empty
            // and isRequired() equals "YES" exactly. With maxLength 10, eleven characters fail,
            // and empty text fails only for a required field.
            if (length > maxLength || length == 0 && Intrinsics.areEqual(profileField.isRequired(), "YES")) {
                MessageHelper helper = MessageHelper.INSTANCE;
                Context context = fragment.requireContext();
                // Style code 2 is applied on failure and 1 on success. Both calls pass the same 0
                // and 24.
                MessageHelper.applyFieldStyle(context, inputView, 2, 0, 24);
                // Fills the resource with the field name, the suffix built from maxLength, and the
                // current isCharOrNumber value, in that order.
                errorView.setError(fragment.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, profileField.getFieldName(),
                        MessageHelper.getCharCountSuffix(maxLength), isCharOrNumber.element));
            } else {
                FragmentActivity activity = fragment.requireActivity();
                // The success path styles through the host activity, and requireActivity() also
                // throws if the fragment is detached.
                MessageHelper.applyFieldStyle(activity, inputView, 1, 0, 24);
                errorView.setError(null);
            }
        }

    }

    public ProfileFieldFocusListener2(EditText inputView, int minLength, UserProfileFieldsItem profileField, PersonalInfoFragment fragment, HDSCaptionTextView errorView, int maxLength, Ref.ObjectRef isCharOrNumber) {
        this.inputView = inputView;
        this.minLength = minLength;
        this.profileField = profileField;
        this.fragment = fragment;
        this.errorView = errorView;
        this.maxLength = maxLength;
        this.isCharOrNumber = isCharOrNumber;
    }
}
