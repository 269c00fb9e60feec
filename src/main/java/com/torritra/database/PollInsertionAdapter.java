/*
 * Binds a CreatePollResponse to the 22 placeholders of an INSERT OR REPLACE into poll. Most fields
 * map to one column each and are bound as NULL when absent. The option value is turned into text
 * by StringConverter.toJson, and the nested User and its ProfilePicturesPoll are flattened into
 * the last five columns. EntityInsertionAdapter calls bind() for the entity before it runs the
 * insert.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.CreatePollResponse;
import com.torritra.models.dorteRex.ProfilePicturesPoll;
import com.torritra.models.dorteRex.User;


public final class PollInsertionAdapter extends EntityInsertionAdapter {
  public PollInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Placeholder positions follow this column list, so indexes 1 to 22 in bind() have to stay in
    // this order. A new column needs both a ? here and a bind at the matching index. Because of OR
    // REPLACE, a row with an existing id is replaced.
    return "INSERT OR REPLACE INTO `poll` (`id`,`eventId`,`localCreatedAt`,`moduleType`,`pollType`,`isActive`,`isShowPollReuslt`,`pollStatus`,`isLive`,`organiserId`,`pollStartMilli`,`sessionPollStatusType`,`pollId`,`pollQuestion`,`moduleId`,`option`,`pollEndMilli`,`userfirstName`,`userlastName`,`userid`,`userprofilePicturesthumb`,`userprofilePicturesorignal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    final CreatePollResponse value = (CreatePollResponse) entity;
    // Numeric getters are checked for null first because bindLong takes a primitive long, and
    // unboxing null would throw.
    if (value.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, value.getId());
    }

    if (value.getEventId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, value.getEventId());
    }

    if (value.getLocalCreatedAt() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, value.getLocalCreatedAt());
    }

    if (value.getModuleType() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getModuleType());
    }

    if (value.getPollType() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getPollType());
    }

    // isActive and isShowPollReuslt are bound with bindString, so these columns hold text. isLive,
    // at index 9, is bound with bindLong as a number.
    if (value.isActive() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.isActive());
    }

    if (value.isShowPollReuslt() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.isShowPollReuslt());
    }

    if (value.getPollStatus() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getPollStatus());
    }

    if (value.isLive() == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, value.isLive());
    }

    if (value.getOrganiserId() == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, value.getOrganiserId());
    }

    if (value.getPollStartMilli() == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, value.getPollStartMilli());
    }

    if (value.getSessionPollStatusType() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, value.getSessionPollStatusType());
    }

    if (value.getPollId() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, value.getPollId());
    }

    if (value.getPollQuestion() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, value.getPollQuestion());
    }

    if (value.getModuleId() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, value.getModuleId());
    }

    // The option value is stored as whatever text StringConverter.toJson returns. A null from it
    // becomes SQL NULL.
    final String _tmp = StringConverter.toJson(value.getOption());
    if (_tmp == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, _tmp);
    }

    if (value.getPollEndMilli() == null) {
      statement.bindNull(17);
    } else {
      statement.bindLong(17, value.getPollEndMilli());
    }

    // A null User binds NULL to all five user columns, 18 to 22, so every placeholder is bound on
    // every path through this method.
    final User _tmpUser = value.getUser();
    if (_tmpUser != null) {
      if (_tmpUser.getFirstName() == null) {
        statement.bindNull(18);
      } else {
        statement.bindString(18, _tmpUser.getFirstName());
      }

      if (_tmpUser.getLastName() == null) {
        statement.bindNull(19);
      } else {
        statement.bindString(19, _tmpUser.getLastName());
      }

      if (_tmpUser.getId() == null) {
        statement.bindNull(20);
      } else {
        statement.bindString(20, _tmpUser.getId());
      }

      // Inside a present User, a null ProfilePicturesPoll binds NULL only at 21 and 22. For
      // example, a user with a first name but no pictures gets the name, last name and id at 18 to
      // 20 and NULL at 21 and 22.
      final ProfilePicturesPoll _tmpProfilePictures = _tmpUser.getProfilePictures();
      if (_tmpProfilePictures != null) {
        if (_tmpProfilePictures.getThumb() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmpProfilePictures.getThumb());
        }

        if (_tmpProfilePictures.getOrignal() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmpProfilePictures.getOrignal());
        }

      } else {
        statement.bindNull(21);
        statement.bindNull(22);
      }

    } else {
      statement.bindNull(18);
      statement.bindNull(19);
      statement.bindNull(20);
      statement.bindNull(21);
      statement.bindNull(22);
    }
  }
}
