package giphy.config

import giphy.core.GiphyCoreState
import okhttp3.Interceptor
import okhttp3.Response

object HeaderInterceptor:Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response{
        val requestBuilder = chain.request().newBuilder()

        // Each entry in GiphyCoreState.settings becomes a header, and addHeader keeps any
        // same-named header already on the request.
        GiphyCoreState.settings.forEach { setting ->
            requestBuilder.addHeader(setting.key,setting.value)

        }

        return chain.proceed(requestBuilder.build())

    }

}
