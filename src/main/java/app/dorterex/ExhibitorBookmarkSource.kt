/*
 * Contract for exhibitor bookmarks. saveBookmark emits the Long the storage layer returns,
 * loadBookmarks may complete without a value, and fetchBookmarks emits one wrapped server response
 * or an error.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Maybe
import io.reactivex.Single

internal interface ExhibitorBookmarkSource {

    fun saveBookmark(response: ExhibitorBookmarkResponse): Maybe<Long>

    fun loadBookmarks(): Maybe<ExhibitorBookmarkResponse>

    fun fetchBookmarks(
            request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorBookmarkResponse>>

}
