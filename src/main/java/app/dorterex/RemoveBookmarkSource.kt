package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse

/**
 * Removes exhibitor bookmarks remotely and exposes locally stored removal results.
 */
internal interface RemoveBookmarkSource {

    fun bookmarkCount(): ql.k_2<Int>

    fun loadRemovedBookmark(): ql.d<ExhibitorRemoveBookmarkResponse>

    fun removeBookmark(
            request: Request<ExhibitorListRequest>
    ): ql.k_2<CommonResponse<ExhibitorRemoveBookmarkResponse>>

}
