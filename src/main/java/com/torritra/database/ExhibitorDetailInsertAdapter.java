/*
 * Maps one ExhibitorDetailResponse onto a 50-column row of exhibitorDetails for Room's insertion
 * machinery. createQuery() supplies the INSERT OR REPLACE text, and bind() fills its placeholders
 * from the entity's getters, one index per column in the same order. A null value binds SQL NULL.
 * Boolean flags bind 1 or 0, and whole-number fields bind as longs. roomList is turned into text
 * by StringConverter, and every other field binds as a string.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.ExhibitorDetailResponse;

/**
 * EntityInsertionAdapter compiles createQuery() once and reuses the statement. For each entity it
 * inserts, it calls bind() and then executes the statement.
 */
public final class ExhibitorDetailInsertAdapter extends EntityInsertionAdapter {
    public ExhibitorDetailInsertAdapter(RoomDatabase paramRoomDatabase) {
        super(paramRoomDatabase);
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE removes any existing row that conflicts on a unique or primary key,
        // then inserts this one. The column list, the 50 placeholders and the bind indexes in
        // bind() must stay in the same order. Inserting a column in the middle shifts every later
        // index.
        return "INSERT OR REPLACE INTO `exhibitorDetails` (`isDetailsShared`,`spotlightBannerType`,`twitterUrl`,`rating`,`description`,`eventCount`,`productVideos`,`createdAt`,`nextId`,`isLive`,`multipleFile`,`websiteUrl`,`ctaTitle`,`fbUrl`,`ctaButtonLabel`,`phoneCode`,`exhibitorProfileDetailId`,`profileImg`,`ctaLink`,`assignId`,`ctaDescription`,`updatedAt`,`eventId`,`spotlightBanner`,`isRatingExhibitorRating`,`stallNo`,`linkedUrl`,`brochureFileName`,`whatsappNo`,`tags`,`updateTimeMilli`,`productImages`,`productLabel`,`attendeeEmails`,`organiserId`,`phone`,`name`,`location`,`instagramUrl`,`position`,`category`,`createTimeMilli`,`venueLocation`,`roomList`,`isBookmark`,`email`,`liveChat`,`qna`,`qnaModeration`,`livePolls`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Every index from 1 to 50 is set on each path through this method, either to a value or to
     * NULL. Because the statement is reused, this means no value from a previously inserted row
     * can stay on a placeholder.
     */
    @Override
    public final void bind(SupportSQLiteStatement paramSupportSQLiteStatement, Object object) {
        // The entity arrives as a plain Object, so passing anything that is not an
        // ExhibitorDetailResponse throws ClassCastException before any index is bound.
        ExhibitorDetailResponse exhibitorDetailResponse = (ExhibitorDetailResponse) object;
        Boolean bool2 = exhibitorDetailResponse.isDetailsShared();
        // This collapses the nullable flag to three cases. TRUE becomes 1, FALSE becomes 0, and
        // null stays null, which the branch below binds as SQL NULL at index 1.
        Integer out = bool2 == null ? null : Integer.valueOf(exhibitorDetailResponse.isDetailsShared().booleanValue() ? 1 : 0);
        if (out == null) {
            paramSupportSQLiteStatement.bindNull(1);
        } else {
            paramSupportSQLiteStatement.bindLong(1, out.intValue());
        }
        // From here, each string field follows one pattern: a null getter result binds NULL, and
        // any other value binds its text at its fixed index. Index 2 pairs with
        // spotlightBannerType, the second column in the INSERT list.
        if (exhibitorDetailResponse.getSpotlightBannerType() == null) {
            paramSupportSQLiteStatement.bindNull(2);
        } else {
            paramSupportSQLiteStatement.bindString(2, exhibitorDetailResponse.getSpotlightBannerType());
        }
        if (exhibitorDetailResponse.getTwitterUrl() == null) {
            paramSupportSQLiteStatement.bindNull(3);
        } else {
            paramSupportSQLiteStatement.bindString(3, exhibitorDetailResponse.getTwitterUrl());
        }
        if (exhibitorDetailResponse.getRating() == null) {
            paramSupportSQLiteStatement.bindNull(4);
        } else {
            paramSupportSQLiteStatement.bindString(4, exhibitorDetailResponse.getRating());
        }
        if (exhibitorDetailResponse.getDescription() == null) {
            paramSupportSQLiteStatement.bindNull(5);
        } else {
            paramSupportSQLiteStatement.bindString(5, exhibitorDetailResponse.getDescription());
        }
        if (exhibitorDetailResponse.getEventCount() == null) {
            paramSupportSQLiteStatement.bindNull(6);
        } else {
            paramSupportSQLiteStatement.bindString(6, exhibitorDetailResponse.getEventCount());
        }
        if (exhibitorDetailResponse.getProductVideos() == null) {
            paramSupportSQLiteStatement.bindNull(7);
        } else {
            paramSupportSQLiteStatement.bindString(7, exhibitorDetailResponse.getProductVideos());
        }
        // createdAt is bound through bindString at index 8, so the column receives whatever text
        // the entity holds, not a number.
        if (exhibitorDetailResponse.getCreatedAt() == null) {
            paramSupportSQLiteStatement.bindNull(8);
        } else {
            paramSupportSQLiteStatement.bindString(8, exhibitorDetailResponse.getCreatedAt());
        }
        if (exhibitorDetailResponse.getNextId() == null) {
            paramSupportSQLiteStatement.bindNull(9);
        } else {
            paramSupportSQLiteStatement.bindString(9, exhibitorDetailResponse.getNextId());
        }
        // isLive gets the same conversion as index 1. For example, Boolean.FALSE binds 0 at index
        // 10, and null binds NULL.
        Boolean bool3 = exhibitorDetailResponse.isLive();
        Integer out2 = bool3 == null ? null : Integer.valueOf(exhibitorDetailResponse.isLive().booleanValue() ? 1 : 0);
        if (out2 == null) {
            paramSupportSQLiteStatement.bindNull(10);
        } else {
            paramSupportSQLiteStatement.bindLong(10, out2.intValue());
        }
        if (exhibitorDetailResponse.getMultipleFile() == null) {
            paramSupportSQLiteStatement.bindNull(11);
        } else {
            paramSupportSQLiteStatement.bindString(11, exhibitorDetailResponse.getMultipleFile());
        }
        if (exhibitorDetailResponse.getWebsiteUrl() == null) {
            paramSupportSQLiteStatement.bindNull(12);
        } else {
            paramSupportSQLiteStatement.bindString(12, exhibitorDetailResponse.getWebsiteUrl());
        }
        if (exhibitorDetailResponse.getCtaTitle() == null) {
            paramSupportSQLiteStatement.bindNull(13);
        } else {
            paramSupportSQLiteStatement.bindString(13, exhibitorDetailResponse.getCtaTitle());
        }
        if (exhibitorDetailResponse.getFbUrl() == null) {
            paramSupportSQLiteStatement.bindNull(14);
        } else {
            paramSupportSQLiteStatement.bindString(14, exhibitorDetailResponse.getFbUrl());
        }
        if (exhibitorDetailResponse.getCtaButtonLabel() == null) {
            paramSupportSQLiteStatement.bindNull(15);
        } else {
            paramSupportSQLiteStatement.bindString(15, exhibitorDetailResponse.getCtaButtonLabel());
        }
        if (exhibitorDetailResponse.getPhoneCode() == null) {
            paramSupportSQLiteStatement.bindNull(16);
        } else {
            paramSupportSQLiteStatement.bindString(16, exhibitorDetailResponse.getPhoneCode());
        }
        // exhibitorProfileDetailId is the column the DAO's lookup filters on. Its intValue() is
        // widened to long for bindLong at index 17. A null id binds NULL.
        if (exhibitorDetailResponse.getExhibitorProfileDetailId() == null) {
            paramSupportSQLiteStatement.bindNull(17);
        } else {
            paramSupportSQLiteStatement.bindLong(17, exhibitorDetailResponse.getExhibitorProfileDetailId().intValue());
        }
        if (exhibitorDetailResponse.getProfileImg() == null) {
            paramSupportSQLiteStatement.bindNull(18);
        } else {
            paramSupportSQLiteStatement.bindString(18, exhibitorDetailResponse.getProfileImg());
        }
        if (exhibitorDetailResponse.getCtaLink() == null) {
            paramSupportSQLiteStatement.bindNull(19);
        } else {
            paramSupportSQLiteStatement.bindString(19, exhibitorDetailResponse.getCtaLink());
        }
        if (exhibitorDetailResponse.getAssignId() == null) {
            paramSupportSQLiteStatement.bindNull(20);
        } else {
            paramSupportSQLiteStatement.bindString(20, exhibitorDetailResponse.getAssignId());
        }
        if (exhibitorDetailResponse.getCtaDescription() == null) {
            paramSupportSQLiteStatement.bindNull(21);
        } else {
            paramSupportSQLiteStatement.bindString(21, exhibitorDetailResponse.getCtaDescription());
        }
        if (exhibitorDetailResponse.getUpdatedAt() == null) {
            paramSupportSQLiteStatement.bindNull(22);
        } else {
            paramSupportSQLiteStatement.bindString(22, exhibitorDetailResponse.getUpdatedAt());
        }
        // eventId is bound as text at index 23, unlike the numeric id at index 17.
        if (exhibitorDetailResponse.getEventId() == null) {
            paramSupportSQLiteStatement.bindNull(23);
        } else {
            paramSupportSQLiteStatement.bindString(23, exhibitorDetailResponse.getEventId());
        }
        if (exhibitorDetailResponse.getSpotlightBanner() == null) {
            paramSupportSQLiteStatement.bindNull(24);
        } else {
            paramSupportSQLiteStatement.bindString(24, exhibitorDetailResponse.getSpotlightBanner());
        }
        // isRatingExhibitorRating goes through bindString at index 25. It gets no 1/0 conversion
        // like the Boolean flags at indexes 1 and 10.
        if (exhibitorDetailResponse.isRatingExhibitorRating() == null) {
            paramSupportSQLiteStatement.bindNull(25);
        } else {
            paramSupportSQLiteStatement.bindString(25, exhibitorDetailResponse.isRatingExhibitorRating());
        }
        if (exhibitorDetailResponse.getStallNo() == null) {
            paramSupportSQLiteStatement.bindNull(26);
        } else {
            paramSupportSQLiteStatement.bindString(26, exhibitorDetailResponse.getStallNo());
        }
        if (exhibitorDetailResponse.getLinkedUrl() == null) {
            paramSupportSQLiteStatement.bindNull(27);
        } else {
            paramSupportSQLiteStatement.bindString(27, exhibitorDetailResponse.getLinkedUrl());
        }
        if (exhibitorDetailResponse.getBrochureFileName() == null) {
            paramSupportSQLiteStatement.bindNull(28);
        } else {
            paramSupportSQLiteStatement.bindString(28, exhibitorDetailResponse.getBrochureFileName());
        }
        if (exhibitorDetailResponse.getWhatsappNo() == null) {
            paramSupportSQLiteStatement.bindNull(29);
        } else {
            paramSupportSQLiteStatement.bindString(29, exhibitorDetailResponse.getWhatsappNo());
        }
        // tags, like productVideos at 7, productImages at 32 and attendeeEmails at 34, binds as a
        // single text value. No converter runs on it, unlike roomList.
        if (exhibitorDetailResponse.getTags() == null) {
            paramSupportSQLiteStatement.bindNull(30);
        } else {
            paramSupportSQLiteStatement.bindString(30, exhibitorDetailResponse.getTags());
        }
        // updateTimeMilli binds as text at index 31, and createTimeMilli does the same at index
        // 42. A value such as "1700" is stored as the string "1700", not as an integer.
        if (exhibitorDetailResponse.getUpdateTimeMilli() == null) {
            paramSupportSQLiteStatement.bindNull(31);
        } else {
            paramSupportSQLiteStatement.bindString(31, exhibitorDetailResponse.getUpdateTimeMilli());
        }
        if (exhibitorDetailResponse.getProductImages() == null) {
            paramSupportSQLiteStatement.bindNull(32);
        } else {
            paramSupportSQLiteStatement.bindString(32, exhibitorDetailResponse.getProductImages());
        }
        if (exhibitorDetailResponse.getProductLabel() == null) {
            paramSupportSQLiteStatement.bindNull(33);
        } else {
            paramSupportSQLiteStatement.bindString(33, exhibitorDetailResponse.getProductLabel());
        }
        if (exhibitorDetailResponse.getAttendeeEmails() == null) {
            paramSupportSQLiteStatement.bindNull(34);
        } else {
            paramSupportSQLiteStatement.bindString(34, exhibitorDetailResponse.getAttendeeEmails());
        }
        if (exhibitorDetailResponse.getOrganiserId() == null) {
            paramSupportSQLiteStatement.bindNull(35);
        } else {
            paramSupportSQLiteStatement.bindString(35, exhibitorDetailResponse.getOrganiserId());
        }
        if (exhibitorDetailResponse.getPhone() == null) {
            paramSupportSQLiteStatement.bindNull(36);
        } else {
            paramSupportSQLiteStatement.bindString(36, exhibitorDetailResponse.getPhone());
        }
        if (exhibitorDetailResponse.getName() == null) {
            paramSupportSQLiteStatement.bindNull(37);
        } else {
            paramSupportSQLiteStatement.bindString(37, exhibitorDetailResponse.getName());
        }
        if (exhibitorDetailResponse.getLocation() == null) {
            paramSupportSQLiteStatement.bindNull(38);
        } else {
            paramSupportSQLiteStatement.bindString(38, exhibitorDetailResponse.getLocation());
        }
        if (exhibitorDetailResponse.getInstagramUrl() == null) {
            paramSupportSQLiteStatement.bindNull(39);
        } else {
            paramSupportSQLiteStatement.bindString(39, exhibitorDetailResponse.getInstagramUrl());
        }
        // position binds as a long at index 40 through intValue(). For example, a position of 3
        // binds 3L, and null binds NULL.
        if (exhibitorDetailResponse.getPosition() == null) {
            paramSupportSQLiteStatement.bindNull(40);
        } else {
            paramSupportSQLiteStatement.bindLong(40, exhibitorDetailResponse.getPosition().intValue());
        }
        if (exhibitorDetailResponse.getCategory() == null) {
            paramSupportSQLiteStatement.bindNull(41);
        } else {
            paramSupportSQLiteStatement.bindString(41, exhibitorDetailResponse.getCategory());
        }
        if (exhibitorDetailResponse.getCreateTimeMilli() == null) {
            paramSupportSQLiteStatement.bindNull(42);
        } else {
            paramSupportSQLiteStatement.bindString(42, exhibitorDetailResponse.getCreateTimeMilli());
        }
        // venueLocation at index 43 is the last plain string before the converted roomList at 44.
        if (exhibitorDetailResponse.getVenueLocation() == null) {
            paramSupportSQLiteStatement.bindNull(43);
        } else {
            paramSupportSQLiteStatement.bindString(43, exhibitorDetailResponse.getVenueLocation());
        }
        // roomList passes through StringConverter.toJson before binding. A null result binds NULL at index 44.
        String roomList = StringConverter.toJson(exhibitorDetailResponse.getRoomList());
        if (roomList == null) {
            paramSupportSQLiteStatement.bindNull(44);
        } else {
            paramSupportSQLiteStatement.bindString(44, roomList);
        }
        // isBookmark() is used directly as the condition, with no null branch. Index 45 therefore
        // gets either 0 or 1 and never NULL. True binds 1L and false binds 0L.
        paramSupportSQLiteStatement.bindLong(45, (long) (exhibitorDetailResponse.isBookmark() ? 1 : 0));
        if (exhibitorDetailResponse.getEmail() == null) {
            paramSupportSQLiteStatement.bindNull(46);
        } else {
            paramSupportSQLiteStatement.bindString(46, exhibitorDetailResponse.getEmail());
        }
        // Indexes 47 to 50 are the four feature toggles (liveChat, qna, qnaModeration and
        // livePolls). Each is widened from intValue() to long, so a liveChat of 1 binds 1L. Each
        // null binds NULL.
        if (exhibitorDetailResponse.getLiveChat() == null) {
            paramSupportSQLiteStatement.bindNull(47);
        } else {
            paramSupportSQLiteStatement.bindLong(47, (long)exhibitorDetailResponse.getLiveChat().intValue());
        }
        if (exhibitorDetailResponse.getQna() == null) {
            paramSupportSQLiteStatement.bindNull(48);
        } else {
            paramSupportSQLiteStatement.bindLong(48, (long)exhibitorDetailResponse.getQna().intValue());
        }
        if (exhibitorDetailResponse.getQnaModeration() == null) {
            paramSupportSQLiteStatement.bindNull(49);
        } else {
            paramSupportSQLiteStatement.bindLong(49, (long)exhibitorDetailResponse.getQnaModeration().intValue());
        }
        if (exhibitorDetailResponse.getLivePolls() == null) {
            paramSupportSQLiteStatement.bindNull(50);
        } else {
            paramSupportSQLiteStatement.bindLong(50, (long)exhibitorDetailResponse.getLivePolls().intValue());
        }
    }
}
