package com.torritra.session.viewmodel

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Response

class EnvelopeTest {

    @Test
    fun failuresBecomeErrorEnvelopes() = runBlocking {
        val ok = CommonResponse(success = Success(data = "agenda"))
        assertSame(ok, envelopeOf { Response.success(ok) })

        val refused = envelopeOf<String> { Response.error(403, ResponseBody.create(null as MediaType?, "")) }
        assertEquals("403", refused.error?.code)

        val offline = envelopeOf<String> { throw IOException("no route") }
        assertEquals("", offline.error?.code)
        assertEquals("no route", offline.error?.message)
    }
}
