package app.ui

import android.text.Editable
import android.text.TextWatcher
import app.datetime.MessageHelper

/**
 * Keeps a question row's answer counter in step with the typed answer: the characters left of
 * 300, and the submit button enabled only while the answer holds text (as CharCounterWatcher does
 * for session rows).
 */
class AnswerTextWatcher(private val holder: QnaAdapter.QnaItemViewHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val binding = holder.binding ?: return
        val length = binding.edtAnswer.length()
        binding.txtCharCount.text = MessageHelper.getCharCountSuffix(QnaRowActions.ANSWER_MAX_LENGTH - length)
        binding.btnSubmitAnswer.setButtonEnabled(length > 0)
    }

    override fun afterTextChanged(s: Editable?) {}
}
