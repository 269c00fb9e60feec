/*
 * Stores the NavigateCallResponse from a successful response on the owning CommentsFragment. Error
 * responses are ignored, and a success without data throws NullPointerException at the !!
 * assignment.
 */
package app.contest

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import kotlin.jvm.internal.Lambda

class NavigateCallHandler(private val owner: CommentsFragment) : Lambda<Unit>(1), Function1<CommonResponse<NavigateCallResponse>, Unit> {
    override fun invoke(res: CommonResponse<NavigateCallResponse>) {
        if (res.error == null) {
            val data = res.success?.data as NavigateCallResponse?
            owner.navigateResponse = data!!
        }
    }
}
