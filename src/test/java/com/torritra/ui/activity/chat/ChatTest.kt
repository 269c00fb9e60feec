package com.torritra.ui.activity.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.booth.BoothProfileDialog
import app.chat.ChatFragment
import app.events.AttendeeFragment
import app.meeting.scheduling.EmojiBottomSheet
import com.giphy.sdk.ui.views.GPHMediaView
import com.giphy.sdk.ui.views.GifView
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.gson.JsonObject
import com.torritra.cxfssummit.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import start.JobTest

/** Chat (job 18) and the GIF picker (job 20), from the home's chat button, against the local server. */
@RunWith(RobolectricTestRunner::class)
class ChatTest : JobTest() {

    private val chats = ArrayList<ActivityController<NewChatActivity>>()

    /** The conversations opened close at the end, with their sockets. */
    @After
    fun closeChats() = chats.forEach { it.pause().stop().destroy() }

    /** Opens the conversation that a row of the chat list starts. */
    private fun openChat(intent: Intent): NewChatActivity =
        Robolectric.buildActivity(NewChatActivity::class.java, intent).setup().also { chats.add(it) }.get().also { settle() }

    /** From the home: the chat button, then the conversation with this person. */
    private fun openConversation(name: String): NewChatActivity {
        val home = openHome()
        home.requireViewById<View>(R.id.imgChat).performClick()
        val list = open<MessageListActivity>(nextScreen()!!)
        rows(list.requireViewById<RecyclerView>(R.id.messageListRecycler)).first { name in texts(it) }.performClick()
        return openChat(nextScreen()!!)
    }

    private fun messages(chat: FragmentActivity): RecyclerView = chat.requireViewById(R.id.chatRecyclerView)

    private fun chatFragment(chat: FragmentActivity) = chat.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()

    private fun type(chat: FragmentActivity, text: String) = chat.requireViewById<EditText>(R.id.edtMessage).setText(text)

    private fun logInAs(email: String, password: String): String =
        post("users/login", null, "{\"email\":\"$email\",\"password\":\"$password\",\"eventId\":\"101\"}")
            .getAsJsonObject("success").getAsJsonObject("data").get("accessToken").asString

    /** A user with no password logs in with the code emailed to them. */
    private fun logInWithCode(email: String): String {
        post("users/email/send-code", null, "{\"email\":\"$email\"}")
        return post("users/otp/validate", null, "{\"email\":\"$email\",\"otp\":\"${server.lastCode(email)}\",\"eventId\":\"101\"}")
            .getAsJsonObject("success").getAsJsonObject("data").get("accessToken").asString
    }

