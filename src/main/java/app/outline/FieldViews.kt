package app.outline

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField
import com.google.android.material.textfield.TextInputLayout

/** A profile form's multi-line field, holding [value], its hint [label]. */
fun Context.createTextArea(value: String, label: String): HDSTextAreaTextField =
    HDSTextAreaTextField(this).apply {
        setText(value)
        hint = label
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

/** The input box round a profile form's field: its hint [label], an icon at its start and end where given. */
fun Context.createLeftIconLayout(label: String, startIcon: Int?, endIcon: Int?): HDSLeftIconTextInputLayout =
    HDSLeftIconTextInputLayout(this).apply {
        hint = label
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        startIcon?.let { startIconDrawable = ContextCompat.getDrawable(context, it) }
        endIcon?.let {
            endIconMode = TextInputLayout.END_ICON_CUSTOM
            endIconDrawable = ContextCompat.getDrawable(context, it)
        }
    }

/** A vertical row holder for one field of a profile form. */
fun Context.createContainer(): LinearLayout =
    LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(0, 8, 0, 8)
    }
