/*
 * Maps one row of a Room query into a LoungePeopleResponse, rebuilding its embedded lounge table
 * and lounge settings from prefixed columns. The query is bound by whoever builds this callable
 * and kept as a field, and call opens a cursor on the database of the LoungeDao2 it was given.
 * Column positions are looked up by name first, then only the first row is read; each embedded
 * object is created only when it has data, and the channel users list is parsed from JSON with
 * Gson. The cursor is closed on every path through call.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.lounge.ChannelUsersItem;
import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.lounge.LoungeSettings;
import com.torritra.models.lounge.LoungeTable;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the first row of the bound query into a LoungePeopleResponse with an embedded LoungeTable
 * and LoungeSettings. Returns null when no row is found. query reaches release only in finalize, never
 * in call.
 */
public final class LoungePeopleResponseCallable implements Callable {
    /**
     * Only its database field is used, as the target of the query.
     */
    public final LoungeDao2 daoImpl;
    /**
     * Held across calls, so each run of call executes the same bound query again.
     */
    public final RoomSQLiteQuery query;

    public LoungePeopleResponseCallable(LoungeDao2 daoImpl, RoomSQLiteQuery query) {
        this.daoImpl=daoImpl;
        this.query=query;
    }

    @Override
    public final Object call() {
        // The cursor is read directly, uncopied and with no cancellation signal, and is closed in
        // finally.
        Cursor cursor=DBUtil.query(this.daoImpl.database, this.query, false, null);
        try {
            // getColumnIndexOrThrow throws when a column is missing, so a query that does not
            // select every name below fails here before any row is read.
            int idIndex=CursorUtil.getColumnIndexOrThrow(cursor,"id");
            int apiCurrentMilliIndex=CursorUtil.getColumnIndexOrThrow(cursor,"apiCurrentMilli");
            // Columns prefixed loungeTable belong to the embedded table and those prefixed
            // loungeSettings to the settings, with the prefix joined directly to the field name.
            int sourceIdIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTablesourceId");
            int channelStartMilliIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTablechannelStartMilli");
            int isAudioAllowedIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTableisAudioAllowed");
            int meetingLimitIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTablemeetingLimit");
            int loungeChannelIdIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTableloungeChannelId");
            int priorityIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTablepriority");
            int isActiveIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTableisActive");
            int tableNameIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTabletableName");
            int capacityIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTablecapacity");
            int loungeImageIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTableloungeImage");
            int isVideoAllowedIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTableisVideoAllowed");
            int tableTypeIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTabletableType");
            int updatedAtMilliIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTableupdatedAtMilli");
            int userCountIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTableuserCount");
            int isScreenAllowedIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTableisScreenAllowed");
            // Like every name here, this one must match the selected column text exactly, or the
            // lookup throws.
            int channelExpiryMilliIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTablechannelExipryMilli");
            int topicIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTabletopic");
            int channelUsersIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTablechannelUsers");
            int tableIdIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTableid");
            int createdAtMilliIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTablecreatedAtMilli");
            int statusIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeTablestatus");
            int slotDurationIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeSettingsslotDuration");
            int isExhibitorLoungeOnIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeSettingsisExhibitorLoungeOn");
            int videoProviderIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeSettingsadminLoungeVideoProvider");
            int exhibitorMeetingsLimitIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeSettingsexhibitorMeetingsLimit");
            int settingsIdIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeSettingsid");
            int isLoungeOnIndex=CursorUtil.getColumnIndexOrThrow(cursor,"loungeSettingsisLoungeOn");
            LoungePeopleResponse loungePeopleResponse=null;
            // moveToFirst is false on an empty result, which leaves the response null; any rows
            // after the first are ignored.
            if (cursor.moveToFirst()) {
                // id and apiCurrentMilli sit on the outer row and stay null when their columns are
                // NULL.
                Integer id=cursor.isNull(idIndex)?null:Integer.valueOf(cursor.getInt(idIndex));
                Long apiCurrentMilli=cursor.isNull(apiCurrentMilliIndex)?null:Long.valueOf(cursor.getLong(apiCurrentMilliIndex));
                LoungeTable loungeTable;
                // The embedded table stays null when all of its columns are null
                if (cursor.isNull(sourceIdIndex) && cursor.isNull(channelStartMilliIndex) && cursor.isNull(isAudioAllowedIndex)
                        && cursor.isNull(meetingLimitIndex) && cursor.isNull(loungeChannelIdIndex) && cursor.isNull(priorityIndex)
                        && cursor.isNull(isActiveIndex) && cursor.isNull(tableNameIndex) && cursor.isNull(capacityIndex)
                        && cursor.isNull(loungeImageIndex) && cursor.isNull(isVideoAllowedIndex) && cursor.isNull(tableTypeIndex)
                        && cursor.isNull(updatedAtMilliIndex) && cursor.isNull(userCountIndex) && cursor.isNull(isScreenAllowedIndex)
                        && cursor.isNull(channelExpiryMilliIndex) && cursor.isNull(topicIndex) && cursor.isNull(channelUsersIndex)
                        && cursor.isNull(tableIdIndex) && cursor.isNull(createdAtMilliIndex) && cursor.isNull(statusIndex)) {
                    loungeTable=null;
                } else {
                    // Inside this branch at least one table column is set, yet each field still
                    // checks for NULL on its own.
                    Integer sourceId=cursor.isNull(sourceIdIndex)?null:Integer.valueOf(cursor.getInt(sourceIdIndex));
                    Long channelStartMilli=cursor.isNull(channelStartMilliIndex)?null:Long.valueOf(cursor.getLong(channelStartMilliIndex));
                    Integer isAudioAllowedValue=cursor.isNull(isAudioAllowedIndex)?null:Integer.valueOf(cursor.getInt(isAudioAllowedIndex));
                    // Flags are stored as integers: 0 reads as false and any other value, such as
                    // 1 or 2, as true, while NULL stays null.
                    Boolean isAudioAllowed=isAudioAllowedValue==null?null:Boolean.valueOf(isAudioAllowedValue.intValue()!=0);
                    Integer meetingLimit=cursor.isNull(meetingLimitIndex)?null:Integer.valueOf(cursor.getInt(meetingLimitIndex));
                    String loungeChannelId=cursor.isNull(loungeChannelIdIndex)?null:cursor.getString(loungeChannelIdIndex);
                    Integer priority=cursor.isNull(priorityIndex)?null:Integer.valueOf(cursor.getInt(priorityIndex));
                    // isActive is read as text, not converted to a boolean like the three allowed
                    // flags.
                    String isActive=cursor.isNull(isActiveIndex)?null:cursor.getString(isActiveIndex);
                    String tableName=cursor.isNull(tableNameIndex)?null:cursor.getString(tableNameIndex);
                    Integer capacity=cursor.isNull(capacityIndex)?null:Integer.valueOf(cursor.getInt(capacityIndex));
                    String loungeImage=cursor.isNull(loungeImageIndex)?null:cursor.getString(loungeImageIndex);
                    Integer isVideoAllowedValue=cursor.isNull(isVideoAllowedIndex)?null:Integer.valueOf(cursor.getInt(isVideoAllowedIndex));
                    Boolean isVideoAllowed=isVideoAllowedValue==null?null:Boolean.valueOf(isVideoAllowedValue.intValue()!=0);
                    String tableType=cursor.isNull(tableTypeIndex)?null:cursor.getString(tableTypeIndex);
                    Long updatedAtMilli=cursor.isNull(updatedAtMilliIndex)?null:Long.valueOf(cursor.getLong(updatedAtMilliIndex));
                    Integer userCount=cursor.isNull(userCountIndex)?null:Integer.valueOf(cursor.getInt(userCountIndex));
                    Integer isScreenAllowedValue=cursor.isNull(isScreenAllowedIndex)?null:Integer.valueOf(cursor.getInt(isScreenAllowedIndex));
                    Boolean isScreenAllowed=isScreenAllowedValue==null?null:Boolean.valueOf(isScreenAllowedValue.intValue()!=0);
                    // This expiry value is read as a string, unlike the other millisecond columns,
                    // which are read as longs.
                    String channelExpiryMilli=cursor.isNull(channelExpiryMilliIndex)?null:cursor.getString(channelExpiryMilliIndex);
                    String topic=cursor.isNull(topicIndex)?null:cursor.getString(topicIndex);
                    // Holds the raw JSON text of the user list, or null when the column is NULL.
                    String channelUsersJson=cursor.isNull(channelUsersIndex)?null:cursor.getString(channelUsersIndex);
                    // The anonymous TypeToken subclass keeps the generic List<ChannelUsersItem>
                    // type, which a plain class literal would lose to erasure.
                    Type channelUsersType=new TypeToken<List<ChannelUsersItem>>() {}.getType();
                    // channelUsers is stored as JSON text, and the TypeToken supplies the
                    // element type. A NULL column gives a null list, since Gson returns null for
                    // null input.
                    List channelUsers=(List) new Gson().fromJson(channelUsersJson,channelUsersType);
                    String tableId=cursor.isNull(tableIdIndex)?null:cursor.getString(tableIdIndex);
                    Long createdAtMilli=cursor.isNull(createdAtMilliIndex)?null:Long.valueOf(cursor.getLong(createdAtMilliIndex));
                    String status=cursor.isNull(statusIndex)?null:cursor.getString(statusIndex);
                    // The arguments run in the same order as the column lookups above, from
                    // sourceId to status, so the constructor's parameter order has to match it.
                    loungeTable=new LoungeTable(sourceId,channelStartMilli,isAudioAllowed,meetingLimit,loungeChannelId,priority,isActive,
                            tableName,capacity,loungeImage,isVideoAllowed,tableType,updatedAtMilli,userCount,isScreenAllowed,
                            channelExpiryMilli,topic,channelUsers,tableId,createdAtMilli,status);
                }
                // Unlike the table above, which uses an all-null test, this check is written as
                // any-not-null; both give null when every column is NULL.
                LoungeSettings loungeSettings=null;
                // The embedded settings are only built when at least one of their columns is set
                if (!cursor.isNull(slotDurationIndex) || !cursor.isNull(isExhibitorLoungeOnIndex) || !cursor.isNull(videoProviderIndex)
                        || !cursor.isNull(exhibitorMeetingsLimitIndex) || !cursor.isNull(settingsIdIndex) || !cursor.isNull(isLoungeOnIndex)) {
                    Integer slotDuration=cursor.isNull(slotDurationIndex)?null:Integer.valueOf(cursor.getInt(slotDurationIndex));
                    // isExhibitorLoungeOn and isLoungeOn are kept as strings, not turned into
                    // booleans.
                    String isExhibitorLoungeOn=cursor.isNull(isExhibitorLoungeOnIndex)?null:cursor.getString(isExhibitorLoungeOnIndex);
                    String videoProvider=cursor.isNull(videoProviderIndex)?null:cursor.getString(videoProviderIndex);
                    Integer exhibitorMeetingsLimit=cursor.isNull(exhibitorMeetingsLimitIndex)?null:Integer.valueOf(cursor.getInt(exhibitorMeetingsLimitIndex));
                    String settingsId=cursor.isNull(settingsIdIndex)?null:cursor.getString(settingsIdIndex);
                    String isLoungeOn=cursor.isNull(isLoungeOnIndex)?null:cursor.getString(isLoungeOnIndex);
                    // Arguments are passed in lookup order, slotDuration first and isLoungeOn
                    // last.
                    loungeSettings=new LoungeSettings(slotDuration,isExhibitorLoungeOn,videoProvider,exhibitorMeetingsLimit,settingsId,isLoungeOn);
                }
                // The response is built for any first row, even when id, the table and the
                // settings all come out null.
                loungePeopleResponse=new LoungePeopleResponse(id,loungeTable,apiCurrentMilli,loungeSettings);
            }
            return loungePeopleResponse;
        } finally {
            // Closing in finally frees the cursor even when a lookup throws or Gson rejects the
            // JSON text.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Runs only when the garbage collector finalizes this object, so the moment the query goes
        // back to Room's shared pool depends on collection timing.
        this.query.release();
    }
}
