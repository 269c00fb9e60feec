package app.network

import android.content.Context
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.torritra.di.Store
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one client for the event platform's REST API: the Retrofit build of [EventApiService]
 * on [Store.baseUrl], with OkHttp adding [ApiHeaders] to every call, Gson bodies and RxJava 2
 * replies. The repositories take it and call [service].
 */
class RemoteApi(context: Context) {
    private val appContext = context.applicationContext

    val service: EventApiService = Retrofit.Builder()
        .baseUrl(Store.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // Read on each call, so a token stored after a login is sent from the next call on.
            ApiHeaders.from(appContext).forEach { (name, value) -> request.header(name, value) }
            chain.proceed(request.build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(EventApiService::class.java)
}
