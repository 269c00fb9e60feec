/*
 * A shared Room statement that removes every row of exhibitorTeamMember, with no WHERE clause and
 * no arguments.
 */
package com.torritra.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExhibitorTeamMemberDeleteAll extends SharedSQLiteStatement
{
    public ExhibitorTeamMemberDeleteAll(RoomDatabase database)
    {
        super(database);
    }

    @Override
    public final String createQuery()
    {
        return "DELETE FROM exhibitorTeamMember";
    }
}
