package com.torritra.database;

import android.database.Cursor;

import androidx.activity.r_2;
import androidx.activity.s_2;
import k1.o;

import com.torritra.models.dorteRex.SubmitVoteResponse;

import java.util.concurrent.Callable;

/**
 * Reads only the first row of the bound query as a SubmitVoteResponse. Returns null when the query
 * yields no rows.
 */
public final class SubmitVoteResponseCallable implements Callable {
    public final SubmitVoteDao2 dao;
    public final o query;

    public SubmitVoteResponseCallable(SubmitVoteDao2 dao,o query) {
        this.dao=dao;
        this.query=query;
    }

    @Override
    public final Object call() {
        Cursor cursor=s_2.l(this.dao.database,this.query);
        try {
            int columnIndexOrThrow=r_2.F(cursor,"id");
            int columnIndexOrThrow2=r_2.F(cursor,"pollId");
            int columnIndexOrThrow3=r_2.F(cursor,"voted");
            SubmitVoteResponse submitVoteResponse=null;
            if (cursor.moveToFirst()) {
                Integer id=cursor.isNull(columnIndexOrThrow)?null:Integer.valueOf(cursor.getInt(columnIndexOrThrow));
                String pollId=cursor.isNull(columnIndexOrThrow2)?null:cursor.getString(columnIndexOrThrow2);
                Integer votedValue=cursor.isNull(columnIndexOrThrow3)?null:Integer.valueOf(cursor.getInt(columnIndexOrThrow3));
                // voted is stored as an integer: any nonzero value is true, 0 is false, and NULL
                // stays null.
                Boolean voted=votedValue==null?null:Boolean.valueOf(votedValue.intValue()!=0);
                submitVoteResponse=new SubmitVoteResponse(id,pollId,voted);
            }
            return submitVoteResponse;
        } finally {
            // Closing in finally releases the cursor even when a read throws.
            cursor.close();
        }
    }

    /**
     * call never passes query to f, so repeated calls reuse it. f runs only at finalization.
     */
    @Override
    public final void finalize() {
        this.query.f();
    }
}
