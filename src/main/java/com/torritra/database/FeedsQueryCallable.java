/*
 * Runs a feed query and turns each result row into a feed item, returning them all as a list in
 * cursor order. Plain columns are read with a null check, several columns hold JSON text that Gson
 * parses into lists or a map, and groups of flattened columns are folded back into nested image,
 * user and profile-picture objects. The cursor is closed after every run, while the query object
 * is held until this callable is finalized, so call() may run again with the same query.
 */
package com.torritra.database;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.MetaBlocksResponse;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.Image;
import com.torritra.models.feeds.OptionItem;
import com.torritra.models.feeds.ProfilePictures;
import com.torritra.models.feeds.UserId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeedsQueryCallable implements Callable {

    public final FeedsDaoImpl dao;

    public final RoomSQLiteQuery query;

    /**
     * The query comes from the caller; this object releases it in finalize(), not at the end of
     * call().
     */
    public FeedsQueryCallable(FeedsDaoImpl feedsDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = feedsDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {

        // bool carries the isLiked conversion for one row and is set back to null straight after
        // use, so a NULL isLiked in a later row cannot inherit the previous row's value.
        Boolean bool = null;
        UserId userId;

        // false tells Room not to copy the result into an in-memory cursor first, and null passes
        // no cancellation signal, so the returned cursor must be closed in finally.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Each column index is looked up once, before the loop. getColumnIndexOrThrow throws
            // if a name is absent, so the query must return every one of these columns, the
            // flattened image and feed-user ones included; the cursor is still closed because the
            // lookups sit inside the try.
            int primaryKeyIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryKeyID");
            int localCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localCreatedAt");
            int videoSubTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoSubType");
            int likedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likedBy");
            int likeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likeCount");
            int videoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video");
            int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            int hbUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hbUserId");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int restLikeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restLikeCount");
            int totalVotesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalVotes");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int isApproveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isApproved");
            int infoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "info");
            int likesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
            int isPinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
            int IsLikedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLiked");
            int commentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
            int organiserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organiserId");
            int imageSubTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageSubType");
            int feedTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feedType");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int interstedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interested");
            int optionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "option");
            int resultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result");
            int pollQuestionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pollQuestion");
            int pollTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pollType");
            int pollStartMilliIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pollStartMilli");
            int pollEndMilliIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pollEndMilli");
            int feedIntroductionTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feedIntroductionTemplate");
            int isTemplateTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTemplateType");
            int introTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "introType");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int isIntrestedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isIntrested");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int mBlocksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mBlocks");
            int imageFeedthumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageFeedthumb");
            int imageFeedwidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageFeedwidth");
            int imageFeedorignalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageFeedorignal");
            int imageFeedheightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageFeedheight");
            int feedUserfirstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feedUserfirstName");
            int feedUserlastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feedUserlastName");
            int feedUserorganisationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feedUserorganisationName");
            int feedUseridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feedUserid");
            int feedUserdesignationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feedUserdesignation");
            int feedUserhbUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feedUserhbUserId");
            int feedUserprofilePicturesthumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feedUserprofilePicturesthumb");
            int feedUserprofilePicturesorignalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feedUserprofilePicturesorignal");

            // Presized to the row count; when the query matches nothing the loop never runs and an
            // empty list, not null, is returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Every nullable column follows the same pattern: isNull is checked first because
                // getInt and getLong cannot return null, so a missing value stays null instead of
                // turning into a number such as zero.
                Integer primaryKeyID = cursor.isNull(primaryKeyIDIndex) ? null : Integer.valueOf(cursor.getInt(primaryKeyIDIndex));
                Long localCreatedAt = cursor.isNull(localCreatedAtIndex) ? null : Long.valueOf(cursor.getLong(localCreatedAtIndex));
                String videoSubType = cursor.isNull(videoSubTypeIndex) ? null : cursor.getString(videoSubTypeIndex);
                String likedByJson = cursor.isNull(likedByIndex) ? null : cursor.getString(likedByIndex);
                // likedBy is stored as JSON text and parsed here into a list of strings; Gson
                // returns null for a null string, so a NULL column yields a null list, while text
                // such as ["a","b"] yields a two-element list. Malformed JSON makes Gson throw,
                // which ends the whole call.
                List likedBy = (List) new Gson().fromJson(likedByJson, new TypeToken<List<String>>() {}.getType());
                Integer likeCount = cursor.isNull(likeCountIndex) ? null : Integer.valueOf(cursor.getInt(likeCountIndex));
                String video = cursor.isNull(videoIndex) ? null : cursor.getString(videoIndex);
                Integer isActive = cursor.isNull(isActiveIndex) ? null : Integer.valueOf(cursor.getInt(isActiveIndex));
                Integer hbUserId = cursor.isNull(hbUserIdIndex) ? null : Integer.valueOf(cursor.getInt(hbUserIdIndex));
                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                Integer restLikeCount = cursor.isNull(restLikeCountIndex) ? null : Integer.valueOf(cursor.getInt(restLikeCountIndex));
                Integer totalVotes = cursor.isNull(totalVotesIndex) ? null : Integer.valueOf(cursor.getInt(totalVotesIndex));
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                String isApproved = cursor.isNull(isApproveIndex) ? null : cursor.getString(isApproveIndex);
                String info = cursor.isNull(infoIndex) ? null : cursor.getString(infoIndex);
                Integer likes = cursor.isNull(likesIndex) ? null : Integer.valueOf(cursor.getInt(likesIndex));
                Integer eventId = cursor.isNull(eventIdIndex) ? null : Integer.valueOf(cursor.getInt(eventIdIndex));
                Integer isPinned = cursor.isNull(isPinnedIndex) ? null : Integer.valueOf(cursor.getInt(isPinnedIndex));
                Integer isLikedValue = cursor.isNull(IsLikedIndex) ? null : Integer.valueOf(cursor.getInt(IsLikedIndex));
                // The stored integer becomes a Boolean: 0 gives FALSE, any other value such as 1
                // gives TRUE, and NULL leaves bool null so isLiked is null.
                if (isLikedValue != null) {
                    bool = Boolean.valueOf(isLikedValue.intValue() != 0);
                }
                Boolean isLiked = bool;
                bool = null;

                Integer commentCount = cursor.isNull(commentCountIndex) ? null : Integer.valueOf(cursor.getInt(commentCountIndex));
                Integer organiserId = cursor.isNull(organiserIdIndex) ? null : Integer.valueOf(cursor.getInt(organiserIdIndex));
                String imageSubType = cursor.isNull(imageSubTypeIndex) ? null : cursor.getString(imageSubTypeIndex);
                String feedType = cursor.isNull(feedTypeIndex) ? null : cursor.getString(feedTypeIndex);
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                // interested, option and result use the same JSON rule as likedBy, each with its
                // own target type: strings, option items, and a map from string keys to Double
                // values, so a result such as {"yes":2} comes back holding 2.0.
                List interested = (List) new Gson().fromJson(cursor.isNull(interstedIndex) ? null : cursor.getString(interstedIndex), new TypeToken<List<String>>() {}.getType());
                List options = (List) new Gson().fromJson(cursor.isNull(optionIndex) ? null : cursor.getString(optionIndex), new TypeToken<List<OptionItem>>() {}.getType());
                HashMap results = (HashMap) new Gson().fromJson(cursor.isNull(resultIndex) ? null : cursor.getString(resultIndex), new TypeToken<HashMap<String, Double>>() {}.getType());
                String pollQuestion = cursor.isNull(pollQuestionIndex) ? null : cursor.getString(pollQuestionIndex);
                String pollType = cursor.isNull(pollTypeIndex) ? null : cursor.getString(pollTypeIndex);
                Long pollStartMilli = cursor.isNull(pollStartMilliIndex) ? null : Long.valueOf(cursor.getLong(pollStartMilliIndex));
                Long pollEndMilli = cursor.isNull(pollEndMilliIndex) ? null : Long.valueOf(cursor.getLong(pollEndMilliIndex));
                String feedIntroductionTemplate = cursor.isNull(feedIntroductionTemplateIndex) ? null : cursor.getString(feedIntroductionTemplateIndex);
                String isTemplateType = cursor.isNull(isTemplateTypeIndex) ? null : cursor.getString(isTemplateTypeIndex);
                String introType = cursor.isNull(introTypeIndex) ? null : cursor.getString(introTypeIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String isIntrested = cursor.isNull(isIntrestedIndex) ? null : cursor.getString(isIntrestedIndex);
                Integer position = cursor.isNull(positionIndex) ? null : Integer.valueOf(cursor.getInt(positionIndex));
                // mBlocks parses into an ArrayList of meta block responses; a NULL column gives
                // null rather than an empty list.
                ArrayList mBlocks = (ArrayList) new Gson().fromJson(cursor.isNull(mBlocksIndex) ? null : cursor.getString(mBlocksIndex), new TypeToken<ArrayList<MetaBlocksResponse>>() {}.getType());
                Image image;
                // The four image columns are read as strings, width and height included. The Image
                // is null only when all four are NULL; if any one has a value, an Image is built
                // and the missing ones stay null inside it.
                if (cursor.isNull(imageFeedthumbIndex) && cursor.isNull(imageFeedwidthIndex) && cursor.isNull(imageFeedorignalIndex) && cursor.isNull(imageFeedheightIndex)) {
                    image = null;
                } else {
                    image = new Image(cursor.isNull(imageFeedthumbIndex) ? null : cursor.getString(imageFeedthumbIndex), cursor.isNull(imageFeedwidthIndex) ? null : cursor.getString(imageFeedwidthIndex), cursor.isNull(imageFeedorignalIndex) ? null : cursor.getString(imageFeedorignalIndex), cursor.isNull(imageFeedheightIndex) ? null : cursor.getString(imageFeedheightIndex));
                }
                // Reset each row, since userId is declared outside the loop; without this a row
                // with no user columns would keep the previous row's user.
                userId = null;

                // A user object is built when at least one of the eight feed-user columns is
                // non-null; when all eight are NULL the item gets a null user.
                if (!cursor.isNull(feedUserfirstNameIndex) || !cursor.isNull(feedUserlastNameIndex) || !cursor.isNull(feedUserorganisationNameIndex) || !cursor.isNull(feedUseridIndex) || !cursor.isNull(feedUserdesignationIndex) || !cursor.isNull(feedUserhbUserIdIndex) || !cursor.isNull(feedUserprofilePicturesthumbIndex) || !cursor.isNull(feedUserprofilePicturesorignalIndex)) {
                    ProfilePictures profilePictures;
                    // The profile pictures are nested one level deeper: null when both picture
                    // columns are NULL, otherwise built from whichever of the two is present.
                    if (cursor.isNull(feedUserprofilePicturesthumbIndex) && cursor.isNull(feedUserprofilePicturesorignalIndex)) {
                        profilePictures = null;
                    } else {
                        profilePictures = new ProfilePictures(cursor.isNull(feedUserprofilePicturesthumbIndex) ? null : cursor.getString(feedUserprofilePicturesthumbIndex), cursor.isNull(feedUserprofilePicturesorignalIndex) ? null : cursor.getString(feedUserprofilePicturesorignalIndex));
                    }
                    // The constructor arguments follow UserId's parameter order, not the column
                    // lookup order: first name, last name, organisation name, pictures, id,
                    // designation, then hbUserId, all as strings.
                    userId = new UserId(cursor.isNull(feedUserfirstNameIndex) ? null : cursor.getString(feedUserfirstNameIndex), cursor.isNull(feedUserlastNameIndex) ? null : cursor.getString(feedUserlastNameIndex), cursor.isNull(feedUserorganisationNameIndex) ? null : cursor.getString(feedUserorganisationNameIndex), profilePictures, cursor.isNull(feedUseridIndex) ? null : cursor.getString(feedUseridIndex), cursor.isNull(feedUserdesignationIndex) ? null : cursor.getString(feedUserdesignationIndex), cursor.isNull(feedUserhbUserIdIndex) ? null : cursor.getString(feedUserhbUserIdIndex));
                }
                // The 40 arguments must line up with the FeedsItem constructor; image, isPinned,
                // isLiked and userId sit between eventId and commentCount here, not in the order
                // the columns were read.
                arrayList.add(new FeedsItem(primaryKeyID, localCreatedAt, videoSubType, likedBy, likeCount, video, isActive, hbUserId, createdAt, restLikeCount, totalVotes, imageUrl, isApproved, info, likes, eventId, image, isPinned, isLiked, userId, commentCount, organiserId, imageSubType, feedType, id, interested, options, results, pollQuestion, pollType, pollStartMilli, pollEndMilli, feedIntroductionTemplate, isTemplateType, introType, title, description, isIntrested, position, mBlocks));
            }
            return arrayList;
        } finally {
            // Closing here also covers the exceptions above, such as a missing column or a Gson
            // parse failure.
            cursor.close();
        }
    }

    /**
     * The query is returned to Room's shared pool only when the garbage collector finalizes this
     * callable, so it stays valid for every call() run before then.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
