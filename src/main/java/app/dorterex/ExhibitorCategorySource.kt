/*
 * Contract for exhibitor category data: two storage methods returning Maybe, a Single<Int> count,
 * and a network fetch. The fetch takes ExhibitorListRequest, the same request type the other
 * exhibitor sources use.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Maybe
import io.reactivex.Single

internal interface ExhibitorCategorySource {

    fun saveCategoryList(response: ExhibitorCategoryListResponse): Maybe<Long>

    fun categoryCount(): Single<Int>

    fun fetchCategoryList(
            request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorCategoryListResponse>>

    fun loadCategoryList(): Maybe<ExhibitorCategoryListResponse>

}
