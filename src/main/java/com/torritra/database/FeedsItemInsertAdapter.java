/*
 * Turns one FeedsItem into a row of the feedsItem table for Room's insert machinery. Room compiles
 * the INSERT OR REPLACE text from createQuery() and calls bind() once per entity, so that column
 * order and the placeholder numbers in bind() form one contract. Each field is null-checked and
 * bound either as SQL NULL or as a long or a string. Lists and maps become JSON text through
 * StringConverter or Gson, and the one Boolean field becomes 1 or 0. Nested objects are walked
 * only when present; otherwise their whole block of placeholders is bound NULL.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.Image;
import com.torritra.models.feeds.ProfilePictures;
import com.torritra.models.feeds.UserId;
import com.torritra.models.dorteRex.MetaBlocksResponse;

import java.util.ArrayList;
import java.util.HashMap;


/**
 * Binds one FeedsItem into the 50-placeholder insert from createQuery(). Nested Image, UserId and
 * ProfilePictures fields are flattened into their own columns rather than stored as JSON.
 */
public final class FeedsItemInsertAdapter
extends EntityInsertionAdapter {
    /**
     * Hands the database to EntityInsertionAdapter, which prepares the statement from
     * createQuery() when an insert runs.
     */
    public FeedsItemInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * The entity is cast to FeedsItem without a check, so any other type throws ClassCastException
     * before a single value is bound. bind() only fills placeholders; running the statement stays
     * with EntityInsertionAdapter.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // Placeholder numbers follow the column list in createQuery() exactly. Adding a column
        // there means renumbering every later bind here.
        FeedsItem item = (FeedsItem)entity;
        // Integer fields follow one pattern: NULL when absent, otherwise intValue() widened to a
        // long, so a key of 42 is bound as 42L.
        if (item.getPrimaryKeyID() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, item.getPrimaryKeyID().intValue());
        }
        if (item.getLocalCreatedAt() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, item.getLocalCreatedAt());
        }
        if (item.getVideoSubType() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            // Text fields pass through unchanged; only a null reference becomes NULL.
            supportSQLiteStatement.bindString(3, item.getVideoSubType());
        }
        // likedBy, interested and option are flattened to text by StringConverter.toJson. A
        // null result from it is stored as NULL.
        String likedBy = StringConverter.toJson(item.getLikedBy());
        if (likedBy == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, likedBy);
        }
        if (item.getLikeCount() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, item.getLikeCount().intValue());
        }
        if (item.getVideo() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, item.getVideo());
        }
        // Despite the is prefix, isActive() and isPinned() yield numbers here, while isApproved,
        // isTemplateType and isIntrested yield strings. Only isLiked() is a Boolean that needs
        // converting.
        if (item.isActive() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7, item.isActive().intValue());
        }
        // The item's hbUserId is a number bound with bindLong, whereas the UserId's hbUserId at
        // placeholder 48 is bound as a string.
        if (item.getHbUserId() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, item.getHbUserId().intValue());
        }
        if (item.getCreatedAt() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, item.getCreatedAt());
        }
        if (item.getRestLikeCount() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, item.getRestLikeCount().intValue());
        }
        if (item.getTotalVotes() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindLong(11, item.getTotalVotes().intValue());
        }
        if (item.getImageUrl() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, item.getImageUrl());
        }
        if (item.isApproved() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, item.isApproved());
        }
        if (item.getInfo() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, item.getInfo());
        }
        if (item.getLikes() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindLong(15, item.getLikes().intValue());
        }
        if (item.getEventId() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindLong(16, item.getEventId().intValue());
        }
        if (item.isPinned() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindLong(17, item.isPinned().intValue());
        }
        // isLiked is mapped in two steps so all three states survive: TRUE becomes 1, FALSE
        // becomes 0, and null stays null and is bound as NULL.
        Integer isLiked;
        if (item.isLiked() == null) {
            isLiked = null;
        } else {
            isLiked = item.isLiked().booleanValue() ? 1 : 0;
        }
        // The check here is on the converted value, so the NULL case comes only from isLiked()
        // itself being null.
        if (isLiked == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindLong(18, isLiked.intValue());
        }
        if (item.getCommentCount() == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindLong(19, item.getCommentCount().intValue());
        }
        if (item.getOrganiserId() == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindLong(20, item.getOrganiserId().intValue());
        }
        if (item.getImageSubType() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, item.getImageSubType());
        }
        if (item.getFeedType() == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, item.getFeedType());
        }
        // The item's id is text bound at 23, separate from the numeric primaryKeyID at 1.
        if (item.getId() == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, item.getId());
        }
        // interested and option go through StringConverter like likedBy, while result and mBlocks
        // below use a fresh Gson instance instead.
        String interested = StringConverter.toJson(item.getInterested());
        if (interested == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, interested);
        }
        String option = StringConverter.toJson(item.getOption());
        if (option == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindString(25, option);
        }
        HashMap<String, Double> result = item.getResult();
        // Gson turns a null map into the text null rather than a null reference, so a missing
        // result is stored as that text. A map holding yes mapped to 0.6 is written as
        // {"yes":0.6}.
        String resultJson = new Gson().toJson(result);
        if (resultJson == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26, resultJson);
        }
        if (item.getPollQuestion() == null) {
            supportSQLiteStatement.bindNull(27);
        } else {
            supportSQLiteStatement.bindString(27, item.getPollQuestion());
        }
        if (item.getPollType() == null) {
            supportSQLiteStatement.bindNull(28);
        } else {
            supportSQLiteStatement.bindString(28, item.getPollType());
        }
        // Poll start and end values reach bindLong without an intValue() call, as localCreatedAt
        // does at placeholder 2.
        if (item.getPollStartMilli() == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindLong(29, item.getPollStartMilli());
        }
        if (item.getPollEndMilli() == null) {
            supportSQLiteStatement.bindNull(30);
        } else {
            supportSQLiteStatement.bindLong(30, item.getPollEndMilli());
        }
        if (item.getFeedIntroductionTemplate() == null) {
            supportSQLiteStatement.bindNull(31);
        } else {
            supportSQLiteStatement.bindString(31, item.getFeedIntroductionTemplate());
        }
        if (item.isTemplateType() == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            supportSQLiteStatement.bindString(32, item.isTemplateType());
        }
        if (item.getIntroType() == null) {
            supportSQLiteStatement.bindNull(33);
        } else {
            supportSQLiteStatement.bindString(33, item.getIntroType());
        }
        if (item.getTitle() == null) {
            supportSQLiteStatement.bindNull(34);
        } else {
            supportSQLiteStatement.bindString(34, item.getTitle());
        }
        if (item.getDescription() == null) {
            supportSQLiteStatement.bindNull(35);
        } else {
            supportSQLiteStatement.bindString(35, item.getDescription());
        }
        if (item.isIntrested() == null) {
            supportSQLiteStatement.bindNull(36);
        } else {
            supportSQLiteStatement.bindString(36, item.isIntrested());
        }
        // position is the 37th placeholder, the last scalar field before the JSON and
        // nested-object columns.
        if (item.getPosition() == null) {
            supportSQLiteStatement.bindNull(37);
        } else {
            supportSQLiteStatement.bindLong(37, item.getPosition().intValue());
        }
        ArrayList<MetaBlocksResponse> mBlocks = item.getMBlocks();
        // mBlocks is encoded the same way as result, so a null list is likewise stored as the text
        // null.
        String mBlocksJson = new Gson().toJson(mBlocks);
        if (mBlocksJson == null) {
            supportSQLiteStatement.bindNull(38);
        } else {
            supportSQLiteStatement.bindString(38, mBlocksJson);
        }
        // The nested Image fills placeholders 39 to 42, the imageFeed columns. When the Image
        // itself is null, all four are bound NULL so each placeholder still gets a value for this
        // item.
        Image image = item.getImage();
        if (image != null) {
            if (image.getThumb() == null) {
                supportSQLiteStatement.bindNull(39);
            } else {
                supportSQLiteStatement.bindString(39, image.getThumb());
            }
            if (image.getWidth() == null) {
                supportSQLiteStatement.bindNull(40);
            } else {
                // Width and height are bound as text, like the other Image getters, not as
                // numbers.
                supportSQLiteStatement.bindString(40, image.getWidth());
            }
            if (image.getOrignal() == null) {
                supportSQLiteStatement.bindNull(41);
            } else {
                // getOrignal is used under its own spelling and feeds the imageFeedorignal column.
                supportSQLiteStatement.bindString(41, image.getOrignal());
            }
            if (image.getHeight() == null) {
                supportSQLiteStatement.bindNull(42);
            } else {
                supportSQLiteStatement.bindString(42, image.getHeight());
            }
        } else {
            // These four NULL binds must stay in step with the four binds above. A new Image field
            // needs a bind in both branches.
            supportSQLiteStatement.bindNull(39);
            supportSQLiteStatement.bindNull(40);
            supportSQLiteStatement.bindNull(41);
            supportSQLiteStatement.bindNull(42);
        }
        // UserId fills 43 to 48, the feedUser columns, and its nested ProfilePictures fills 49 and
        // 50.
        UserId userId = item.getUserId();
        if (userId != null) {
            if (userId.getFirstName() == null) {
                supportSQLiteStatement.bindNull(43);
            } else {
                supportSQLiteStatement.bindString(43, userId.getFirstName());
            }
            if (userId.getLastName() == null) {
                supportSQLiteStatement.bindNull(44);
            } else {
                supportSQLiteStatement.bindString(44, userId.getLastName());
            }
            if (userId.getOrganisationName() == null) {
                supportSQLiteStatement.bindNull(45);
            } else {
                supportSQLiteStatement.bindString(45, userId.getOrganisationName());
            }
            if (userId.getId() == null) {
                supportSQLiteStatement.bindNull(46);
            } else {
                supportSQLiteStatement.bindString(46, userId.getId());
            }
            if (userId.getDesignation() == null) {
                supportSQLiteStatement.bindNull(47);
            } else {
                supportSQLiteStatement.bindString(47, userId.getDesignation());
            }
            if (userId.getHbUserId() == null) {
                supportSQLiteStatement.bindNull(48);
            } else {
                supportSQLiteStatement.bindString(48, userId.getHbUserId());
            }
            ProfilePictures profilePictures = userId.getProfilePictures();
            // A present UserId with no ProfilePictures still gets 49 and 50 bound NULL.
            if (profilePictures != null) {
                if (profilePictures.getThumb() == null) {
                    supportSQLiteStatement.bindNull(49);
                } else {
                    supportSQLiteStatement.bindString(49, profilePictures.getThumb());
                }
                if (profilePictures.getOrignal() == null) {
                    supportSQLiteStatement.bindNull(50);
                } else {
                    supportSQLiteStatement.bindString(50, profilePictures.getOrignal());
                }
            } else {
                supportSQLiteStatement.bindNull(49);
                supportSQLiteStatement.bindNull(50);
            }
        } else {
            // With no UserId there is no ProfilePictures either, so this branch nulls all eight
            // placeholders, 49 and 50 included.
            supportSQLiteStatement.bindNull(43);
            supportSQLiteStatement.bindNull(44);
            supportSQLiteStatement.bindNull(45);
            supportSQLiteStatement.bindNull(46);
            supportSQLiteStatement.bindNull(47);
            supportSQLiteStatement.bindNull(48);
            supportSQLiteStatement.bindNull(49);
            supportSQLiteStatement.bindNull(50);
        }
    }

    @Override
    public final String createQuery() {
        // Fifty columns appear in the same order as the bind() numbers; for example, mBlocks is
        // the 38th. OR REPLACE makes a row that conflicts on a unique or primary key delete the
        // stored row and take its place rather than fail.
        return "INSERT OR REPLACE INTO `feedsItem` (`primaryKeyID`,`localCreatedAt`,`videoSubType`,`likedBy`,`likeCount`,`video`,`isActive`,`hbUserId`,`createdAt`,`restLikeCount`,`totalVotes`,`imageUrl`,`isApproved`,`info`,`likes`,`eventId`,`isPinned`,`isLiked`,`commentCount`,`organiserId`,`imageSubType`,`feedType`,`id`,`interested`,`option`,`result`,`pollQuestion`,`pollType`,`pollStartMilli`,`pollEndMilli`,`feedIntroductionTemplate`,`isTemplateType`,`introType`,`title`,`description`,`isIntrested`,`position`,`mBlocks`,`imageFeedthumb`,`imageFeedwidth`,`imageFeedorignal`,`imageFeedheight`,`feedUserfirstName`,`feedUserlastName`,`feedUserorganisationName`,`feedUserid`,`feedUserdesignation`,`feedUserhbUserId`,`feedUserprofilePicturesthumb`,`feedUserprofilePicturesorignal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
