/*
 * Implements the exhibitor team member contract by delegation alone. Count, insert and local read
 * go straight to the DAO, and the fetch goes to the remote service, so this class does no caching,
 * merging or thread switching of its own.
 */
package app.dorterex

import app.network.RemoteApi
import com.torritra.database.ExhibitorTeamMemberDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import io.reactivex.Maybe
import io.reactivex.Single

class ExhibitorTeamMemberRepositoryImpl(
    private val api: RemoteApi,
    private val exhibitorTeamMemberDao: ExhibitorTeamMemberDao
) : ExhibitorTeamMemberRepository {
    override fun getCount(): Single<Int> {
        return exhibitorTeamMemberDao.getCount()
    }

    override fun insert(exhibitorTeamMemberResponse: ExhibitorTeamMemberResponse): Maybe<Long> {
        return exhibitorTeamMemberDao.insert(exhibitorTeamMemberResponse)
    }

    override fun fetchExhibitorTeamMembers(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorTeamMemberResponse>> {
        // Nothing here writes the fetched result to the DAO; it reaches local storage only if a
        // caller passes it to insert.
        return api.service.getExhibitorTeamMembers(request)
    }

    override fun getExhibitorTeamMembers(): Maybe<ExhibitorTeamMemberResponse> {
        return exhibitorTeamMemberDao.getExhibitorTeamMembers()
    }
}
