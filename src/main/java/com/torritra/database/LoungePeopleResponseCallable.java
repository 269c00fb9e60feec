package com.torritra.database;

import android.database.Cursor;

import androidx.activity.r_2;
import androidx.activity.s_2;

import com.google.gson.Gson;
import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.lounge.LoungeSettings;
import com.torritra.models.lounge.LoungeTable;

import k1.o;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the first row of the bound query into a LoungePeopleResponse with an embedded LoungeTable
 * and LoungeSettings. Returns null when no row is found. query reaches f only in finalize, never
 * in call.
 */
public final class LoungePeopleResponseCallable implements Callable {
    public final LoungeDao2 daoImpl;
    public final o query;

    public LoungePeopleResponseCallable(LoungeDao2 daoImpl, o query) {
        this.daoImpl=daoImpl;
        this.query=query;
    }

    @Override
    public final Object call() {
        Cursor cursor=s_2.l(this.daoImpl.database,this.query);
        try {
            int idIndex=r_2.F(cursor,"id");
            int apiCurrentMilliIndex=r_2.F(cursor,"apiCurrentMilli");
            // Embedded columns carry a prefix: loungeTable for the table and loungeSettings for
            // the settings. Any renamed field needs its prefixed column name changed here to
            // match.
            int sourceIdIndex=r_2.F(cursor,"loungeTablesourceId");
            int channelStartMilliIndex=r_2.F(cursor,"loungeTablechannelStartMilli");
            int isAudioAllowedIndex=r_2.F(cursor,"loungeTableisAudioAllowed");
            int meetingLimitIndex=r_2.F(cursor,"loungeTablemeetingLimit");
            int loungeChannelIdIndex=r_2.F(cursor,"loungeTableloungeChannelId");
            int priorityIndex=r_2.F(cursor,"loungeTablepriority");
            int isActiveIndex=r_2.F(cursor,"loungeTableisActive");
            int tableNameIndex=r_2.F(cursor,"loungeTabletableName");
            int capacityIndex=r_2.F(cursor,"loungeTablecapacity");
            int loungeImageIndex=r_2.F(cursor,"loungeTableloungeImage");
            int isVideoAllowedIndex=r_2.F(cursor,"loungeTableisVideoAllowed");
            int tableTypeIndex=r_2.F(cursor,"loungeTabletableType");
            int updatedAtMilliIndex=r_2.F(cursor,"loungeTableupdatedAtMilli");
            int userCountIndex=r_2.F(cursor,"loungeTableuserCount");
            int isScreenAllowedIndex=r_2.F(cursor,"loungeTableisScreenAllowed");
            int channelExpiryMilliIndex=r_2.F(cursor,"loungeTablechannelExipryMilli");
            int topicIndex=r_2.F(cursor,"loungeTabletopic");
            int channelUsersIndex=r_2.F(cursor,"loungeTablechannelUsers");
            // loungeTableid is the table's own id, separate from the response's id column.
            int tableIdIndex=r_2.F(cursor,"loungeTableid");
            int createdAtMilliIndex=r_2.F(cursor,"loungeTablecreatedAtMilli");
            int statusIndex=r_2.F(cursor,"loungeTablestatus");
            int slotDurationIndex=r_2.F(cursor,"loungeSettingsslotDuration");
            int isExhibitorLoungeOnIndex=r_2.F(cursor,"loungeSettingsisExhibitorLoungeOn");
            int videoProviderIndex=r_2.F(cursor,"loungeSettingsadminLoungeVideoProvider");
            int exhibitorMeetingsLimitIndex=r_2.F(cursor,"loungeSettingsexhibitorMeetingsLimit");
            int settingsIdIndex=r_2.F(cursor,"loungeSettingsid");
            int isLoungeOnIndex=r_2.F(cursor,"loungeSettingsisLoungeOn");
            LoungePeopleResponse loungePeopleResponse=null;
            if (cursor.moveToFirst()) {
                Integer id=cursor.isNull(idIndex)?null:Integer.valueOf(cursor.getInt(idIndex));
                Long apiCurrentMilli=cursor.isNull(apiCurrentMilliIndex)?null:Long.valueOf(cursor.getLong(apiCurrentMilliIndex));
                // The null check below lists all 21 table columns. A column added to the table
                // must be added there too, or a row holding only that column yields a null table.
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
                    Integer sourceId=cursor.isNull(sourceIdIndex)?null:Integer.valueOf(cursor.getInt(sourceIdIndex));
                    Long channelStartMilli=cursor.isNull(channelStartMilliIndex)?null:Long.valueOf(cursor.getLong(channelStartMilliIndex));
                    Integer isAudioAllowedValue=cursor.isNull(isAudioAllowedIndex)?null:Integer.valueOf(cursor.getInt(isAudioAllowedIndex));
                    // Boolean flags are stored as integers: nonzero is true, 0 is false and NULL
                    // is null. Video and screen below follow the same rule.
                    Boolean isAudioAllowed=isAudioAllowedValue==null?null:Boolean.valueOf(isAudioAllowedValue.intValue()!=0);
                    Integer meetingLimit=cursor.isNull(meetingLimitIndex)?null:Integer.valueOf(cursor.getInt(meetingLimitIndex));
                    String loungeChannelId=cursor.isNull(loungeChannelIdIndex)?null:cursor.getString(loungeChannelIdIndex);
                    Integer priority=cursor.isNull(priorityIndex)?null:Integer.valueOf(cursor.getInt(priorityIndex));
                    // isActive is read as text, not as a boolean.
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
                    // Unlike the other milli fields, channelExpiryMilli is read as a String.
                    String channelExpiryMilli=cursor.isNull(channelExpiryMilliIndex)?null:cursor.getString(channelExpiryMilliIndex);
                    String topic=cursor.isNull(topicIndex)?null:cursor.getString(topicIndex);
                    String channelUsersJson=cursor.isNull(channelUsersIndex)?null:cursor.getString(channelUsersIndex);
                    Type channelUsersType=new StringConverter$47().b;
                    // channelUsers is stored as JSON text, and StringConverter$47 supplies the
                    // element type. A NULL column gives a null list, since Gson returns null for
                    // null input.
                    List channelUsers=(List) new Gson().fromJson(channelUsersJson,channelUsersType);
                    String tableId=cursor.isNull(tableIdIndex)?null:cursor.getString(tableIdIndex);
                    Long createdAtMilli=cursor.isNull(createdAtMilliIndex)?null:Long.valueOf(cursor.getLong(createdAtMilliIndex));
                    String status=cursor.isNull(statusIndex)?null:cursor.getString(statusIndex);
                    loungeTable=new LoungeTable(sourceId,channelStartMilli,isAudioAllowed,meetingLimit,loungeChannelId,priority,isActive,
                            tableName,capacity,loungeImage,isVideoAllowed,tableType,updatedAtMilli,userCount,isScreenAllowed,
                            channelExpiryMilli,topic,channelUsers,tableId,createdAtMilli,status);
                }
                // Stays null unless at least one of the six settings columns holds a value. If
                // only some are set, the settings are still built and the rest stay null.
                LoungeSettings loungeSettings=null;
                // The embedded settings are only built when at least one of their columns is set
                if (!cursor.isNull(slotDurationIndex) || !cursor.isNull(isExhibitorLoungeOnIndex) || !cursor.isNull(videoProviderIndex)
                        || !cursor.isNull(exhibitorMeetingsLimitIndex) || !cursor.isNull(settingsIdIndex) || !cursor.isNull(isLoungeOnIndex)) {
                    Integer slotDuration=cursor.isNull(slotDurationIndex)?null:Integer.valueOf(cursor.getInt(slotDurationIndex));
                    // isExhibitorLoungeOn and isLoungeOn are text columns, not booleans.
                    String isExhibitorLoungeOn=cursor.isNull(isExhibitorLoungeOnIndex)?null:cursor.getString(isExhibitorLoungeOnIndex);
                    String videoProvider=cursor.isNull(videoProviderIndex)?null:cursor.getString(videoProviderIndex);
                    Integer exhibitorMeetingsLimit=cursor.isNull(exhibitorMeetingsLimitIndex)?null:Integer.valueOf(cursor.getInt(exhibitorMeetingsLimitIndex));
                    String settingsId=cursor.isNull(settingsIdIndex)?null:cursor.getString(settingsIdIndex);
                    String isLoungeOn=cursor.isNull(isLoungeOnIndex)?null:cursor.getString(isLoungeOnIndex);
                    loungeSettings=new LoungeSettings(slotDuration,isExhibitorLoungeOn,videoProvider,exhibitorMeetingsLimit,settingsId,isLoungeOn);
                }
                // id and apiCurrentMilli are always read, whether or not the embedded objects
                // exist.
                loungePeopleResponse=new LoungePeopleResponse(id,loungeTable,apiCurrentMilli,loungeSettings);
            }
            return loungePeopleResponse;
        } finally {
            // Closing in finally releases the cursor even if JSON parsing or a read throws.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.f();
    }
}
