package com.torritra.database;

import androidx.room.RoomDatabase;

public final class ExhibitorTeamMemberDeleteAll extends k1.r_2
{
    public ExhibitorTeamMemberDeleteAll(RoomDatabase database)
    {
        super(database);
    }

    @Override
    public final String b()
    {
        // No WHERE clause, so every row of exhibitorTeamMember is removed.
        return "DELETE FROM exhibitorTeamMember";
    }
}
