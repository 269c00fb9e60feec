/*
 * Writes one RecommendationResponse as a Recommendation row: id as an integer, showGreenDot as
 * text, and the recommendation list as a JSON string from StringConverter. The OR REPLACE clause
 * replaces any existing row with a conflicting key instead of failing the insert.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.people.RecommendationResponse;

public final class RecommendationInsertionAdapter extends EntityInsertionAdapter {
    public RecommendationInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Recommendation` (`id`,`showGreenDot`,`recommendation`) VALUES (?,?,?)";
    }

    /**
     * Binds placeholders 1 to 3 in the createQuery column order. Each null field becomes SQL NULL,
     * and so does a null JSON result for the list.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        RecommendationResponse recommendationResponse = (RecommendationResponse) o;
        if (recommendationResponse.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, recommendationResponse.getId().intValue());
        }
        if (recommendationResponse.getShowGreenDot() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, recommendationResponse.getShowGreenDot());
        }
        String fromRecommendationList = StringConverter.toJson(recommendationResponse.getRecommendation());
        if (fromRecommendationList == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, fromRecommendationList);
        }
    }
}
