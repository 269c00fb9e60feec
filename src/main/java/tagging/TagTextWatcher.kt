/*
 * Keeps tag spans whole while the user edits: any ForegroundColorSpan that an edit touches is
 * dropped together with its text. beforeTextChanged queues overlapping spans in the shared
 * SpanCache list. afterTextChanged removes each queued span, deletes the text it still covered and
 * clears the list. onTextChanged pushes each change's full text, start and replaced length to the
 * subject.
 */
package tagging

import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import io.reactivex.subjects.PublishSubject

class TagTextWatcher(val editText: CustomThemeMultiAutoCompleteTextView, val textChangeSubject: PublishSubject<Triple<String, Int, Int>>) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        textChangeSubject.onNext(Triple(s.toString(), start, before))
    }

    override fun afterTextChanged(s: Editable) {
        val text = editText.text
        // The loop iterates over a copy because the deletions below edit the text while it runs.
        for (span in SpanCache.spansToRemove.toList()) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            // Equal ends mean the span covers nothing or is already detached (both -1), so only
            // the span is dropped.
            if (start != end) {
                text.delete(start, end)
            }
        }
        SpanCache.spansToRemove.clear()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        // Only edits that replace or delete existing characters can break a span. Pure insertions
        // have count 0.
        if (count > 0) {
            val end = start + count
            val text = editText.text
            for (span in text.getSpans(start, end, ForegroundColorSpan::class.java)) {
                val spanStart = text.getSpanStart(span)
                val spanEnd = text.getSpanEnd(span)
                // This is a strict overlap test. Replacing 5..8 catches a span at 3..6 but not one
                // that ends exactly at 5.
                if (spanStart < end && spanEnd > start) {
                    SpanCache.spansToRemove.add(span)
                }
            }
        }

    }
}
