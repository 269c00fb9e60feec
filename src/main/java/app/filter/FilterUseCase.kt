package app.filter

import com.torritra.database.ChatMessageDao
import io.reactivex.Completable

/** The filter selections the app keeps in the FilterMeta table. */
class FilterUseCase(private val filterMetaDao: ChatMessageDao) {

    /** Forgets every stored selection. */
    fun clearStoredFilters(): Completable {
        return Completable.fromAction { filterMetaDao.deleteAll() }
    }
}
