/*
 * Declares one generic call that takes an untyped request and emits an untyped response.
 */
package app.network.proxy

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

interface RequestService {
    fun execute(request: Request<Any>): Single<CommonResponse<Any>>
}
