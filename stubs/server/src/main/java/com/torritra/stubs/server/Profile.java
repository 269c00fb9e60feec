// A local stand-in for the event platform's API server: the user's profile, onboarding, settings and lists.
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.util.Map;

/**
 * Each user's profile lives on their seed entry: the default fields (first name…), the social
 * links, pictures and cover, industry, interests, looking for and offering, the custom fields'
 * values (fieldValues, by defaultFieldId or fieldKey) and their web settings.
 */
final class Profile {
    private static final String[] TEXT = {"firstName", "lastName", "designation", "organisationName", "about",
        "country", "phoneCode", "facebookUrl", "linkdinUrl", "twitterUrl", "instagramLink", "website", "coverImage",
        "coverImageType"};
    /** The default fields that stand for a profile member: defaultFieldId to member. */
    private static final Map<String, String> DEFAULTS = Map.of("1", "firstName", "2", "lastName", "6", "about",
        "7", "designation", "8", "organisationName");

    private final Accounts accounts;
    private final JsonObject config;
    private final JsonArray users;

    Profile(Accounts accounts, JsonObject config, JsonArray users) {
        this.accounts = accounts;
        this.config = config;
        this.users = users;
    }

    /** The user with this e-mail as the calls have left them, or null. */
    JsonObject user(String email) {
        for (JsonElement u : users) {
            if (email.equalsIgnoreCase(str(u.getAsJsonObject(), "email"))) return u.getAsJsonObject();
        }
        return null;
    }

    /** users/profile/ver/1_2: saves the profile members the body carries, then answers the whole profile. */
    JsonElement profile(Call c) throws ApiError {
        JsonObject u = accounts.requireUser(c.token()).user;
        save(u, c.data());
        return settings(u);
    }

    /** users/on-board/ver/1_1: the onboarding answers are saved and onboarding is done. */
    JsonElement onBoard(Call c) throws ApiError {
        JsonObject u = accounts.requireUser(c.token()).user;
        save(u, c.data());
        u.addProperty("onboardingDone", "YES");
        return new JsonObject();
    }

    JsonElement coverImages(Call c) throws ApiError {
        accounts.requireUser(c.token());
        JsonObject r = new JsonObject();
        r.add("coverImages", config.get("coverImages"));
        return r;
    }

    JsonElement industries(Call c) throws ApiError {
        accounts.requireUser(c.token());
        JsonObject r = new JsonObject();
        r.add("industry", named(config.getAsJsonArray("industries")));
        return r;
    }

    JsonElement interests(Call c) throws ApiError {
        accounts.requireUser(c.token());
        JsonObject r = new JsonObject();
        r.add("interests", named(config.getAsJsonArray("interests")));
        return r;
    }

    /** list?type=LOOKING_FOR_LIST: answered bare, {success, data}, as the app reads this one call. */
    JsonElement categoryList(Call c) throws ApiError {
        accounts.requireUser(c.token());
        String type = str(c.data(), "type");
        if (!"LOOKING_FOR_LIST".equals(type)) throw new ApiError("404", "No list " + type);
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.add("data", config.get("lookingForList"));
        return r;
    }

    JsonElement timezones(Call c) {
        JsonObject r = new JsonObject();
        r.add("timeZoneList", config.get("timezones"));
        return r;
    }

    /** The languages the app may be used in. */
    JsonElement languages(Call c) {
        JsonObject r = new JsonObject();
        r.add("languageList", config.get("languages"));
        return r;
    }

    JsonElement webSettings(Call c) throws ApiError {
        return webSettings(accounts.requireUser(c.token()).user);
    }

    /** Every setting the body names is kept; a time zone name brings its description along. */
    JsonElement updateWebSettings(Call c) throws ApiError {
        JsonObject u = accounts.requireUser(c.token()).user;
        JsonObject mine = webSettings(u);
        for (Map.Entry<String, JsonElement> e : c.data().entrySet()) {
            if (!e.getValue().isJsonNull()) mine.add(e.getKey(), e.getValue());
        }
        String zone = str(c.data(), "timezoneName");
        if (zone != null) {
            JsonObject known = null;
            for (JsonElement z : config.getAsJsonArray("timezones")) {
                if (zone.equals(str(z.getAsJsonObject(), "name"))) known = z.getAsJsonObject();
            }
            if (known == null) throw new ApiError("400", "Unknown time zone " + zone);
            mine.add("timezoneDescription", known.get("description"));
        }
        String format = str(c.data(), "timeFormat");
        if (format != null) u.addProperty("timeFormat", Integer.parseInt(format));
        u.add("webSettings", mine);
        return mine;
    }

