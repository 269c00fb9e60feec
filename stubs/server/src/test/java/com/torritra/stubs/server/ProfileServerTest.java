// Tests of the local server's profile and upload rules, on a free loopback port.
package com.torritra.stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;

public class ProfileServerTest extends ServerTest {
    private String token;

    @Before public void logInGrace() throws Exception { token = logIn("grace@example.com", "summit-grace"); }

    /** A call as Grace. */
    private JsonObject post(String path, String data) throws Exception { return post(path, token, data); }

    @Test public void aProfileWithoutAFirstNameIsRefusedAndOnboardingEndsOnce() throws Exception {
        JsonObject blank = post("users/profile/ver/1_2", "{\"userProfileFields\":[{\"defaultFieldId\":\"1\",\"fieldValue\":\" \"}]}");
        assertEquals("400", blank.getAsJsonObject("error").get("code").getAsString());
        assertEquals("Grace", server.user("grace@example.com").get("firstName").getAsString());

        JsonObject nav = post("platformNew/navigate-new/ver/1_2", "{}").getAsJsonObject("success").getAsJsonObject("data");
        assertTrue(nav.get("showOnboarding").getAsBoolean());
        post("users/on-board/ver/1_1", "{\"lookingfor\":[\"Mentors\"],\"offering\":[\"Talks\"]}");
        nav = post("platformNew/navigate-new/ver/1_2", "{}").getAsJsonObject("success").getAsJsonObject("data");
        assertEquals("YES", nav.getAsJsonObject("profile").get("onboardingDone").getAsString());
        assertTrue(!nav.get("showOnboarding").getAsBoolean());
    }

    @Test public void theLookingForListIsAnsweredBareAndAnotherListIsNot() throws Exception {
        JsonObject list = post("list?event_id=101&type=LOOKING_FOR_LIST", "{}");
        assertTrue(list.get("success").getAsBoolean());
        assertEquals("LOOKING_FOR", list.getAsJsonArray("data").get(0).getAsJsonObject().get("categoryName").getAsString());
        assertEquals("404", post("list?event_id=101&type=OTHER", "{}").getAsJsonObject("error").get("code").getAsString());
    }
}
