package com.torritra.theme.views

import android.content.Context
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.MultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.models.tagging.DataX
import io.reactivex.subjects.PublishSubject
import tagging.TagTextWatcher

/**
 * A text field that offers @mentions: typing "@ann" reports "ann" to [OnTagDetectListener] so the
 * screen can load suggestions, and a picked suggestion is kept in [mentionMap] under its "@name "
 * text and coloured with the theme accent.
 */
open class CustomThemeMultiAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatMultiAutoCompleteTextView(context, attrs, defStyleAttr) {

    interface OnTagDetectListener {
        fun onTagDetected(tag: String)
    }

    /** Picked mentions, keyed by the text they were inserted as ("@Ann "). */
    val mentionMap = HashMap<String, DataX>()

    private var tagDetectListener: OnTagDetectListener? = null
    private var tagDisabled = false
    private val textChanges = PublishSubject.create<Triple<String, Int, Int>>()
    private val tokenizer = MentionTokenizer()

    init {
        val style = ThemeStyle(context, attrs)
        style.applyText(this)
        style.applyBackground(this)
        setTokenizer(tokenizer)
        threshold = 1
        addTextChangedListener(TagTextWatcher(this, textChanges))
        textChanges.subscribe { detectTag() }
    }

    fun setOnTagDetectListener(listener: OnTagDetectListener?) {
        tagDetectListener = listener
    }

    /** Turns mention detection off (true) or on (false). */
    fun setTagDisable(disabled: Boolean) {
        tagDisabled = disabled
        if (disabled) dismissDropDown()
    }

    override fun enoughToFilter(): Boolean = !tagDisabled && super.enoughToFilter()

    override fun replaceText(text: CharSequence) {
        val end = selectionEnd
        val start = tokenizer.findTokenStart(getText() ?: return, end) - 1
        super.replaceText(text)
        val editable = getText() ?: return
        val mentionEnd = (start + 1 + text.length).coerceAtMost(editable.length)
        if (start >= 0 && editable[start] == '@') {
            editable.setSpan(
                ForegroundColorSpan(HDSThemeColorHelper.getAccentColor(context)),
                start, mentionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * The picked mentions still in [text] (the field's text as sent), as the meta blocks a post
     * carries: where each sits (its "@name", without the trailing space) and what it names.
     */
    fun mentionBlocks(text: String): ArrayList<MetaBlocksResponse> {
        val blocks = ArrayList<MetaBlocksResponse>()
        mentionMap.forEach { (key, data) ->
            val offset = indexOfMention(text, key.trimEnd())
            if (offset >= 0) blocks.add(MetaBlocksResponse(data.c, offset, key.trimEnd().length, data))
        }
        return blocks
    }

    /** First place [mention] sits in [text] as a whole mention, followed by whitespace or the end. */
    private fun indexOfMention(text: String, mention: String): Int {
        var from = 0
        while (true) {
            val i = text.indexOf(mention, from)
            if (i < 0) return -1
            val after = i + mention.length
            if (after == text.length || text[after].isWhitespace()) return i
            from = i + 1
        }
    }

    private fun detectTag() {
        if (tagDisabled) return
        val editable = text ?: return
        val cursor = selectionEnd
        if (cursor <= 0) return
        val tokenStart = tokenizer.findTokenStart(editable, cursor)
        if (tokenStart > 0 && editable[tokenStart - 1] == '@') {
            val tag = editable.substring(tokenStart, cursor)
            if (tag.isNotBlank()) tagDetectListener?.onTagDetected(tag)
        }
    }

    /** A token runs from just after an '@' to the cursor, with no space in it. */
    private class MentionTokenizer : MultiAutoCompleteTextView.Tokenizer {
        override fun findTokenStart(text: CharSequence, cursor: Int): Int {
            var i = cursor
            while (i > 0 && text[i - 1] != '@' && !text[i - 1].isWhitespace()) i--
            return if (i > 0 && text[i - 1] == '@') i else cursor
        }

        override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
            var i = cursor
            while (i < text.length && !text[i].isWhitespace()) i++
            return i
        }

        override fun terminateToken(text: CharSequence): CharSequence = "$text "
    }
}
