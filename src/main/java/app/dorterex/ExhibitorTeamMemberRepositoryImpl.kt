package app.dorterex

import app.network.RemoteApi
import com.torritra.database.ExhibitorTeamMemberDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import ql.d
import ql.k_2

/**
 * Pure delegation: fetch calls the remote API and the rest go to the DAO. A fetched response is
 * not stored here; keeping it locally takes a separate insert call.
 */
class ExhibitorTeamMemberRepositoryImpl(
    private val api: RemoteApi,
    private val exhibitorTeamMemberDao: ExhibitorTeamMemberDao
) : ExhibitorTeamMemberRepository {
    override fun getCount(): k_2<Int> {
        return exhibitorTeamMemberDao.getCount()
    }

    override fun insert(exhibitorTeamMemberResponse: ExhibitorTeamMemberResponse): d<Long> {
        return exhibitorTeamMemberDao.insert(exhibitorTeamMemberResponse)
    }

    override fun fetchExhibitorTeamMembers(request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorTeamMemberResponse>> {
        return api.fetchExhibitorTeamMembers(request)
    }

    override fun getExhibitorTeamMembers(): d<ExhibitorTeamMemberResponse> {
        return exhibitorTeamMemberDao.getExhibitorTeamMembers()
    }
}
