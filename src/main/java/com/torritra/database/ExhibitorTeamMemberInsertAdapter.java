/*
 * Binds one ExhibitorTeamMemberResponse to a five-placeholder INSERT OR REPLACE on
 * exhibitorTeamMember. Room compiles createQuery() once. For each row, bind() writes the id and
 * the three paging counts as integers and the members list as Gson JSON text.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse;


public final class ExhibitorTeamMemberInsertAdapter extends EntityInsertionAdapter
{
    public ExhibitorTeamMemberInsertAdapter(RoomDatabase database)
    {
        super(database);
    }

    @Override
    public final String createQuery()
    {
        // OR REPLACE overwrites a row that clashes on a unique key. The column order sets the bind
        // indexes used in bind().
        return "INSERT OR REPLACE INTO `exhibitorTeamMember` (`id`,`members`,`totalPages`,`currentPage`,`totalCount`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o)
    {
        ExhibitorTeamMemberResponse entity = (ExhibitorTeamMemberResponse) o;
        if (entity.getId() == null)
        {
            statement.bindNull(1);
        }
        else
        {
            // Unlike the other numeric columns, the id is passed to bindLong without a cast.
            statement.bindLong(1, entity.getId());
        }
        // members becomes one JSON string via Gson; a null list yields the text null rather than
        // SQL NULL.
        String _tmp = StringConverter.toJson(entity.getMembers());
        if (_tmp == null)
        {
            statement.bindNull(2);
        }
        else
        {
            statement.bindString(2, _tmp);
        }
        if (entity.getTotalPages() == null)
        {
            statement.bindNull(3);
        }
        else
        {
            statement.bindLong(3, (long) entity.getTotalPages());
        }
        if (entity.getCurrentPage() == null)
        {
            statement.bindNull(4);
        }
        else
        {
            statement.bindLong(4, (long) entity.getCurrentPage());
        }
        if (entity.getTotalCount() == null)
        {
            statement.bindNull(5);
        }
        else
        {
            // totalCount fills the fifth and last placeholder.
            statement.bindLong(5, (long) entity.getTotalCount());
        }
    }
}
