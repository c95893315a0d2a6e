/*
 * Creates a one-off ContentsService whose OkHttp client sends the caller's uuid and rawUuid on
 * each request, alongside the usual request interceptor and Flipper's network logging. Nothing is
 * cached: each call builds a new client and Retrofit instance, so callers should keep the result
 * rather than call this per request.
 */
package jp.torravo.jtbhawaiiapp.util

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin

import java.util.concurrent.TimeUnit

import jp.torravo.jtbhawaiiapp.infra.network.HttpRequestInterceptor
import jp.torravo.jtbhawaiiapp.infra.network.api.ContentsService
import jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileClient
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds a ContentsService like NetWorkModule does, but with the given UUIDs in its headers, for a
 * call that must carry values changed after the injected client was built.
 */
object RetrofitServiceCreator {

    fun createContentService(
        uuid: String,
        rawUuid: String,
        networkFlipperPlugin: NetworkFlipperPlugin,
        preferencesService: PreferencesService,
        offlineFileClient: OfflineFileClient
    ): ContentsService {
        val okHttpClient = OkHttpClient.Builder()
            .apply {
                // Application interceptors run in the order added, so the Flipper interceptor
                // added last records each request after both interceptors before it have handled
                // it.
                addInterceptor(HttpRequestInterceptor(preferencesService, offlineFileClient))
                addInterceptor(RequestHeaderInterceptor(uuid, rawUuid, preferencesService, offlineFileClient))
                addInterceptor(FlipperOkhttpInterceptor(networkFlipperPlugin))
                // 30 s for connecting and for each read; write and call timeouts keep OkHttp's
                // defaults.
                readTimeout(30, TimeUnit.SECONDS)
                connectTimeout(30, TimeUnit.SECONDS)
            }.build()
        // The base URL comes from the contents.url system property when set, otherwise the
        // fallback; Retrofit rejects a base URL that does not end with a slash.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("contents.url", "https://contents.example/hawaii/"))
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(ContentsService::class.java)
    }
}
