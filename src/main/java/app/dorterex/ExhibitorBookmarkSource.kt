package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

/**
 * Exhibitor bookmarks: one remote call plus local save and load of its response.
 */
internal interface ExhibitorBookmarkSource {

    fun saveBookmark(response: ExhibitorBookmarkResponse): ql.d<Long>

    fun loadBookmarks(): ql.d<ExhibitorBookmarkResponse>

    fun fetchBookmarks(
            request: Request<ExhibitorListRequest>
    ): ql.k_2<CommonResponse<ExhibitorBookmarkResponse>>

}
