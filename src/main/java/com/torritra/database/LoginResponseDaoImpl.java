package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.login.LoginResponse;
import com.torritra.models.navigate.NavigateProfilePictures;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Room DAO for the login table, with one insertion adapter and one delete statement.
 */
public final class LoginResponseDaoImpl implements LoginDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<LoginResponse> __insertionAdapterOfLoginResponse;

    public final SharedSQLiteStatement __preparedStmtOfDeleteQuery;

    public LoginResponseDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLoginResponse = new EntityInsertionAdapter<LoginResponse>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `login` (`id`,`firstName`,`lastName`,`designation`,`organisationName`,`profilePicturesthumb`,`profilePicturesorignal`,`accessToken`,`multipleDeviceLoggedIn`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LoginResponse value) {
                NavigateProfilePictures pictures = value.getProfilePictures() == null
                        ? new NavigateProfilePictures() : value.getProfilePictures();
                SimpleSQLiteQuery.bind(statement, new Object[] {
                    value.getId(), value.getFirstName(), value.getLastName(),
                    value.getDesignation(), value.getOrganisationName(), pictures.getThumb(),
                    pictures.getOrignal(), value.getAccessToken(), value.getMultipleDeviceLoggedIn()
                });
            }
        };
        this.__preparedStmtOfDeleteQuery = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM login";
            }
        };
    }

    @Override
    public final MaybeFromCallable insert(LoginResponse response) {
        return new MaybeFromCallable<>(new LoginResponseInsertCallable(this, response));
    }

    @Override
    public final MaybeFromCallable deleteAll() {
        return new MaybeFromCallable<>(new LoginDeleteCallable(this));
    }
}
