/*
 * Writes one LoungePeopleResponse as a single flat LoungePeople row with INSERT OR REPLACE, so a
 * row that clashes on a unique key is replaced rather than failing. The response's own id and
 * apiCurrentMilli fill placeholders 1 and 2, its nested LoungeTable is spread over placeholders 3
 * to 23, and its nested LoungeSettings over 24 to 29, each column name prefixed with the nested
 * object's name. Room binds through bind on the statement compiled from createQuery, so the two
 * must agree on all 29 positions.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.lounge.LoungeSettings;
import com.torritra.models.lounge.LoungeTable;

public final class LoungePeopleInsertAdapter extends EntityInsertionAdapter {

    public LoungePeopleInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * The placeholder count, 29, must match the highest index used in bind; binding past the last
     * placeholder makes the statement throw.
     */
    @Override
    public String createQuery() {
        // The order of names here fixes the bind index of every field in bind(). Adding or moving a
        // column means renumbering every bind that comes after it.
        return "INSERT OR REPLACE INTO `LoungePeople` (`id`,`apiCurrentMilli`,`loungeTablesourceId`,`loungeTablechannelStartMilli`,`loungeTableisAudioAllowed`,`loungeTablemeetingLimit`,`loungeTableloungeChannelId`,`loungeTablepriority`,`loungeTableisActive`,`loungeTabletableName`,`loungeTablecapacity`,`loungeTableloungeImage`,`loungeTableisVideoAllowed`,`loungeTabletableType`,`loungeTableupdatedAtMilli`,`loungeTableuserCount`,`loungeTableisScreenAllowed`,`loungeTablechannelExipryMilli`,`loungeTabletopic`,`loungeTablechannelUsers`,`loungeTableid`,`loungeTablecreatedAtMilli`,`loungeTablestatus`,`loungeSettingsslotDuration`,`loungeSettingsisExhibitorLoungeOn`,`loungeSettingsadminLoungeVideoProvider`,`loungeSettingsexhibitorMeetingsLimit`,`loungeSettingsid`,`loungeSettingsisLoungeOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Each field follows one rule: a null value binds NULL at its position, otherwise its long or
     * string value is bound; for example a response with id 7 and no apiCurrentMilli binds 7 at
     * position 1 and NULL at position 2.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        // The cast throws ClassCastException for any other entity type, and a null entity fails on
        // the getId call just after.
        LoungePeopleResponse loungePeopleResponse = (LoungePeopleResponse) o;
        if (loungePeopleResponse.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, loungePeopleResponse.getId());
        }
        if (loungePeopleResponse.getApiCurrentMilli() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, loungePeopleResponse.getApiCurrentMilli());
        }
        // A null loungeTable is not an error: the else branch below stores NULL in all 21 of its
        // columns.
        LoungeTable pojo_loungeTable = loungePeopleResponse.getLoungeTable();
        if (pojo_loungeTable != null) {
            if (pojo_loungeTable.getSourceId() == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, pojo_loungeTable.getSourceId());
            }
            if (pojo_loungeTable.getChannelStartMilli() == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, pojo_loungeTable.getChannelStartMilli());
            }
            // Booleans are stored as integers: null stays NULL, true becomes 1 and false 0, so
            // isAudioAllowed() returning false binds 0 at position 5.
            Integer _tmp;
            if (pojo_loungeTable.isAudioAllowed() == null) {
                _tmp = null;
            } else {
                _tmp = pojo_loungeTable.isAudioAllowed() ? 1 : 0;
            }
            if (_tmp == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, _tmp);
            }
            if (pojo_loungeTable.getMeetingLimit() == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, pojo_loungeTable.getMeetingLimit());
            }
            if (pojo_loungeTable.getLoungeChannelId() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, pojo_loungeTable.getLoungeChannelId());
            }
            if (pojo_loungeTable.getPriority() == null) {
                statement.bindNull(8);
            } else {
                statement.bindLong(8, pojo_loungeTable.getPriority());
            }
            // isActive is bound as text, not converted to 0 or 1 like the three boolean flags, so
            // this column holds whatever string the table carries.
            if (pojo_loungeTable.isActive() == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, pojo_loungeTable.isActive());
            }
            if (pojo_loungeTable.getTableName() == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, pojo_loungeTable.getTableName());
            }
            if (pojo_loungeTable.getCapacity() == null) {
                statement.bindNull(11);
            } else {
                statement.bindLong(11, pojo_loungeTable.getCapacity());
            }
            if (pojo_loungeTable.getLoungeImage() == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, pojo_loungeTable.getLoungeImage());
            }
            Integer _tmp_1;
            if (pojo_loungeTable.isVideoAllowed() == null) {
                _tmp_1 = null;
            } else {
                _tmp_1 = pojo_loungeTable.isVideoAllowed() ? 1 : 0;
            }
            if (_tmp_1 == null) {
                statement.bindNull(13);
            } else {
                statement.bindLong(13, _tmp_1);
            }
            if (pojo_loungeTable.getTableType() == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, pojo_loungeTable.getTableType());
            }
            if (pojo_loungeTable.getUpdatedAtMilli() == null) {
                statement.bindNull(15);
            } else {
                statement.bindLong(15, pojo_loungeTable.getUpdatedAtMilli());
            }
            if (pojo_loungeTable.getUserCount() == null) {
                statement.bindNull(16);
            } else {
                statement.bindLong(16, pojo_loungeTable.getUserCount());
            }
            Integer _tmp_3;
            if (pojo_loungeTable.isScreenAllowed() == null) {
                _tmp_3 = null;
            } else {
                _tmp_3 = pojo_loungeTable.isScreenAllowed() ? 1 : 0;
            }
            if (_tmp_3 == null) {
                statement.bindNull(17);
            } else {
                statement.bindLong(17, _tmp_3);
            }
            // The expiry time is bound as a string, unlike the other Milli fields, which are bound
            // as longs.
            if (pojo_loungeTable.getChannelExipryMilli() == null) {
                statement.bindNull(18);
            } else {
                statement.bindString(18, pojo_loungeTable.getChannelExipryMilli());
            }
            if (pojo_loungeTable.getTopic() == null) {
                statement.bindNull(19);
            } else {
                statement.bindString(19, pojo_loungeTable.getTopic());
            }
            // Channel users are stored as the string from StringConverter.toJson, and column 20 is
            // NULL when that string is null.
            String stringTemp_loungeTablechannelUsers = StringConverter.toJson(pojo_loungeTable.getChannelUsers());
            if (stringTemp_loungeTablechannelUsers == null) {
                statement.bindNull(20);
            } else {
                statement.bindString(20, stringTemp_loungeTablechannelUsers);
            }
            // The table's own id is text at position 21, separate from the response id bound as a
            // long at position 1.
            if (pojo_loungeTable.getId() == null) {
                statement.bindNull(21);
            } else {
                statement.bindString(21, pojo_loungeTable.getId());
            }
            if (pojo_loungeTable.getCreatedAtMilli() == null) {
                statement.bindNull(22);
            } else {
                statement.bindLong(22, pojo_loungeTable.getCreatedAtMilli());
            }
            if (pojo_loungeTable.getStatus() == null) {
                statement.bindNull(23);
            } else {
                statement.bindString(23, pojo_loungeTable.getStatus());
            }
        } else {
            // Every placeholder gets a value on each bind even when the nested object is absent,
            // because a reused compiled statement keeps its earlier bindings until they are
            // overwritten or cleared; without these NULLs a row could pick up the previous
            // entity's table fields.
            statement.bindNull(3);
            statement.bindNull(4);
            statement.bindNull(5);
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
            statement.bindNull(17);
            statement.bindNull(18);
            statement.bindNull(19);
            statement.bindNull(20);
            statement.bindNull(21);
            statement.bindNull(22);
            statement.bindNull(23);
        }
        // Settings follow the same pattern at positions 24 to 29, and a null loungeSettings writes
        // NULL into all six.
        LoungeSettings pojo_loungeSettings = loungePeopleResponse.getLoungeSettings();
        if (pojo_loungeSettings != null) {
            if (pojo_loungeSettings.getSlotDuration() == null) {
                statement.bindNull(24);
            } else {
                statement.bindLong(24, pojo_loungeSettings.getSlotDuration());
            }
            // isExhibitorLoungeOn and isLoungeOn are bound as strings, not as 1 or 0.
            if (pojo_loungeSettings.isExhibitorLoungeOn() == null) {
                statement.bindNull(25);
            } else {
                statement.bindString(25, pojo_loungeSettings.isExhibitorLoungeOn());
            }
            if (pojo_loungeSettings.getAdminLoungeVideoProvider() == null) {
                statement.bindNull(26);
            } else {
                statement.bindString(26, pojo_loungeSettings.getAdminLoungeVideoProvider());
            }
            if (pojo_loungeSettings.getExhibitorMeetingsLimit() == null) {
                statement.bindNull(27);
            } else {
                statement.bindLong(27, pojo_loungeSettings.getExhibitorMeetingsLimit());
            }
            if (pojo_loungeSettings.getId() == null) {
                statement.bindNull(28);
            } else {
                statement.bindString(28, pojo_loungeSettings.getId());
            }
            if (pojo_loungeSettings.isLoungeOn() == null) {
                statement.bindNull(29);
            } else {
                statement.bindString(29, pojo_loungeSettings.isLoungeOn());
            }
        } else {
            // Needed for the same reason as the loungeTable NULLs: without them positions 24 to 29
            // would keep the previous entity's settings.
            statement.bindNull(24);
            statement.bindNull(25);
            statement.bindNull(26);
            statement.bindNull(27);
            statement.bindNull(28);
            statement.bindNull(29);
        }
    }
}
