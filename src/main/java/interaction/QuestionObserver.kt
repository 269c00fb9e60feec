package interaction

import androidx.lifecycle.Observer
import repository.QnARepository

// Follows a room or booth question being sent, for the fragment that asks it; kind selects the body.
class QuestionObserver(private val fragment: AskQuestionFragment, private val kind: Int) :
    Observer<QnARepository.QuestionResult> {

    override fun onChanged(value: QnARepository.QuestionResult) {
        when (kind) {
            // The box shows progress while sending and is cleared once the question is posted.
            else -> when (value) {
                is QnARepository.QuestionResult.Loading -> fragment.showSending(true, false)
                is QnARepository.QuestionResult.Success ->
                    fragment.showSending(false, value.response.error == null)
                is QnARepository.QuestionResult.Error -> fragment.showSending(false, false)
            }
        }
    }
}
