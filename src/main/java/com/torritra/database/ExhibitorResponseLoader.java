/*
 * Reads one exhibitor row from a query run on the dao's database and builds an ExhibitorResponse
 * from it, or returns null when the query yields no rows. All 33 columns are first located by
 * name, then read in the order the ExhibitorResponse constructor takes its arguments: 28 nullable
 * strings followed by five ints. The query object comes from the caller, and this loader releases
 * it only in finalize, never at the end of call.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.exhibitorcentral.ExhibitorResponse;

import java.util.concurrent.Callable;

public final class ExhibitorResponseLoader implements Callable<ExhibitorResponse> {
    /**
     * The prepared query to run, held by this loader from construction until finalize releases it.
     */
    public final RoomSQLiteQuery _statement;
    /**
     * Only its database field is used, as the connection the query runs on.
     */
    public final ExhibitorDaoImpl dao;

    public ExhibitorResponseLoader(ExhibitorDaoImpl exhibitorDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = exhibitorDaoImpl;
        this._statement = roomSQLiteQuery;
    }

    @Override
    public ExhibitorResponse call() throws Exception {
        ExhibitorResponse exhibitorResponse;
        // The false flag asks DBUtil not to copy the cursor, and the null leaves the query without
        // a cancellation signal; the cursor is closed in the finally block below whatever happens.
        Cursor query = DBUtil.query(this.dao.database, this._statement, false, null);
        try {
            // Every column index is looked up before any row is read, so a result missing any of
            // these 33 names throws even when it has no rows; the reads below use the looked-up
            // index, not the position of a name in this list.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "spotlightBannerType");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "twitterUrl");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "productVideos");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "multipleFile");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "websiteUrl");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "ctaTitle");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "organiserId");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "fbUrl");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "ctaButtonLabel");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "phoneCode");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "profileId");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "profileImg");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "ctaLink");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "ctaDescription");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "brochure");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "linkedUrl");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "brochureFileName");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "whatsappNo");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "productImages");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "phone");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "spotlightBanner");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "listBannerImage");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "smallBannerImage");
            int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query, "location");
            int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query, "instagramUrl");
            int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query, "liveChat");
            int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query, "qna");
            int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query, "qnaModeration");
            int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query, "livePolls");
            int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query, "qnaAnonymous");
            // Only the first row is read: when the result has more rows the rest are ignored, and
            // when it has none the loader returns null.
            if (query.moveToFirst()) {
                // Each text column keeps SQL NULL as a Java null instead of calling getString on
                // it; string1 through string27 follow columnIndex1 through columnIndex27 one to
                // one.
                String string = query.isNull(columnIndex) ? null : query.getString(columnIndex);
                String string2 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String string3 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String string4 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                String string5 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                String string6 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                String string7 = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                String string8 = query.isNull(columnIndex8) ? null : query.getString(columnIndex8);
                String string9 = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                String string10 = query.isNull(columnIndex10) ? null : query.getString(columnIndex10);
                String string11 = query.isNull(columnIndex11) ? null : query.getString(columnIndex11);
                String string12 = query.isNull(columnIndex12) ? null : query.getString(columnIndex12);
                String string13 = query.isNull(columnIndex13) ? null : query.getString(columnIndex13);
                String string14 = query.isNull(columnIndex14) ? null : query.getString(columnIndex14);
                String string15 = query.isNull(columnIndex15) ? null : query.getString(columnIndex15);
                String string16 = query.isNull(columnIndex16) ? null : query.getString(columnIndex16);
                String string17 = query.isNull(columnIndex17) ? null : query.getString(columnIndex17);
                String string18 = query.isNull(columnIndex18) ? null : query.getString(columnIndex18);
                String string19 = query.isNull(columnIndex19) ? null : query.getString(columnIndex19);
                String string20 = query.isNull(columnIndex20) ? null : query.getString(columnIndex20);
                String string21 = query.isNull(columnIndex21) ? null : query.getString(columnIndex21);
                String string22 = query.isNull(columnIndex22) ? null : query.getString(columnIndex22);
                String string23 = query.isNull(columnIndex23) ? null : query.getString(columnIndex23);
                String string24 = query.isNull(columnIndex24) ? null : query.getString(columnIndex24);
                String string25 = query.isNull(columnIndex25) ? null : query.getString(columnIndex25);
                String string26 = query.isNull(columnIndex26) ? null : query.getString(columnIndex26);
                String string27 = query.isNull(columnIndex27) ? null : query.getString(columnIndex27);
                // Same null handling as the lines above, written as a default of null that is
                // overwritten only for a non-NULL value.
                String string28 = null;
                if (!query.isNull(columnIndex28)) {
                    string28 = query.getString(columnIndex28);
                }
                // The last five columns are read with getInt and no isNull check, so a NULL in
                // them never reaches the constructor as null; each is passed on as a plain int.
                int i = query.getInt(columnIndex29);
                int i2 = query.getInt(columnIndex30);
                int i3 = query.getInt(columnIndex31);
                int i4 = query.getInt(columnIndex32);
                int i5 = query.getInt(columnIndex33);
                // Arguments are positional: the column read into string2 lands in the
                // constructor's second parameter, so the column lookups, the reads and this
                // argument list have to stay in the same order.
                exhibitorResponse = new ExhibitorResponse(string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, string17, string18, string19, string20, string21, string22, string23, string24, string25, string26, string27, string28, i, i2, i3, i4, i5);
            } else {
                exhibitorResponse = null;
            }
        } finally {
            // Closing here runs on the found path, the empty path, and when a lookup or the
            // constructor throws; in the last case the exception then propagates out of call.
            query.close();
        }
        return exhibitorResponse;
    }

    /**
     * _statement.release() is called only when the garbage collector finalizes this loader, never from
     * call(), so call() may run more than once on the same loader.
     */
    @Override
    public final void finalize() {
        this._statement.release();
    }
}