    /** A conversation's messages as the other person's client reads them, newest first. */
    private fun serverMessages(token: String, chatId: String): List<JsonObject> =
        post("chat/getChatMessages", token, "{\"chatId\":\"$chatId\",\"currentPage\":1,\"limit\":50}")
            .getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }

    @Test
    fun aUserChatsWithAnotherOneToOne() {
        val home = openHome()
        home.requireViewById<View>(R.id.imgChat).performClick()
        val list = open<MessageListActivity>(nextScreen()!!)
        val people = rows(list.requireViewById<RecyclerView>(R.id.messageListRecycler))
        assertEquals(2, people.size)
        assertTrue(texts(people[0]).contains("Alan Turing") || texts(people[1]).contains("Alan Turing"))
        people.first { "Grace Hopper" in texts(it) }.performClick()
        val chat = openChat(nextScreen()!!)
        assertTrue(texts(messages(chat)).contains("See you at the keynote first."))

        type(chat, "On my way to the keynote.")
        chat.requireViewById<View>(R.id.sendButton).performClick()
        settle()
        assertTrue(texts(messages(chat)).contains("On my way to the keynote."))
        val grace = logInAs("grace@example.com", "summit-grace")
        assertEquals("On my way to the keynote.", serverMessages(grace, "chat1").first().get("info").asString)

        // Grace answers from her own phone: the message comes on the chat's socket channel.
        repeat(100) { if (server.subscribers("chat_chat1") == 0) settle(1) }
        post("chat/send-message", grace, "{\"chatId\":\"chat1\",\"info\":\"Saving you a seat.\",\"mediaId\":\"\",\"mediaProvider\":\"\"}")
        repeat(50) { if ("Saving you a seat." !in texts(messages(chat))) settle(1) }
        assertTrue(texts(messages(chat)).contains("Saving you a seat."))
        // A received and a sent message: each bubble on the screen, its words inside it, clear of its rounded sides.
        // The rows that the screen shows once laid out as a phone shows it (a list laid out alone keeps others).
        onScreen(messages(chat))
        val shown = (0 until messages(chat).childCount).map { messages(chat).getChildAt(it) }
        val received = shown.first { "Saving you a seat." in texts(it) }
        val sent = shown.first { "On my way to the keynote." in texts(it) }
        assertApart(received.requireViewById(R.id.bubbleLayout), sent.requireViewById(R.id.bubbleLayout))
        for (row in listOf(received, sent)) {
            val words = onScreen(row.requireViewById(R.id.tvTextMessage))
            val bubble = onScreen(row.requireViewById(R.id.bubbleLayout))
            assertTrue("$words in $bubble", words.left > bubble.left && words.right < bubble.right)
        }

        // A long press on Grace's message offers the reactions; a thumbs-up is set on it.
        rows(messages(chat)).first { "See you at the keynote first." in texts(it) }.performLongClick()
        settle(2)
        val sheet = chatFragment(chat).childFragmentManager.findFragmentByTag(EmojiBottomSheet.TAG)!!
        rows(views<RecyclerView>(sheet.requireView()).single()).first { "\uD83D\uDC4D" in texts(it) }.performClick()
        settle()
        assertEquals(mapOf("like" to 1), server.chatReactions("c1m23"))
    }

    @Test
    fun aUserSendsAGifPickedFromThePicker() {
        val chat = openConversation("Alan Turing")
        chat.requireViewById<View>(R.id.gifButton).performClick()
        settle()
        val picker = chat.supportFragmentManager.findFragmentByTag("gifs_dialog") as GiphyDialogFragment
        val gifs = views<GifView>(picker.requireView())
        assertEquals(listOf("Blue square", "Orange square", "Green square"), gifs.map { it.contentDescription })
        gifs[1].performClick()
        settle()
        chat.requireViewById<View>(R.id.sendButton).performClick()
        settle()
        assertEquals("orange-square", serverMessages(logInWithCode("alan@example.com"), "chat2").first().get("mediaId").asString)
        val shown = views<GPHMediaView>(messages(chat).also { layOut(it) }).filter { it.visibility == View.VISIBLE }
        assertTrue(shown.any { it.contentDescription == "Orange square" })
        // The GIF's row shows no empty words beside it.
        val gifRow = rows(messages(chat)).first { row -> views<GPHMediaView>(row).any { it.contentDescription == "Orange square" } }
        assertEquals(View.GONE, gifRow.requireViewById<View>(R.id.tvTextMessage).visibility)
    }

    @Test
    fun olderMessagesLoadWhenTheOldestShownIsReached() {
        val chat = openConversation("Grace Hopper")
        val list = messages(chat)
        assertEquals(20, list.adapter!!.itemCount)
        list.scrollToPosition(19)
        layOut(list)
        settle()
        assertEquals(23, list.adapter!!.itemCount)
        list.scrollToPosition(22)
        assertTrue(texts(list.also { layOut(it) }).contains("Hello Ada, welcome to CXFS Summit."))
    }

    @Test
    fun anEmptyMessageWithNoGifSendsNothing() {
        val chat = openConversation("Grace Hopper")
        type(chat, "   ")
        val send = chat.requireViewById<View>(R.id.sendButton)
        assertEquals(View.GONE, send.visibility)
        val latest = serverMessages(logInAs("grace@example.com", "summit-grace"), "chat1").first()
        assertEquals("See you at the keynote first.", latest.get("info").asString)
    }

    @Test
    fun aBoothsGroupChatSendsAndReacts() {
        // The booth list is another job's; the booth's profile sheet opens over the home as a booth row opens it.
        val home = openHome()
        BoothProfileDialog.create(1).show(home.supportFragmentManager, BoothProfileDialog.TAG)
        settle()
        val booth = home.supportFragmentManager.findFragmentByTag(BoothProfileDialog.TAG) as BoothProfileDialog
        val chat = booth.childFragmentManager.fragments.filterIsInstance<AttendeeFragment>().single()
        val list = chat.binding.listContainer
        assertTrue(texts(list.also { layOut(it) }).contains("Is there a demo today?"))

        chat.binding.messageBox.edtMessage.setText("Yes, at two.")
        chat.binding.messageBox.sendButton.performClick()
        settle()
        assertTrue(texts(list.also { layOut(it) }).contains("Yes, at two."))

        // Grace writes in the booth's chat from her phone: the message comes on the booth's channel.
        repeat(100) { if (server.subscribers("booth_1") == 0) settle(1) }
        post("group/chat/send", logInAs("grace@example.com", "summit-grace"), "{\"moduleId\":1,\"type\":\"BOOTH\",\"message\":\"Come by the stand.\"}")
        repeat(50) { if ("Come by the stand." !in texts(list.also { layOut(it) })) settle(1) }
        assertTrue(texts(list).contains("Come by the stand."))

        rows(list).first { "Welcome to the booth chat." in texts(it) }.performClick()
        settle(2)
        val sheet = chat.childFragmentManager.findFragmentByTag(EmojiBottomSheet.TAG)!!
        rows(views<RecyclerView>(sheet.requireView()).single()).first { "\uD83D\uDC4D" in texts(it) }.performClick()
        settle()
        val welcome = rows(list).first { "Welcome to the booth chat." in texts(it) }
        assertTrue(texts(welcome).containsAll(listOf("\uD83D\uDC4D", "2")))
        booth.dismiss()
        settle(2)
    }
}
