package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import ql.d
import ql.k_2

/**
 * Fetching goes to the remote API. Count, insert and read work on locally stored exhibitor team
 * members.
 */
interface ExhibitorTeamMemberRepository {

    fun getCount(): k_2<Int>
    fun insert(exhibitorTeamMemberResponse: ExhibitorTeamMemberResponse): d<Long>
    fun fetchExhibitorTeamMembers(request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorTeamMemberResponse>>
    fun getExhibitorTeamMembers(): d<ExhibitorTeamMemberResponse>
}
