package interaction

import androidx.lifecycle.Observer
import repository.QnARepository

// Follows a session question being sent, for the fragment that asks it; kind selects the body.
class SessionQuestionObserver(private val fragment: AskQuestionFragment, private val kind: Int) :
    Observer<QnARepository.SessionQuestionResult> {

    override fun onChanged(value: QnARepository.SessionQuestionResult) {
        when (kind) {
            // The box shows progress while sending and is cleared once the question is posted.
            else -> when (value) {
                is QnARepository.SessionQuestionResult.Loading -> fragment.showSending(true, false)
                is QnARepository.SessionQuestionResult.Success ->
                    fragment.showSending(false, value.response.error == null)
                is QnARepository.SessionQuestionResult.Error -> fragment.showSending(false, false)
            }
        }
    }
}
