/*
 * Turns one exhibitor object into one row of the ExhibitorData table for Room's inherited insert
 * helpers. Those helpers compile the SQL from createQuery(), call bind() with the entity and then
 * execute it. ExhibitorInsertCallable drives this through insertAndReturnId() inside a
 * transaction, so the adapter itself never opens or commits one.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.exhibitorcentral.ExhibitorResponse;

/**
 * Binds one ExhibitorResponse to the 33-column insert in createQuery(). The bind positions in
 * bind() are 1-based and follow the column list order exactly.
 */
public final class ExhibitorInsertAdapter extends EntityInsertionAdapter {
    /**
     * The database goes to the Room base class, which prepares the insert statement against it and
     * may reuse that statement across inserts.
     */
    public ExhibitorInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key replace the stored row
        // instead of failing. A new column needs a placeholder here and a bind at the same
        // position in bind(), or every later value lands in the wrong column.
        return "INSERT OR REPLACE INTO `ExhibitorData` (`spotlightBannerType`,`twitterUrl`,`description`,`productVideos`,`multipleFile`,`websiteUrl`,`ctaTitle`,`organiserId`,`fbUrl`,`ctaButtonLabel`,`phoneCode`,`profileId`,`profileImg`,`ctaLink`,`email`,`ctaDescription`,`brochure`,`linkedUrl`,`brochureFileName`,`whatsappNo`,`productImages`,`phone`,`spotlightBanner`,`listBannerImage`,`smallBannerImage`,`name`,`location`,`instagramUrl`,`liveChat`,`qna`,`qnaModeration`,`livePolls`,`qnaAnonymous`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The entity arrives as Object because the base class is used without a type argument; the
     * cast on the next line is unchecked, so passing anything other than an ExhibitorResponse
     * fails with ClassCastException before any position is bound.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
        ExhibitorResponse exhibitorResponse = (ExhibitorResponse) object;
        // Positions 1 to 28 are text columns bound one by one: a null getter result becomes SQL
        // NULL, since bindString does not accept null, and any other value is bound as a string.
        // For example, a response whose twitter URL is null stores NULL at position 2, and
        // position 3 still gets the description.
        if (exhibitorResponse.getSpotlightBannerType() == null) {
            supportSQLiteStatement.bindNull(1);
  } else {
            supportSQLiteStatement.bindString(1, exhibitorResponse.getSpotlightBannerType());
        }
        if (exhibitorResponse.getTwitterUrl() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, exhibitorResponse.getTwitterUrl());
        }
        if (exhibitorResponse.getDescription() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, exhibitorResponse.getDescription());
        }
        if (exhibitorResponse.getProductVideos() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, exhibitorResponse.getProductVideos());
        }
        if (exhibitorResponse.getMultipleFile() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, exhibitorResponse.getMultipleFile());
        }
        if (exhibitorResponse.getWebsiteUrl() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, exhibitorResponse.getWebsiteUrl());
        }
        if (exhibitorResponse.getCtaTitle() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, exhibitorResponse.getCtaTitle());
        }
        // Identifiers such as the organiser id here and the profile id at position 12 are bound as
        // text, under the same null-or-string rule as the URLs around them.
        if (exhibitorResponse.getOrganiserId() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, exhibitorResponse.getOrganiserId());
        }
        if (exhibitorResponse.getFbUrl() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, exhibitorResponse.getFbUrl());
        }
        if (exhibitorResponse.getCtaButtonLabel() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, exhibitorResponse.getCtaButtonLabel());
        }
        if (exhibitorResponse.getPhoneCode() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, exhibitorResponse.getPhoneCode());
        }
        if (exhibitorResponse.getProfileId() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, exhibitorResponse.getProfileId());
        }
        if (exhibitorResponse.getProfileImg() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, exhibitorResponse.getProfileImg());
        }
        if (exhibitorResponse.getCtaLink() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, exhibitorResponse.getCtaLink());
        }
        if (exhibitorResponse.getEmail() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, exhibitorResponse.getEmail());
        }
        if (exhibitorResponse.getCtaDescription() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, exhibitorResponse.getCtaDescription());
        }
        if (exhibitorResponse.getBrochure() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, exhibitorResponse.getBrochure());
        }
        if (exhibitorResponse.getLinkedUrl() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, exhibitorResponse.getLinkedUrl());
        }
        if (exhibitorResponse.getBrochureFileName() == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, exhibitorResponse.getBrochureFileName());
        }
        if (exhibitorResponse.getWhatsappNo() == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, exhibitorResponse.getWhatsappNo());
        }
        if (exhibitorResponse.getProductImages() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, exhibitorResponse.getProductImages());
        }
        // The phone number and its code at position 11 are stored as separate text columns, and
        // neither is changed before binding.
        if (exhibitorResponse.getPhone() == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, exhibitorResponse.getPhone());
        }
        if (exhibitorResponse.getSpotlightBanner() == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, exhibitorResponse.getSpotlightBanner());
        }
        if (exhibitorResponse.getListBannerImage() == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, exhibitorResponse.getListBannerImage());
        }
        if (exhibitorResponse.getSmallBannerImage() == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindString(25, exhibitorResponse.getSmallBannerImage());
        }
        if (exhibitorResponse.getName() == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26, exhibitorResponse.getName());
        }
        if (exhibitorResponse.getLocation() == null) {
            supportSQLiteStatement.bindNull(27);
        } else {
            supportSQLiteStatement.bindString(27, exhibitorResponse.getLocation());
        }
        // Position 28 is the last text column; from the next line on the binding switches to
        // integers.
        if (exhibitorResponse.getInstagramUrl() == null) {
            supportSQLiteStatement.bindNull(28);
        } else {
            supportSQLiteStatement.bindString(28, exhibitorResponse.getInstagramUrl());
        }
        // Positions 29 to 33 are bound as integers with no null branch, so these five columns
        // always receive a number from this method, never NULL; a flag such as live chat is stored
        // as whatever integer the getter returns, for example 1 or 0.
        supportSQLiteStatement.bindLong(29, exhibitorResponse.getLiveChat());
        supportSQLiteStatement.bindLong(30, exhibitorResponse.getQna());
        supportSQLiteStatement.bindLong(31, exhibitorResponse.getQnaModeration());
        supportSQLiteStatement.bindLong(32, exhibitorResponse.getLivePolls());
        // Position 33 matches the last placeholder and the last column, qnaAnonymous, in
        // createQuery().
        supportSQLiteStatement.bindLong(33, exhibitorResponse.getQnaAnonymous());
    }
}
