package nj

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import io.reactivex.Maybe
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ResponseCacheTest {

    @Test
    fun keepsOnlyTheDataOfRepliesWithoutError() {
        val stored = mutableListOf<String>()
        val store: (String) -> Maybe<Long> = { stored.add(it); Maybe.just(1L) }

        val ok = CommonResponse(success = Success(data = "page 1"))
        val refused = CommonResponse<String>(error = Error("403", "not allowed"))
        assertSame(ok, Single.just(ok).cachingData(store).blockingGet())
        assertSame(refused, Single.just(refused).cachingData(store).blockingGet())
        assertEquals(listOf("page 1"), stored)

        // A store that fails still hands the reply on.
        val failing: (String) -> Maybe<Long> = { Maybe.error(IllegalStateException("disk full")) }
        assertSame(ok, Single.just(ok).cachingData(failing).blockingGet())
    }
}
