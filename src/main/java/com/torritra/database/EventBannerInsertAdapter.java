/*
 * Turns one EventBannerResponse into a single flattened event_banner row with 42 placeholders in a
 * fixed order. Room's EntityInsertionAdapter compiles createQuery() and calls bind() for each
 * entity it inserts, so bind() and the column list form one contract. The top level gives three
 * columns, the nested Organiser four columns prefixed with organiser, and EventDetails thirty-five
 * prefixed with eventDetails. Every slot is bound on every insert, whether or not the nested
 * objects are present.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.eventbanner.EventBannerResponse;
import com.torritra.models.eventbanner.EventDetails;
import com.torritra.models.eventbanner.Organiser;

/**
 * This is a raw EntityInsertionAdapter, so bind() takes Object and casts it; passing anything
 * other than an EventBannerResponse fails at the cast with a ClassCastException.
 */
public final class EventBannerInsertAdapter extends EntityInsertionAdapter {
    public EventBannerInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * bind() runs once per insert on a statement Room has already compiled from createQuery(). It
     * only fills placeholders and never executes the statement.
     */
    @Override
    public final void bind(SupportSQLiteStatement sQLiteStatement, Object obj) {
        // Every bind index must equal the column's position in the list returned by createQuery();
        // one slip shifts all later values into the wrong columns.
        EventBannerResponse eventBannerResponse = (EventBannerResponse) obj;
        // A null id is stored as NULL. Otherwise the boxed number is turned into an int by
        // intValue() and widened to long for bindLong, so an id of 7 binds as 7L.
        if (eventBannerResponse.getId() == null) {
            sQLiteStatement.bindNull(1);
        } else {
            sQLiteStatement.bindLong(1, eventBannerResponse.getId().intValue());
        }
        // eventBanner and eventLogo both go through StringConverter.toJson; a null result is stored as NULL.
        String bannerJson = StringConverter.toJson(eventBannerResponse.getEventBanner());
        if (bannerJson == null) {
            sQLiteStatement.bindNull(2);
        } else {
            sQLiteStatement.bindString(2, bannerJson);
        }
        // The logo is serialized separately from the banner, so one column can hold NULL while the
        // other holds JSON text.
        String logoJson = StringConverter.toJson(eventBannerResponse.getEventLogo());
        if (logoJson == null) {
            sQLiteStatement.bindNull(3);
        } else {
            sQLiteStatement.bindString(3, logoJson);
        }
        // Organiser fields fill slots 4 to 7 in the order firstName, lastName, id,
        // organisationName. The organiser id is bound as text, unlike the numeric top-level id in
        // slot 1.
        Organiser organiser = eventBannerResponse.getOrganiser();
        // Each organiser field is checked on its own, so an organiser with only a last name yields
        // NULL, text, NULL, NULL across slots 4 to 7.
        if (organiser != null) {
            if (organiser.getFirstName() == null) {
                sQLiteStatement.bindNull(4);
            } else {
                sQLiteStatement.bindString(4, organiser.getFirstName());
            }
            if (organiser.getLastName() == null) {
                sQLiteStatement.bindNull(5);
            } else {
                sQLiteStatement.bindString(5, organiser.getLastName());
            }
            if (organiser.getId() == null) {
                sQLiteStatement.bindNull(6);
            } else {
                sQLiteStatement.bindString(6, organiser.getId());
            }
            if (organiser.getOrganisationName() == null) {
                sQLiteStatement.bindNull(7);
            } else {
                sQLiteStatement.bindString(7, organiser.getOrganisationName());
            }
        } else {
            // No organiser: its embedded columns stay empty
            sQLiteStatement.bindNull(4);
            sQLiteStatement.bindNull(5);
            sQLiteStatement.bindNull(6);
            sQLiteStatement.bindNull(7);
        }
        // EventDetails covers slots 8 through 42, so its first field, country, sits at 8 right
        // after the organiser's last slot 7. The block is 42 - 8 + 1 = 35 columns wide.
        EventDetails eventDetails = eventBannerResponse.getEventDetails();
        // Most details are strings bound with bindString. The eight numeric ones, isDeactive,
        // organiserId, id, eventStatus, timezoneId, timezoneMinutes, isPoweredBy and
        // isShowEventDate, go through intValue() and bindLong.
        if (eventDetails != null) {
            if (eventDetails.getCountry() == null) {
                sQLiteStatement.bindNull(8);
            } else {
                sQLiteStatement.bindString(8, eventDetails.getCountry());
            }
            if (eventDetails.getCity() == null) {
                sQLiteStatement.bindNull(9);
            } else {
                sQLiteStatement.bindString(9, eventDetails.getCity());
            }
            // There are three address columns: address1 at 10, address2 at 11 and address at 29.
            // Each is bound independently of the others.
            if (eventDetails.getAddress1() == null) {
                sQLiteStatement.bindNull(10);
            } else {
                sQLiteStatement.bindString(10, eventDetails.getAddress1());
            }
            if (eventDetails.getAddress2() == null) {
                sQLiteStatement.bindNull(11);
            } else {
                sQLiteStatement.bindString(11, eventDetails.getAddress2());
            }
            if (eventDetails.getDescription() == null) {
                sQLiteStatement.bindNull(12);
            } else {
                sQLiteStatement.bindString(12, eventDetails.getDescription());
            }
            // The social fields fbUrl (13), youtubeLink (14), twitterUrl (24), fbHandle (28),
            // instagramUrl (35) and twitterHashtag (38) get only a null check. An empty string is
            // stored as an empty string, not as NULL.
            if (eventDetails.getFbUrl() == null) {
                sQLiteStatement.bindNull(13);
            } else {
                sQLiteStatement.bindString(13, eventDetails.getFbUrl());
            }
            if (eventDetails.getYoutubeLink() == null) {
                sQLiteStatement.bindNull(14);
            } else {
                sQLiteStatement.bindString(14, eventDetails.getYoutubeLink());
            }
            // endTimeMilli and startTimeMilli are passed with bindString, unlike the integer
            // slots, because their getters return strings. startTimeMilli follows at 17, after
            // websiteUrl at 16.
            if (eventDetails.getEndTimeMilli() == null) {
                sQLiteStatement.bindNull(15);
            } else {
                sQLiteStatement.bindString(15, eventDetails.getEndTimeMilli());
            }
            if (eventDetails.getWebsiteUrl() == null) {
                sQLiteStatement.bindNull(16);
            } else {
                sQLiteStatement.bindString(16, eventDetails.getWebsiteUrl());
            }
            if (eventDetails.getStartTimeMilli() == null) {
                sQLiteStatement.bindNull(17);
            } else {
                sQLiteStatement.bindString(17, eventDetails.getStartTimeMilli());
            }
            // isDeactive() returns a boxed number, not a Boolean, since intValue() is called on
            // it. Its integer value is bound directly, so 1 binds as 1.
            if (eventDetails.isDeactive() == null) {
                sQLiteStatement.bindNull(18);
            } else {
                sQLiteStatement.bindLong(18, eventDetails.isDeactive().intValue());
            }
            // organiserId at 19 is the event details' own numeric field, separate from the
            // organiser's text id at slot 6; the two are never compared or copied here.
            if (eventDetails.getOrganiserId() == null) {
                sQLiteStatement.bindNull(19);
            } else {
                sQLiteStatement.bindLong(19, eventDetails.getOrganiserId().intValue());
            }
            if (eventDetails.getTimezoneName() == null) {
                sQLiteStatement.bindNull(20);
            } else {
                sQLiteStatement.bindString(20, eventDetails.getTimezoneName());
            }
            if (eventDetails.getLinkedUrl() == null) {
                sQLiteStatement.bindNull(21);
            } else {
                sQLiteStatement.bindString(21, eventDetails.getLinkedUrl());
            }
            // The event details id at 22 is a second id column, distinct from the row id at slot
            // 1, so a response can carry different values in each.
            if (eventDetails.getId() == null) {
                sQLiteStatement.bindNull(22);
            } else {
                sQLiteStatement.bindLong(22, eventDetails.getId().intValue());
            }
            if (eventDetails.getState() == null) {
                sQLiteStatement.bindNull(23);
            } else {
                sQLiteStatement.bindString(23, eventDetails.getState());
            }
            if (eventDetails.getTwitterUrl() == null) {
                sQLiteStatement.bindNull(24);
            } else {
                sQLiteStatement.bindString(24, eventDetails.getTwitterUrl());
            }
            if (eventDetails.getEventKey() == null) {
                sQLiteStatement.bindNull(25);
            } else {
                sQLiteStatement.bindString(25, eventDetails.getEventKey());
            }
            // eventStatus at 26 is numeric and bound with bindLong, while state at 23 is text. A
            // null status stays NULL rather than becoming 0.
            if (eventDetails.getEventStatus() == null) {
                sQLiteStatement.bindNull(26);
            } else {
                sQLiteStatement.bindLong(26, eventDetails.getEventStatus().intValue());
            }
            if (eventDetails.getPincode() == null) {
                sQLiteStatement.bindNull(27);
            } else {
                sQLiteStatement.bindString(27, eventDetails.getPincode());
            }
            if (eventDetails.getFbHandle() == null) {
                sQLiteStatement.bindNull(28);
            } else {
                sQLiteStatement.bindString(28, eventDetails.getFbHandle());
            }
            if (eventDetails.getAddress() == null) {
                sQLiteStatement.bindNull(29);
            } else {
                sQLiteStatement.bindString(29, eventDetails.getAddress());
            }
            if (eventDetails.getCommonPhoneCodeCountry() == null) {
                sQLiteStatement.bindNull(30);
            } else {
                sQLiteStatement.bindString(30, eventDetails.getCommonPhoneCodeCountry());
            }
            // endTime at 31 and startTime at 34 are text slots separate from endTimeMilli at 15
            // and startTimeMilli at 17. All four are bound independently, so any one of them may
            // be NULL while the others are set.
            if (eventDetails.getEndTime() == null) {
                sQLiteStatement.bindNull(31);
            } else {
                sQLiteStatement.bindString(31, eventDetails.getEndTime());
            }
            if (eventDetails.getTimezoneDescription() == null) {
                sQLiteStatement.bindNull(32);
            } else {
                sQLiteStatement.bindString(32, eventDetails.getTimezoneDescription());
            }
            if (eventDetails.getTimezoneCountry() == null) {
                sQLiteStatement.bindNull(33);
            } else {
                sQLiteStatement.bindString(33, eventDetails.getTimezoneCountry());
            }
            if (eventDetails.getStartTime() == null) {
                sQLiteStatement.bindNull(34);
            } else {
                sQLiteStatement.bindString(34, eventDetails.getStartTime());
            }
            if (eventDetails.getInstagramUrl() == null) {
                sQLiteStatement.bindNull(35);
            } else {
                sQLiteStatement.bindString(35, eventDetails.getInstagramUrl());
            }
            // timezoneId (36) and timezoneMinutes (39) are numeric, while timezoneName,
            // timezoneDescription and timezoneCountry at 20, 32 and 33 are text.
            if (eventDetails.getTimezoneId() == null) {
                sQLiteStatement.bindNull(36);
            } else {
                sQLiteStatement.bindLong(36, eventDetails.getTimezoneId().intValue());
            }
            if (eventDetails.getName() == null) {
                sQLiteStatement.bindNull(37);
            } else {
                sQLiteStatement.bindString(37, eventDetails.getName());
            }
            if (eventDetails.getTwitterHashtag() == null) {
                sQLiteStatement.bindNull(38);
            } else {
                sQLiteStatement.bindString(38, eventDetails.getTwitterHashtag());
            }
            if (eventDetails.getTimezoneMinutes() == null) {
                sQLiteStatement.bindNull(39);
            } else {
                sQLiteStatement.bindLong(39, eventDetails.getTimezoneMinutes().intValue());
            }
            // isPoweredBy and isShowEventDate at 40 and 41 are boxed numbers like isDeactive and
            // are bound as integers. A null leaves the flag NULL rather than 0.
            if (eventDetails.isPoweredBy() == null) {
                sQLiteStatement.bindNull(40);
            } else {
                sQLiteStatement.bindLong(40, eventDetails.isPoweredBy().intValue());
            }
            if (eventDetails.isShowEventDate() == null) {
                sQLiteStatement.bindNull(41);
            } else {
                sQLiteStatement.bindLong(41, eventDetails.isShowEventDate().intValue());
            }
            if (eventDetails.getCommonPhoneCode() == null) {
                sQLiteStatement.bindNull(42);
            } else {
                // commonPhoneCode at 42 is the last slot, so a new field must come after it both
                // here and in createQuery().
                sQLiteStatement.bindString(42, eventDetails.getCommonPhoneCode());
            }
        } else {
            // No event details: all their embedded columns stay empty
            sQLiteStatement.bindNull(8);
            sQLiteStatement.bindNull(9);
            sQLiteStatement.bindNull(10);
            sQLiteStatement.bindNull(11);
            sQLiteStatement.bindNull(12);
            sQLiteStatement.bindNull(13);
            sQLiteStatement.bindNull(14);
            sQLiteStatement.bindNull(15);
            sQLiteStatement.bindNull(16);
            sQLiteStatement.bindNull(17);
            sQLiteStatement.bindNull(18);
            sQLiteStatement.bindNull(19);
            sQLiteStatement.bindNull(20);
            sQLiteStatement.bindNull(21);
            sQLiteStatement.bindNull(22);
            sQLiteStatement.bindNull(23);
            sQLiteStatement.bindNull(24);
            sQLiteStatement.bindNull(25);
            sQLiteStatement.bindNull(26);
            sQLiteStatement.bindNull(27);
            sQLiteStatement.bindNull(28);
            sQLiteStatement.bindNull(29);
            sQLiteStatement.bindNull(30);
            sQLiteStatement.bindNull(31);
            sQLiteStatement.bindNull(32);
            sQLiteStatement.bindNull(33);
            sQLiteStatement.bindNull(34);
            sQLiteStatement.bindNull(35);
            sQLiteStatement.bindNull(36);
            sQLiteStatement.bindNull(37);
            sQLiteStatement.bindNull(38);
            sQLiteStatement.bindNull(39);
            sQLiteStatement.bindNull(40);
            sQLiteStatement.bindNull(41);
            sQLiteStatement.bindNull(42);
        }
    }

