package com.torritra.theme.views

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.dorteRex.MetaBlocksResponse

/**
 * Text whose tagged spans (the message's meta blocks: offset, length and the tagged entity) show in
 * the link colour and report taps to [OnMentionClickListener].
 */
class MentionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * A tapped mention. A LINK block opens its target directly (isNavigable); an entity mention
     * is looked up first.
     */
    data class MentionItem(val metaBlocks: MetaBlocksResponse?, val isNavigable: Boolean)

    interface OnMentionClickListener {
        fun onMentionClick(item: MentionItem)
    }

    private var linkColor = HDSThemeColorHelper.getLinkColor(context)
    private var mentionClickListener: OnMentionClickListener? = null

    init {
        ThemeStyle(context, attrs).applyText(this)
    }

    fun setLinkColor(color: Int) {
        linkColor = color
        invalidate()
    }

    /** The link colour from the theme's colour key [colorKey]. */
    fun setLinkColor(colorKey: String) = setLinkColor(HDSThemeColorHelper.getColor(context, colorKey))

    fun setOnMentionClickListener(listener: OnMentionClickListener?) {
        mentionClickListener = listener
    }

    /**
     * Shows [text]; with [isTaggingEnabled], each block that lies inside the text becomes a
     * tappable mention. Blocks outside the text are skipped.
     */
    fun setMentionText(blocks: List<MetaBlocksResponse>?, text: String, isTaggingEnabled: Boolean = false) {
        val spannable = SpannableString(text)
        var hasMentions = false
        if (isTaggingEnabled) {
            blocks.orEmpty().forEach { block ->
                val start = block.offset ?: return@forEach
                val end = start + (block.length ?: 0)
                if (start < 0 || end > text.length || end <= start) return@forEach
                spannable.setSpan(MentionSpan(block), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                hasMentions = true
            }
        }
        movementMethod = if (hasMentions) LinkMovementMethod.getInstance() else null
        setText(spannable)
    }

    private inner class MentionSpan(private val block: MetaBlocksResponse) : ClickableSpan() {
        override fun onClick(widget: View) {
            mentionClickListener?.onMentionClick(MentionItem(block, block.type.equals("LINK", true)))
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = linkColor
            ds.isUnderlineText = false
        }
    }
}
