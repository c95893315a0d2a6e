/*
 * Builds the HTTP stack: an OkHttpClient carrying the app's request interceptors, with three
 * Retrofit API interfaces layered on it using Moshi JSON conversion. None of the providers here is
 * scoped, so each injection of a client or service runs its provider again and builds new objects.
 * The contents API base URL can be swapped through a system property, while the two marketing API
 * hosts are fixed in their builders.
 */
package jp.torravo.jtbhawaiiapp.di

import android.content.Context

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin

import dagger.hilt.InstallIn
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import jp.torravo.jtbhawaiiapp.infra.network.HttpRequestInterceptor
import jp.torravo.jtbhawaiiapp.infra.network.api.ContentsService
import jp.torravo.jtbhawaiiapp.infra.network.api.MarketingCloudAuthService
import jp.torravo.jtbhawaiiapp.infra.network.api.MarketingCloudRestService
import jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileClient
import jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileService
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesHelper
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker
import jp.torravo.jtbhawaiiapp.util.RequestHeaderInterceptor

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@InstallIn(SingletonComponent::class)
@dagger.Module
object NetWorkModule {

    @Provides
    fun provideConnectionChecker(
        @ApplicationContext context: Context
    ): ConnectionChecker {
        return ConnectionChecker(context)
    }

    /**
     * Unscoped, so every Retrofit provider below receives its own client instance with its own
     * interceptors.
     */
    @Provides
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        networkFlipperPlugin: NetworkFlipperPlugin
    ): OkHttpClient {
        // Both identifiers are read once, when this client is built, and handed to
        // RequestHeaderInterceptor.
        val uuid = PreferencesService(PreferencesHelper(context)).UUID
        val rawUUID = PreferencesService(PreferencesHelper(context)).rawUUID
        return OkHttpClient.Builder()
            .apply {
                // These interceptors receive PreferencesService and OfflineFileClient objects
                // created right here from the context, not the singletons from PersistenceModule.
                addInterceptor(HttpRequestInterceptor(PreferencesService(PreferencesHelper(context)), OfflineFileClient(context, OfflineFileService(context))))
                addInterceptor(RequestHeaderInterceptor(uuid, rawUUID, PreferencesService(PreferencesHelper(context)), OfflineFileClient(context, OfflineFileService(context))))
                // OkHttp runs application interceptors in the order they are added, so the
                // inspection interceptor sees each request after the two above have altered it.
                addInterceptor(FlipperOkhttpInterceptor(networkFlipperPlugin))
                readTimeout(30, TimeUnit.SECONDS)
                connectTimeout(30, TimeUnit.SECONDS)
            }.build()
    }

    @Provides
    fun provideContentsService(okHttpClient: OkHttpClient): ContentsService {
        // Reads the contents.url system property first and falls back to the default host when it
        // is unset; Retrofit rejects a base URL that does not end in a slash.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("contents.url", "https://contents.example/hawaii/"))
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(ContentsService::class.java)
    }

    @Provides
    fun provideMarketingCloudAuthService(okHttpClient: OkHttpClient): MarketingCloudAuthService {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://your-subdomain.auth.marketingcloudapis.com/")
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(MarketingCloudAuthService::class.java)
    }

    @Provides
    fun provideMarketingCloudRestService(okHttpClient: OkHttpClient): MarketingCloudRestService {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://your-subdomain.rest.marketingcloudapis.com/")
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(MarketingCloudRestService::class.java)
    }

}
