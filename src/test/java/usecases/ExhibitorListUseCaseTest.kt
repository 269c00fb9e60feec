package usecases

import app.dorterex.ExhibitorListSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.Maybe
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** Online the list comes from the server, offline from the store; Loading comes first. */
class ExhibitorListUseCaseTest {
    private val fetched = CommonResponse(Success(data = ExhibitorListResponse()))
    private val stored = ExhibitorListResponse()
    private val source = object : ExhibitorListSource {
        override fun exhibitorCount(): Single<Int> = Single.just(1)
        override fun saveExhibitorList(response: ExhibitorListResponse): Maybe<Long> = Maybe.just(1L)
        override fun loadExhibitorList(): Maybe<ExhibitorListResponse> = Maybe.just(stored)
        override fun fetchExhibitorList(request: Request<ExhibitorListRequest>) = Single.just(fetched)
    }
    private val request = Request(Payload(ExhibitorListRequest()))

    @Test
    fun onlineGivesTheServersReplyAndOfflineTheStoredList() {
        val online = ExhibitorListUseCase(source).execute(request, true).toList().blockingGet()
        assertSame(ExhibitorListUseCase.State.Loading, online[0])
        assertSame(fetched, (online[1] as ExhibitorListUseCase.State.Success).response)

        val offline = ExhibitorListUseCase(source).execute(request, false).toList().blockingGet()
        assertEquals(2, offline.size)
        assertSame(stored, (offline[1] as ExhibitorListUseCase.State.Data).value)
    }
}
