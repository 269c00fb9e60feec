// Tests of the local server's contest and survey rules, on a free loopback port.
package com.torritra.stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;

public class ContestsSurveysServerTest extends ServerTest {
    private String ada;

    @Before public void logInAda() throws Exception { ada = logIn("ada@example.com", "summit-ada"); }

    private static String error(JsonObject reply) { return reply.getAsJsonObject("error").get("message").getAsString(); }

    @Test public void aPostKeepsToTheContestsLengthAttachmentEntryAndTimeRules() throws Exception {
        assertEquals("Write 3 to 80 characters", error(post("contests/entry/create", ada, "{\"contestId\":\"ct1\",\"comment\":\"Hi\",\"feedType\":\"PHOTO\",\"image\":\"hall-101.png\"}")));
        assertEquals("This contest needs a photo or video", error(post("contests/entry/create", ada, "{\"contestId\":\"ct1\",\"comment\":\"No picture\"}")));
        assertEquals("Upload the file first", error(post("contests/entry/create", ada, "{\"contestId\":\"ct1\",\"comment\":\"Lost one\",\"feedType\":\"PHOTO\",\"image\":\"none.png\"}")));
        assertEquals("This contest is not running", error(post("contests/entry/create", ada, "{\"contestId\":\"ct3\",\"comment\":\"Too late\"}")));

        String response = "{\"contestId\":\"ct2\",\"feedId\":\"ct2-topic\",\"comment\":\"Talk to us in plain words\"}";
        String id = data(post("contests/feed-comment/create", ada, response)).getAsJsonObject("comment").get("id").getAsString();
        assertEquals("Talk to us in plain words", server.contestEntry(id).get("comment").getAsString());
        assertEquals("You have already taken part in this contest", error(post("contests/feed-comment/create", ada, response)));
        assertEquals("Only the author can delete an entry", error(post("contests/feed/delete", ada, "{\"feedId\":\"cr1\"}")));
    }

    @Test public void winnersShowOnlyOnceTheContestHasEndedAndDeclaredThem() throws Exception {
        assertEquals("The winners are not declared yet", error(post("contests/winner/list", ada, "{\"contestId\":\"ct1\",\"page\":0}")));
        JsonObject winners = data(post("contests/winner/list", ada, "{\"contestId\":\"ct3\",\"page\":0,\"limit\":10}"));
        assertEquals(1, winners.getAsJsonArray("responseContestList").size());
        assertEquals("cw1", winners.getAsJsonArray("responseContestList").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test public void aSurveyIsSavedOnlyWithItsRequiredAnswersAndAnswersThatFit() throws Exception {
        String missing = "{\"surveyId\":\"s1\",\"answers\":[{\"questionId\":3,\"answer\":4}]}";
        assertEquals("Please answer: Which day did you enjoy most?", error(post("survey/save", ada, missing)));
        String badRating = "{\"surveyId\":\"s1\",\"answers\":[{\"questionId\":1,\"answer\":\"11\"},{\"questionId\":3,\"answer\":9}]}";
        assertEquals("This answer does not fit: How would you rate the summit?", error(post("survey/save", ada, badRating)));
        assertEquals("No survey s2", error(post("survey/details", ada, "{\"surveyId\":\"s2\"}")));
        assertNull(server.surveyAnswers("u1", "s1"));

        String other = "{\"surveyId\":\"s1\",\"answers\":[{\"questionId\":1,\"answer\":\"other\",\"answerOther\":\"The party\"},"
                + "{\"questionId\":2,\"answer\":[]},{\"questionId\":3,\"answer\":5}]}";
        data(post("survey/save", ada, other));
        assertEquals(2, server.surveyAnswers("u1", "s1").size());
        assertEquals("YES", data(post("survey/list", ada, "{}")).getAsJsonArray("list").get(0).getAsJsonObject().get("isFilled").getAsString());
    }
}
