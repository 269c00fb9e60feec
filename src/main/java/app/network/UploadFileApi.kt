package app.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

/** Sends a file to the signed upload URL that get-signed-url returned. */
interface UploadFileApi {
    /** The URL is absolute, so the Retrofit base URL is not used. */
    @PUT
    fun uploadFile(@Url url: String, @Body body: RequestBody): Call<ResponseBody>
}
