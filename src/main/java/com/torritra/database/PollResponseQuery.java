package com.torritra.database;

import android.database.Cursor;

import androidx.activity.r_2;
import androidx.activity.s_2;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.CreatePollResponse;
import com.torritra.models.dorteRex.ProfilePicturesPoll;
import com.torritra.models.dorteRex.User;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import k1.o;

/**
 * Maps at most one row of the query supplied by PollDaoImpl to a CreatePollResponse.
 */
public final class PollResponseQuery implements Callable<CreatePollResponse> {
    public final PollDaoImpl dao;
    public final o statement;

    public PollResponseQuery(PollDaoImpl pollDaoImpl, o query) {
        this.dao = pollDaoImpl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final CreatePollResponse call() {
        CreatePollResponse createPollResponse;
        Cursor cursor = s_2.l(this.dao.database, this.statement);
        try {
            int idIndex = r_2.F(cursor, "id");
            int eventIdIndex = r_2.F(cursor, "eventId");
            int localCreatedAtIndex = r_2.F(cursor, "localCreatedAt");
            int moduleTypeIndex = r_2.F(cursor, "moduleType");
            int pollTypeIndex = r_2.F(cursor, "pollType");
            int isActiveIndex = r_2.F(cursor, "isActive");
            // The lookup key must match the stored column name character for character, as spelled
            // here.
            int isShowPollResultIndex = r_2.F(cursor, "isShowPollReuslt");
            int pollStatusIndex = r_2.F(cursor, "pollStatus");
            int isLiveIndex = r_2.F(cursor, "isLive");
            int organiserIdIndex = r_2.F(cursor, "organiserId");
            int pollStartMilliIndex = r_2.F(cursor, "pollStartMilli");
            int sessionPollStatusTypeIndex = r_2.F(cursor, "sessionPollStatusType");
            int pollIdIndex = r_2.F(cursor, "pollId");
            int pollQuestionIndex = r_2.F(cursor, "pollQuestion");
            int moduleIdIndex = r_2.F(cursor, "moduleId");
            int optionIndex = r_2.F(cursor, "option");
            int pollEndMilliIndex = r_2.F(cursor, "pollEndMilli");
            int userFirstNameIndex = r_2.F(cursor, "userfirstName");
            int userLastNameIndex = r_2.F(cursor, "userlastName");
            int userIdIndex = r_2.F(cursor, "userid");
            int userThumbIndex = r_2.F(cursor, "userprofilePicturesthumb");
            int userOriginalIndex = r_2.F(cursor, "userprofilePicturesorignal");
            createPollResponse = null;
            // Only the first row is read; an empty result returns null.
            if (cursor.moveToFirst()) {
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                Integer eventId = cursor.isNull(eventIdIndex) ? null : Integer.valueOf(cursor.getInt(eventIdIndex));
                Long localCreatedAt = cursor.isNull(localCreatedAtIndex) ? null : Long.valueOf(cursor.getLong(localCreatedAtIndex));
                String moduleType = cursor.isNull(moduleTypeIndex) ? null : cursor.getString(moduleTypeIndex);
                String pollType = cursor.isNull(pollTypeIndex) ? null : cursor.getString(pollTypeIndex);
                String isActive = cursor.isNull(isActiveIndex) ? null : cursor.getString(isActiveIndex);
                String isShowPollResult = cursor.isNull(isShowPollResultIndex) ? null : cursor.getString(isShowPollResultIndex);
                String pollStatus = cursor.isNull(pollStatusIndex) ? null : cursor.getString(pollStatusIndex);
                // isLive stays an Integer here and is not turned into a Boolean.
                Integer isLive = cursor.isNull(isLiveIndex) ? null : Integer.valueOf(cursor.getInt(isLiveIndex));
                Integer organiserId = cursor.isNull(organiserIdIndex) ? null : Integer.valueOf(cursor.getInt(organiserIdIndex));
                Long pollStartMilli = cursor.isNull(pollStartMilliIndex) ? null : Long.valueOf(cursor.getLong(pollStartMilliIndex));
                String sessionPollStatusType = cursor.isNull(sessionPollStatusTypeIndex) ? null : cursor.getString(sessionPollStatusTypeIndex);
                String pollId = cursor.isNull(pollIdIndex) ? null : cursor.getString(pollIdIndex);
                String pollQuestion = cursor.isNull(pollQuestionIndex) ? null : cursor.getString(pollQuestionIndex);
                String moduleId = cursor.isNull(moduleIdIndex) ? null : cursor.getString(moduleIdIndex);
                String optionJson = cursor.isNull(optionIndex) ? null : cursor.getString(optionIndex);
                // The target Type comes from StringConverter$33; a null column makes Gson return
                // null, and malformed JSON throws out of call while finally still closes the
                // cursor.
                Type optionType = new StringConverter$33().b;
                List options = (List) new Gson().fromJson(optionJson, optionType);
                Long pollEndMilli = cursor.isNull(pollEndMilliIndex) ? null : Long.valueOf(cursor.getLong(pollEndMilliIndex));
                User user;
                // The embedded user is only null when all of its columns are null
                if (cursor.isNull(userFirstNameIndex) && cursor.isNull(userLastNameIndex) && cursor.isNull(userIdIndex)
                        && cursor.isNull(userThumbIndex) && cursor.isNull(userOriginalIndex)) {
                    user = null;
                } else {
                    String firstName = cursor.isNull(userFirstNameIndex) ? null : cursor.getString(userFirstNameIndex);
                    String lastName = cursor.isNull(userLastNameIndex) ? null : cursor.getString(userLastNameIndex);
                    String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                    ProfilePicturesPoll profilePictures;
                    // Profile pictures are null only when both picture columns are null; if just
                    // one is null, the object is still built with that field null.
                    if (cursor.isNull(userThumbIndex) && cursor.isNull(userOriginalIndex)) {
                        profilePictures = null;
                    } else {
                        String thumb = cursor.isNull(userThumbIndex) ? null : cursor.getString(userThumbIndex);
                        String original = cursor.isNull(userOriginalIndex) ? null : cursor.getString(userOriginalIndex);
                        profilePictures = new ProfilePicturesPoll(thumb, original);
                    }
                    user = new User(firstName, lastName, profilePictures, userId);
                }
                // Arguments follow the CreatePollResponse constructor order, not the column order,
                // so user comes before options.
                createPollResponse = new CreatePollResponse(id, eventId, localCreatedAt, moduleType, pollType, isActive,
                        isShowPollResult, pollStatus, isLive, organiserId, pollStartMilli, sessionPollStatusType, pollId,
                        pollQuestion, moduleId, user, options, pollEndMilli);
            }
        } finally {
            cursor.close();
        }
        return createPollResponse;
    }

    @Override
    public final void finalize() {
        this.statement.f();
    }
}
