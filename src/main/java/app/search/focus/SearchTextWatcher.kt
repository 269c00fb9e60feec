/*
 * Keeps an HDSSearchView's end icon in step with its text as the user types. Only onTextChanged
 * does work, so the icon is recomputed on every edit from the text length, clearable and iconMode.
 */
package app.search.focus

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.search.HDSSearchView

class SearchTextWatcher(val view:HDSSearchView, val clearable:Boolean, val iconMode:Int):
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A clearable field with text shows the close icon. Otherwise iconMode 0 or 2 shows
        // the search icon, and other modes show none.
        val resId = if (clearable && (s?.length ?: 0) > 0) {
            R.drawable.ic_hds_close_large
        } else {
            when(iconMode){
                0, 2 -> R.drawable.ic_hds_search
                else -> null
            }
        }
        view.endIconDrawable = if (resId != null) ContextCompat.getDrawable(view.context, resId) else null
        // With no drawable the end icon mode is also set to none, so a non-clearable field in
        // iconMode 1 shows no end icon at all.
        if (view.endIconDrawable == null) view.endIconMode = TextInputLayout.END_ICON_NONE
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
