/*
 * Loads the first row of a prepared Room query into an ExhibitorDetailResponse, or yields null
 * when the query returns no rows. The constructor receives the DAO, whose database runs the query,
 * and an already-bound RoomSQLiteQuery. call resolves every column index, reads one row field by
 * field, and decodes the roomList column from JSON with Gson. The query object stays with this
 * callable and goes back to Room's pool only from finalize, so the same instance can run call more
 * than once.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.ExhibitorDetailResponse;
import com.torritra.models.roomresponse.RoomsItem;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExhibitorDetailQuery implements Callable<ExhibitorDetailResponse> {
    /**
     * Only its database field is used, as the target for DBUtil.query.
     */
    public final ExhibitorDetailDaoImpl dao;
    /**
     * Bound by the caller before construction and never rebound here, so each call repeats the
     * same query with the same arguments.
     */
    public final RoomSQLiteQuery statement;

    public ExhibitorDetailQuery(ExhibitorDetailDaoImpl exhibitorDetailDaoImpl, RoomSQLiteQuery query) {
        this.dao = exhibitorDetailDaoImpl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final ExhibitorDetailResponse call() {
        // Declared outside the try so it can be returned after finally has closed the cursor.
        ExhibitorDetailResponse exhibitorDetailResponse;
        // Passing false asks Room not to copy the cursor, and the null cancellation signal means
        // the read cannot be cancelled once started.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // All fifty indexes are looked up before any row is read, so a result missing any
            // named column throws here even when it holds no rows.
            int isDetailsSharedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDetailsShared");
            int spotlightBannerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spotlightBannerType");
            int twitterUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "twitterUrl");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int eventCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventCount");
            int productVideosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productVideos");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int nextIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextId");
            int isLiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLive");
            int multipleFileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "multipleFile");
            int websiteUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "websiteUrl");
            int ctaTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ctaTitle");
            int fbUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fbUrl");
            int ctaButtonLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ctaButtonLabel");
            int phoneCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneCode");
            int exhibitorProfileDetailIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exhibitorProfileDetailId");
            int profileImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileImg");
            int ctaLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ctaLink");
            int assignIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assignId");
            int ctaDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ctaDescription");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
            int spotlightBannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spotlightBanner");
            int isRatingExhibitorRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRatingExhibitorRating");
            int stallNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stallNo");
            int linkedUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkedUrl");
            int brochureFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brochureFileName");
            int whatsappNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whatsappNo");
            int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            int updateTimeMilliIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTimeMilli");
            int productImagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productImages");
            int productLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productLabel");
            int attendeeEmailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attendeeEmails");
            int organiserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organiserId");
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            int instagramUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instagramUrl");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int createTimeMilliIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTimeMilli");
            int venueLocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "venueLocation");
            int roomListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roomList");
            int isBookmarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBookmark");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int liveChatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "liveChat");
            int qnaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qna");
            int qnaModerationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qnaModeration");
            int livePollsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "livePolls");
            // Stays null when the result is empty, and that null is what call returns.
            exhibitorDetailResponse = null;
            // Only the first row is read; any further rows are ignored without error.
            if (cursor.moveToFirst()) {
                // Booleans are stored as nullable integer columns
                Integer isDetailsSharedValue = cursor.isNull(isDetailsSharedIndex) ? null : Integer.valueOf(cursor.getInt(isDetailsSharedIndex));
                // A stored 2 or -1 becomes Boolean.TRUE, 0 becomes FALSE, and a NULL column stays
                // null instead of defaulting to false.
                Boolean isDetailsShared = isDetailsSharedValue == null ? null : Boolean.valueOf(isDetailsSharedValue.intValue() != 0);
                // Every String column uses the same isNull guard, so an SQL NULL always reaches
                // the response as a Java null.
                String spotlightBannerType = cursor.isNull(spotlightBannerTypeIndex) ? null : cursor.getString(spotlightBannerTypeIndex);
                String twitterUrl = cursor.isNull(twitterUrlIndex) ? null : cursor.getString(twitterUrlIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                // Counts, ratings and timestamps such as eventCount, rating and createdAt are all
                // read as text, so any numeric parsing is left to whoever consumes the response.
                String eventCount = cursor.isNull(eventCountIndex) ? null : cursor.getString(eventCountIndex);
                String productVideos = cursor.isNull(productVideosIndex) ? null : cursor.getString(productVideosIndex);
                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                String nextId = cursor.isNull(nextIdIndex) ? null : cursor.getString(nextIdIndex);
                Integer isLiveValue = cursor.isNull(isLiveIndex) ? null : Integer.valueOf(cursor.getInt(isLiveIndex));
                // isLive follows the same three-way mapping as isDetailsShared.
                Boolean isLive = isLiveValue == null ? null : Boolean.valueOf(isLiveValue.intValue() != 0);
                String multipleFile = cursor.isNull(multipleFileIndex) ? null : cursor.getString(multipleFileIndex);
                String websiteUrl = cursor.isNull(websiteUrlIndex) ? null : cursor.getString(websiteUrlIndex);
                String ctaTitle = cursor.isNull(ctaTitleIndex) ? null : cursor.getString(ctaTitleIndex);
                String fbUrl = cursor.isNull(fbUrlIndex) ? null : cursor.getString(fbUrlIndex);
                String ctaButtonLabel = cursor.isNull(ctaButtonLabelIndex) ? null : cursor.getString(ctaButtonLabelIndex);
                String phoneCode = cursor.isNull(phoneCodeIndex) ? null : cursor.getString(phoneCodeIndex);
                // Unlike most fields here, exhibitorProfileDetailId and position are read as
                // nullable Integers rather than as text.
                Integer exhibitorProfileDetailId = cursor.isNull(exhibitorProfileDetailIdIndex) ? null : Integer.valueOf(cursor.getInt(exhibitorProfileDetailIdIndex));
                String profileImg = cursor.isNull(profileImgIndex) ? null : cursor.getString(profileImgIndex);
                String ctaLink = cursor.isNull(ctaLinkIndex) ? null : cursor.getString(ctaLinkIndex);
                String assignId = cursor.isNull(assignIdIndex) ? null : cursor.getString(assignIdIndex);
                String ctaDescription = cursor.isNull(ctaDescriptionIndex) ? null : cursor.getString(ctaDescriptionIndex);
                String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                String eventId = cursor.isNull(eventIdIndex) ? null : cursor.getString(eventIdIndex);
                String spotlightBanner = cursor.isNull(spotlightBannerIndex) ? null : cursor.getString(spotlightBannerIndex);
                // isRatingExhibitorRating is read as a String and not converted to Boolean the way
                // isDetailsShared and isLive are.
                String isRatingExhibitorRating = cursor.isNull(isRatingExhibitorRatingIndex) ? null : cursor.getString(isRatingExhibitorRatingIndex);
                String stallNo = cursor.isNull(stallNoIndex) ? null : cursor.getString(stallNoIndex);
                String linkedUrl = cursor.isNull(linkedUrlIndex) ? null : cursor.getString(linkedUrlIndex);
                String brochureFileName = cursor.isNull(brochureFileNameIndex) ? null : cursor.getString(brochureFileNameIndex);
                String whatsappNo = cursor.isNull(whatsappNoIndex) ? null : cursor.getString(whatsappNoIndex);
                String tags = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                // updateTimeMilli and createTimeMilli are read as Strings despite their names, so
                // comparing them as numbers needs parsing first.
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
                // roomList is the only column decoded from JSON in this mapper; the raw text is
                // kept only long enough to hand to Gson below.
                String roomListJson = cursor.isNull(roomListIndex) ? null : cursor.getString(roomListIndex);
                // The Type comes from the TypeToken below; a null column gives a null list, and
                // malformed JSON throws out of call while finally still closes the cursor.
                Type roomListType = new TypeToken<List<RoomsItem>>() {}.getType();
                // The raw List type comes from the cast, while the TypeToken makes Gson build each
                // element as a RoomsItem, so a JSON array of two objects gives a two-element list.
                List roomList = (List) new Gson().fromJson(roomListJson, roomListType);
                // isBookmark is read with no isNull check and lands in a primitive boolean: any
                // non-zero integer is true and zero is false.
                boolean isBookmark = cursor.getInt(isBookmarkIndex) != 0;
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                // The four trailing flags liveChat, qna, qnaModeration and livePolls stay nullable
                // Integers, so 0, 1 and NULL remain distinguishable.
                Integer liveChat = cursor.isNull(liveChatIndex) ? null : Integer.valueOf(cursor.getInt(liveChatIndex));
                Integer qna = cursor.isNull(qnaIndex) ? null : Integer.valueOf(cursor.getInt(qnaIndex));
                Integer qnaModeration = cursor.isNull(qnaModerationIndex) ? null : Integer.valueOf(cursor.getInt(qnaModerationIndex));
                Integer livePolls = cursor.isNull(livePollsIndex) ? null : Integer.valueOf(cursor.getInt(livePollsIndex));
                // Fifty values go in by position and many neighbouring parameters are Strings, so
                // swapping two still compiles; when a column is added or moved, this argument list
                // must be checked against the constructor.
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
            // Closing in finally releases the cursor whether the row mapped cleanly or a column
            // lookup or JSON parse threw.
            cursor.close();
        }
        // Reached only when the try block completed, holding either the mapped first row or null
        // for an empty result.
        return exhibitorDetailResponse;
    }

    @Override
    public final void finalize() {
        // The query returns to Room's shared pool only when the garbage collector finalizes this
        // callable, not after each call, which lets call run repeatedly on the same bound query.
        this.statement.release();
    }
}
