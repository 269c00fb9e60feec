/*
 * Checks a profile field when its input loses focus, in one of two modes picked by kind at
 * construction. Kind 0 takes a UserProfileFieldsItem. It checks the text of the fragment binding's
 * edtPhone against the item's min and max length, then checks email format for field type "9", and
 * writes the result to binding.tvError. Kind 1 takes a GroupOption. It checks the edit text inside
 * a layout held by a MutableRef for required emptiness and email format, and writes to a given
 * caption view. Both modes hide the error text when their checks pass.
 */
package app.onboarding;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.GroupOption;
import com.torritra.models.onboarding.Length;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.theme.views.CustomThemeEditText;

import java.util.regex.Pattern;

import app.datetime.MessageHelper;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableRef;
import strings.KotlinStringUtils;
import strings.NumberParser;
import strings.StringTrimmer;

public final class ProfileFieldFocusListener implements View.OnFocusChangeListener {
    // 0: profile field item, 1: group option
    public final int kind;
    /**
     * A UserProfileFieldsItem for kind 0 and a GroupOption for kind 1, cast back to the matching
     * type in onFocusChange.
     */
    public final Object item;

    public final PersonalInfoFragment fragment;
    /**
     * For kind 0 its value is the last argument of the length message; for kind 1 it holds the
     * HDSLeftIconTextInputLayout whose text is checked.
     */
    public final MutableRef input;
    /**
     * For kind 0 a String field name, used in the plain error prefix; for kind 1 the
     * HDSCaptionTextView that shows errors.
     */
    public final Object fieldName;

    public ProfileFieldFocusListener(final UserProfileFieldsItem item, final PersonalInfoFragment fragment, final MutableRef input, final String fieldName) {
        this.kind = 0;
        this.item = item;
        this.fragment = fragment;
        this.input = input;
        this.fieldName = fieldName;
    }

