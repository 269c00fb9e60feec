package contests

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.contest.ContestCommentFragment
import app.contest.ContestListFragment
import app.contest.ContestListFragment2
import app.datetime.MessageHelper
import app.meeting.scheduling.ContestDetailFragment
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.ContestNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.JobTest
import java.io.File

/** Contests (job 21) against the local server, from the home's Engage tab. */
@RunWith(RobolectricTestRunner::class)
class ContestsTest : JobTest() {

    private val home by lazy { openHome().also { openTab(it, "Engage") } }

    /** The contest named [name], opened from its card on the Engage tab of Ada's home. */
    private fun openContest(name: String): ContestNavigationActivity {
        val engage = home.supportFragmentManager.fragments.filterIsInstance<ContestListFragment2>().single()
        val pager = engage.binding.viewPager
        val index = engage.contests.indexOfFirst { it.contestName == name }
        pager.setCurrentItem(index, false)
        layOut(pager)
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        return open(nextScreen()!!)
    }

    private fun ContestNavigationActivity.list() = supportFragmentManager.fragments.filterIsInstance<ContestListFragment>().single()

    private fun ContestNavigationActivity.rows() = rows(list().binding!!.contestRecyclerView)

    private fun ContestNavigationActivity.row(text: String) = rows().first { r -> texts(r).any { text in it } }

    /** The contest's create button opens the post form. */
    private fun ContestNavigationActivity.postForm(): ContestCommentFragment {
        list().binding!!.createButton.performClick()
        settle(2)
        return fragmentNavigator!!.currentFragment() as ContestCommentFragment
    }

    private fun ContestNavigationActivity.post() = binding!!.tvContestPost

    @Test
    fun aUserPostsAnEntryAndAResponseLikesAndCommentsAndSeesTheWinners() {
        val contest = openContest("Photo of the summit")
        assertTrue(texts(contest.row("Morning light")).containsAll(listOf("Alan Turing", "1 Like", "1 Comment")))
        // The title shows in the header, the entries below it and the button below them; no quiz bar.
        assertEquals(1f, contest.binding!!.contestBody.alpha)
        assertFalse(contest.list().binding!!.submitButton.isShown)
        val secondWayIn = contest.list().binding!!.secondaryActionView
        assertEquals(listOf(app.getString(R.string.PARTICIPATE)), texts(secondWayIn))
        assertApart(contest.binding!!.contestBody, contest.list().binding!!.userHeader.avatar, secondWayIn,
            contest.rows().first().requireViewById(R.id.entryAuthor), contest.list().binding!!.createButton)

        // An entry with its photo, from the way in under the header: Post waits for the photo, which is uploaded first.
        secondWayIn.performClick()
        settle(2)
        val form = contest.fragmentNavigator!!.currentFragment() as ContestCommentFragment
        form.binding!!.commentInput.setText("Sunset over the harbour")
        assertFalse(contest.post().isEnabled)
        val picture = File(app.cacheDir, "harbour.png").apply { writeBytes(byteArrayOf(9, 9, 9)) }
        form.binding!!.ivAttach.performClick()
        val pick = shadowOf(contest).nextStartedActivityForResult
        shadowOf(contest).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        settle()
        assertTrue(contest.post().isEnabled)
        contest.post().performClick()
        settle()
        assertTrue(contest.fragmentNavigator!!.currentFragment() is ContestListFragment)
        assertTrue("Sunset over the harbour" in texts(contest.rows().first()))
        val entryId = contest.list().entryAdapter!!.items.first().id!!
        assertTrue(server.contestEntry(entryId)!!.get("image").asString.endsWith(".png"))

        // A like counts, on the screen and on the server.
        contest.row("Morning light").requireViewById<View>(R.id.likeIcon).performClick()
        settle()
        assertTrue("2 Likes" in texts(contest.row("Morning light")))
        assertTrue(server.contestEntry("ce1")!!.getAsJsonArray("likedBy").any { it.asString == "u1" })

        // The entry opens with its comments, and a comment is added.
        contest.row("Morning light").requireViewById<View>(R.id.entryMedia).performClick()
        settle()
        val detail = contest.fragmentNavigator!!.currentFragment() as ContestDetailFragment
        val comments = detail.requireView().requireViewById<RecyclerView>(R.id.commentsList)
        assertTrue("What a view!" in rows(comments).flatMap { texts(it) })
        detail.requireView().requireViewById<EditText>(R.id.commentInput).setText("Lovely colours")
        detail.requireView().requireViewById<View>(R.id.sendButton).performClick()
        settle()
        assertTrue("Lovely colours" in rows(comments).flatMap { texts(it) })
        assertEquals(2, server.contestEntry("ce1")!!.getAsJsonArray("comments").size())
        contest.onBackPressedDispatcher.onBackPressed()
        settle(2)
        contest.finish()

        // A response contest: a response is posted and shows first.
        val topic = openContest("One line on the future of computing")
        assertTrue("Compose music from a table of numbers" in texts(topic.row("Compose music")))
        val answer = topic.postForm()
        answer.binding!!.commentInput.setText("Answer our questions before we ask them")
        topic.post().performClick()
        settle()
        assertTrue("Answer our questions before we ask them" in texts(topic.rows().first()))
        topic.finish()

        // An ended contest shows its winners, and takes no more entries.
        val ended = openContest("Best question of day one")
        val shown = ended.rows().flatMap { texts(it) }
        assertTrue("Can a program prove itself correct?" in shown)
        assertFalse("Where do the bugs come from?" in shown)
        assertEquals(View.GONE, ended.list().binding!!.createButton.visibility)
        assertFalse(ended.getString(R.string.CONTEST_ENDED_NO_ENTRIES_FOR_THIS_CONTEST) in texts(ended.list().binding!!.root))
    }

