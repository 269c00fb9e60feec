package com.torritra.database;

import android.database.Cursor;

import androidx.activity.r_2;
import androidx.activity.s_2;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.ExhibitorDetailResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import k1.o;

/**
 * Maps at most one row to an ExhibitorDetailResponse; fifty columns are looked up by name, so a
 * renamed column must also change here.
 */
public final class ExhibitorDetailQuery implements Callable<ExhibitorDetailResponse> {
    public final ExhibitorDetailDaoImpl dao;
    public final o statement;

    public ExhibitorDetailQuery(ExhibitorDetailDaoImpl exhibitorDetailDaoImpl, o query) {
        this.dao = exhibitorDetailDaoImpl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final ExhibitorDetailResponse call() {
        ExhibitorDetailResponse exhibitorDetailResponse;
        Cursor cursor = s_2.l(this.dao.database, this.statement);
        try {
            int isDetailsSharedIndex = r_2.F(cursor, "isDetailsShared");
            int spotlightBannerTypeIndex = r_2.F(cursor, "spotlightBannerType");
            int twitterUrlIndex = r_2.F(cursor, "twitterUrl");
            int ratingIndex = r_2.F(cursor, "rating");
            int descriptionIndex = r_2.F(cursor, "description");
            int eventCountIndex = r_2.F(cursor, "eventCount");
            int productVideosIndex = r_2.F(cursor, "productVideos");
            int createdAtIndex = r_2.F(cursor, "createdAt");
            int nextIdIndex = r_2.F(cursor, "nextId");
            int isLiveIndex = r_2.F(cursor, "isLive");
            int multipleFileIndex = r_2.F(cursor, "multipleFile");
            int websiteUrlIndex = r_2.F(cursor, "websiteUrl");
            int ctaTitleIndex = r_2.F(cursor, "ctaTitle");
            int fbUrlIndex = r_2.F(cursor, "fbUrl");
            int ctaButtonLabelIndex = r_2.F(cursor, "ctaButtonLabel");
            int phoneCodeIndex = r_2.F(cursor, "phoneCode");
            int exhibitorProfileDetailIdIndex = r_2.F(cursor, "exhibitorProfileDetailId");
            int profileImgIndex = r_2.F(cursor, "profileImg");
            int ctaLinkIndex = r_2.F(cursor, "ctaLink");
            int assignIdIndex = r_2.F(cursor, "assignId");
            int ctaDescriptionIndex = r_2.F(cursor, "ctaDescription");
            int updatedAtIndex = r_2.F(cursor, "updatedAt");
            int eventIdIndex = r_2.F(cursor, "eventId");
            int spotlightBannerIndex = r_2.F(cursor, "spotlightBanner");
            int isRatingExhibitorRatingIndex = r_2.F(cursor, "isRatingExhibitorRating");
            int stallNoIndex = r_2.F(cursor, "stallNo");
            int linkedUrlIndex = r_2.F(cursor, "linkedUrl");
            int brochureFileNameIndex = r_2.F(cursor, "brochureFileName");
            int whatsappNoIndex = r_2.F(cursor, "whatsappNo");
            int tagsIndex = r_2.F(cursor, "tags");
            int updateTimeMilliIndex = r_2.F(cursor, "updateTimeMilli");
            int productImagesIndex = r_2.F(cursor, "productImages");
            int productLabelIndex = r_2.F(cursor, "productLabel");
            int attendeeEmailsIndex = r_2.F(cursor, "attendeeEmails");
            int organiserIdIndex = r_2.F(cursor, "organiserId");
            int phoneIndex = r_2.F(cursor, "phone");
            int nameIndex = r_2.F(cursor, "name");
            int locationIndex = r_2.F(cursor, "location");
            int instagramUrlIndex = r_2.F(cursor, "instagramUrl");
            int positionIndex = r_2.F(cursor, "position");
            int categoryIndex = r_2.F(cursor, "category");
            int createTimeMilliIndex = r_2.F(cursor, "createTimeMilli");
            int venueLocationIndex = r_2.F(cursor, "venueLocation");
            int roomListIndex = r_2.F(cursor, "roomList");
            int isBookmarkIndex = r_2.F(cursor, "isBookmark");
            int emailIndex = r_2.F(cursor, "email");
            int liveChatIndex = r_2.F(cursor, "liveChat");
            int qnaIndex = r_2.F(cursor, "qna");
            int qnaModerationIndex = r_2.F(cursor, "qnaModeration");
            int livePollsIndex = r_2.F(cursor, "livePolls");
            exhibitorDetailResponse = null;
            // Only the first row is used; with no rows the method returns null.
            if (cursor.moveToFirst()) {
                // Booleans are stored as nullable integer columns
                Integer isDetailsSharedValue = cursor.isNull(isDetailsSharedIndex) ? null : Integer.valueOf(cursor.getInt(isDetailsSharedIndex));
                // Any non-zero value reads as true, so 2 gives true; a NULL column gives null
                // rather than false.
                Boolean isDetailsShared = isDetailsSharedValue == null ? null : Boolean.valueOf(isDetailsSharedValue.intValue() != 0);
                String spotlightBannerType = cursor.isNull(spotlightBannerTypeIndex) ? null : cursor.getString(spotlightBannerTypeIndex);
                String twitterUrl = cursor.isNull(twitterUrlIndex) ? null : cursor.getString(twitterUrlIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                // eventCount, the time fields and several ids are read as text, so the response
                // holds them as Strings.
                String eventCount = cursor.isNull(eventCountIndex) ? null : cursor.getString(eventCountIndex);
                String productVideos = cursor.isNull(productVideosIndex) ? null : cursor.getString(productVideosIndex);
                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                String nextId = cursor.isNull(nextIdIndex) ? null : cursor.getString(nextIdIndex);
                Integer isLiveValue = cursor.isNull(isLiveIndex) ? null : Integer.valueOf(cursor.getInt(isLiveIndex));
                Boolean isLive = isLiveValue == null ? null : Boolean.valueOf(isLiveValue.intValue() != 0);
                String multipleFile = cursor.isNull(multipleFileIndex) ? null : cursor.getString(multipleFileIndex);
                String websiteUrl = cursor.isNull(websiteUrlIndex) ? null : cursor.getString(websiteUrlIndex);
                String ctaTitle = cursor.isNull(ctaTitleIndex) ? null : cursor.getString(ctaTitleIndex);
                String fbUrl = cursor.isNull(fbUrlIndex) ? null : cursor.getString(fbUrlIndex);
                String ctaButtonLabel = cursor.isNull(ctaButtonLabelIndex) ? null : cursor.getString(ctaButtonLabelIndex);
                String phoneCode = cursor.isNull(phoneCodeIndex) ? null : cursor.getString(phoneCodeIndex);
                // exhibitorProfileDetailId and position are the only integer columns here besides
                // the flags and the four columns read at the end.
                Integer exhibitorProfileDetailId = cursor.isNull(exhibitorProfileDetailIdIndex) ? null : Integer.valueOf(cursor.getInt(exhibitorProfileDetailIdIndex));
                String profileImg = cursor.isNull(profileImgIndex) ? null : cursor.getString(profileImgIndex);
                String ctaLink = cursor.isNull(ctaLinkIndex) ? null : cursor.getString(ctaLinkIndex);
                String assignId = cursor.isNull(assignIdIndex) ? null : cursor.getString(assignIdIndex);
                String ctaDescription = cursor.isNull(ctaDescriptionIndex) ? null : cursor.getString(ctaDescriptionIndex);
                String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                String eventId = cursor.isNull(eventIdIndex) ? null : cursor.getString(eventIdIndex);
                String spotlightBanner = cursor.isNull(spotlightBannerIndex) ? null : cursor.getString(spotlightBannerIndex);
                String isRatingExhibitorRating = cursor.isNull(isRatingExhibitorRatingIndex) ? null : cursor.getString(isRatingExhibitorRatingIndex);
                String stallNo = cursor.isNull(stallNoIndex) ? null : cursor.getString(stallNoIndex);
                String linkedUrl = cursor.isNull(linkedUrlIndex) ? null : cursor.getString(linkedUrlIndex);
                String brochureFileName = cursor.isNull(brochureFileNameIndex) ? null : cursor.getString(brochureFileNameIndex);
                String whatsappNo = cursor.isNull(whatsappNoIndex) ? null : cursor.getString(whatsappNoIndex);
                String tags = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                String updateTimeMilli = cursor.isNull(updateTimeMilliIndex) ? null : cursor.getString(updateTimeMilliIndex);
                String productImages = cursor.isNull(productImagesIndex) ? null : cursor.getString(productImagesIndex);
                String productLabel = cursor.isNull(productLabelIndex) ? null : cursor.getString(productLabelIndex);
                String attendeeEmails = cursor.isNull(attendeeEmailsIndex) ? null : cursor.getString(attendeeEmailsIndex);
                String organiserId = cursor.isNull(organiserIdIndex) ? null : cursor.getString(organiserIdIndex);
                String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                String instagramUrl = cursor.isNull(instagramUrlIndex) ? null : cursor.getString(instagramUrlIndex);
                Integer position = cursor.isNull(positionIndex) ? null : Integer.valueOf(cursor.getInt(positionIndex));
                String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                String createTimeMilli = cursor.isNull(createTimeMilliIndex) ? null : cursor.getString(createTimeMilliIndex);
                String venueLocation = cursor.isNull(venueLocationIndex) ? null : cursor.getString(venueLocationIndex);
                String roomListJson = cursor.isNull(roomListIndex) ? null : cursor.getString(roomListIndex);
                // The Type comes from StringConverter$16; a null column gives a null list, and
                // malformed JSON throws out of call while finally still closes the cursor.
                Type roomListType = new StringConverter$16().b;
                List roomList = (List) new Gson().fromJson(roomListJson, roomListType);
                // isBookmark is a primitive, unlike the other flags, so it never comes out null;
                // any non-zero value reads as true.
                boolean isBookmark = cursor.getInt(isBookmarkIndex) != 0;
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                Integer liveChat = cursor.isNull(liveChatIndex) ? null : Integer.valueOf(cursor.getInt(liveChatIndex));
                Integer qna = cursor.isNull(qnaIndex) ? null : Integer.valueOf(cursor.getInt(qnaIndex));
                Integer qnaModeration = cursor.isNull(qnaModerationIndex) ? null : Integer.valueOf(cursor.getInt(qnaModerationIndex));
                Integer livePolls = cursor.isNull(livePollsIndex) ? null : Integer.valueOf(cursor.getInt(livePollsIndex));
                // Arguments are positional and mostly Strings, so swapping two of them still
                // compiles; keep this order in step with the ExhibitorDetailResponse constructor.
                exhibitorDetailResponse = new ExhibitorDetailResponse(isDetailsShared, spotlightBannerType, twitterUrl,
                        rating, description, eventCount, productVideos, createdAt, nextId, isLive, multipleFile,
                        websiteUrl, ctaTitle, fbUrl, ctaButtonLabel, phoneCode, exhibitorProfileDetailId, profileImg,
                        ctaLink, assignId, ctaDescription, updatedAt, eventId, spotlightBanner,
                        isRatingExhibitorRating, stallNo, linkedUrl, brochureFileName, whatsappNo, tags,
                        updateTimeMilli, productImages, productLabel, attendeeEmails, organiserId, phone, name,
                        location, instagramUrl, position, category, createTimeMilli, venueLocation, roomList,
                        isBookmark, email, liveChat, qna, qnaModeration, livePolls);
            }
        } finally {
            cursor.close();
        }
        return exhibitorDetailResponse;
    }

    @Override
    public final void finalize() {
        this.statement.f();
    }
}
