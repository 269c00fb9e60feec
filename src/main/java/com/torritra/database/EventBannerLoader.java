/*
 * Reads the first row of a Room query and rebuilds one EventBannerResponse from it, or returns
 * null when the query yields no rows. The DAO supplies the database, and the caller supplies an
 * already prepared RoomSQLiteQuery. call runs the query and looks up every expected column by
 * name. It decodes the banner and logo JSON columns with Gson, then rebuilds the flattened
 * organiser and event details columns into nested objects. The statement is not released by call,
 * only in finalize, so it stays usable if call runs more than once.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.eventbanner.EventBannerItem;
import com.torritra.models.eventbanner.EventBannerResponse;
import com.torritra.models.eventbanner.EventDetails;
import com.torritra.models.eventbanner.Organiser;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A Callable that does no work until call is invoked, and then runs the query on the calling
 * thread.
 */
public final class EventBannerLoader implements Callable {
    /**
     * Only its database field is read here, as the target of the query.
     */
    public final EventBannerDaoImpl dao;
    /**
     * The prepared query that call runs. It is kept for the life of this loader and released in
     * finalize, not after each call.
     */
    public final RoomSQLiteQuery statement;

    public EventBannerLoader(EventBannerDaoImpl eventBannerDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = eventBannerDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Returns an EventBannerResponse built from the first row, or null when the cursor is empty.
     * Any rows after the first are ignored.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        EventBannerResponse eventBannerResponse = null;
        // No cancellation signal is passed, so the query cannot be cancelled once it starts.
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Every column index is resolved by name once, before any row is read.
            // getColumnIndexOrThrow throws if a named column is missing from the result, so a
            // renamed or dropped column fails here instead of reading the wrong value.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query, "eventBanner");
            int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query, "eventLogo");
            int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query, "organiserfirstName");
            int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query, "organiserlastName");
            int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query, "organiserid");
            int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query, "organiserorganisationName");
            int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailscountry");
            int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailscity");
            int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsaddress1");
            int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsaddress2");
            int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsdescription");
            int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsfbUrl");
            int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsyoutubeLink");
            int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsendTimeMilli");
            int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailswebsiteUrl");
            int columnIndex53 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsstartTimeMilli");
            int columnIndex54 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsisDeactive");
            int columnIndex55 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsorganiserId");
            int columnIndex56 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailstimezoneName");
            int columnIndex57 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailslinkedUrl");
            int columnIndex58 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsid");
            int columnIndex59 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsstate");
            int columnIndex60 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailstwitterUrl");
            int columnIndex61 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailseventKey");
            int columnIndex62 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailseventStatus");
            int columnIndex63 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailspincode");
            int columnIndex64 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsfbHandle");
            int columnIndex65 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsaddress");
            int columnIndex66 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailscommonPhoneCodeCountry");
            int columnIndex67 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsendTime");
            int columnIndex68 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailstimezoneDescription");
            int columnIndex69 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailstimezoneCountry");
            int columnIndex70 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsstartTime");
            int columnIndex71 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsinstagramUrl");
            int columnIndex72 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailstimezoneId");
            int columnIndex73 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsname");
            int columnIndex74 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailstwitterHashtag");
            int columnIndex75 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailstimezoneMinutes");
            int columnIndex76 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsisPoweredBy");
            int columnIndex77 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailsisShowEventDate");
            int columnIndex78 = CursorUtil.getColumnIndexOrThrow(query, "eventDetailscommonPhoneCode");
            // moveToFirst returns false on an empty result, which skips the whole block and leaves
            // eventBannerResponse null.
            if (query.moveToFirst()) {
                // The column is tested with isNull before reading, because getInt has no way to
                // report SQL NULL. This keeps a missing id as null in the response rather than a
                // number.
                Integer id = query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex));
                // The banner and logo columns hold JSON lists that are parsed with Gson
                String bannerJson = query.isNull(columnIndex38) ? null : query.getString(columnIndex38);
                // The anonymous TypeToken subclass captures the full generic type
                // List<EventBannerItem>, so Gson builds typed EventBannerItem elements rather than
                // untyped maps.
                Type bannerType = new TypeToken<List<EventBannerItem>>() {}.getType();
                // Gson returns null for null input, so a NULL eventBanner column yields a null
                // list, not an empty one. Malformed JSON makes fromJson throw, and the finally
                // block still closes the cursor.
                List banner = (List) new Gson().fromJson(bannerJson, bannerType);
                String logoJson = query.isNull(columnIndex39) ? null : query.getString(columnIndex39);
                // The logo column is decoded with the same EventBannerItem element type as the
                // banner column.
                Type logoType = new TypeToken<List<EventBannerItem>>() {}.getType();
                // Despite its name, bannerList comes from the eventLogo column. It is passed to
                // the response constructor after banner, which comes from eventBanner.
                List bannerList = (List) new Gson().fromJson(logoJson, logoType);
                Organiser organiser;
                // Organiser is null only when all four organiser columns are NULL. If any one
                // column holds a value, an Organiser is built and the other fields are left null.
                // For example, a row with only organiserid set gives an Organiser whose first
                // name, last name and organisation name are null.
                if (query.isNull(columnIndex40) && query.isNull(columnIndex41) && query.isNull(columnIndex42) && query.isNull(columnIndex43)) {
                    organiser = null;
                } else {
                    String string11 = query.isNull(columnIndex40) ? null : query.getString(columnIndex40);
                    String string12 = query.isNull(columnIndex41) ? null : query.getString(columnIndex41);
                    String string13 = query.isNull(columnIndex42) ? null : query.getString(columnIndex42);
                    String string14 = query.isNull(columnIndex43) ? null : query.getString(columnIndex43);
                    // Arguments are passed in column order: first name, last name, id,
                    // organisation name.
                    organiser = new Organiser(string11, string12, string13, string14);
                }
                EventDetails eventDetails = null;
                // This applies the organiser rule to every eventDetails column, from country
                // through commonPhoneCode: a single non-NULL column is enough to produce an
                // EventDetails. A row where only eventDetailsname is set still yields an
                // EventDetails with that name and every other field null. Only a row with all of
                // these columns NULL leaves eventDetails null.
                if (!query.isNull(columnIndex44) || !query.isNull(columnIndex45) || !query.isNull(columnIndex46) || !query.isNull(columnIndex47) || !query.isNull(columnIndex48) || !query.isNull(columnIndex49) || !query.isNull(columnIndex50) || !query.isNull(columnIndex51) || !query.isNull(columnIndex52) || !query.isNull(columnIndex53) || !query.isNull(columnIndex54) || !query.isNull(columnIndex55) || !query.isNull(columnIndex56) || !query.isNull(columnIndex57) || !query.isNull(columnIndex58) || !query.isNull(columnIndex59) || !query.isNull(columnIndex60) || !query.isNull(columnIndex61) || !query.isNull(columnIndex62) || !query.isNull(columnIndex63) || !query.isNull(columnIndex64) || !query.isNull(columnIndex65) || !query.isNull(columnIndex66) || !query.isNull(columnIndex67) || !query.isNull(columnIndex68) || !query.isNull(columnIndex69) || !query.isNull(columnIndex70) || !query.isNull(columnIndex71) || !query.isNull(columnIndex72) || !query.isNull(columnIndex73) || !query.isNull(columnIndex74) || !query.isNull(columnIndex75) || !query.isNull(columnIndex76) || !query.isNull(columnIndex77) || !query.isNull(columnIndex78)) {
                    // Each value is read in the same order as the index lookups above and passed
                    // to the constructor by position. Adding, removing or moving a column
                    // therefore means changing the lookup, this read and the constructor call
                    // together.
                    String string15 = query.isNull(columnIndex44) ? null : query.getString(columnIndex44);
                    String string16 = query.isNull(columnIndex45) ? null : query.getString(columnIndex45);
                    String string17 = query.isNull(columnIndex46) ? null : query.getString(columnIndex46);
                    String string18 = query.isNull(columnIndex47) ? null : query.getString(columnIndex47);
                    String string19 = query.isNull(columnIndex48) ? null : query.getString(columnIndex48);
                    String string20 = query.isNull(columnIndex49) ? null : query.getString(columnIndex49);
                    String string21 = query.isNull(columnIndex50) ? null : query.getString(columnIndex50);
                    String string22 = query.isNull(columnIndex51) ? null : query.getString(columnIndex51);
                    String string23 = query.isNull(columnIndex52) ? null : query.getString(columnIndex52);
                    String string24 = query.isNull(columnIndex53) ? null : query.getString(columnIndex53);
                    // Eight columns are read as integers: the deactivation flag, organiser id,
                    // event id, status, timezone id, timezone minutes and the two display flags.
                    // Every other event detail column, including the two TimeMilli columns, is
                    // read with getString.
                    Integer valueOf = query.isNull(columnIndex54) ? null : Integer.valueOf(query.getInt(columnIndex54));
                    Integer valueOf2 = query.isNull(columnIndex55) ? null : Integer.valueOf(query.getInt(columnIndex55));
                    String string25 = query.isNull(columnIndex56) ? null : query.getString(columnIndex56);
                    String string = query.isNull(columnIndex57) ? null : query.getString(columnIndex57);
                    Integer eventId = query.isNull(columnIndex58) ? null : Integer.valueOf(query.getInt(columnIndex58));
                    String state = query.isNull(columnIndex59) ? null : query.getString(columnIndex59);
                    String twitterUrl = query.isNull(columnIndex60) ? null : query.getString(columnIndex60);
                    String eventKey = query.isNull(columnIndex61) ? null : query.getString(columnIndex61);
                    Integer eventStatus = query.isNull(columnIndex62) ? null : Integer.valueOf(query.getInt(columnIndex62));
                    String pincode = query.isNull(columnIndex63) ? null : query.getString(columnIndex63);
                    String fbHandle = query.isNull(columnIndex64) ? null : query.getString(columnIndex64);
                    String address = query.isNull(columnIndex65) ? null : query.getString(columnIndex65);
                    String commonPhoneCodeCountry = query.isNull(columnIndex66) ? null : query.getString(columnIndex66);
                    String endTime = query.isNull(columnIndex67) ? null : query.getString(columnIndex67);
                    String timezoneDescription = query.isNull(columnIndex68) ? null : query.getString(columnIndex68);
                    String timezoneCountry = query.isNull(columnIndex69) ? null : query.getString(columnIndex69);
                    String startTime = query.isNull(columnIndex70) ? null : query.getString(columnIndex70);
                    String instagramUrl = query.isNull(columnIndex71) ? null : query.getString(columnIndex71);
                    Integer timezoneId = query.isNull(columnIndex72) ? null : Integer.valueOf(query.getInt(columnIndex72));
                    String name = query.isNull(columnIndex73) ? null : query.getString(columnIndex73);
                    String twitterHashtag = query.isNull(columnIndex74) ? null : query.getString(columnIndex74);
                    Integer timezoneMinutes = query.isNull(columnIndex75) ? null : Integer.valueOf(query.getInt(columnIndex75));
                    Integer isPoweredBy = query.isNull(columnIndex76) ? null : Integer.valueOf(query.getInt(columnIndex76));
                    Integer isShowEventDate = query.isNull(columnIndex77) ? null : Integer.valueOf(query.getInt(columnIndex77));
                    String commonPhoneCode = query.isNull(columnIndex78) ? null : query.getString(columnIndex78);
                    // The 35 arguments must match the EventDetails constructor's parameter order
                    // exactly. Most of them are Strings, so two swapped arguments would still
                    // compile and silently store values in the wrong fields.
                    eventDetails = new EventDetails(string15, string16, string17, string18, string19, string20, string21, string22, string23, string24, valueOf, valueOf2, string25, string, eventId, state, twitterUrl, eventKey, eventStatus, pincode, fbHandle, address, commonPhoneCodeCountry, endTime, timezoneDescription, timezoneCountry, startTime, instagramUrl, timezoneId, name, twitterHashtag, timezoneMinutes, isPoweredBy, isShowEventDate, commonPhoneCode);
                }
                // This is reached only when a row exists. Even then, id, organiser, eventDetails
                // and both lists may each be null inside the response.
                eventBannerResponse = new EventBannerResponse(id, organiser, eventDetails, banner, bannerList);
            }
        } finally {
            // Closing in finally frees the cursor on every path, including when a column lookup or
            // a Gson parse throws.
            query.close();
        }
        return eventBannerResponse;
    }

    /**
     * Returns the query to Room's shared pool only when the loader is garbage collected. After
     * that point the statement must not be run again.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
