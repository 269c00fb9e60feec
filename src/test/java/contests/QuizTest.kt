package contests

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.contest.ContestListFragment
import app.contest.ContestListFragment2
import com.torritra.cxfssummit.R
import android.os.Looper
import app.contest.QuizFinishFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.JobTest

/** The quiz (job 22) against the local server, from its card on the home's Engage tab. */
@RunWith(RobolectricTestRunner::class)
class QuizTest : JobTest() {

    /** The quiz contest named [name], opened from its card on the Engage tab of Ada's home. */
    private fun openQuiz(name: String): ContestListFragment {
        val home = openHome().also { openTab(it, "Engage") }
        val engage = home.supportFragmentManager.fragments.filterIsInstance<ContestListFragment2>().single()
        val pager = engage.binding.viewPager
        val index = engage.contests.indexOfFirst { it.contestName == name }
        pager.setCurrentItem(index, false)
        layOut(pager)
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        val screen = open<com.torritra.ui.activity.ContestNavigationActivity>(nextScreen()!!)
        return screen.supportFragmentManager.fragments.filterIsInstance<ContestListFragment>().single()
    }

    /** The answer [option] under [question]. */
    private fun answer(quiz: ContestListFragment, question: String, option: String): View {
        val row = rows(quiz.binding!!.quizRecyclerView).first { question in texts(it) }
        val options = views<RecyclerView>(row).first()
        return rows(options).flatMap { allViews(it) }.first { it.id == R.id.tvQuizOptions && option in texts(it) }
    }

    /** Taps [option] under [question]. */
    private fun pick(quiz: ContestListFragment, question: String, option: String) {
        answer(quiz, question, option).performClick()
        settle(2)
    }

    @Test
    fun aQuizIsSubmittedOnceEveryQuestionIsAnswered() {
        val quiz = openQuiz("Summit quiz")
        val binding = quiz.binding!!
        // The submit bar lies below the questions, apart from the user's header and the first answer.
        assertApart(binding.userHeader.avatar, binding.answerStatusText,
            answer(quiz, "Who wrote the first published program?", "Ada Lovelace"), binding.submitButton)
        // A second pick under one question takes the place of the first.
        pick(quiz, "Who wrote the first published program?", "Alan Turing")
        pick(quiz, "Who wrote the first published program?", "Ada Lovelace")
        // A question left: the submit sends nothing, and the quiz says how many are unanswered.
        binding.submitButton.performClick()
        settle()
        assertNull(server.quizAnswers("u1", "ct5"))
        assertEquals(quiz.getUnansweredText(1, 2), binding.questionsText.text.toString())

        pick(quiz, "Which language did Grace Hopper's work lead to?", "COBOL")
        binding.submitButton.performClick()
        settle()
        assertEquals(mapOf("q1" to "q1a", "q2" to "q2a"), server.quizAnswers("u1", "ct5"))
        assertEquals(app.getString(R.string.ANSWER_ALL_QUESTIONS_SUBMITTED), binding.submitStatusText.text.toString())
        // The finish screen shows over the quiz, till the quiz goes back after 3.2 s.
        val screen = quiz.requireActivity() as com.torritra.ui.activity.ContestNavigationActivity
        assertTrue(screen.navigator!!.currentFragment() is QuizFinishFragment)
        assertEquals(listOf(app.getString(R.string.YOU_HAVE_FINISHED_THE_QUIZ), app.getString(R.string.CLOSE)), texts(screen.navigator!!.currentFragment()!!.requireView()))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200))
        assertFalse(screen.navigator!!.currentFragment() is QuizFinishFragment)
    }

    @Test
    fun anEndedQuizShowsHowManyAnswersWereRightAndItsWinners() {
        val quiz = openQuiz("Day one quiz")
        assertEquals(String.format(app.getString(R.string.CORRECT_ANSWER), 1, 2), quiz.binding!!.correctAnswersText.text.toString())
        // Alan answered both questions right; Ada one.
        val winners = quiz.binding!!.horizontalRecyclerView
        assertEquals(listOf(listOf("Alan Turing", "2/2")), rows(winners).map { texts(it) })
        assertApart(rows(winners).first(), quiz.binding!!.correctAnswersText, rows(quiz.binding!!.quizRecyclerView).first())
        assertFalse(app.getString(R.string.CONTEST_ENDED_NO_RESPONSE_FOR_THIS_CONTEST) in texts(quiz.binding!!.root))
    }
}
