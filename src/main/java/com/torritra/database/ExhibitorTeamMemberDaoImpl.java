package com.torritra.database;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse;

/**
 * DAO for exhibitorTeamMember. The methods only build callables and queries; no SQL runs inside
 * them.
 */
public final class ExhibitorTeamMemberDaoImpl
        implements ExhibitorTeamMemberDao
{
    public final RoomDatabase database;

    public final ExhibitorTeamMemberInsertAdapter insertionAdapter;

    public final ExhibitorTeamMemberDeleteAll deleteAdapter;

    public ExhibitorTeamMemberDaoImpl(RoomDatabase __db)
    {
        this.database = __db;
        this.insertionAdapter = new ExhibitorTeamMemberInsertAdapter(__db);
        this.deleteAdapter = new ExhibitorTeamMemberDeleteAll(__db);
    }

    @Override
    public final zl.c_2 insert(ExhibitorTeamMemberResponse mainModel)
    {
        return new zl.c_2<>(new ExhibitorTeamMemberInsertCallable(this, mainModel));
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 deleteAll()
    {
        return new io.reactivex.internal.operators.single.b_2<>(new ExhibitorTeamDelete(this));
    }

    @Override
    public final zl.c_2 getAll()
    {
        // No placeholders, so the argument count is 0 and every row of the table is selected.
        final String _sql = "Select * From exhibitorTeamMember";
        final k1.o _statement = k1.o.e(0, _sql);
        return new zl.c_2<>(new ExhibitorTeamMemberQuery(this, _statement));
    }
}
