/*
 * Declares one call that sends a BookmarkListRequest wrapped in Request and gets back an RxJava
 * Single, which emits one CommonResponse holding a BookmarkListResponse or an error.
 */
package app.profile.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import io.reactivex.Single

interface BookmarkListApi {
    fun fetchBookmarks(request: Request<BookmarkListRequest>): Single<CommonResponse<BookmarkListResponse>>
}
