/*
 * Maps a SpeakerResponse to the Speaker table's columns for Room inserts. createQuery() gives the
 * SQL, and bind() fills its placeholders from one object.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.speakers.SpeakerResponse;


/**
 * Binds one SpeakerResponse to the six placeholders of the INSERT OR REPLACE in createQuery(). A
 * row conflicting on a unique key is replaced instead of failing.
 */
public final class SpeakerInsertAdapter extends EntityInsertionAdapter {
    public SpeakerInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * Placeholder numbers match the column order in createQuery(): 1 id, 2 speakers, 3 totalPages,
     * 4 currentPage, 5 total, 6 limit. Each null field is bound as SQL NULL, and each Integer is
     * bound through bindLong. For example, id 7 with null totalPages binds 7L at 1 and NULL at 3.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object item) {
        SpeakerResponse speakerResponse = (SpeakerResponse) item;
        if (speakerResponse.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, speakerResponse.getId().intValue());
        }
        // The speakers value is stored as a single JSON text column, and a null result from the
        // converter becomes NULL.
        String speakersString = StringConverter.toJson(speakerResponse.getSpeakers());
        if (speakersString == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, speakersString);
        }
        if (speakerResponse.getTotalPages() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, speakerResponse.getTotalPages().intValue());
        }
        if (speakerResponse.getCurrentPage() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, speakerResponse.getCurrentPage().intValue());
        }
        if (speakerResponse.getTotal() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, speakerResponse.getTotal().intValue());
        }
        if (speakerResponse.getLimit() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, speakerResponse.getLimit().intValue());
        }
    }

    /**
     * Any change to this column list must be matched by the placeholder numbers in bind().
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Speaker` (`id`,`speakers`,`totalPages`,`currentPage`,`total`,`limit`) VALUES (?,?,?,?,?,?)";
    }
}
