package feeds

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import app.events.FeedFragment
import app.meeting.scheduling.ActionSheetFragment
import app.meeting.scheduling.CommentActionSheet
import app.meeting.scheduling.ExhibitorFilterFragment
import com.google.gson.Gson
import com.torritra.cxfssummit.R
import com.torritra.models.login.LoginResponse
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.JobTest
import java.io.File
import java.net.URL
import java.time.Duration

/** The event feed (job 19) against the local server, from the home's Feed tab. */
@RunWith(RobolectricTestRunner::class)
class FeedTest : JobTest() {

    /** Ada's home with the Feed tab open. */
    private fun openFeed(): Pair<MainActivity, FeedFragment> {
        val home = openHome()
        // The login stores the user (issue 15); until it does, the test stores what it will.
        if (MessageHelper.getLoginResponse(app) == null) {
            AppPreferences.getInstance(app)!!.putString("LoggedInUserData", Gson().toJson(LoginResponse(id = "u1")))
        }
        openTab(home, "Feed")
        return home to home.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single()
    }

    private fun FeedFragment.rows() = rows(binding.feedRecyclerView)

    private fun FeedFragment.row(text: String) = rows().first { r -> texts(r).any { text in it } }

    /** Writes a post in the composer that the feed's button opens, posts it and hands the result back. */
    private fun post(home: MainActivity, feed: FeedFragment, write: (FeedCreateActivity) -> Unit) {
        feed.binding.createPostButton.performClick()
        val toCreate = nextScreen()!!
        val create = open<FeedCreateActivity>(toCreate)
        write(create)
        create.binding!!.tvFeedPost.performClick()
        settle()
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        shadowOf(home).receiveResult(toCreate, Activity.RESULT_OK, null)
        settle()
    }

    /** Picks the one choice of a post's menu (Delete or Report). */
    private fun FeedFragment.menu(text: String): TextView {
        row(text).requireViewById<View>(R.id.imgMore).performClick()
        return shadowOf(app).latestPopupWindow.contentView.requireViewById(R.id.tvDelete)
    }

    @Test
    fun aUserReadsPostsPostsAndAPollLikesCommentsVotesReportsAndDeletes() {
        val (home, feed) = openFeed()
        val shown = feed.rows().flatMap { texts(it) }
        assertTrue(shown.any { it.startsWith("Welcome to CXFS Summit!") })
        assertTrue("The main hall this morning" in shown && "Analytical Engines" in shown)
        assertTrue("Which track are you looking forward to?" in shown && "Compilers: 100%" in shown)
        assertApart(feed.binding.createPostButton, feed.rows().first())

        post(home, feed) { it.binding!!.postEditText.setText("Hello from the front row") }
        assertTrue("Hello from the front row" in texts(feed.rows().first()))
        post(home, feed) { create ->
            create.binding!!.pollIcon.performClick()
            create.binding!!.postEditText.setText("Lunch at one?")
            val options = create.binding!!.pollLayout.pollOptionsRecyclerView
            rows(options).forEachIndexed { i, r -> (r as EditText).setText(listOf("Yes", "No")[i]) }
        }
        assertTrue(texts(feed.rows().first()).containsAll(listOf("Lunch at one?", "Yes: 0%", "No: 0%")))

        feed.row("Welcome to CXFS").requireViewById<View>(R.id.imgFeedLike).performClick()
        settle()
        assertTrue("2 Likes" in texts(feed.row("Welcome to CXFS")))
        assertTrue(server.feedPost("f1")!!.getAsJsonArray("likedBy").any { it.asString == "u1" })

        feed.row("Which track").requireViewById<android.view.ViewGroup>(R.id.pollOptions).getChildAt(1).performClick()
        settle()
        assertTrue("Mathematics: 50%" in texts(feed.row("Which track")))

        feed.row("Welcome to CXFS").performClick()
        val detail = open<FeedDetailActivity>(nextScreen()!!)
        detail.binding!!.commentInput.editTextView!!.setText("See you at ten")
        detail.binding!!.sendCommentButton.performClick()
        settle()
        layOut(detail.binding!!.commentsList)
        assertTrue(texts(detail.binding!!.commentsList).any { "See you at ten" in it })
        // The post, its comments below it and the comment box at the bottom; no scroll button over them.
        val comment = rows(detail.binding!!.commentsList).first()
        assertApart(detail.binding!!.titleText, detail.binding!!.discussionText, comment, detail.binding!!.commentInput,
            detail.binding!!.sendCommentButton)
        assertFalse(detail.binding!!.scrollButton.isShown)
        assertEquals(2, server.feedPost("f1")!!.getAsJsonArray("comments").size())

        val report = feed.menu("Welcome to CXFS")
        assertEquals("Report", report.text.toString())
        report.performClick()
        settle()
        val sheet = home.supportFragmentManager.findFragmentByTag(CommentActionSheet.TAG) as CommentActionSheet
        views<RadioButton>(sheet.requireView()).first { it.text == "Spam" }.isChecked = true
        sheet.requireView().requireViewById<Button>(R.id.reportButton).performClick()
        settle()
        assertEquals("Spam", server.feedReports().single { it.get("feedId").asString == "f1" }.get("reason").asString)

        val delete = feed.menu("Analytical Engines")
        assertEquals("Delete", delete.text.toString())
        delete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(feed.rows().none { "Analytical Engines" in texts(it) })
        assertNull(server.feedPost("f3"))
    }

