/*
 * Maps the first row of a caller-built Room query into a CreateQnAQuestionResponse with thirteen
 * fields. Each field is read with the cursor getter for its type, and a NULL column becomes null.
 * call() returns null when no row is found. The constructor arguments follow the same order in
 * which the columns are read, so adding a column means changing the index lookups, the reads and
 * the constructor call together.
 */
package com.torritra.database;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.dorteRex.CreateQnAQuestionResponse;

import java.util.concurrent.Callable;

public final class QnAQuestionQueryCallable implements Callable<CreateQnAQuestionResponse> {
    public final RoomSQLiteQuery statement;
    public final QnaQuestionDaoImpl dao;

    public QnAQuestionQueryCallable(QnaQuestionDaoImpl qnaQuestionDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = qnaQuestionDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final CreateQnAQuestionResponse call() {
        CreateQnAQuestionResponse createQnAQuestionResponse = null;
        Integer likes = null;
        final Cursor query = DBUtil.query(dao.database, this.statement, false, null);
        try {
            // Every index is resolved up front, so a result missing any one of the thirteen
            // columns throws before moveToFirst(), even when it has no rows.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int isAnonymousIndex = CursorUtil.getColumnIndexOrThrow(query, "isAnonymous");
            int localCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "localCreatedAt");
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(query, "eventId");
            int moduleTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "moduleType");
            int organiserIdIndex = CursorUtil.getColumnIndexOrThrow(query, "organiserId");
            int showOnScreenIndex = CursorUtil.getColumnIndexOrThrow(query, "showOnScreen");
            int commentIndex = CursorUtil.getColumnIndexOrThrow(query, "comment");
            int qnAQuestionIdIndex = CursorUtil.getColumnIndexOrThrow(query, "qnAQuestionId");
            int isApprovedIndex = CursorUtil.getColumnIndexOrThrow(query, "isApproved");
            int isActiveIndex = CursorUtil.getColumnIndexOrThrow(query, "isActive");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(query, "userId");
            int likesIndex = CursorUtil.getColumnIndexOrThrow(query, "likes");
            // Only the first row is used; any further rows are left unread.
            if (query.moveToFirst()) {
                Integer id = query.isNull(idIndex) ? null : Integer.valueOf(query.getInt(idIndex));
                // isAnonymous, showOnScreen, isApproved and isActive stay as Integer values here.
                // Unlike the question-list reader, this class does not turn them into Booleans.
                Integer isAnonymous = query.isNull(isAnonymousIndex) ? null : Integer.valueOf(query.getInt(isAnonymousIndex));
                // localCreatedAt is read with getLong, so values larger than the int range keep
                // all their bits.
                Long localCreatedAt = query.isNull(localCreatedAtIndex) ? null : Long.valueOf(query.getLong(localCreatedAtIndex));
                Integer eventId = query.isNull(eventIdIndex) ? null : Integer.valueOf(query.getInt(eventIdIndex));
                String moduleType = query.isNull(moduleTypeIndex) ? null : query.getString(moduleTypeIndex);
                Integer organiserId = query.isNull(organiserIdIndex) ? null : Integer.valueOf(query.getInt(organiserIdIndex));
                Integer showOnScreen = query.isNull(showOnScreenIndex) ? null : Integer.valueOf(query.getInt(showOnScreenIndex));
                String comment = query.isNull(commentIndex) ? null : query.getString(commentIndex);
                String qnAQuestionId = query.isNull(qnAQuestionIdIndex) ? null : query.getString(qnAQuestionIdIndex);
                // isNull() comes before each getInt so that a NULL column yields null and not a
                // number.
                Integer isApproved = query.isNull(isApprovedIndex) ? null : Integer.valueOf(query.getInt(isApprovedIndex));
                Integer isActive = query.isNull(isActiveIndex) ? null : Integer.valueOf(query.getInt(isActiveIndex));
                String userId = query.isNull(userIdIndex) ? null : query.getString(userIdIndex);
                // likes is filled only for a non-NULL column and otherwise keeps the null it
                // started with.
                if (!query.isNull(likesIndex)) {
                    likes = Integer.valueOf(query.getInt(likesIndex));
                }
                // The argument order must match the CreateQnAQuestionResponse constructor, because
                // several neighbouring parameters share the type Integer or String and a swap
                // would still compile.
                createQnAQuestionResponse = new CreateQnAQuestionResponse(id, isAnonymous, localCreatedAt, eventId, moduleType, organiserId, showOnScreen, comment, qnAQuestionId, isApproved, isActive, userId, likes);
                return createQnAQuestionResponse;
            }
            return null;
        } finally {
            // Closing in finally releases the cursor on the null return, the normal return and any
            // exception.
            query.close();
        }
    }

    /**
     * statement.release() is reached only from here, never from call(), so repeated call()s use the same
     * statement.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
