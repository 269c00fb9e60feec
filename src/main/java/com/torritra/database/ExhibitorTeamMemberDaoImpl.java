/*
 * Gives RxJava access to the exhibitorTeamMember table: each method wraps a callable in a Maybe or
 * Single, and the callable runs only when subscribed. The constructor creates one insert adapter
 * and one delete-all statement on the shared RoomDatabase. It exposes them, with the database, as
 * public fields, because the callables receive this DAO rather than those objects.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ExhibitorTeamMemberDaoImpl
        implements ExhibitorTeamMemberDao
{
    public final RoomDatabase __db;

    public final ExhibitorTeamMemberInsertAdapter insertionAdapter;

    public final ExhibitorTeamMemberDeleteAll __preparedStmtOfDelete;

    public ExhibitorTeamMemberDaoImpl(RoomDatabase __db)
    {
        this.__db = __db;
        this.insertionAdapter = new ExhibitorTeamMemberInsertAdapter(__db);
        this.__preparedStmtOfDelete = new ExhibitorTeamMemberDeleteAll(__db);
    }

    @Override
    public final MaybeFromCallable insert(ExhibitorTeamMemberResponse mainModel)
    {
        return new MaybeFromCallable<>(new ExhibitorTeamMemberInsertCallable(this, mainModel));
    }

    @Override
    public final SingleFromCallable getCount()
    {
        // The Single is built from ExhibitorTeamDelete given this DAO; it errors if that callable
        // returns null.
        return new SingleFromCallable<>(new ExhibitorTeamDelete(this));
    }

    @Override
    public final MaybeFromCallable getExhibitorTeamMembers()
    {
        // Reads every row with no arguments; ExhibitorTeamMemberQuery gets the acquired query
        // along with this DAO.
        final String _sql = "Select * From exhibitorTeamMember";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new ExhibitorTeamMemberQuery(this, _statement));
    }
}