    /**
     * Argument order differs from the kind 0 constructor: the error view goes into fieldName and
     * the fragment comes last.
     */
    public ProfileFieldFocusListener(final GroupOption item, final MutableRef input, final HDSCaptionTextView errorView, final PersonalInfoFragment fragment) {
        this.kind = 1;
        this.item = item;
        this.input = input;
        this.fieldName = errorView;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(final View view, final boolean z) {
        Editable editable = null;
        Integer valueOf;
        // Any kind other than 0 takes the default branch, which treats the item as a GroupOption.
        switch (this.kind) {
            case 0:
                final UserProfileFieldsItem item = (UserProfileFieldsItem) this.item;
                final PersonalInfoFragment fragment = this.fragment;
                final MutableRef input = this.input;
                final String fieldName = (String) this.fieldName;
                Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
                Intrinsics.checkNotNullParameter((Object) input, "$isCharOrNumber");
                Intrinsics.checkNotNullParameter((Object) fieldName, "$fieldNameLang");
                // Only losing focus runs the check; gaining focus leaves tvError as it is.
                if (!z) {
                    final UserProfileFieldsItem userProfileFieldsItem = item;
                    final Length length = userProfileFieldsItem.getProperties().getLength();
                    int intValue;
                    if (length != null) {
                        final String min = length.getMin();
                        if (min != null) {
                            // Min defaults to 3 when absent or unparseable, and max below defaults
                            // to 10; with min "2" and no max, the bounds are 2 and 10.
                            valueOf = NumberParser.parseIntOrNull(min);
                            if (valueOf != null) {
                                intValue = valueOf;
                            } else {
                                intValue = 3;
                            }
                        } else {
                            intValue = 3;
                        }
                    } else {
                        intValue = 3;
                    }
                    final Length length2 = userProfileFieldsItem.getProperties().getLength();
                    int intValue2;
                    if (length2 != null) {
                        final String max = length2.getMax();
                        if (max != null) {
                            valueOf = NumberParser.parseIntOrNull(max);
                            if (valueOf != null) {
                                intValue2 = valueOf;
                            } else {
                                intValue2 = 10;
                            }
                        } else {
                            intValue2 = 10;
                        }
                    } else {
                        intValue2 = 10;
                    }
                    // The text measured is binding.edtPhone, not the view passed in, so this mode
                    // checks the phone input whatever view the listener is set on.
                    final int length3 = StringTrimmer.trim(String.valueOf(fragment.getBinding().edtPhone.getText())).toString().length();
                    // Shows an error when the trimmed text is longer than the max, non-empty and
                    // shorter than the min, or empty while isRequired is exactly "YES".
                    if (length3 > intValue2 || (length3 > 0 && length3 < intValue) || (length3 == 0 && Intrinsics.areEqual(item.isRequired(), "YES"))) {
                        final MessageHelper instance = MessageHelper.INSTANCE;
                        final Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue((Object) requireContext, "requireContext()");
                        final CustomThemeEditText edtPhone = fragment.getBinding().edtPhone;
                        Intrinsics.checkNotNullExpressionValue((Object) edtPhone, "binding.edtPhone");
                        // applyFieldStyle gets 2 on this error path and 1 on the passing path;
                        // visibility 0 shows tvError and 8 hides it.
                        MessageHelper.applyFieldStyle(requireContext, edtPhone, 2, 0, 24);
                        // The message carries the field name, the min bound and the input holder's
                        // value; the max bound is not included, even when it was exceeded.
                        fragment.getBinding().tvError.setText((CharSequence) fragment.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, new Object[]{item.getFieldName(), MessageHelper.getCharCountSuffix(intValue), input.value}));
                        fragment.getBinding().tvError.setVisibility(0);
                    } else {
                        final Context requireContext2 = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue((Object) requireContext2, "requireContext()");
                        final CustomThemeEditText edtPhone2 = fragment.getBinding().edtPhone;
                        Intrinsics.checkNotNullExpressionValue((Object) edtPhone2, "binding.edtPhone");
                        MessageHelper.applyFieldStyle(requireContext2, edtPhone2, 1, 0, 24);
                        // While hidden, the text is reset to the plain prefix with fieldName.
                        fragment.getBinding().tvError.setText((CharSequence) fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, new Object[]{fieldName}));
                        fragment.getBinding().tvError.setVisibility(8);
                    }
                    // The email check runs after the length check and, on failure, replaces the
                    // length message, so a bad address that is also too short shows only the
                    // format error.
                    if (KotlinStringUtils.matchesValue(item.getFieldTypeId(), "9", false)) {
                        final Editable text = fragment.getBinding().edtPhone.getText();
                        if ((text != null && text.length() > 0) != false) {
                            final String value = String.valueOf(fragment.getBinding().edtPhone.getText());
                            final boolean b = !TextUtils.isEmpty((CharSequence) value) && Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+']{1,256}[\\@]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}([\\.]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+").matcher(value).matches();
                            if (!b) {
                                fragment.getBinding().tvError.setText((CharSequence) fragment.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                                fragment.getBinding().tvError.setVisibility(0);
                            }
                        }
                    } else if (fragment.getBinding().tvError.getVisibility() != 0) {
                        // For other field types, an error already made visible by the length check
                        // stays as it is; otherwise the hidden text is reset again.
                        fragment.getBinding().tvError.setText((CharSequence) fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, new Object[]{fieldName}));
                        fragment.getBinding().tvError.setVisibility(8);
                    }
                }
                break;
            default:
                // GroupOption mode: errors go to the caption passed at construction, and the
                // fragment serves only for string lookup.
                final GroupOption groupOption = (GroupOption) this.item;
                final MutableRef input2 = this.input;
                final HDSCaptionTextView hdsCaptionTextView = (HDSCaptionTextView) this.fieldName;
                final Fragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter((Object) groupOption, "$it");
                Intrinsics.checkNotNullParameter((Object) input2, "$input");
                Intrinsics.checkNotNullParameter((Object) hdsCaptionTextView, "$errorView");
                Intrinsics.checkNotNullParameter((Object) fragment2, "this$0");
                if (!z) {
                    // Only an option whose isRequired equals "YES" exactly gets the empty-text
                    // check.
                    if (Intrinsics.areEqual(groupOption.isRequired(), "YES")) {
                        final HDSLeftIconTextInputLayout hdsLeftIconTextInputLayout = (HDSLeftIconTextInputLayout) input2.value;
                        int n = 0;
                        if (hdsLeftIconTextInputLayout != null) {
                            final EditText editText = hdsLeftIconTextInputLayout.getEditText();
                            if (editText != null) {
                                final Editable text2 = editText.getText();
                                if (text2 != null) {
                                    final String string = text2.toString();
                                    // n becomes 1 only when the text exists and is empty; a null
                                    // holder value, edit text or Editable counts as not empty, and
                                    // the caption is hidden.
                                    if (string != null && string.length() == 0) {
                                        n = 1;
                                    }
                                }
                            }
                        }
                        if (n != 0) {
                            hdsCaptionTextView.setText((CharSequence) fragment2.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, new Object[]{groupOption.getFieldName()}));
                            hdsCaptionTextView.setVisibility(0);
                            // Returning here skips the email check, so an empty required field
                            // shows only the required message.
                            return;
                        }
                        hdsCaptionTextView.setVisibility(8);
                    }
                    final Integer fieldType = groupOption.getFieldType();
                    // fieldType is an Integer compared through its string form, so 9 matches "9"
                    // and a null type matches nothing.
                    if (Intrinsics.areEqual((fieldType != null) ? String.valueOf(fieldType) : null, "9")) {
                        final HDSLeftIconTextInputLayout hdsLeftIconTextInputLayout2 = (HDSLeftIconTextInputLayout) input2.value;
                        int n2 = 0;
                        if (hdsLeftIconTextInputLayout2 != null) {
                            final EditText editText2 = hdsLeftIconTextInputLayout2.getEditText();
                            if (editText2 != null) {
                                final Editable text3 = editText2.getText();
                                if (text3 != null) {
                                    final String string2 = text3.toString();
                                    if (string2 != null && string2.length() > 0) {
                                        n2 = 1;
                                    }
                                }
                            }
                        }
                        if (n2 != 0) {
                            // Reached only when the holder, edit text and text were found non-null
                            // just above, so the layout is read again here.
                            final EditText editText3 = ((HDSLeftIconTextInputLayout) input2.value).getEditText();
                            final String value2 = String.valueOf(editText3 != null ? editText3.getText() : editable);
                            final boolean b2 = !TextUtils.isEmpty((CharSequence) value2) && Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+']{1,256}[\\@]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}([\\.]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+").matcher(value2).matches();
                            if (!b2) {
                                hdsCaptionTextView.setText((CharSequence) fragment2.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                                hdsCaptionTextView.setVisibility(0);
                                // On a bad address the caption stays visible, and the method
                                // returns before the reset below.
                                return;
                            }
                        }
                        // An empty or valid address on a type "9" option hides the caption and
                        // restores the required-message text.
                        hdsCaptionTextView.setText((CharSequence) fragment2.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, new Object[]{groupOption.getFieldName()}));
                        hdsCaptionTextView.setVisibility(8);
                        break;
                    }
                }
                // Options that are not type "9" end here, keeping whatever the required check set:
                // hidden for a filled required field, untouched for an optional one.
                break;
        }
    }
}
