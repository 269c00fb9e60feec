/*
 * Reads one cached leaderboard page from the DAO's database and rebuilds a nested response from
 * it. That response holds two user lists decoded from JSON columns, three paging numbers, and an
 * optional current user whose user details and profile pictures are flattened into prefixed
 * columns. Each nested object is built only when at least one of its own columns holds a value, so
 * a group that is all NULL comes back as null instead of as an object full of nulls. The cursor is
 * closed before returning, and the prepared query goes back to Room's pool in finalize.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.leaderboard.CurrentUser;
import com.torritra.models.leaderboard.LeaderBoardResponse;
import com.torritra.models.leaderboard.LeaderBoardUsersItem;
import com.torritra.models.leaderboard.ProfilePictures;
import com.torritra.models.leaderboard.User;

import java.util.List;
import java.util.concurrent.Callable;

public final class LeaderBoardQuery implements Callable {
    public final RoomSQLiteQuery __query;
    public final LeaderboardDaoImpl2 dao;

    public LeaderBoardQuery(LeaderboardDaoImpl2 leaderboardDaoImpl2, RoomSQLiteQuery query) {
        this.dao = leaderboardDaoImpl2;
        this.__query = query;
    }

    @Override
    public final Object call() {
        LeaderBoardResponse leaderBoardResponse;
        // Uses the DAO's database handle with no cursor copy and no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.__query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "leaderBoardUsers");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "totalPages");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "total");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "currentPage");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "topLeaderBoardUsers");
            // From here on, columns belong to the embedded current user and are named by joining
            // prefixes: currentUser, then user, then profilePictures. For example,
            // currentUseruserprofilePicturesthumb is the thumb picture of the current user's user.
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "currentUsercurrentUserScore");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "currentUserid");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "currentUsercurrentUserRank");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "currentUseruserfirstName");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "currentUseruserlastName");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "currentUseruserdesignation");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "currentUseruserorganisationName");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "currentUseruserdominantColor");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "currentUseruseruserId");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "currentUseruserprofilePicturesthumb");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "currentUseruserprofilePicturesorignal");
            // Only the first row is read, and no rows gives a null response.
            if (cursor.moveToFirst()) {
                Integer valueOf = cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow));
                // Both list columns decode to LeaderBoardUsersItem lists, and a NULL column gives
                // a null list. A new Gson instance is created for each list.
                List list = (List) new Gson().fromJson(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), new TypeToken<List<LeaderBoardUsersItem>>() {}.getType());
                Integer valueOf2 = cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3));
                Integer valueOf3 = cursor.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
                Integer valueOf4 = cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                List list2 = (List) new Gson().fromJson(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), new TypeToken<List<LeaderBoardUsersItem>>() {}.getType());
                CurrentUser currentUser;
                // The embedded current user (and its user and pictures) only exists when one of its columns is set.
                if (cursor.isNull(columnIndexOrThrow7) && cursor.isNull(columnIndexOrThrow8) && cursor.isNull(columnIndexOrThrow9) && cursor.isNull(columnIndexOrThrow10)
                        && cursor.isNull(columnIndexOrThrow11) && cursor.isNull(columnIndexOrThrow12) && cursor.isNull(columnIndexOrThrow13) && cursor.isNull(columnIndexOrThrow14)
                        && cursor.isNull(columnIndexOrThrow15) && cursor.isNull(columnIndexOrThrow16) && cursor.isNull(columnIndexOrThrow17)) {
                    currentUser = null;
                } else {
                    // The current user's score is read as text, not as a number.
                    String string = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                    // currentUserid is read as an integer and passed on as a Boolean: 0 gives
                    // false, any other value gives true, and NULL stays null.
                    Integer valueOf5 = cursor.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow8));
                    Boolean valueOf6 = valueOf5 == null ? null : Boolean.valueOf(valueOf5.intValue() != 0);
                    // The current user's rank is also read as text.
                    String string2 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                    User user = null;
                    // The nested user is built when any column from columnIndexOrThrow10 to
                    // columnIndexOrThrow17 is non-null. For example, a row with only the thumb
                    // picture set still produces a User whose text fields are all null.
                    if (!cursor.isNull(columnIndexOrThrow10) || !cursor.isNull(columnIndexOrThrow11) || !cursor.isNull(columnIndexOrThrow12) || !cursor.isNull(columnIndexOrThrow13)
                            || !cursor.isNull(columnIndexOrThrow14) || !cursor.isNull(columnIndexOrThrow15) || !cursor.isNull(columnIndexOrThrow16) || !cursor.isNull(columnIndexOrThrow17)) {
                        String string3 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                        String string4 = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                        String string5 = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                        String string6 = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                        String string7 = cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14);
                        String string8 = cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15);
                        ProfilePictures profilePictures;
                        // Pictures are skipped only when both picture columns are NULL. With the
                        // thumb set and the other column NULL, a ProfilePictures is still built
                        // and its second field is null.
                        if (cursor.isNull(columnIndexOrThrow16) && cursor.isNull(columnIndexOrThrow17)) {
                            profilePictures = null;
                        } else {
                            String string9 = cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16);
                            String string10 = cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17);
                            profilePictures = new ProfilePictures(string9, string10);
                        }
                        // Constructor order differs from column order: first name, last name,
                        // pictures, designation, organisation name, dominant color, then user id.
                        user = new User(string3, string4, profilePictures, string5, string6, string7, string8);
                    }
                    // Arguments are score, the id flag, the nested user, then rank. A current user
                    // can exist with a null user when only its own three columns are set.
                    currentUser = new CurrentUser(string, valueOf6, user, string2);
                }
                // The response takes id, current user, users list, total pages, total, current
                // page, then top users. The three integer counts come in column order, so swapping
                // any of them would compile but mislabel the paging.
                LeaderBoardResponse leaderBoardResponse2 = new LeaderBoardResponse(valueOf, currentUser, list, valueOf2, valueOf3, valueOf4, list2);
                leaderBoardResponse = leaderBoardResponse2;
            } else {
                leaderBoardResponse = null;
            }
        } finally {
            cursor.close();
        }
        return leaderBoardResponse;
    }

    @Override
    public final void finalize() {
        // Releases the pooled query only at garbage collection, so this callable must not be run
        // again afterwards.
        this.__query.release();
    }
}
