/*
 * Builds a search field as a Material text input layout that wraps one single-line text field
 * created in code. During construction it reads XML attributes and sets the hint, the keyboard
 * search action and an optional box background. It then uses the mode value to choose a start or
 * end search icon and the field height. Text changes, focus changes and end-icon clicks go to
 * helper objects that receive this layout, and applyIconTint switches both icons between the
 * accent color and a disabled token based on enabled and focus state.
 */
package com.torritra.hdscomponents.search

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.search.focus.ClickHandler
import app.search.focus.SearchFocusListener
import app.search.focus.SearchTextWatcher
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import kotlin.math.roundToInt

class HDSSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HDSBaseTextInputLayout(context, attrs, defStyleAttr) {

    private var searchEditText: HDSBaseTextField? = null
    /**
     * Read-only access for callers. It is null only until init creates the inner field.
     */
    val searchViewEditText: HDSBaseTextField? get() = searchEditText

    init {
        // Attributes come from the HDSSearchView styleable with defStyleAttr and no default style
        // resource. The array is recycled only at the end of init, after every read and all setup.
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.HDSSearchView,
            defStyleAttr,
            0
        )

        val accentColor = styledAttributes.getString(R.styleable.HDSSearchView_accentColor)
        val hintText = styledAttributes.getString(R.styleable.HDSSearchView_hint)
        val backgroundColor = styledAttributes.getString(R.styleable.HDSSearchView_backgroundColor)
        val mode = styledAttributes.getInt(R.styleable.HDSSearchView_mode, DEFAULT_MODE)
        val clearable = styledAttributes.getBoolean(R.styleable.HDSSearchView_showClearButton, false)
        val text = styledAttributes.getString(R.styleable.HDSSearchView_hint)

        // This runs before the inner field exists, so searchEditText is still null and
        // applyIconTint chooses the disabled token here. A missing accentColor attribute falls
        // back to the ACCENT_COLOR string token.
        applyIconTint(this, accentColor ?: resources.getString(R.string.ACCENT_COLOR))
        // The layout's own floating hint is turned off, and the inner field shows the hint text
        // instead.
        isHintEnabled = false
        searchEditText = HDSBaseTextField(context)
        searchEditText?.hint = text
        searchEditText?.isFocusableInTouchMode = true
        searchEditText?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        searchEditText?.maxLines = 1
        searchEditText?.ellipsize = TextUtils.TruncateAt.END
        searchEditText?.hint = hintText
        // Single line with END ellipsizing keeps a long query on one row, and the keyboard shows a
        // search action.
        searchEditText?.isSingleLine = true
        searchEditText?.imeOptions =  EditorInfo.IME_ACTION_SEARCH

        // The background is applied only for a non-empty token; otherwise the inherited box
        // background stays.
        if (!backgroundColor.isNullOrEmpty()) {
            setBoxBackgroundColor(HDSThemeColorHelper.getColor(context, backgroundColor))
        }
        // Modes 0 and 2 put the search icon at the end, 1 and 3 at the start; other values leave the layout as is
        when (mode) {
            1 -> {
                endIconMode = END_ICON_NONE
                // A start icon already given through XML attributes is kept, and the default
                // search icon is used only when none is set.
                if (startIconDrawable == null) {
                    startIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_hds_search)
                }
                searchEditText?.minimumHeight = (resources.getDimension(R.dimen._40dp).roundToInt())
                searchEditText?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(resources.getDimension(R.dimen._40dp).roundToInt()))

            }

            2 -> {
                endIconMode = END_ICON_CUSTOM
                endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_hds_search)
                searchEditText?.minimumHeight = (resources.getDimension(R.dimen._48dp).roundToInt())
                searchEditText?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(resources.getDimension(R.dimen._48dp)).roundToInt())

            }

            3 -> {
                endIconMode = END_ICON_NONE
                if (startIconDrawable == null) {
                    startIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_hds_search)
                }
                searchEditText?.minimumHeight = (resources.getDimension(R.dimen._48dp).roundToInt())
                searchEditText?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(resources.getDimension(R.dimen._48dp)).roundToInt())
            }

            0 -> {
                endIconMode = END_ICON_CUSTOM
                endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_hds_search_small)
                searchEditText?.minimumHeight = (resources.getDimension(R.dimen._40dp).roundToInt())
                // Only mode 0 also sets the minimum height of the layout itself, not just of the
                // inner field.
                minimumHeight = resources.getDimension(R.dimen._40dp).roundToInt()
                searchEditText?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(resources.getDimension(R.dimen._40dp).roundToInt()))

            }
        }


        // The text watcher, focus listener and end-icon click handler all receive this layout. The
        // focus listener gets the raw accentColor attribute, which may be null, and not the
        // fallback token used for the first tint.
        searchEditText?.addTextChangedListener(SearchTextWatcher(this,clearable,mode))
        searchEditText?.onFocusChangeListener = SearchFocusListener(this,accentColor)
        setEndIconOnClickListener(ClickHandler(mode,0,this))


        addView(searchEditText)
        styledAttributes.recycle()
    }

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun applyIconTint(layout: HDSSearchView, accentColor: String){
            val disabledColorToken = layout.resources.getString(R.string.STATE_DISABLE_50)
            // The accent color is used only when the layout is enabled and its inner field has
            // focus. A disabled layout, an unfocused field or a field not yet created all get the
            // disabled token.
            val colorStateList = if (layout.isEnabled && layout.searchEditText?.isFocused == true)
                ColorStateList.valueOf(HDSThemeColorHelper.getColor(layout.context, accentColor))
            else ColorStateList.valueOf(HDSThemeColorHelper.getColor(layout.context, disabledColorToken))
            layout.setStartIconTintList(colorStateList)
            layout.setEndIconTintList(colorStateList)
        }
    }


}
