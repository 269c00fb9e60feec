/*
 * Contract for removing bookmarks: a Single<Int> count, a Maybe-based load, and one network call
 * that emits a wrapped ExhibitorRemoveBookmarkResponse or an error.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import io.reactivex.Maybe
import io.reactivex.Single

internal interface RemoveBookmarkSource {

    fun bookmarkCount(): Single<Int>

    fun loadRemovedBookmark(): Maybe<ExhibitorRemoveBookmarkResponse>

    fun removeBookmark(
            request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorRemoveBookmarkResponse>>

}
