/*
 * Writes one LeaderBoardResponse as a single Leaderboard row. The nested current user, user and
 * profile pictures are flattened into prefixed columns, and the two user lists are stored as JSON
 * strings. Room calls createQuery for the SQL, then calls bind to fill the 17 placeholders. Every
 * placeholder is bound on every path, and NULL is written for any absent value or absent nested
 * object.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.leaderboard.CurrentUser;
import com.torritra.models.leaderboard.LeaderBoardResponse;
import com.torritra.models.leaderboard.ProfilePictures;
import com.torritra.models.leaderboard.User;

public final class LeaderboardInsertionAdapter extends EntityInsertionAdapter {
    public LeaderboardInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The column list here and the bind indexes in bind must stay in the same order, with
        // placeholders numbered from 1. With INSERT OR REPLACE, a row that conflicts on a unique
        // key replaces the existing one instead of failing.
        return "INSERT OR REPLACE INTO `Leaderboard` (`id`,`leaderBoardUsers`,`totalPages`,`total`,`currentPage`,`topLeaderBoardUsers`,`currentUsercurrentUserScore`,`currentUserid`,`currentUsercurrentUserRank`,`currentUseruserfirstName`,`currentUseruserlastName`,`currentUseruserdesignation`,`currentUseruserorganisationName`,`currentUseruserdominantColor`,`currentUseruseruserId`,`currentUseruserprofilePicturesthumb`,`currentUseruserprofilePicturesorignal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Fills placeholders by their 1-based index, following the createQuery column order. o must be
     * a LeaderBoardResponse, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        LeaderBoardResponse leaderBoardResponse = (LeaderBoardResponse) o;
        Integer valueOf;
        if (leaderBoardResponse.getId() == null) {
            statement.bindNull(1);
        } else {
            // The Integer is bound through bindLong, the statement's only integer binding.
            statement.bindLong(1, leaderBoardResponse.getId().intValue());
        }
        // Both user lists pass through StringConverter.toJson. A null result is bound as SQL NULL.
        String fromLeaderBoardArrayList = StringConverter.toJson(leaderBoardResponse.getLeaderBoardUsers());
        if (fromLeaderBoardArrayList == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, fromLeaderBoardArrayList);
        }
        if (leaderBoardResponse.getTotalPages() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, leaderBoardResponse.getTotalPages().intValue());
        }
        if (leaderBoardResponse.getTotal() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, leaderBoardResponse.getTotal().intValue());
        }
        if (leaderBoardResponse.getCurrentPage() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, leaderBoardResponse.getCurrentPage().intValue());
        }
        String fromLeaderBoardTopArrayList = StringConverter.toJson(leaderBoardResponse.getTopLeaderBoardUsers());
        if (fromLeaderBoardTopArrayList == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, fromLeaderBoardTopArrayList);
        }
        // Columns 7 to 17 hold the current user. If it is null, the final else branch writes NULL
        // to all eleven columns.
        CurrentUser currentUser = leaderBoardResponse.getCurrentUser();
        if (currentUser != null) {
            if (currentUser.getCurrentUserScore() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, currentUser.getCurrentUserScore());
            }
            if (currentUser.getId() == null) {
                valueOf = null;
            } else {
                // getId returns a Boolean here, which is stored as 1 for true and 0 for false. A
                // null Boolean stays null and is bound as NULL in column 8.
                valueOf = Integer.valueOf(currentUser.getId().booleanValue() ? 1 : 0);
            }
            if (valueOf == null) {
                statement.bindNull(8);
            } else {
                statement.bindLong(8, valueOf.intValue());
            }
            if (currentUser.getCurrentUserRank() == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, currentUser.getCurrentUserRank());
            }
            // The user fills columns 10 to 15, and its profile pictures fill 16 and 17. A missing
            // object at any level makes every column beneath it NULL.
            User user = currentUser.getUser();
            if (user != null) {
                if (user.getFirstName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, user.getFirstName());
                }
                if (user.getLastName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, user.getLastName());
                }
                if (user.getDesignation() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, user.getDesignation());
                }
                if (user.getOrganisationName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, user.getOrganisationName());
                }
                if (user.getDominantColor() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, user.getDominantColor());
                }
                if (user.getUserId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, user.getUserId());
                }
                ProfilePictures profilePictures = user.getProfilePictures();
                if (profilePictures != null) {
                    if (profilePictures.getThumb() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, profilePictures.getThumb());
                    }
                    if (profilePictures.getOrignal() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, profilePictures.getOrignal());
                    }
                } else {
                    // Without profile pictures, only columns 16 and 17 become NULL; the user
                    // columns keep the values bound above.
                    statement.bindNull(16);
                    statement.bindNull(17);
                }
            } else {
                // Without a user, columns 10 to 17 are NULL. The current user's score, id and rank
                // in columns 7 to 9 have already been bound.
                statement.bindNull(10);
                statement.bindNull(11);
                statement.bindNull(12);
                statement.bindNull(13);
                statement.bindNull(14);
                statement.bindNull(15);
                statement.bindNull(16);
                statement.bindNull(17);
            }
        } else {
            // Without a current user, all of columns 7 to 17 are NULL, leaving only columns 1 to 6
            // with values.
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
        }
    }
}
