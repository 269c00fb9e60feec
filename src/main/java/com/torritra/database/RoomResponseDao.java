package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.roomresponse.RoomResponse;
import com.torritra.models.roomresponse.RoomsItem;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Room DAO for the roomResponse and joinRoom tables: an insertion adapter and a delete statement
 * for each.
 */
public final class RoomResponseDao implements RoomDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<RoomResponse> roomResponseInsertionAdapter;

    public final EntityInsertionAdapter<JoinRoomResponse> joinRoomInsertionAdapter;

    public final SharedSQLiteStatement sharedStatement;

    public final SharedSQLiteStatement updateDeleteStatement;

    public RoomResponseDao(RoomDatabase database) {
        this.database = database;
        this.roomResponseInsertionAdapter = new EntityInsertionAdapter<RoomResponse>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `roomResponse` (`id`,`rooms`,`totalPages`,`roomroomStartMilli`,`roomisModerator`,`roombanner`,`roomdescription`,`roompriority`,`roomshareAVPermission`,`roomisLive`,`roomuserCount`,`roomname`,`roomroomExipryMilli`,`roomid`,`roomroomId`,`roompartnerId`,`roomspectatingCount`,`roomroomType`,`roommoderatorData`,`roomexhibitorLogo`,`roomisCoded`,`roomdominantColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RoomResponse value) {
                RoomsItem room = value.getRoom() == null ? new RoomsItem() : value.getRoom();
                SimpleSQLiteQuery.bind(statement, new Object[] {
                    value.getId(), StringConverter.toJson(value.getRooms()), value.getTotalPages(),
                    room.getRoomStartMilli(), room.isModerator(), room.getBanner(),
                    room.getDescription(), room.getPriority(), room.getShareAVPermission(),
                    room.isLive(), room.getUserCount(), room.getName(), room.getRoomExipryMilli(),
                    room.getId(), room.getRoomId(), room.getPartnerId(), room.getSpectatingCount(),
                    room.getRoomType(),
                    value.getRoom() == null ? null : StringConverter.toJson(room.getModeratorData()),
                    room.getExhibitorLogo(), room.isCoded(), room.getDominantColor()
                });
            }
        };
        this.joinRoomInsertionAdapter = new EntityInsertionAdapter<JoinRoomResponse>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `joinRoom` (`id`,`activeAVCount`,`isModerator`,`isRecodingAllow`,`joinPermission`,`channel`,`liveUserData`,`maximumVideo`,`agoraJoinId`,`type`,`roomName`,`token`,`uid`,`apiCurrentMilli`,`shareAVPermission`,`recordingStatus`,`channelUserTokenExpiryMilli`,`isChat`,`isModerateQandA`,`isParticipant`,`isPolls`,`isFeatured`,`isQandA`,`isRoomInfo`,`totalPages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, JoinRoomResponse value) {
                SimpleSQLiteQuery.bind(statement, new Object[] {
                    value.getId(), value.getActiveAVCount(), value.isModerator(),
                    value.isRecodingAllow(), value.getJoinPermission(), value.getChannel(),
                    StringConverter.toJson(value.getLiveUserData()), value.getMaximumVideo(),
                    value.getAgoraJoinId(), value.getType(), value.getRoomName(), value.getToken(),
                    value.getUid(), value.getApiCurrentMilli(), value.getShareAVPermission(),
                    value.getRecordingStatus(), value.getChannelUserTokenExpiryMilli(),
                    value.isChat(), value.isModerateQandA(), value.isParticipant(), value.isPolls(),
                    value.isFeatured(), value.isQandA(), value.isRoomInfo(), value.getTotalPages()
                });
            }
        };
        this.sharedStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM roomResponse";
            }
        };
        this.updateDeleteStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM joinRoom";
            }
        };
    }

    @Override
    public final MaybeFromCallable insert(RoomResponse response) {
        return new MaybeFromCallable<>(new RoomResponseInsertCallable(this, response));
    }

    @Override
    public final MaybeFromCallable insertJoinedRoom(JoinRoomResponse response) {
        return new MaybeFromCallable<>(new JoinRoomInsertCallable(this, response));
    }

    @Override
    public final SingleFromCallable getAll() {
        return new SingleFromCallable<>(new DeleteUpdateCallable(this));
    }

    @Override
    public final SingleFromCallable getJoinedRooms() {
        return new SingleFromCallable<>(new UpdateDeleteTask(this));
    }

    @Override
    public final MaybeFromCallable deleteAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * From roomResponse", 0);
        return new MaybeFromCallable<>(new RoomResponseCallable(this, statement));
    }

    @Override
    public final MaybeFromCallable deleteJoinedRooms() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * From joinRoom", 0);
        return new MaybeFromCallable<>(new JoinRoomLoader(this, statement));
    }
}
