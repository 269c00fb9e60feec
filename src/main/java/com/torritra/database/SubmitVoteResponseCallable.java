/*
 * Reads the first row of the bound query from the database of the given SubmitVoteDao2 into a
 * SubmitVoteResponse with id, pollId and voted, or returns null when the query yields no rows; the
 * cursor is closed in finally.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.dorteRex.SubmitVoteResponse;

import java.util.concurrent.Callable;

public final class SubmitVoteResponseCallable implements Callable {
    public final SubmitVoteDao2 dao;
    public final RoomSQLiteQuery query;

    public SubmitVoteResponseCallable(SubmitVoteDao2 dao,RoomSQLiteQuery query) {
        this.dao=dao;
        this.query=query;
    }

    @Override
    public final Object call() {
        Cursor cursor=DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // These lookups throw if the query does not select id, pollId and voted.
            int columnIndexOrThrow=CursorUtil.getColumnIndexOrThrow(cursor,"id");
            int columnIndexOrThrow2=CursorUtil.getColumnIndexOrThrow(cursor,"pollId");
            int columnIndexOrThrow3=CursorUtil.getColumnIndexOrThrow(cursor,"voted");
            SubmitVoteResponse submitVoteResponse=null;
            // Only the first row is used, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                Integer id=cursor.isNull(columnIndexOrThrow)?null:Integer.valueOf(cursor.getInt(columnIndexOrThrow));
                String pollId=cursor.isNull(columnIndexOrThrow2)?null:cursor.getString(columnIndexOrThrow2);
                Integer votedValue=cursor.isNull(columnIndexOrThrow3)?null:Integer.valueOf(cursor.getInt(columnIndexOrThrow3));
                // voted is stored as an integer: 0 gives false, any other value gives true, and
                // NULL keeps it null.
                Boolean voted=votedValue==null?null:Boolean.valueOf(votedValue.intValue()!=0);
                submitVoteResponse=new SubmitVoteResponse(id,pollId,voted);
            }
            return submitVoteResponse;
        } finally {
            cursor.close();
        }
    }

    /**
     * call never passes query to release, so repeated calls reuse it. release runs only at finalization.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