    @Test
    fun aPollEndTimeAlreadyPastResetsAndTurnsPostOff() {
        val create = open<FeedCreateActivity>(android.content.Intent(app, FeedCreateActivity::class.java))
        val binding = create.binding!!
        binding.pollIcon.performClick()
        binding.postEditText.setText("Lunch at one?")
        rows(binding.pollLayout.pollOptionsRecyclerView).forEachIndexed { i, r -> (r as EditText).setText(listOf("Yes", "No")[i]) }
        assertTrue(binding.tvFeedPost.isEnabled)

        binding.scheduleIcon.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(1)
        val time = ShadowDialog.getLatestDialog() as android.app.TimePickerDialog
        time.updateTime(create.currentHour, create.currentMinute)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(1)
        assertEquals(app.getString(R.string.END_TIME), binding.scheduleTimeLayout.timeText.text.toString())
        assertFalse(binding.tvFeedPost.isEnabled)
    }

    /** Lets the search's pause after the last keystroke pass, and its reload return. */
    private fun waitForSearch() {
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
    }

    @Test
    fun theSearchTextAndTheFilterSheetNarrowTheFeed() {
        val (home, feed) = openFeed()
        val search = feed.binding.searchBar.searchView.searchViewEditText!!
        search.setText("engine")
        waitForSearch()
        assertEquals(listOf("Analytical Engines"), feed.rows().flatMap { texts(it) }.filter { it == "Analytical Engines" })
        assertEquals(1, feed.rows().size)

        search.setText("")
        waitForSearch()
        feed.binding.searchBar.filterButton.performClick()
        settle(2)
        val sheet = home.supportFragmentManager.findFragmentByTag(ExhibitorFilterFragment.TAG) as ExhibitorFilterFragment
        val options = sheet.layoutBottomSheetDorteRexBinding.rvFilterTags
        rows(options).map { it as CheckBox }.first { it.text == "Polls" }.isChecked = true
        sheet.layoutBottomSheetDorteRexBinding.btnApply.performClick()
        settle()
        assertEquals(2, feed.rows().size)
        assertTrue(feed.rows().all { r -> texts(r).any { it.contains("Votes") || it.contains("Vote") } })
    }

    @Test
    fun aMentionOpensThePersonAndANewPostCarriesItsMention() {
        val (home, feed) = openFeed()
        val welcome = feed.row("Welcome to CXFS").requireViewById<MentionTextView>(R.id.txtFeedInfo)
        (welcome.text as Spanned).getSpans(0, welcome.text.length, ClickableSpan::class.java).single().onClick(welcome)
        settle()
        assertNotNull(home.supportFragmentManager.findFragmentByTag(ActionSheetFragment.TAG))

        post(home, feed) { create -> assertEquals("Thanks @Grace Hopper ", mentionGrace(create).text.toString()) }
        val mention = feed.feedAdapter!!.feedsItems.first().mBlocks!!.single()
        assertEquals(7, mention.offset)
        val kept = server.feedPost(feed.feedAdapter!!.feedsItems.first().id!!)!!.getAsJsonArray("mBlocks").single().asJsonObject
        assertEquals("u2", kept.getAsJsonObject("meta").get("cId").asString)
    }

    /** Writes "Thanks @Gra" in the composer and picks the first person that it suggests. */
    private fun mentionGrace(create: FeedCreateActivity): CustomThemeMultiAutoCompleteTextView {
        val input = create.binding!!.postEditText as CustomThemeMultiAutoCompleteTextView
        input.requestFocus()
        input.setText("Thanks ")
        input.setSelection(input.text.length)
        input.append("@Gra")
        settle()
        // The suggestion is tapped in the list that drops down under the field.
        val suggestions = views<ListView>(shadowOf(app).latestPopupWindow.contentView).single()
        suggestions.performItemClick(suggestions.getChildAt(0), 0, suggestions.adapter.getItemId(0))
        return input
    }

    @Test
    fun deletingALetterOfAMentionTakesTheWholeMention() {
        val (_, feed) = openFeed()
        feed.binding.createPostButton.performClick()
        val input = mentionGrace(open(nextScreen()!!))
        input.text.delete(19, 20)
        assertEquals("Thanks  ", input.text.toString())
    }

    @Test
    fun aPhotoPostUploadsItsPictureWhichTheServerThenServes() {
        val (home, feed) = openFeed()
        val picture = File(app.cacheDir, "lunch.png").apply { writeBytes(byteArrayOf(7, 7, 7, 7, 7)) }
        post(home, feed) { create ->
            create.binding!!.photoIcon.performClick()
            val pick = shadowOf(create).nextStartedActivityForResult
            shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            create.binding!!.postEditText.setText("Lunch is served")
        }
        val posted = feed.feedAdapter!!.feedsItems.first()
        assertEquals("PHOTO", posted.feedType)
        assertEquals(View.VISIBLE, feed.rows().first().requireViewById<View>(R.id.imgFeedPhoto).visibility)
        val served = URL(server.baseUrl() + "feed/101/" + posted.image!!.thumb).readBytes()
        assertArrayEquals(picture.readBytes(), served)
    }
}
