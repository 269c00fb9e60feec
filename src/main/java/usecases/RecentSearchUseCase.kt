package usecases

import com.torritra.database.RecentSearchDao
import com.torritra.models.search.RecentSearchData
import io.reactivex.Maybe

/**
 * The searches one made, kept in the database.
 */
class RecentSearchUseCase(private val dao: RecentSearchDao) {

    /** Keeps a search; gives its row id. */
    fun saveSearch(search: RecentSearchData): Maybe<Long> {
        return dao.insert(search)
    }

    /** Drops the search stored under id; gives the number of rows dropped. */
    fun deleteSearch(id: Int): Maybe<Int> {
        return dao.deleteById(id)
    }

    /** The event's ten newest session searches. */
    fun getSearches(eventId: Int): Maybe<ArrayList<RecentSearchData>> {
        return dao.getRecentSearches(eventId)
    }
}
