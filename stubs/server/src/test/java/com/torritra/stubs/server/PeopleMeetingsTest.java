// The rules of the local server's people, bookmark and meeting calls, on a free loopback port.
package com.torritra.stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class PeopleMeetingsTest extends ServerTest {
    private static String error(JsonObject reply) { return reply.getAsJsonObject("error").get("code").getAsString(); }

    private static List<String> names(JsonArray people) {
        List<String> names = new ArrayList<>();
        people.forEach(p -> names.add(p.getAsJsonObject().get("firstName").getAsString()));
        return names;
    }

    @Test public void attendeesAreSortedFilteredAndBookmarkedPerType() throws Exception {
        String ada = logIn("ada@example.com", "summit-ada");
        JsonArray byName = data(post("attendee", ada, "{\"sidebarId\":\"g1\",\"sort\":2,\"page\":1}")).getAsJsonArray("attendees");
        assertEquals(List.of("Alan", "Barbara", "Charles", "Donald", "Margaret"), names(byName));
        JsonArray byDate = data(post("attendee", ada, "{\"sidebarId\":\"g1\",\"sort\":1,\"page\":1}")).getAsJsonArray("attendees");
        assertEquals("Barbara", names(byDate).get(0));
        JsonArray mit = data(post("attendee", ada, "{\"filters\":{\"organisationName\":[\"MIT\"]}}")).getAsJsonArray("attendees");
        assertEquals(List.of("Barbara"), names(mit));
        assertTrue(byName.get(1).getAsJsonObject().get("isBookmark").getAsBoolean());

        post("bookmark/add", ada, "{\"moduleId\":\"u7\",\"moduleType\":\"ATTENDEE\"}");
        assertTrue(server.bookmarked("u1", "ATTENDEE", "u7"));
        assertFalse(server.bookmarked("u1", "EXHIBITOR", "u7"));
        post("bookmark/remove", ada, "{\"moduleId\":\"u7\",\"moduleType\":\"ATTENDEE\"}");
        assertFalse(server.bookmarked("u1", "ATTENDEE", "u7"));
        assertEquals("400", error(post("bookmark/add", ada, "{\"moduleId\":\"u7\"}")));
    }

    @Test public void onlyTheOneAskedAnswersARequestAndOnlyOnce() throws Exception {
        String ada = logIn("ada@example.com", "summit-ada");
        String grace = logIn("grace@example.com", "summit-grace");
        // m5: Ada asked Grace.
        assertEquals("403", error(post("meetings/accept-meet", ada, "{\"meetingId\":\"m5\",\"status\":\"YES\"}")));
        assertEquals("APPROVED", data(post("meetings/accept-meet", grace, "{\"meetingId\":\"m5\",\"status\":\"YES\"}")).get("meetingStatus").getAsString());
        assertEquals("409", error(post("meetings/accept-meet", grace, "{\"meetingId\":\"m5\",\"status\":\"NO\"}")));
        // Someone outside a meeting does not see it.
        assertEquals("404", error(post("attendee/cancel-meet", grace, "{\"meetingId\":\"m1\",\"status\":\"NO\"}")));
    }

    @Test public void aRequestNeedsAFreeSlotOfBothPeople() throws Exception {
        String ada = logIn("ada@example.com", "summit-ada");
        JsonArray slots = data(post("users/user-meeting/u8", ada, "{}")).getAsJsonArray("quickSlots");
        JsonObject slot = slots.get(0).getAsJsonObject();
        String body = "{\"meetingStartTime\":" + slot.get("meetingStartTimeMilli").getAsString()
                + ",\"meetingEndTime\":" + slot.get("meetingEndTimeMilli").getAsString() + "}";
        assertEquals(slot.get("meetingStartTimeMilli").getAsLong(), data(post("attendee/u8/meet", ada, body)).get("meetingStartTime").getAsLong());
        assertEquals("409", error(post("attendee/u8/meet", ada, body)));
        assertEquals("400", error(post("attendee/u1/meet", ada, body)));
        JsonArray after = data(post("users/user-meeting/u8", ada, "{}")).getAsJsonArray("quickSlots");
        assertFalse(after.contains(slot));
    }

    @Test public void onlyAnAcceptedMeetingCanBeJoined() throws Exception {
        String ada = logIn("ada@example.com", "summit-ada");
        assertEquals("409", error(post("meetings/one-to-one/join", ada, "{\"meetingId\":\"m1\"}")));
        JsonObject join = data(post("meetings/one-to-one/join", ada, "{\"meetingId\":\"m3\"}"));
        assertFalse(join.get("channelUserToken").getAsString().isEmpty());
        assertEquals(java.util.Set.of("u1"), server.meetingCall("m3"));
        post("meetings/one-to-one/leave", ada, "{\"meetingId\":\"m3\"}");
        assertTrue(server.meetingCall("m3").isEmpty());
        post("attendee/cancel-meet", ada, "{\"meetingId\":\"m3\",\"status\":\"NO\",\"reason\":\"Ill\"}");
        assertEquals("REJECTED", server.meetingStatus("m3"));
        assertEquals("409", error(post("meetings/one-to-one/join", ada, "{\"meetingId\":\"m3\"}")));
    }
}
