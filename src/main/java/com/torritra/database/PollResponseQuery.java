/*
 * Maps the first row of a prepared Room query to a CreatePollResponse, or returns null when the
 * query yields nothing. call resolves every column index, reads the scalar fields, decodes the
 * option column from JSON into a list of GetOptionItem, and rebuilds a nested User with an
 * optional ProfilePicturesPoll from five user-prefixed columns. The bound RoomSQLiteQuery is held
 * for this callable's lifetime and goes back to Room's pool only in finalize, so call may run
 * repeatedly.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.CreatePollResponse;
import com.torritra.models.dorteRex.GetOptionItem;
import com.torritra.models.dorteRex.ProfilePicturesPoll;
import com.torritra.models.dorteRex.User;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class PollResponseQuery implements Callable<CreatePollResponse> {
    /**
     * Supplies only the database that DBUtil.query reads from.
     */
    public final PollDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public PollResponseQuery(PollDaoImpl pollDaoImpl, RoomSQLiteQuery query) {
        this.dao = pollDaoImpl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final CreatePollResponse call() {
        CreatePollResponse createPollResponse;
        // Runs synchronously on the calling thread, with no cursor copy and no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // All twenty-two indexes are resolved up front, so a missing column throws before any
            // row check, even for an empty result.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
            int localCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localCreatedAt");
            int moduleTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moduleType");
            int pollTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pollType");
            int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            // The string is the column name the result set must contain; the Java variable names
            // around it are spelled independently of it.
            int isShowPollResultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isShowPollReuslt");
            int pollStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pollStatus");
            int isLiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLive");
            int organiserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organiserId");
            int pollStartMilliIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pollStartMilli");
            int sessionPollStatusTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionPollStatusType");
            int pollIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pollId");
            int pollQuestionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pollQuestion");
            int moduleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moduleId");
            int optionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "option");
            int pollEndMilliIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pollEndMilli");
            // The last five columns carry the flattened user: three User fields plus the two
            // picture URLs under a userprofilePictures prefix.
            int userFirstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userfirstName");
            int userLastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userlastName");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userid");
            int userThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userprofilePicturesthumb");
            int userOriginalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userprofilePicturesorignal");
            // Left null if moveToFirst finds no row, and returned as such.
            createPollResponse = null;
            // Only the first row is mapped; extra rows are ignored.
            if (cursor.moveToFirst()) {
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                Integer eventId = cursor.isNull(eventIdIndex) ? null : Integer.valueOf(cursor.getInt(eventIdIndex));
                // localCreatedAt, pollStartMilli and pollEndMilli are read with getLong, so values
                // beyond the int range survive intact.
                Long localCreatedAt = cursor.isNull(localCreatedAtIndex) ? null : Long.valueOf(cursor.getLong(localCreatedAtIndex));
                String moduleType = cursor.isNull(moduleTypeIndex) ? null : cursor.getString(moduleTypeIndex);
                String pollType = cursor.isNull(pollTypeIndex) ? null : cursor.getString(pollTypeIndex);
                // isActive and isShowPollResult arrive as text, while isLive is an Integer with no
                // Boolean conversion, so callers must test each in its own type.
                String isActive = cursor.isNull(isActiveIndex) ? null : cursor.getString(isActiveIndex);
                String isShowPollResult = cursor.isNull(isShowPollResultIndex) ? null : cursor.getString(isShowPollResultIndex);
                String pollStatus = cursor.isNull(pollStatusIndex) ? null : cursor.getString(pollStatusIndex);
                Integer isLive = cursor.isNull(isLiveIndex) ? null : Integer.valueOf(cursor.getInt(isLiveIndex));
                Integer organiserId = cursor.isNull(organiserIdIndex) ? null : Integer.valueOf(cursor.getInt(organiserIdIndex));
                Long pollStartMilli = cursor.isNull(pollStartMilliIndex) ? null : Long.valueOf(cursor.getLong(pollStartMilliIndex));
                String sessionPollStatusType = cursor.isNull(sessionPollStatusTypeIndex) ? null : cursor.getString(sessionPollStatusTypeIndex);
                String pollId = cursor.isNull(pollIdIndex) ? null : cursor.getString(pollIdIndex);
                String pollQuestion = cursor.isNull(pollQuestionIndex) ? null : cursor.getString(pollQuestionIndex);
                String moduleId = cursor.isNull(moduleIdIndex) ? null : cursor.getString(moduleIdIndex);
                String optionJson = cursor.isNull(optionIndex) ? null : cursor.getString(optionIndex);
                // The target Type comes from the TypeToken; a null column makes Gson return
                // null, and malformed JSON throws out of call while finally still closes the
                // cursor.
                Type optionType = new TypeToken<List<GetOptionItem>>() {}.getType();
                // The options list is the only value here built from a single JSON text column
                // rather than from individual columns.
                List options = (List) new Gson().fromJson(optionJson, optionType);
                Long pollEndMilli = cursor.isNull(pollEndMilliIndex) ? null : Long.valueOf(cursor.getLong(pollEndMilliIndex));
                User user;
                // The embedded user is only null when all of its columns are null
                if (cursor.isNull(userFirstNameIndex) && cursor.isNull(userLastNameIndex) && cursor.isNull(userIdIndex)
                        && cursor.isNull(userThumbIndex) && cursor.isNull(userOriginalIndex)) {
                    user = null;
                } else {
                    // Once any user column is non-null a User is built, and its other fields may
                    // still be null; for example, only userid set gives a User with null names and
                    // null pictures.
                    String firstName = cursor.isNull(userFirstNameIndex) ? null : cursor.getString(userFirstNameIndex);
                    String lastName = cursor.isNull(userLastNameIndex) ? null : cursor.getString(userLastNameIndex);
                    String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                    ProfilePicturesPoll profilePictures;
                    // The picture object is dropped only when both URLs are NULL; a thumb with a
                    // NULL original yields ProfilePicturesPoll(thumb, null).
                    if (cursor.isNull(userThumbIndex) && cursor.isNull(userOriginalIndex)) {
                        profilePictures = null;
                    } else {
                        String thumb = cursor.isNull(userThumbIndex) ? null : cursor.getString(userThumbIndex);
                        String original = cursor.isNull(userOriginalIndex) ? null : cursor.getString(userOriginalIndex);
                        profilePictures = new ProfilePicturesPoll(thumb, original);
                    }
                    // User's constructor takes profilePictures third and userId last, which
                    // differs from the column order above.
                    user = new User(firstName, lastName, profilePictures, userId);
                }
                // The nested user and the decoded options sit between moduleId and pollEndMilli in
                // the constructor, so pollEndMilli, though read earlier, goes last.
                createPollResponse = new CreatePollResponse(id, eventId, localCreatedAt, moduleType, pollType, isActive,
                        isShowPollResult, pollStatus, isLive, organiserId, pollStartMilli, sessionPollStatusType, pollId,
                        pollQuestion, moduleId, user, options, pollEndMilli);
            }
        } finally {
            // The cursor closes in finally on every path, including a failed column lookup or JSON
            // parse.
            cursor.close();
        }
        return createPollResponse;
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool only when this callable is finalized, so the same bound
        // arguments serve every call until then.
        this.statement.release();
    }
}
