package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.event_list.EventListItem;

public final class MultiEventListInsertAdapter extends EntityInsertionAdapter
{
    public MultiEventListInsertAdapter(RoomDatabase database)
    {
        super(database);
    }

    @Override
    public final String createQuery()
    {
        // OR REPLACE: a row that clashes on a unique key replaces the stored one instead of
        // failing the insert. This column order fixes the 1-based bind indexes in bind().
        return "INSERT OR REPLACE INTO `multi_event_list` (`bannerImage`,`startTimeMilli`,`address`,`organiserId`,`name`,`communityVersion`,`id`,`type`,`endTimeMilli`,`logoImage`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o)
    {
        // Each absent field binds NULL, so it stays NULL rather than 0 or "". Index n must match
        // the nth column in createQuery(); reordering only one side puts values in the wrong
        // columns.
        EventListItem entity = (EventListItem) o;
        if (entity.getBannerImage() == null)
        {
            statement.bindNull(1);
        }
        else
        {
            statement.bindString(1, entity.getBannerImage());
        }
        if (entity.getStartTimeMilli() == null)
        {
            statement.bindNull(2);
        }
        else
        {
            statement.bindLong(2, entity.getStartTimeMilli());
        }
        if (entity.getAddress() == null)
        {
            statement.bindNull(3);
        }
        else
        {
            statement.bindString(3, entity.getAddress());
        }
        if (entity.getOrganiserId() == null)
        {
            statement.bindNull(4);
        }
        else
        {
            statement.bindLong(4, (long) entity.getOrganiserId());
        }
        if (entity.getName() == null)
        {
            statement.bindNull(5);
        }
        else
        {
            statement.bindString(5, entity.getName());
        }
        if (entity.getCommunityVersion() == null)
        {
            statement.bindNull(6);
        }
        else
        {
            statement.bindLong(6, (long) entity.getCommunityVersion());
        }
        if (entity.getId() == null)
        {
            statement.bindNull(7);
        }
        else
        {
            statement.bindLong(7, (long) entity.getId());
        }
        if (entity.getType() == null)
        {
            statement.bindNull(8);
        }
        else
        {
            statement.bindString(8, entity.getType());
        }
        if (entity.getEndTimeMilli() == null)
        {
            statement.bindNull(9);
        }
        else
        {
            statement.bindLong(9, entity.getEndTimeMilli());
        }
        if (entity.getLogoImage() == null)
        {
            statement.bindNull(10);
        }
        else
        {
            statement.bindString(10, entity.getLogoImage());
        }
    }
}
