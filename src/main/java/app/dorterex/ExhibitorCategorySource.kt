package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

/**
 * Exhibitor categories: remote fetch plus local save and load of the category response.
 */
internal interface ExhibitorCategorySource {

    fun saveCategoryList(response: ExhibitorCategoryListResponse): ql.d<Long>

    fun categoryCount(): ql.k_2<Int>

    fun fetchCategoryList(
            request: Request<ExhibitorListRequest>
    ): ql.k_2<CommonResponse<ExhibitorCategoryListResponse>>

    fun loadCategoryList(): ql.d<ExhibitorCategoryListResponse>

}
