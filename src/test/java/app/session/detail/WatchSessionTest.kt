package app.session.detail

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.session.SessionPollsFragment
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import fragments.SessionAskQuestionStatusFragment
import interaction.AskQuestionFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.ui.SessionDetailBottomSheet
import session.ui.SessionListFragment
import session.ui.ViewAllSessionsFragment
import start.JobTest

/** Watching a session from the agenda: its stream, Q&A, polls, rating and the sessions up next. */
@RunWith(RobolectricTestRunner::class)
class WatchSessionTest : JobTest() {

    private lateinit var home: MainActivity

    /** From the home's Agenda tab, the card of the session [title]. */
    private fun sessionCard(title: String): View {
        home = openHome()
        openTab(home, "Agenda")
        val list = home.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<SessionListFragment>().single()
        val slots = list.binding!!.rvSessionSlots
        layOut(slots)
        return allViews(slots).first { it.id == R.id.sessionCard && title in texts(it) }
    }

    /** The Join now (or, before the session, View details) button of the session [title]'s card. */
    private fun joinLiveSession(title: String = "Building the summit app", label: Int = R.string.JOIN_NOW, beforeJoin: () -> Unit = {}): SessionDetailActivity {
        val card = sessionCard(title)
        beforeJoin()
        val join = generateSequence(card) { it.parent as? View }.firstNotNullOf { it.findViewById<TextView>(R.id.btnSessionJoinActionCTA) }
        assertEquals(app.getString(label), join.text.toString())
        join.performClick()
        return open<SessionDetailActivity>(nextScreen()!!).also { layOut(it.window.decorView) }
    }

    @Test
    fun theLiveSessionsSheetOffersJoinNowWhichOpensTheWatchScreen() {
        sessionCard("Building the summit app").performClick()
        settle()
        val sheet = home.supportFragmentManager.findFragmentByTag(ViewAllSessionsFragment.TAG) as SessionDetailBottomSheet
        layOut(sheet.requireDialog().window!!.decorView)
        val join = sheet.layoutBottomSheetBinding.btnSessionJoinActionCTA
        assertEquals(app.getString(R.string.JOIN_NOW), join.text.toString())
        join.performClick()
        assertEquals(SessionDetailActivity::class.java.name, nextScreen()?.component?.className)
    }

    private fun ask(screen: SessionDetailActivity, text: String) {
        val ask = screen.supportFragmentManager.fragments.filterIsInstance<AskQuestionFragment>().single()
        ask.binding.questionInput.setText(text)
        ask.binding.sendButton.performClick()
        settle()
    }

    private fun questionRows(screen: SessionDetailActivity): List<String> {
        val page = screen.supportFragmentManager.fragments.filterIsInstance<SessionAskQuestionStatusFragment>().single()
        return rows(page.requireView().requireViewById<RecyclerView>(R.id.questionsRecyclerView)).flatMap { texts(it) }
    }

