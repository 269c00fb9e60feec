package com.torritra.database;

import android.database.Cursor;

import com.google.gson.Gson;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.Image;
import com.torritra.models.feeds.ProfilePictures;
import com.torritra.models.feeds.UserId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the query result to a FeedsItem, keeping cursor order. The query comes from
 * the dao, and this class only reads it.
 */
public final class FeedsQueryCallable implements Callable {

    public final FeedsDao_Impl dao;

    public final k1.o query;

    public FeedsQueryCallable(FeedsDao_Impl feedsDao_Impl, k1.o roomSQLiteQuery) {
        this.dao = feedsDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {

        Boolean bool = null;
        UserId userId;

        // The cursor is closed in finally, so it is released even when a row fails, for example
        // when Gson rejects malformed JSON in a column.
        Cursor cursor = androidx.activity.s_2.l(this.dao.database, this.query);
        try {
            // Column positions are looked up by name once, before the loop. Each name must match
            // the table's column name exactly, misspellings included.
            int primaryKeyIDIndex = androidx.activity.r_2.F(cursor, "primaryKeyID");
            int localCreatedAtIndex = androidx.activity.r_2.F(cursor, "localCreatedAt");
            int videoSubTypeIndex = androidx.activity.r_2.F(cursor, "videoSubType");
            int likedByIndex = androidx.activity.r_2.F(cursor, "likedBy");
            int likeCountIndex = androidx.activity.r_2.F(cursor, "likeCount");
            int videoIndex = androidx.activity.r_2.F(cursor, "video");
            int isActiveIndex = androidx.activity.r_2.F(cursor, "isActive");
            int hbUserIdIndex = androidx.activity.r_2.F(cursor, "hbUserId");
            int createdAtIndex = androidx.activity.r_2.F(cursor, "createdAt");
            int restLikeCountIndex = androidx.activity.r_2.F(cursor, "restLikeCount");
            int totalVotesIndex = androidx.activity.r_2.F(cursor, "totalVotes");
            int imageUrlIndex = androidx.activity.r_2.F(cursor, "imageUrl");
            int isApproveIndex = androidx.activity.r_2.F(cursor, "isApproved");
            int infoIndex = androidx.activity.r_2.F(cursor, "info");
            int likesIndex = androidx.activity.r_2.F(cursor, "likes");
            int eventIdIndex = androidx.activity.r_2.F(cursor, "eventId");
            int isPinnedIndex = androidx.activity.r_2.F(cursor, "isPinned");
            int IsLikedIndex = androidx.activity.r_2.F(cursor, "isLiked");
            int commentCountIndex = androidx.activity.r_2.F(cursor, "commentCount");
            int organiserIdIndex = androidx.activity.r_2.F(cursor, "organiserId");
            int imageSubTypeIndex = androidx.activity.r_2.F(cursor, "imageSubType");
            int feedTypeIndex = androidx.activity.r_2.F(cursor, "feedType");
            int idIndex = androidx.activity.r_2.F(cursor, "id");
            int interstedIndex = androidx.activity.r_2.F(cursor, "interested");
            int optionIndex = androidx.activity.r_2.F(cursor, "option");
            int resultIndex = androidx.activity.r_2.F(cursor, "result");
            int pollQuestionIndex = androidx.activity.r_2.F(cursor, "pollQuestion");
            int pollTypeIndex = androidx.activity.r_2.F(cursor, "pollType");
            int pollStartMilliIndex = androidx.activity.r_2.F(cursor, "pollStartMilli");
            int pollEndMilliIndex = androidx.activity.r_2.F(cursor, "pollEndMilli");
            int feedIntroductionTemplateIndex = androidx.activity.r_2.F(cursor, "feedIntroductionTemplate");
            int isTemplateTypeIndex = androidx.activity.r_2.F(cursor, "isTemplateType");
            int introTypeIndex = androidx.activity.r_2.F(cursor, "introType");
            int titleIndex = androidx.activity.r_2.F(cursor, "title");
            int descriptionIndex = androidx.activity.r_2.F(cursor, "description");
            int isIntrestedIndex = androidx.activity.r_2.F(cursor, "isIntrested");
            int positionIndex = androidx.activity.r_2.F(cursor, "position");
            int mBlocksIndex = androidx.activity.r_2.F(cursor, "mBlocks");
            int imageFeedthumbIndex = androidx.activity.r_2.F(cursor, "imageFeedthumb");
            int imageFeedwidthIndex = androidx.activity.r_2.F(cursor, "imageFeedwidth");
            int imageFeedorignalIndex = androidx.activity.r_2.F(cursor, "imageFeedorignal");
            int imageFeedheightIndex = androidx.activity.r_2.F(cursor, "imageFeedheight");
            int feedUserfirstNameIndex = androidx.activity.r_2.F(cursor, "feedUserfirstName");
            int feedUserlastNameIndex = androidx.activity.r_2.F(cursor, "feedUserlastName");
            int feedUserorganisationNameIndex = androidx.activity.r_2.F(cursor, "feedUserorganisationName");
            int feedUseridIndex = androidx.activity.r_2.F(cursor, "feedUserid");
            int feedUserdesignationIndex = androidx.activity.r_2.F(cursor, "feedUserdesignation");
            int feedUserhbUserIdIndex = androidx.activity.r_2.F(cursor, "feedUserhbUserId");
            int feedUserprofilePicturesthumbIndex = androidx.activity.r_2.F(cursor, "feedUserprofilePicturesthumb");
            int feedUserprofilePicturesorignalIndex = androidx.activity.r_2.F(cursor, "feedUserprofilePicturesorignal");

            // Presized to the row count. No rows gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer primaryKeyID = cursor.isNull(primaryKeyIDIndex) ? null : Integer.valueOf(cursor.getInt(primaryKeyIDIndex));
                Long localCreatedAt = cursor.isNull(localCreatedAtIndex) ? null : Long.valueOf(cursor.getLong(localCreatedAtIndex));
                String videoSubType = cursor.isNull(videoSubTypeIndex) ? null : cursor.getString(videoSubTypeIndex);
                String likedByJson = cursor.isNull(likedByIndex) ? null : cursor.getString(likedByIndex);
                // A NULL column passes null to fromJson, which returns null, so likedBy is null
                // rather than an empty list. The JSON columns below follow the same rule.
                List likedBy = (List) new Gson().fromJson(likedByJson, new StringListType().b);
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
                if (isLikedValue != null) {
                    // Stored as an integer: 0 gives false, any other value (1, 2, -1) gives true,
                    // and NULL leaves isLiked null.
                    bool = Boolean.valueOf(isLikedValue.intValue() != 0);
                }
                Boolean isLiked = bool;
                // bool lives outside the loop. Clearing it after each row keeps a NULL isLiked
                // from inheriting the previous row's true or false.
                bool = null;

                Integer commentCount = cursor.isNull(commentCountIndex) ? null : Integer.valueOf(cursor.getInt(commentCountIndex));
                Integer organiserId = cursor.isNull(organiserIdIndex) ? null : Integer.valueOf(cursor.getInt(organiserIdIndex));
                String imageSubType = cursor.isNull(imageSubTypeIndex) ? null : cursor.getString(imageSubTypeIndex);
                String feedType = cursor.isNull(feedTypeIndex) ? null : cursor.getString(feedTypeIndex);
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                // Each JSON column is decoded with its own type holder, matched to the element
                // type stored in that column.
                List interested = (List) new Gson().fromJson(cursor.isNull(interstedIndex) ? null : cursor.getString(interstedIndex), new StringListType().b);
                List options = (List) new Gson().fromJson(cursor.isNull(optionIndex) ? null : cursor.getString(optionIndex), new OptionListType().b);
                HashMap results = (HashMap) new Gson().fromJson(cursor.isNull(resultIndex) ? null : cursor.getString(resultIndex), new ResultMapType().b);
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
                ArrayList mBlocks = (ArrayList) new Gson().fromJson(cursor.isNull(mBlocksIndex) ? null : cursor.getString(mBlocksIndex), new MBlocksListType().b);
                Image image;
                // Image is null only when all four imageFeed columns are NULL. If any one is set,
                // an Image is built and the missing parts stay null. Width and height are read as
                // strings.
                if (cursor.isNull(imageFeedthumbIndex) && cursor.isNull(imageFeedwidthIndex) && cursor.isNull(imageFeedorignalIndex) && cursor.isNull(imageFeedheightIndex)) {
                    image = null;
                } else {
                    image = new Image(cursor.isNull(imageFeedthumbIndex) ? null : cursor.getString(imageFeedthumbIndex), cursor.isNull(imageFeedwidthIndex) ? null : cursor.getString(imageFeedwidthIndex), cursor.isNull(imageFeedorignalIndex) ? null : cursor.getString(imageFeedorignalIndex), cursor.isNull(imageFeedheightIndex) ? null : cursor.getString(imageFeedheightIndex));
                }
                // Reset on every row, so a row without any user columns gets a null UserId instead
                // of the previous row's.
                userId = null;

                // A UserId is built if at least one of the eight feedUser columns, pictures
                // included, is non-null.
                if (!cursor.isNull(feedUserfirstNameIndex) || !cursor.isNull(feedUserlastNameIndex) || !cursor.isNull(feedUserorganisationNameIndex) || !cursor.isNull(feedUseridIndex) || !cursor.isNull(feedUserdesignationIndex) || !cursor.isNull(feedUserhbUserIdIndex) || !cursor.isNull(feedUserprofilePicturesthumbIndex) || !cursor.isNull(feedUserprofilePicturesorignalIndex)) {
                    ProfilePictures profilePictures;
                    // ProfilePictures is null only when both picture columns are NULL. The UserId
                    // is still built around a null ProfilePictures.
                    if (cursor.isNull(feedUserprofilePicturesthumbIndex) && cursor.isNull(feedUserprofilePicturesorignalIndex)) {
                        profilePictures = null;
                    } else {
                        profilePictures = new ProfilePictures(cursor.isNull(feedUserprofilePicturesthumbIndex) ? null : cursor.getString(feedUserprofilePicturesthumbIndex), cursor.isNull(feedUserprofilePicturesorignalIndex) ? null : cursor.getString(feedUserprofilePicturesorignalIndex));
                    }
                    userId = new UserId(cursor.isNull(feedUserfirstNameIndex) ? null : cursor.getString(feedUserfirstNameIndex), cursor.isNull(feedUserlastNameIndex) ? null : cursor.getString(feedUserlastNameIndex), cursor.isNull(feedUserorganisationNameIndex) ? null : cursor.getString(feedUserorganisationNameIndex), profilePictures, cursor.isNull(feedUseridIndex) ? null : cursor.getString(feedUseridIndex), cursor.isNull(feedUserdesignationIndex) ? null : cursor.getString(feedUserdesignationIndex), cursor.isNull(feedUserhbUserIdIndex) ? null : cursor.getString(feedUserhbUserIdIndex));
                }
                // Arguments follow FeedsItem's constructor, not the column order: image sits after
                // eventId, and isPinned, isLiked and userId come before commentCount.
                arrayList.add(new FeedsItem(primaryKeyID, localCreatedAt, videoSubType, likedBy, likeCount, video, isActive, hbUserId, createdAt, restLikeCount, totalVotes, imageUrl, isApproved, info, likes, eventId, image, isPinned, isLiked, userId, commentCount, organiserId, imageSubType, feedType, id, interested, options, results, pollQuestion, pollType, pollStartMilli, pollEndMilli, feedIntroductionTemplate, isTemplateType, introType, title, description, isIntrested, position, mBlocks));
            }
            // The list holds values already read out of the cursor, so closing it in finally after
            // the return does not affect the result.
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs only when the garbage collector reclaims this callable, if ever, so the query stays in
     * place across repeated call() invocations.
     */
    @Override
    public final void finalize() {
        this.query.f();
    }
}
