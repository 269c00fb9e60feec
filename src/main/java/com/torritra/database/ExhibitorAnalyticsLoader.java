/*
 * Reads at most one exhibitor analytics record through Room and rebuilds it as an
 * ExhibitorAnalyticsResponse. The DAO supplies the database handle and the caller supplies a
 * prepared RoomSQLiteQuery. call() runs the query and resolves all seventeen column indexes. It
 * then copies the first row into the response, decoding the two JSON text columns with Gson. The
 * loader keeps the query across calls and hands it back to Room's pool only in finalize().
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.chat.FilterFields;
import com.torritra.models.exhibitorcentral.AnalyticsItem;
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExhibitorAnalyticsLoader
implements Callable {
    /**
     * Only its __db handle is used, as the database the query runs against.
     */
    public final ExhibitorAnalyticsDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ExhibitorAnalyticsLoader(ExhibitorAnalyticsDaoImpl exhibitorAnalyticsDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = exhibitorAnalyticsDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // The cursor is opened before the try block, so if DBUtil.query throws there is nothing to
        // close. Once it returns, finally closes it on every path, including a failed column
        // lookup or bad JSON.
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Every index is resolved before any row is read. A result missing any of the
            // seventeen columns therefore throws IllegalArgumentException, even when it has no
            // rows.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int isShowAnalyticsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isShowAnalytics");
            int profileDownloadCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profileDownloadCount");
            int loungeMeetingCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "loungeMeetingCount");
            int filterFieldsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "filterFields");
            int ctaCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ctaCount");
            int businessCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "businessCount");
            int analyticsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "analytics");
            int chatCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "chatCount");
            int limitColumn = CursorUtil.getColumnIndexOrThrow(cursor, "limit");
            int totalPagesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "totalPages");
            int profileViewCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profileViewCount");
            int currentPageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "currentPage");
            int videoViewCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "videoViewCount");
            int meetingCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "meetingCount");
            int imageViewCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageViewCount");
            int leadsScannedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "leadsScanned");
            ExhibitorAnalyticsResponse exhibitorAnalyticsResponse = null;
            // Only the first row is read, and later rows are ignored. With no rows the response
            // stays null, and null is what call() returns.
            if (cursor.moveToFirst()) {
                // The isNull check keeps SQL NULL distinct from 0, since getInt returns a
                // primitive int. The same pattern repeats for every integer column below.
                Integer id = cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn));
                Integer isShowAnalytics = cursor.isNull(isShowAnalyticsColumn) ? null : Integer.valueOf(cursor.getInt(isShowAnalyticsColumn));
                Integer profileDownloadCount = cursor.isNull(profileDownloadCountColumn) ? null : Integer.valueOf(cursor.getInt(profileDownloadCountColumn));
                Integer loungeMeetingCount = cursor.isNull(loungeMeetingCountColumn) ? null : Integer.valueOf(cursor.getInt(loungeMeetingCountColumn));
                String filterFieldsJson = cursor.isNull(filterFieldsColumn) ? null : cursor.getString(filterFieldsColumn);
                // The anonymous TypeToken subclass keeps the List<FilterFields> element type
                // through erasure, so Gson builds FilterFields objects rather than generic maps.
                Type type = new TypeToken<List<FilterFields>>() {}.getType();
                // Gson returns null for a null string, so a NULL column gives a null list.
                // Malformed text throws JsonSyntaxException out of call(), and finally still
                // closes the cursor.
                List filterFields = (List)new Gson().fromJson(filterFieldsJson, type);
                Integer ctaCount = cursor.isNull(ctaCountColumn) ? null : Integer.valueOf(cursor.getInt(ctaCountColumn));
                Integer businessCount = cursor.isNull(businessCountColumn) ? null : Integer.valueOf(cursor.getInt(businessCountColumn));
                String analyticsJson = cursor.isNull(analyticsColumn) ? null : cursor.getString(analyticsColumn);
                // The same type variable is reused, now as ArrayList<AnalyticsItem>, and analytics
                // is decoded the same way as filterFields.
                type = new TypeToken<ArrayList<AnalyticsItem>>() {}.getType();
                ArrayList analytics = (ArrayList)new Gson().fromJson(analyticsJson, type);
                Integer chatCount = cursor.isNull(chatCountColumn) ? null : Integer.valueOf(cursor.getInt(chatCountColumn));
                Integer limit = cursor.isNull(limitColumn) ? null : Integer.valueOf(cursor.getInt(limitColumn));
                Integer totalPages = cursor.isNull(totalPagesColumn) ? null : Integer.valueOf(cursor.getInt(totalPagesColumn));
                Integer profileViewCount = cursor.isNull(profileViewCountColumn) ? null : Integer.valueOf(cursor.getInt(profileViewCountColumn));
                Integer currentPage = cursor.isNull(currentPageColumn) ? null : Integer.valueOf(cursor.getInt(currentPageColumn));
                Integer videoViewCount = cursor.isNull(videoViewCountColumn) ? null : Integer.valueOf(cursor.getInt(videoViewCountColumn));
                Integer meetingCount = cursor.isNull(meetingCountColumn) ? null : Integer.valueOf(cursor.getInt(meetingCountColumn));
                Integer imageViewCount = cursor.isNull(imageViewCountColumn) ? null : Integer.valueOf(cursor.getInt(imageViewCountColumn));
                Integer leadsScanned = cursor.isNull(leadsScannedColumn) ? null : Integer.valueOf(cursor.getInt(leadsScannedColumn));
                // Arguments go in by position, so this order must follow the constructor's
                // parameter order. Swapping two of the Integer values here would still compile and
                // would silently exchange fields.
                exhibitorAnalyticsResponse = new ExhibitorAnalyticsResponse(id, isShowAnalytics, profileDownloadCount, loungeMeetingCount, filterFields, ctaCount, businessCount, analytics, chatCount, limit, totalPages, profileViewCount, currentPage, videoViewCount, meetingCount, imageViewCount, leadsScanned);
            }
            return exhibitorAnalyticsResponse;
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Returns the query to Room's pool only when garbage collection finalizes this loader. Until
     * then the same query can serve more than one call().
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