    /** Taps the star at [fraction] of the bar's width, as a finger would. */
    private fun tapStars(bar: View, fraction: Float) {
        val x = bar.width * fraction
        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 5f, 0))
        settle()
    }

    @Test
    fun aLiveSessionPlaysItsStreamTakesQuestionsVotesAndARatingAndShowsWhatComesNext() {
        val screen = joinLiveSession()
        assertEquals("Building the summit app", screen.binding.sessionDetail.headingTextThree.text.toString())
        // The web player is given the session's Mux stream (its playback id).
        val page = shadowOf(screen.binding.mainLayout.webView).lastLoadDataWithBaseURL.data
        assertTrue(page, "playback-id=\"live/app\"" in page)

        ask(screen, "Which language is the app written in?")
        assertEquals(listOf("Which language is the app written in?"), server.questions(1002))
        assertTrue("Which language is the app written in?" in questionRows(screen))

        // The Polls tab: a vote for iOS (2 of 6 votes before it) shows the poll's result.
        screen.binding.tabsLayout.tabLayout.getTabAt(1)!!.select()
        settle()
        val polls = screen.supportFragmentManager.fragments.filterIsInstance<SessionPollsFragment>().single().requireView() as RecyclerView
        allViews(rows(polls)[0]).first { it is TextView && it.text == "iOS" }.performClick()
        settle()
        assertTrue(rows(polls).flatMap { texts(it) }.contains("iOS: 43%"))

        val stars = screen.binding.sessionDetail.ratingBar
        tapStars(stars, 0.7f)
        assertTrue(stars.rating >= 1f)
        assertEquals(stars.rating.toInt(), server.rating("u1:SCHEDULE:1002"))
        assertEquals(View.VISIBLE, screen.binding.content.captionTextThree.visibility)

        // As the session ends, the sessions that come next show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61))
        settle()
        val next = screen.binding.sessionDetail
        assertEquals(View.VISIBLE, next.linearThree.visibility)
        assertTrue(rows(next.recyclerFour).flatMap { texts(it) }.contains("Lightning talks"))

        // On a phone's screen (411 by 891 dp) the stream area keeps a player's height; the title, the sessions up
        // next and the tabs are on the screen, or in a list on it that scrolls.
        val dp = app.resources.displayMetrics.density
        val height = (891 * dp).toInt()
        layOut(screen.window.decorView, (411 * dp).toInt(), height)
        assertTrue(screen.binding.content.root.height in 1 until height / 3)
        listOf(next.headingTextThree, next.recyclerFour, screen.binding.tabsLayout.tabLayout).forEach { view ->
            val shown = generateSequence(view) { it.parent as? View }.firstOrNull { it is NestedScrollView } ?: view
            assertTrue(IntArray(2).also { shown.getLocationInWindow(it) }[1] < height)
        }
    }

    @Test
    fun aQuestionAskedByAnotherAttendeeArrivesOnTheSessionsChannelAndIsUpvoted() {
        val screen = joinLiveSession()
        val grace = post("users/login", null, "{\"email\":\"grace@example.com\",\"password\":\"summit-grace\",\"eventId\":\"101\"}")
            .getAsJsonObject("success").getAsJsonObject("data").get("accessToken").asString
        // Grace asks from her own phone: the question comes on the session's socket channel.
        repeat(100) { if (server.subscribers("session_1002") == 0) settle(1) }
        post("qna/create-question", grace, "{\"feedId\":1002,\"question\":\"Is there an offline mode?\"}")
        repeat(50) { if ("Is there an offline mode?" !in questionRows(screen)) settle(1) }
        assertTrue("Is there an offline mode?" in questionRows(screen))

        // Ada upvotes it (feed/like): the row and Grace's list count her vote.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<SessionAskQuestionStatusFragment>().single()
        val list = page.requireView().requireViewById<RecyclerView>(R.id.questionsRecyclerView)
        rows(list).first { "Is there an offline mode?" in texts(it) }.requireViewById<View>(R.id.imgUpvote).performClick()
        settle()
        assertTrue("${MessageHelper.getCharCountSuffix(1)} ${app.getString(R.string.UPVOTE)}" in questionRows(screen))
        val seen = post("common/list/question", grace, "{\"moduleId\":\"1002\",\"moduleType\":\"session\"}")
            .getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject
        assertEquals(1, seen.get("likes").asInt)

        // Asked with "Ask anonymously" ticked, a question comes (socket and list) with no name or picture.
        post("qna/create-question", grace, "{\"feedId\":1002,\"question\":\"Will the slides be shared?\",\"isAnonymous\":true}")
        (1..50).any { settle(1); "Will the slides be shared?" in questionRows(screen) }
        assertTrue("Anonymous ${app.getString(R.string.ASKED)}" in texts(rows(list).first { "Will the slides be shared?" in texts(it) }))
        val who = post("common/list/question", grace, "{\"moduleId\":\"1002\",\"moduleType\":\"session\"}")
            .getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("list")[1].asJsonObject.getAsJsonObject("user")
        assertEquals(listOf("firstName"), who.keySet().toList())
        assertEquals("Anonymous", who.get("firstName").asString)
    }

    @Test
    fun aSessionsQuizIsOfferedAsTheSessionStartsAndItsAnswerIsSaved() {
        // Lightning talks starts in six seconds; its View details opens its countdown.
        var startsAt = 0L
        // On today's agenda at any hour (its seed start, in 90 minutes, may be tomorrow's).
        server.moveSession(1003, System.currentTimeMillis() + 60_000)
        val screen = joinLiveSession("Lightning talks", R.string.VIEW_DETAILS) {
            startsAt = System.currentTimeMillis() + 6_000
            server.moveSession(1003, startsAt)
        }
        val prompt = screen.binding.mainLayout.overlayLayout
        assertEquals(View.GONE, prompt.visibility)
        // The countdown ends as the session starts: its quiz (GET engagement/quiz/detail) is offered.
        Thread.sleep(maxOf(0, startsAt - System.currentTimeMillis()) + 200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        (1..50).any { settle(1); prompt.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, prompt.visibility)

        prompt.performClick()
        val quiz = open<SurveyQuestionActivity>(nextScreen()!!)
        assertTrue("How long is a lightning talk?" in texts(quiz.binding.root))
        val options = quiz.requireViewById<ViewGroup>(R.id.surveyOptions)
        (0 until options.childCount).map { options.getChildAt(it) }.first { "Five minutes" in texts(it) }.performClick()
        quiz.binding.submitButton.performClick()
        (1..50).any { settle(1); server.surveyAnswers("u1", "q1") != null }
        assertEquals("11", server.surveyAnswers("u1", "q1")!![0].asJsonObject.get("answer").asString)
    }

    @Test
    fun anEmptyQuestionIsNotSent() {
        val screen = joinLiveSession()
        ask(screen, "")
        assertTrue(server.questions(1002).isEmpty())
    }
}
