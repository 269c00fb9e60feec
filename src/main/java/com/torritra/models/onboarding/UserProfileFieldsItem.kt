package com.torritra.models.onboarding

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

// One configurable profile field. Some Kotlin callers use Java-style accessors
// (setFieldValue(), isRequired(), getSubfield()) and others the properties, so those members are
// fields with accessor functions. The view references are UI state, @Transient so that Gson
// leaves them out when the item is sent.
data class UserProfileFieldsItem(
    var fieldName: String? = null,
    var fieldTypeId: String? = null,
    var defaultFieldId: String? = null,
    @JvmField var fieldValue: String? = null,
    var fieldValueArray: List<String>? = null,
    var groupValueArray: ArrayList<GroupValueItem?>? = null,
    var properties: Properties? = null,
    // "YES" / "NO" flags.
    @JvmField var isRequired: String? = null,
    @JvmField var isShow: String? = null,
    @JvmField var isDefault: String? = null,
    // Set on sub-fields: the parent field and the option of it that shows them.
    var parent: String? = null,
    var optionId: String? = null,
    // Names a custom field (one with no defaultFieldId) to the platform.
    var fieldKey: String? = null,
    // The choices of a radio or drop-down field.
    var options: ArrayList<Gender>? = null,
    // The inputs of one row of a group field, which may repeat up to properties.length.max times.
    var groupOptions: List<GroupOption>? = null
) {
    @JvmField
    var subFieldSend: Boolean = false

    @JvmField
    var subFieldRequired: Boolean = false

    @Transient
    @JvmField
    var errorView: TextView? = null

    @Transient
    @JvmField
    var subfield: View? = null

    @Transient
    private var inputLayoutView: TextInputLayout? = null

    fun setFieldValue(value: String?) {
        fieldValue = value
    }

    fun isRequired(): String? = isRequired

    fun isShow(): String? = isShow

    fun isDefault(): String? = isDefault

    fun setSubFieldSend(send: Boolean) {
        subFieldSend = send
    }

    fun setSubFieldRequired(required: Boolean) {
        subFieldRequired = required
    }

    fun getErrorView(): TextView? = errorView

    fun setErrorView(view: TextView?) {
        errorView = view
    }

    fun getSubfield(): View? = subfield

    fun setSubfield(view: View?) {
        subfield = view
    }

    fun getInputLayoutView(): TextInputLayout? = inputLayoutView

    fun setInputLayoutView(view: TextInputLayout?) {
        inputLayoutView = view
    }

    data class Properties(
        var length: Length? = null,
        // "1" for a numeric field.
        @JvmField var isNumber: String? = null
    ) {
        fun isNumber(): String? = isNumber
    }
}