    /**
     * The column order here fixes every bind index above. With INSERT OR REPLACE, a new row that
     * clashes with a stored one on a unique or primary key replaces that row instead of failing
     * the insert.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `event_banner` (`id`,`eventBanner`,`eventLogo`,`organiserfirstName`,`organiserlastName`,`organiserid`,`organiserorganisationName`,`eventDetailscountry`,`eventDetailscity`,`eventDetailsaddress1`,`eventDetailsaddress2`,`eventDetailsdescription`,`eventDetailsfbUrl`,`eventDetailsyoutubeLink`,`eventDetailsendTimeMilli`,`eventDetailswebsiteUrl`,`eventDetailsstartTimeMilli`,`eventDetailsisDeactive`,`eventDetailsorganiserId`,`eventDetailstimezoneName`,`eventDetailslinkedUrl`,`eventDetailsid`,`eventDetailsstate`,`eventDetailstwitterUrl`,`eventDetailseventKey`,`eventDetailseventStatus`,`eventDetailspincode`,`eventDetailsfbHandle`,`eventDetailsaddress`,`eventDetailscommonPhoneCodeCountry`,`eventDetailsendTime`,`eventDetailstimezoneDescription`,`eventDetailstimezoneCountry`,`eventDetailsstartTime`,`eventDetailsinstagramUrl`,`eventDetailstimezoneId`,`eventDetailsname`,`eventDetailstwitterHashtag`,`eventDetailstimezoneMinutes`,`eventDetailsisPoweredBy`,`eventDetailsisShowEventDate`,`eventDetailscommonPhoneCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
