/*
 * Declares exhibitor team member data access as RxJava streams: a local count, insert and
 * single-row read, alongside a remote fetch driven by an ExhibitorListRequest.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface ExhibitorTeamMemberRepository {

    fun getCount(): Single<Int>
    fun insert(exhibitorTeamMemberResponse: ExhibitorTeamMemberResponse): Maybe<Long>
    fun fetchExhibitorTeamMembers(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorTeamMemberResponse>>
    fun getExhibitorTeamMembers(): Maybe<ExhibitorTeamMemberResponse>
}
