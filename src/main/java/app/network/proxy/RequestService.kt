package app.network.proxy

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import ql.k_2

/**
 * Generic passthrough for requests whose body and response types stay untyped.
 */
interface RequestService {
    fun execute(request: Request<Any>): k_2<CommonResponse<Any>>
}
