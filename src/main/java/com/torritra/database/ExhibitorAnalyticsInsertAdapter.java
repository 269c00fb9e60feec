/*
 * Turns one ExhibitorAnalyticsResponse into an INSERT OR REPLACE row for exhibitorAnalytics. Room
 * calls createQuery() once to compile the statement, then bind() fills its 17 placeholders from
 * the entity's getters. Scalar counts are bound as integers. The two list fields, filterFields and
 * analytics, are flattened to JSON text by Gson, so they are stored in single TEXT columns.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.exhibitorcentral.AnalyticsItem;
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse;

import java.util.ArrayList;

import com.google.gson.Gson;

/**
 * The adapter is raw, so bind() receives Object and casts it; passing any other type fails with
 * ClassCastException.
 */
public final class ExhibitorAnalyticsInsertAdapter extends EntityInsertionAdapter
{
    public ExhibitorAnalyticsInsertAdapter(RoomDatabase database)
    {
        super(database);
    }

    @Override
    public final String createQuery()
    {
        // `limit` is backtick-quoted because LIMIT is an SQL keyword. OR REPLACE overwrites a
        // clashing row. The 17 columns map in order to bind indexes 1 to 17 in bind().
        return "INSERT OR REPLACE INTO `exhibitorAnalytics` (`id`,`isShowAnalytics`,`profileDownloadCount`,`loungeMeetingCount`,`filterFields`,`ctaCount`,`businessCount`,`analytics`,`chatCount`,`limit`,`totalPages`,`profileViewCount`,`currentPage`,`videoViewCount`,`meetingCount`,`imageViewCount`,`leadsScanned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o)
    {
        // Every absent field binds NULL, so it stays NULL rather than 0. Index n must match the
        // nth column in createQuery().
        ExhibitorAnalyticsResponse entity = (ExhibitorAnalyticsResponse) o;
        if (entity.getId() == null)
        {
            statement.bindNull(1);
        }
        else
        {
            // The cast from the boxed getter unboxes and then widens to long, so an int id such as
            // 42 is stored as 42L.
            statement.bindLong(1, (long) entity.getId());
        }
        if (entity.isShowAnalytics() == null)
        {
            statement.bindNull(2);
        }
        else
        {
            // isShowAnalytics() is cast to long, so it returns a boxed number rather than a
            // Boolean, and its value is stored unchanged as an integer.
            statement.bindLong(2, (long) entity.isShowAnalytics());
        }
        if (entity.getProfileDownloadCount() == null)
        {
            statement.bindNull(3);
        }
        else
        {
            statement.bindLong(3, (long) entity.getProfileDownloadCount());
        }
        if (entity.getLoungeMeetingCount() == null)
        {
            statement.bindNull(4);
        }
        else
        {
            statement.bindLong(4, (long) entity.getLoungeMeetingCount());
        }
        // filterFields is stored as JSON text produced by StringConverter.toJson.
        String _tmp = StringConverter.toJson(entity.getFilterFields());

        // Gson turns a null list into the text null, so a missing filterFields is stored as that
        // text rather than as SQL NULL.
        if (_tmp == null)
        {
            statement.bindNull(5);
        }
        else
        {
            statement.bindString(5, _tmp);
        }
        if (entity.getCtaCount() == null)
        {
            statement.bindNull(6);
        }
        else
        {
            statement.bindLong(6, (long) entity.getCtaCount());
        }
        if (entity.getBusinessCount() == null)
        {
            statement.bindNull(7);
        }
        else
        {
            statement.bindLong(7, (long) entity.getBusinessCount());
        }
        ArrayList<AnalyticsItem> analyticsItemList = entity.getAnalytics();
        // This is the same call that StringConverter.toJson makes, so analytics and filterFields
        // are serialized the same way; a null list also becomes the text null here.
        String json = new Gson().toJson(analyticsItemList);
        if (json == null)
        {
            statement.bindNull(8);
        }
        else
        {
            statement.bindString(8, json);
        }
        if (entity.getChatCount() == null)
        {
            statement.bindNull(9);
        }
        else
        {
            statement.bindLong(9, (long) entity.getChatCount());
        }
        // Bound to the backtick-quoted limit column, the tenth entry in the column list.
        if (entity.getLimit() == null)
        {
            statement.bindNull(10);
        }
        else
        {
            statement.bindLong(10, (long) entity.getLimit());
        }
        if (entity.getTotalPages() == null)
        {
            statement.bindNull(11);
        }
        else
        {
            statement.bindLong(11, (long) entity.getTotalPages());
        }
        if (entity.getProfileViewCount() == null)
        {
            statement.bindNull(12);
        }
        else
        {
            statement.bindLong(12, (long) entity.getProfileViewCount());
        }
        if (entity.getCurrentPage() == null)
        {
            statement.bindNull(13);
        }
        else
        {
            statement.bindLong(13, (long) entity.getCurrentPage());
        }
        if (entity.getVideoViewCount() == null)
        {
            statement.bindNull(14);
        }
        else
        {
            statement.bindLong(14, (long) entity.getVideoViewCount());
        }
        if (entity.getMeetingCount() == null)
        {
            statement.bindNull(15);
        }
        else
        {
            statement.bindLong(15, (long) entity.getMeetingCount());
        }
        if (entity.getImageViewCount() == null)
        {
            statement.bindNull(16);
        }
        else
        {
            statement.bindLong(16, (long) entity.getImageViewCount());
        }
        if (entity.getLeadsScanned() == null)
        {
            statement.bindNull(17);
        }
        else
        {
            // leadsScanned fills index 17, the last placeholder. Adding a column means adding a
            // placeholder and the next index here.
            statement.bindLong(17, (long) entity.getLeadsScanned());
        }
    }
}
