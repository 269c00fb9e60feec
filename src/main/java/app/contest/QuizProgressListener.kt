/*
 * Updates ContestListFragment's quiz footer on each progress change. It enables submit once
 * entryPage equals the quiz item count, otherwise shows the progress view. It then writes either
 * an unanswered count or the all-answered message into questionsText.
 */
package app.contest

import android.view.View
import app.datetime.MessageHelper
import app.listener.QuizActionListener
import com.torritra.cxfssummit.R

class QuizProgressListener(private val quizFragment: ContestListFragment) : QuizActionListener {
    override fun updateProgress(progress: Int) {
        // quizItems!! throws if the items have not been set yet.
        if (quizFragment.entryPage == quizFragment.quizItems!!.size) {
            quizFragment.binding?.submitButton?.setButtonEnabled(true)
        } else {
            quizFragment.binding?.progressView?.visibility = View.VISIBLE
        }
        // Remaining questions: with 10 items and progress 7 this is 3, so the unanswered text
        // shows; at progress 10 it is 0 and the answered message shows.
        val itemsCount = quizFragment.quizItems?.size!! - progress
        if (itemsCount > 0) {
            quizFragment.binding?.questionsText?.text =
                quizFragment.getUnansweredText(
                    itemsCount,
                    quizFragment.quizItems?.size ?: 0
                )
        } else {
            quizFragment.binding?.questionsText?.text =
                quizFragment.getString(
                    R.string.QUESTIONS_ANSWERED,
                    MessageHelper.getCharCountSuffix(quizFragment.quizItems?.size ?: 0),
                    MessageHelper.getCharCountSuffix(quizFragment.quizItems?.size ?: 0)
                )
        }
    }
}