    /** settings/delete-my-data: what the user added to their profile and briefcase is gone. */
    JsonElement deleteMyData(Call c, Briefcase briefcase) throws ApiError {
        JsonObject u = accounts.requireUser(c.token()).user;
        for (String f : new String[] {"about", "country", "facebookUrl", "linkdinUrl", "twitterUrl", "instagramLink",
                "website", "coverImage", "coverImageType", "profilePictures"}) {
            u.remove(f);
        }
        for (String f : new String[] {"industry", "interests", "lookingfor", "offering"}) u.add(f, new JsonArray());
        u.add("fieldValues", new JsonObject());
        briefcase.forget(str(u, "email"));
        u.addProperty("dataDeleted", true);
        return new JsonObject();
    }

    private JsonObject webSettings(JsonObject u) {
        JsonObject mine = u.has("webSettings") ? u.getAsJsonObject("webSettings") : config.getAsJsonObject("webSettings").deepCopy();
        u.add("webSettings", mine);
        return mine;
    }

    private static void save(JsonObject u, JsonObject d) throws ApiError {
        // Nothing is kept from a body that would leave the first or last name empty.
        for (String[] required : new String[][] {{"1", "firstName"}, {"2", "lastName"}}) {
            String given = d.has(required[1]) && !d.get(required[1]).isJsonNull() ? d.get(required[1]).getAsString() : null;
            if (d.has("userProfileFields") && d.get("userProfileFields").isJsonArray()) {
                for (JsonElement e : d.getAsJsonArray("userProfileFields")) {
                    JsonObject f = e.getAsJsonObject();
                    if (required[0].equals(key(f)) && f.has("fieldValue") && !f.get("fieldValue").isJsonNull()) given = f.get("fieldValue").getAsString();
                }
            }
            if (given != null && given.isBlank()) throw new ApiError("400", required[1] + " is required");
        }
        for (String f : TEXT) {
            if (d.has(f) && !d.get(f).isJsonNull()) u.addProperty(f, d.get(f).getAsString());
        }
        if (d.has("profilePictures") && d.get("profilePictures").isJsonObject()) u.add("profilePictures", d.get("profilePictures"));
        for (String[] list : new String[][] {{"industry", "industry"}, {"intrests", "interests"}, {"lookingfor", "lookingfor"}, {"offering", "offering"}}) {
            if (d.has(list[0]) && d.get(list[0]).isJsonArray()) u.add(list[1], d.get(list[0]));
        }
        if (d.has("userProfileFields") && d.get("userProfileFields").isJsonArray()) {
            JsonObject values = u.has("fieldValues") ? u.getAsJsonObject("fieldValues") : new JsonObject();
            for (JsonElement e : d.getAsJsonArray("userProfileFields")) {
                JsonObject f = e.getAsJsonObject();
                String key = key(f);
                if (key == null) continue;
                if (DEFAULTS.containsKey(key)) {
                    if (f.has("fieldValue") && !f.get("fieldValue").isJsonNull()) u.add(DEFAULTS.get(key), f.get("fieldValue"));
                } else {
                    if (f.has("fieldValue")) values.add(key, f.get("fieldValue"));
                    if (f.has("groupValueArray")) values.add(key, f.get("groupValueArray"));
                }
            }
            u.add("fieldValues", values);
        }
    }

    /** The ProfileSettingResponse of a user: their members, and the event's fields with their values. */
    private JsonObject settings(JsonObject u) {
        JsonObject r = new JsonObject();
        for (String f : TEXT) {
            if (u.has(f)) r.add(f, u.get(f));
        }
        JsonObject pictures = new JsonObject();
        pictures.addProperty("thumb", "");
        pictures.addProperty("orignal", "");
        r.add("profilePictures", u.has("profilePictures") ? u.get("profilePictures") : pictures);
        r.add("industry", orEmpty(u, "industry"));
        r.add("intrests", orEmpty(u, "interests"));
        r.add("lookingfor", orEmpty(u, "lookingfor"));
        r.add("offering", orEmpty(u, "offering"));
        r.add("settings", config.get("settings"));
        JsonObject values = u.has("fieldValues") ? u.getAsJsonObject("fieldValues") : new JsonObject();
        JsonArray fields = new JsonArray();
        for (JsonElement e : config.getAsJsonArray("fields")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            String key = key(f);
            JsonElement value = DEFAULTS.containsKey(key) ? u.get(DEFAULTS.get(key)) : values.get(key);
            if (value != null && value.isJsonArray()) f.add("groupValueArray", value);
            else if (value != null && !value.isJsonNull()) f.add("fieldValue", value);
            else f.addProperty("fieldValue", "");
            fields.add(f);
        }
        r.add("userProfileFields", fields);
        return r;
    }

    private static String key(JsonObject field) {
        String id = str(field, "defaultFieldId");
        return id != null && !id.isEmpty() ? id : str(field, "fieldKey");
    }

    private static JsonArray orEmpty(JsonObject u, String f) {
        return u.has(f) && u.get(f).isJsonArray() ? u.getAsJsonArray(f) : new JsonArray();
    }

    private static JsonArray named(JsonArray names) {
        JsonArray items = new JsonArray();
        for (JsonElement n : names) {
            JsonObject item = new JsonObject();
            item.add("name", n);
            items.add(item);
        }
        return items;
    }
}