    @Test
    fun postIsOffOutsideTheContestsLengthAndTheServerRefusesASecondResponse() {
        val topic = openContest("One line on the future of computing")
        val form = topic.postForm()
        form.binding!!.commentInput.setText("Tiny")
        assertFalse(topic.post().isEnabled)
        form.binding!!.commentInput.setText("x".repeat(121))
        assertFalse(topic.post().isEnabled)
        assertEquals(View.VISIBLE, form.binding!!.charCountText.visibility)
        form.binding!!.commentInput.setText("A line of just the right length")
        assertTrue(topic.post().isEnabled)
        topic.post().performClick()
        settle()

        // One response a person: the server's refusal shows, and the form stays.
        val again = topic.postForm()
        again.binding!!.commentInput.setText("A second line, which is one too many")
        topic.post().performClick()
        settle()
        assertEquals("You have already taken part in this contest", MessageHelper.lastMessage)
        assertTrue(topic.fragmentNavigator!!.currentFragment() is ContestCommentFragment)
    }

    @Test
    fun anUpcomingContestSaysItHasNotStartedAndTakesNoPostsYet() {
        val upcoming = openContest("Name the lounge")
        val list = upcoming.list().binding!!
        assertEquals(View.GONE, list.createButton.visibility)
        assertTrue(upcoming.getString(R.string.RESPONSE_CONTEST_NOT_STARTED_YET) in texts(list.root))
    }

    @Test
    fun anOwnEntryIsDeletedFromItsMenu() {
        val contest = openContest("Photo of the summit")
        assertEquals(View.GONE, contest.row("Morning light").requireViewById<View>(R.id.imgMore).visibility)
        val form = contest.postForm()
        form.binding!!.commentInput.setText("Mine to delete")
        val picture = File(app.cacheDir, "mine.png").apply { writeBytes(byteArrayOf(1, 2)) }
        form.onImageSelected(picture.path)
        settle()
        contest.post().performClick()
        settle()
        val id = contest.list().entryAdapter!!.items.first().id!!
        contest.row("Mine to delete").requireViewById<View>(R.id.imgMore).performClick()
        shadowOf(app).latestPopupWindow.contentView.requireViewById<TextView>(R.id.tvDelete).performClick()
        settle(2)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertFalse(contest.rows().any { r -> texts(r).any { "Mine to delete" in it } })
        assertNull(server.contestEntry(id))
    }
}
